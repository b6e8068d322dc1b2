/*
 * Manages Discord Rich Presence for the client. updateLocation stores a location and starts a
 * thread that builds a presence from the username and, in game, the server address or a
 * singleplayer label. The presence is pushed only when that location differs from the last one
 * pushed. enableRPC and disableRPC switch the rpc flag; disabling clears the shown presence and
 * forgets the last location, so enabling again pushes it anew. shutdown closes the Discord
 * connection when the client exits.
 */
package me.ixlavel.infinity.module.discord;

import me.ixlavel.infinity.Module;

import net.arikia.dev.drpc.DiscordRPC;
import net.arikia.dev.drpc.DiscordRichPresence;
import net.minecraft.client.Minecraft;

public class Discord extends Module {

    public static enum ClientLocation {
        IDLE, INGAME;
    }

    private ClientLocation currentLocation;
    private ClientLocation lastLocation;

    /**
     * No initializer on purpose: Module's constructor calls onLoad, which sets this to true,
     * before this class's field initializers run, so an initializer would overwrite that value.
     */
    private boolean rpc;

    public Discord() {
        super("Discord Manager", new String[] { "ExampleDev" });
    }

    @Override
    public void onLoad() {
        rpc = true;
    }

    /**
     * Each call starts one thread that pushes at most one update and then sleeps 2 seconds before
     * it ends. It is called from enableRPC and updateLocation.
     */
    private void updatePresence() {
        new Thread() {
            public void run() {
                // When disabled nothing is pushed and lastLocation stays as it was.
                if (rpc) {
                    // Repeated calls with the same location push nothing; for example, calling
                    // updateLocation(IDLE) twice sends the idle presence once.
                    if (currentLocation != lastLocation) {
                        if (currentLocation == ClientLocation.IDLE) {
                            DiscordRichPresence rich = new DiscordRichPresence.Builder("IGN: " + Minecraft.getMinecraft().getSession().getUsername())
                                .setDetails("Idle")
                                .setBigImage("logo-512", "")
                                .build();
                            DiscordRPC.discordUpdatePresence(rich);
                        }
                        if (currentLocation == ClientLocation.INGAME) {
                            boolean isSingleplayer = false;
                            String address = null;
                            // getCurrentServerData gives null in a singleplayer world, so the
                            // caught exception selects the singleplayer label.
                            try {
                                address = Minecraft.getMinecraft().getCurrentServerData().serverIP;
                            } catch (NullPointerException ex) {
                                address = "Singleplayer World";
                                isSingleplayer = true;
                            }
                            if (!isSingleplayer) {
                                DiscordRichPresence rich = new DiscordRichPresence.Builder("IGN: " + Minecraft.getMinecraft().getSession().getUsername())
                                    .setDetails(address)
                                    .setBigImage("logo-512", Minecraft.getMinecraft().getCurrentServerData().serverName)
                                    .build();
                                DiscordRPC.discordUpdatePresence(rich);
                            } else {
                                DiscordRichPresence rich = new DiscordRichPresence.Builder("IGN: " + Minecraft.getMinecraft().getSession().getUsername())
                                    .setDetails(address)
                                    .setBigImage("logo-512", "")
                                    .build();
                                DiscordRPC.discordUpdatePresence(rich);
                            }
                            
                        }
                        // Recording what was pushed is what lets later calls with the same
                        // location skip the push.
                        lastLocation = currentLocation;
                    }
                }
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    public void shutdown() {
        DiscordRPC.discordShutdown();
    }

    public void deletePresence() {
        DiscordRPC.discordClearPresence();
        // Nothing is shown now, so the next push must send the location again.
        lastLocation = null;
    }

    public void updateLocation(ClientLocation location) {
        currentLocation = location;
        updatePresence();
    }

    public ClientLocation getLocation() {
        return currentLocation;
    }

    public boolean useRPC() {
        return rpc;
    }

    public void enableRPC() {
        rpc = true;
        updatePresence();
    }

    public void disableRPC() {
        rpc = false;
        deletePresence();
    }

}
