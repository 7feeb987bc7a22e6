package com.app.config.annotation;

/**
* How complex a class's code is, as its author judged it.
*/
public enum Complexity {
	/**
	 * The only level defined, and every SourceCodeAuthorClass must name one.
	 */
	LOW
}
