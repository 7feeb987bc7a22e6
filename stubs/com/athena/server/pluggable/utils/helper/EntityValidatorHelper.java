/**
* Stand-in for the athena framework's EntityValidatorHelper, which is not served: runs Bean Validation on an entity.
*/
package com.athena.server.pluggable.utils.helper;

import javax.validation.Validation;
import javax.validation.Validator;

public class EntityValidatorHelper<T> {

	private static final Validator VALIDATOR = Validation.buildDefaultValidatorFactory().getValidator();

	/**
	* Returns true when the entity breaks none of its constraints.
	*/
	public boolean validateEntity(T _entity){
		return VALIDATOR.validate(_entity).isEmpty();
	}
}
