/*
 * Exercises PublicApi against the security persistence unit, the validator helper, its audit and
 * status setters, Jackson and equality. The database test persists two records, checks their
 * generated ids, soft-deletes one and counts what findAll returns. The other tests work on unsaved
 * records built by the record helper.
 */
package com.app.shared.appbasicsetup.aaa;

import static org.junit.Assert.*;

import com.athena.server.pluggable.interfaces.CommonEntityInterface.RECORD_TYPE;
import com.athena.server.pluggable.utils.helper.EntityValidatorHelper;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.UUID;

import javax.persistence.EntityManager;
import javax.persistence.Persistence;

import org.junit.Test;

public class PublicApiTest {

	/**
	 * Builds an unsaved record with just apiData set, so each test adds the id, audit or validator
	 * it needs.
	 */
	private static PublicApi record(String _apiData){
		PublicApi api = new PublicApi();
		api.setApiData(_apiData);
		return api;
	}

	@Test
	public void storesAndFindsActiveRecords(){
		EntityManager em = Persistence.createEntityManagerFactory("security").createEntityManager();
		PublicApi kept = record("kept"), deleted = record("deleted");
		em.getTransaction().begin();
		for(PublicApi api : new PublicApi[]{kept, deleted}){
			api.setEntityAudit(1, "u", RECORD_TYPE.ADD);
			em.persist(api);
		}
		em.getTransaction().commit();
		// Parsing and reprinting the id proves it is a UUID string; fromString throws on anything
		// else.
		assertTrue(UUID.fromString(kept.getApiId()).toString().equalsIgnoreCase(kept.getApiId()));
		assertNotEquals(kept.getApiId(), deleted.getApiId());
		// A freshly stored record is expected to have version 1.
		assertEquals(1, kept.getVersionId());
		assertEquals("kept", em.createNamedQuery("PublicApi.findById", PublicApi.class).setParameter("apiId", kept.getApiId()).getSingleResult().getApiData());
		em.getTransaction().begin();
		deleted.setEntityAudit(1, "v", RECORD_TYPE.DELETE);
		em.merge(deleted);
		em.getTransaction().commit();
		// Expects findAll to skip the soft-deleted record and count only kept.
		assertEquals(1, em.createNamedQuery("PublicApi.findAll", PublicApi.class).getResultList().size());
	}

	@Test
	public void validatesThroughTheHelper(){
		PublicApi good = record("data"), empty = record("");
		good.setEntityValidator(new EntityValidatorHelper<>());
		empty.setEntityValidator(new EntityValidatorHelper<>());
		assertTrue(good.isValid());
		assertTrue(good.isEntityValidated());
		assertFalse(empty.isValid());
		try{
			// A record with no validator set must throw SecurityException from isValid.
			record("data").isValid();
			fail();
		}catch(SecurityException expected){
		}
	}

	@Test
	public void keepsTheAuditTrail(){
		PublicApi api = record("data");
		api.setEntityAudit(1, "u", RECORD_TYPE.ADD);
		assertTrue(api.getSystemInformation().contains("activeStatus=1"));
		api.setEntityAudit(1, "v", RECORD_TYPE.DELETE);
		assertEquals("createdBy=u, updatedBy=v", api.getLoggedInUserInfo());
		assertTrue(api.getSystemInformation().contains("activeStatus=0"));
		// The three-argument call without a record type is expected to set activeStatus back to 1.
		api.setEntityAudit(1, "w");
		assertTrue(api.getSystemInformation().contains("activeStatus=1"));
	}

	@Test
	public void marksStatusAndTransactionCode(){
		PublicApi api = record("data");
		assertFalse(api.isHardDelete());
		api.setSystemInformation(-1);
		assertTrue(api.isHardDelete());
		api.setSystemTxnCode(42);
		assertEquals("activeStatus=-1, txnAccessCode=42", api.getSystemInformation());
	}

	@Test
	public void writesAndReadsJson() throws Exception{
		PublicApi api = record("data");
		api.setApiId("id");
		api.setEntityAudit(1, "u", RECORD_TYPE.ADD);
		ObjectMapper mapper = new ObjectMapper();
		String json = mapper.writeValueAsString(api);
		for(String name : new String[]{"apiData", "apiId", "versionId", "systemInfo"}){
			assertTrue(json, json.contains("\"" + name + "\""));
		}
		// Audit names and the validator must stay out of the JSON, while systemInfo is written.
		assertFalse(json, json.contains("createdBy") || json.contains("entityValidator"));
		assertEquals("data", mapper.readValue(json, PublicApi.class).getApiData());
	}

	@Test
	public void comparesByApiId(){
		PublicApi one = record("a"), two = record("b"), none = record("a");
		one.setApiId("id");
		two.setApiId("id");
		assertEquals(one, two);
		assertEquals(one.hashCode(), two.hashCode());
		// A record without an id is not equal even to itself.
		assertNotEquals(none, none);
	}
}
