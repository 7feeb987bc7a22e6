/*
 * Embeddable pair of audit names mapped to the createdBy and updatedBy columns; toString gives the
 * text PublicApiTest reads back through getLoggedInUserInfo.
 */
package com.app.shared;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
* Who created a record and who last updated it.
*/
@Embeddable
public class EntityAudit {

	@Column(name="createdBy")
	private String createdBy;

	@Column(name="updatedBy")
	private String updatedBy;

	public void setCreatedBy(String _createdBy){
		this.createdBy=_createdBy;
	}

	public void setUpdatedBy(String _updatedBy){
		this.updatedBy=_updatedBy;
	}

	@Override
	public String toString()
	{
		return "createdBy=" + createdBy + ", updatedBy=" + updatedBy;
	}
}
