/*
 * Minecraft formatting codes. toString puts the section sign before each one-character code, so
 * joining a constant into a string applies that color or style.
 */
package me.ixlavel.infinity.util;

public enum ChatColor {
	
	WHITE("f"),
	DARK_RED("4"),
	RED("c"),
	GOLD("6"),
	YELLOW("e"),
	DARK_GREEN("2"),
	GREEN("a"),
	AQUA("b"),
	DARK_AQUA("3"),
	DARK_BLUE("1"),
	BLUE("9"),
	PURPLE("d"),
	DARK_PURPLE("5"),
	GRAY("7"),
	DARK_GRAY("8"),
	BLACK("0"),
	BOLD("l"),
	UNDERLINE("n"),
	ITALIC("o"),
	MAGIC("k"),
	STRIKE("m"),
	RESET("r");
	
	String code;
	
	private ChatColor(String code) {
		this.code = code;
	}
	
	public String toString() {
		// For example, RED yields the section sign followed by c.
		return "\u00A7" + code;
	}
	
}
