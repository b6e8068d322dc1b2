/*
 * When onVape is called and showVapeAlerts is true, shows the overlay text "Server Checked for
 * Vape"; onLoad resets the flag to false.
 */
package me.ixlavel.infinity.module.vape;

import me.ixlavel.infinity.Module;

import net.minecraft.client.Minecraft;

public class Vape extends Module {

	public boolean showVapeAlerts;
	
	public Vape() {
		super("Vape", new String[] {"ExampleDev"});
	}

	@Override
	public void onLoad() {
		showVapeAlerts = false;
	}
	
	public void onVape() {
		if (showVapeAlerts) {
			Minecraft.getMinecraft().ingameGUI.setRecordPlaying("Server Checked for Vape", true);
		}
	}
	
}
