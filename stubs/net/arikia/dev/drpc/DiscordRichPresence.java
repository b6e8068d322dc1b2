package net.arikia.dev.drpc;

/**
 * Stand-in for the Discord Rich Presence library's presence and its builder.
 */
public class DiscordRichPresence {

    /**
     * Only four fields exist here; the real library also carries timestamps and a small image.
     */
    public String state;
    public String details;
    public String largeImageKey;
    public String largeImageText;

    public static class Builder {

        private final DiscordRichPresence presence = new DiscordRichPresence();

        public Builder(String state) {
            presence.state = state;
        }

        public Builder setDetails(String details) {
            presence.details = details;
            return this;
        }

        public Builder setBigImage(String key, String text) {
            presence.largeImageKey = key;
            presence.largeImageText = text;
            return this;
        }

        public DiscordRichPresence build() {
            return presence;
        }

    }

}
