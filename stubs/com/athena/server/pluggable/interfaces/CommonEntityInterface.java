/**
* Stand-in for the athena framework's CommonEntityInterface, which is not served: only what PublicApi uses.
*/
package com.athena.server.pluggable.interfaces;

public interface CommonEntityInterface {

	/**
	* The kind of change made to a record.
	*/
	enum RECORD_TYPE {
		ADD, DELETE
	}
}
