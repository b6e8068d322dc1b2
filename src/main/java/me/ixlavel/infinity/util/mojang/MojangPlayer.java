/*
 * Holds a profile's name, which only Gson sets, by reflection.
 */
package me.ixlavel.infinity.util.mojang;

/**
 * A profile from the session server.
 */
public class MojangPlayer {

    private String name;

    public String getName() {
        return name;
    }

}
