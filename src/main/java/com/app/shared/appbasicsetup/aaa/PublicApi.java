/*
 * A JPA entity stored in table ast_PublicApi_M that holds an API data string and optional
 * scheduler details, keyed by a generated UUID string and versioned for optimistic locking. Soft
 * deletion runs through the embedded SystemInfo active status: the named queries return only
 * status 1, setSystemInformation writes 0 for DELETE and 1 otherwise, and isHardDelete reports
 * status -1. The audit setters record the creating and updating user on the embedded EntityAudit.
 * Equality and hashing follow apiId once it is assigned.
 */
package com.app.shared.appbasicsetup.aaa;

import com.app.config.annotation.Complexity;
import com.app.config.annotation.SourceCodeAuthorClass;
import com.app.shared.EntityAudit;
import com.app.shared.SystemInfo;
import com.athena.server.pluggable.interfaces.CommonEntityInterface;
import com.athena.server.pluggable.utils.helper.EntityValidatorHelper;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.Comparator;

import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.persistence.Version;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.eclipse.persistence.annotations.Cache;
import org.eclipse.persistence.annotations.CacheType;
import org.eclipse.persistence.annotations.UuidGenerator;

@Table(name="ast_PublicApi_M")
@Entity
@Cache(type=CacheType.CACHE)
@UuidGenerator(name="UUIDGenerator")
@SourceCodeAuthorClass(createdBy="dev.author@company.example", updatedBy="dev.author@company.example", versionNumber="3", comments="PublicApi", complexity=Complexity.LOW)
@NamedQueries({
	// Both queries filter on activeStatus=1, so rows marked 0 or -1 never come back through them.
	@NamedQuery(name="PublicApi.findAll", query= " select u from PublicApi u where u.systemInfo.activeStatus=1"),
	@NamedQuery(name="PublicApi.findById", query="select e from PublicApi e where e.systemInfo.activeStatus=1 and e.apiId =:apiId")
})

 public class PublicApi implements Serializable, CommonEntityInterface,Comparator<PublicApi>
{
	private static final long serialVersionUID = 1472208993209L;


	@Column(name="apiData")
	@JsonProperty(value="apiData")
	@NotNull
	@Size(min=1, max=256)
	private String apiData;



	@Column(name="schedulerDetails")
	@JsonProperty(value="schedulerDetails")
	@Size(min=1, max=256)
	private String schedulerDetails;


	@Transient
	private String primaryKey;

	@Id
	@Column(name="apiId")
	@JsonProperty(value="apiId")
	@GeneratedValue(generator="UUIDGenerator")
	private String apiId;

	@Transient
	@JsonIgnore
	private EntityValidatorHelper<Object> entityValidator;

	// The persistence provider increments this on each update and rejects writes made from a stale
	// copy.
	@Version
	@Column(name = "versionId")
	@JsonProperty(value = "versionId")
	private int versionId;

	@Embedded
	@JsonIgnore
	private EntityAudit entityAudit = new EntityAudit();

	@Embedded
	private SystemInfo systemInfo = new SystemInfo();

	@Transient
	private String primaryDisplay;

	public String getApiData(){
		return apiData;
	}

	public void setApiData(String _apiData){
		// A null argument is ignored and apiData keeps its previous value.
		if(_apiData!= null){
		this.apiData=_apiData;
		}
	}

	public String getSchedulerDetails(){
		return schedulerDetails;
	}

	public void setSchedulerDetails(String _schedulerDetails){
		this.schedulerDetails=_schedulerDetails;
		}

	/**
	* Returns the apiId as primary key.
	*/
	public String getPrimaryKey(){
		// This returns apiId, not the primaryKey field, so setPrimaryKey has no effect on the
		// result. setEntityAudit(int, String) relies on this null check to tell a new record from
		// an existing one.
		return apiId;
	}

	public void setPrimaryKey(String _primaryKey){
		this.primaryKey=_primaryKey;
		}

		public String _getPrimarykey(){
			return apiId;
		}

	public String getApiId(){
		return apiId;
	}

	public void setApiId(String _apiId){
		this.apiId=_apiId;
		}

		public int getVersionId() {
			return versionId;
		}

		public void setVersionId(int _versionId) {
			this.versionId = _versionId;
		}

	public void setPrimaryDisplay(String _primaryDisplay){
		this.primaryDisplay=_primaryDisplay;
	}

	public SystemInfo getSystemInfo(){
			return systemInfo;
	}

	public void setSystemInfo(SystemInfo _systemInfo){
		this.systemInfo = _systemInfo;
	}


	/**
	* Method returns boolean value depending on hard delete is required or not.
	* @return boolean -  true when the active status is -1.
	*/
	@JsonIgnore
	public boolean isHardDelete(){
		if(systemInfo == null){
			systemInfo = new SystemInfo();
		}
		if(systemInfo.getActiveStatus().intValue()==-1){
			return true;
		}
		return false;
	}

