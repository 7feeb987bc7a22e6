/*
 * Builds three PublicApi records and validates each, then persists two in one transaction through
 * the "security" persistence unit. It looks one of them up by id, soft-deletes the other in a
 * second transaction and counts the rest. Finally it sends the found record through Jackson and
 * back. The empty record is validated but never persisted.
 */
import com.app.shared.appbasicsetup.aaa.PublicApi;
import com.athena.server.pluggable.interfaces.CommonEntityInterface.RECORD_TYPE;
import com.athena.server.pluggable.utils.helper.EntityValidatorHelper;
import com.fasterxml.jackson.databind.ObjectMapper;

import javax.persistence.EntityManager;
import javax.persistence.Persistence;

/**
* A caller of the Security library: validates, stores, finds, deletes and sends PublicApi records.
*/
public class Example {

	public static void main(String[] args) throws Exception{
		PublicApi first = new PublicApi(), second = new PublicApi(), empty = new PublicApi();
		first.setApiData("GET /users");
		second.setApiData("GET /roles");
		empty.setApiData("");
		for(PublicApi api : new PublicApi[]{first, second, empty}){
			// A validator must be set before isValid; PublicApiTest expects a SecurityException
			// when none is set.
			api.setEntityValidator(new EntityValidatorHelper<>());
			System.out.println("valid " + api.getApiData() + ": " + api.isValid());
		}
		EntityManager em = Persistence.createEntityManagerFactory("security").createEntityManager();
		em.getTransaction().begin();
		for(PublicApi api : new PublicApi[]{first, second}){
			api.setEntityAudit(1, "admin", RECORD_TYPE.ADD);
			em.persist(api);
		}
		em.getTransaction().commit();
		System.out.println("stored: " + first.getApiId() + " " + second.getApiId());
		PublicApi found = em.createNamedQuery("PublicApi.findById", PublicApi.class).setParameter("apiId", first.getApiId()).getSingleResult();
		System.out.println("found: " + found.getLoggedInUserInfo() + "; " + found.getSystemInformation());
		em.getTransaction().begin();
		// DELETE sets activeStatus to 0 instead of removing the row, so merge stores an update and
		// findAll is expected to skip this record.
		second.setEntityAudit(1, "auditor", RECORD_TYPE.DELETE);
		em.merge(second);
		em.getTransaction().commit();
		System.out.println("active records: " + em.createNamedQuery("PublicApi.findAll").getResultList().size());
		ObjectMapper mapper = new ObjectMapper();
		// Per PublicApiTest, the JSON omits the audit names and the validator, so the copy read
		// back still has apiData.
		String json = mapper.writeValueAsString(found);
		System.out.println("json: " + json);
		System.out.println("read back: " + mapper.readValue(json, PublicApi.class).getApiData());
		em.getEntityManagerFactory().close();
	}
}
