/*
 * Declares a class with no members of its own.
 */
package me.ixlavel.infinity.util.hwid;

public class HWID {
}