	/**
	* Validate the contents of entity.
	*/
	@JsonIgnore
		public boolean isValid() throws SecurityException
		{
			boolean isValid = false;
			// The validator is transient and JSON-ignored, so it must be set through
			// setEntityValidator after every load or deserialization. Without it the method throws
			// SecurityException instead of returning false.
			if(entityValidator!=null)
			{
				isValid = entityValidator.validateEntity(this);
				// The flag is set whether validation passed or failed.
				systemInfo.setEntityValidated(true);
				return isValid;
			}
			else
			{
				throw new SecurityException();
			}
		}

		public void setEntityValidator(EntityValidatorHelper<Object> _entityValidator)
		{
			this.entityValidator = _entityValidator;
		}

	/**
	* Fills audit information for the given record type.
	*/
	public void setEntityAudit(int customerId, String userId, RECORD_TYPE recordType)
	{
		if(entityAudit==null)
		{
			entityAudit = new EntityAudit();
		}
		// ADD stamps both the creator and the updater. Every other record type, DELETE included,
		// stamps only the updater before the active status is set below.
		if(recordType == RECORD_TYPE.ADD)
		{
			entityAudit.setCreatedBy(userId);
			entityAudit.setUpdatedBy(userId);
		}
		else
		{
			entityAudit.setUpdatedBy(userId);
		}
		setSystemInformation(recordType);
	}

	/**
	* Method to set audit information.
	*/
	public void setEntityAudit(int customerId, String userId)
	{
		if(entityAudit==null)
		{
			entityAudit = new EntityAudit();
		}
		// A null apiId means the UUID has not yet been generated by persisting. For example, a
		// fresh entity given userId "u1" gets createdBy and updatedBy both set to "u1" and an
		// active status of 1.
		if(getPrimaryKey()==null)
		{
			entityAudit.setCreatedBy(userId);
			entityAudit.setUpdatedBy(userId);
			systemInfo.setActiveStatus(1);
		}
		else
		{
			entityAudit.setUpdatedBy(userId);
		}
	}

	/**
	* Method will return user information for audit purpose.
	*/
	@JsonIgnore
	public String getLoggedInUserInfo()
	{
		String auditInfo = "";
		if(entityAudit != null)
		{
			auditInfo = entityAudit.toString();
		}
		return auditInfo;
	}

	@JsonIgnore
	public void setSystemInformation(RECORD_TYPE recordType)
	{
		if(systemInfo == null)
		{
			systemInfo = new SystemInfo();
		}
		// DELETE gives 0 and every other type gives 1. This method never writes the -1 that
		// isHardDelete checks for.
		if(recordType == RECORD_TYPE.DELETE)
		{
			systemInfo.setActiveStatus(0);
		}
		else
		{
			systemInfo.setActiveStatus(1);
		}

	}

	@JsonIgnore
	public void setSystemInformation(Integer activeStatus)
	{
		// Unlike the RECORD_TYPE overload, this method does not create a SystemInfo, so systemInfo
		// must already be non-null.
		systemInfo.setActiveStatus(activeStatus);
	}

	@JsonIgnore
	public String getSystemInformation()
	{
		String systemInfo="";
		if(this.systemInfo!=null)
		{
			systemInfo = this.systemInfo.toString();
		}
		return systemInfo;
	}

	@JsonIgnore
	public void setSystemTxnCode(Integer transactionAccessCode)
	{
		if(systemInfo==null)
		{
			systemInfo = new SystemInfo();
		}
		systemInfo.setTxnAccessCode(transactionAccessCode);
	}

	// This returns 0 for every pair, so a stable sort using this comparator leaves the input order
	// unchanged.
	@Override
	public int compare(PublicApi object1, PublicApi object2) {
		return 0;
	}

	// The builder is never filled, so this always returns an empty string whatever
	// setPrimaryDisplay stored. toString therefore also returns an empty string.
	public String getPrimaryDisplay(){
		StringBuilder sb = new StringBuilder();


		return sb.toString();
	}
	@Override
	public String toString()
	{
		return getPrimaryDisplay();
	}

	@Override
	public int hashCode() {

		// Before a UUID is assigned, the identity hash is used. The hash changes once apiId is
		// set, so hash lookups made after that use the new value.
		if(apiId==null)
		{
			return super.hashCode();
		}
		return apiId.hashCode();
	}

	@Override
	public boolean equals(Object obj)
    {
		try
		{
	    	// A non-PublicApi argument fails the cast and returns false through the catch. A null
	    	// argument with a set apiId throws NullPointerException on other.apiId, which the
	    	// catch also turns into false. An entity whose apiId is null is unequal even to
	    	// itself.
	    	PublicApi other = (PublicApi)obj;
	    	if(apiId==null)
	    	{
	    		return false;
	    	}
	    	if( apiId.equals(other.apiId))
	    	{
	    		return true;
	    	}

	    	return false;
    	}
		catch(Exception ignore)
		{
		}

		return false;

	}

    @JsonIgnore
    public boolean isEntityValidated()
    {
    	// This requires a non-null systemInfo.
    	return systemInfo.isEntityValidated();
    }

}
