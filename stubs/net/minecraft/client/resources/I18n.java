package net.minecraft.client.resources;

/**
 * Stand-in for the game's translations: there are none here, so a key stands for itself.
 */
public class I18n {

    /**
     * Parameters are ignored; the game formats them in.
     */
    public static String format(String translateKey, Object... parameters) {
        return translateKey;
    }

}
