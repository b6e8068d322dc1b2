/*
 * Polls the LWJGL keyboard state each time onKeyPress is called. Holding left Shift and Tab
 * together opens the GuiAtticusUtil screen. mc is set only in onLoad, so onLoad must run first.
 */
package me.ixlavel.infinity.module.keybinds;

import me.ixlavel.infinity.Module;
import me.ixlavel.infinity.gui.GuiAtticusUtil;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;

public class KeyCapture extends Module {
	
	Minecraft mc;

	public KeyCapture() {
		super("Key Binds", new String[] {"Example Developer"});
	}

	@Override
	public void onLoad() {
		mc = Minecraft.getMinecraft();
	}
	
	public void onKeyPress() {
		
		// Keys are read as currently held, so every call while both stay down opens a fresh screen
		// instance.
		if(Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) && Keyboard.isKeyDown(Keyboard.KEY_TAB)) {
			mc.displayGuiScreen(new GuiAtticusUtil());
		}
		
		if(Keyboard.isKeyDown(Keyboard.KEY_W)) {	
			
		}
		if(Keyboard.isKeyDown(Keyboard.KEY_S)) {
			
		}
		if(Keyboard.isKeyDown(Keyboard.KEY_A)) {
			
		}
		if(Keyboard.isKeyDown(Keyboard.KEY_D)) {
			
		}
		
	}
	
}
