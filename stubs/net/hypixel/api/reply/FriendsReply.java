package net.hypixel.api.reply;

import java.util.List;
import java.util.UUID;

/**
 * Stand-in for the Hypixel API client's friends reply: the records of the JSON answer.
 */
public class FriendsReply {

    private List<FriendShip> records;

    public List<FriendShip> getFriendShips() {
        return records;
    }

    public static class FriendShip {

        private String uuidSender;
        private String uuidReceiver;

        public UUID getUuidSender() {
            return toUUID(uuidSender);
        }

        public UUID getUuidReceiver() {
            return toUUID(uuidReceiver);
        }

        // The API writes ids without dashes.
        private static UUID toUUID(String id) {
            return UUID.fromString(id.replaceFirst("(\\w{8})(\\w{4})(\\w{4})(\\w{4})(\\w{12})", "$1-$2-$3-$4-$5"));
        }

    }

}
