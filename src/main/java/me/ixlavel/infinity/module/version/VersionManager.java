/*
 * Builds the client's version string from a build type tag and a fixed version number.
 */
package me.ixlavel.infinity.module.version;

import me.ixlavel.infinity.Module;

public class VersionManager extends Module {
	
	/* Description: Handles versioning of the client.
	 */

	String ver = "0.4.1";
	BuildType type = BuildType.BETA;

	public VersionManager() {
		super("Version Manager", new String[] {"ExampleDev"});
	}

	@Override
	public void onLoad() {
		
	}
	
	public String getFullVersion() {
		// Tag and number are joined by a hyphen, as in tag-0.4.1.
		return type.getTag() + "-" + ver;
	}

}
