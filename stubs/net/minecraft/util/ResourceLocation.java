package net.minecraft.util;

/**
 * Stand-in for the game's resource path.
 */
public class ResourceLocation {

    private final String resourcePath;

    /**
     * Kept whole; the game splits off a domain.
     */
    public ResourceLocation(String resourcePath) {
        this.resourcePath = resourcePath;
    }

}
