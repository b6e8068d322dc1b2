/*
 * Declares an empty configuration class with no fields or methods.
 */
package me.ixlavel.infinity.module.config;

public class Config {

}
