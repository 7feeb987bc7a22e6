package com.app.config.annotation;

/**
* Tells who wrote and updated a class, its version and complexity.
*/
public @interface SourceCodeAuthorClass {
	/**
	 * No element has a default, so every use must set all five.
	 */
	String createdBy();

	String updatedBy();

	String versionNumber();

	String comments();

	Complexity complexity();
}
