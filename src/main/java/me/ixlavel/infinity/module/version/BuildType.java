/*
 * One build kind, BETA, whose tag is just its constant name.
 */
package me.ixlavel.infinity.module.version;

public enum BuildType {
	
	BETA;
	
	public String getTag() {
		return name();
	}

}
