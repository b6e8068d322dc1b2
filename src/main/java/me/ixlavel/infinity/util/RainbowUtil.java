/*
 * Colors text one character at a time by cycling through twelve color codes.
 */
package me.ixlavel.infinity.util;

public class RainbowUtil {
	
	/**
	 * Cycle position; it persists across calls, so a second rainbowText call continues where the
	 * first stopped instead of restarting at DARK_RED.
	 */
	int i = 0;
	
	public String rainbowText(String message) {
        StringBuilder builder = new StringBuilder();
        for (int index = 0; index < message.length(); index++) {
            char c = message.charAt(index);
            // Each character gets its own two-character color code in front of it, so a message of
            // n characters becomes 3n characters.
            builder.append(this.next() + c);
        }
        return builder.toString();
    }
    
    
    
	public String next() {
		
		
		// i runs from 0 to 11 and wraps to 0 after DARK_PURPLE; the WHITE branch is reached only
		// if i leaves that range.
		if(i == 0) {
			i++;
			return ChatColor.DARK_RED.toString();
		}else if(i == 1) {
			i++;
			return ChatColor.RED.toString();
		}else if(i == 2) {
			i++;
			return ChatColor.GOLD.toString();
		}else if(i == 3) {
			i++;
			return ChatColor.YELLOW.toString();
		}else if(i == 4) {
			i++;
			return ChatColor.DARK_GREEN.toString();
		}else if(i == 5) {
			i++;
			return ChatColor.GREEN.toString();
		}else if(i == 6) {
			i++;
			return ChatColor.AQUA.toString();
		}else if(i == 7) {
			i++;
			return ChatColor.DARK_AQUA.toString();
		}else if(i == 8) {
			i++;
			return ChatColor.DARK_BLUE.toString();
		}else if(i == 9) {
			i++;
			return ChatColor.BLUE.toString();
		}else if(i == 10) {
			i++;
			return ChatColor.PURPLE.toString();
		}else if(i == 11) {
			i = 0;
			return ChatColor.DARK_PURPLE.toString();
		}else {
			return ChatColor.WHITE.toString();
		}
		
	}
	
}
