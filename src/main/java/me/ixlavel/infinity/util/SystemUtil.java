/*
 * Declares a utility class that has no fields or methods.
 */
package me.ixlavel.infinity.util;

public class SystemUtil {
}
