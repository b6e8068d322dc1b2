package net.minecraft.client.network;

import net.minecraft.util.ResourceLocation;

/**
 * Stand-in for the game's entry of a player on the tab list.
 */
public class NetworkPlayerInfo {

    private final ResourceLocation locationCape;

    public NetworkPlayerInfo(ResourceLocation locationCape) {
        this.locationCape = locationCape;
    }

    /**
     * Returns the given value; the game loads the cape texture first.
     */
    public ResourceLocation getLocationCape() {
        return locationCape;
    }

}
