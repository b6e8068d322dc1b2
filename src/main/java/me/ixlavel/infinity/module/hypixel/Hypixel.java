/*
 * Lists the current session player's Hypixel friendships on standard output when the module loads.
 * onLoad builds the Hypixel and Mojang clients, then starts a background thread that waits for the
 * friends reply. For each friendship it resolves the sender and receiver UUIDs to names through
 * Mojang and prints them as a block. The thread keeps the blocking request and lookups off whoever
 * calls onLoad.
 */
package me.ixlavel.infinity.module.hypixel;

import java.util.UUID;
import java.util.concurrent.ExecutionException;

import me.ixlavel.infinity.Module;
import me.ixlavel.infinity.util.mojang.MojangAPI;
import me.ixlavel.infinity.util.mojang.MojangPlayer;

import net.hypixel.api.HypixelAPI;
import net.hypixel.api.reply.FriendsReply;
import net.minecraft.client.Minecraft;

public class Hypixel extends Module{

	private HypixelAPI api;
	private MojangAPI mojang;
	
	public Hypixel() {
		super("Hypixel Helper", new String[] {"ExampleDev"} );
	}

	@Override
	public void onLoad() {
		api = new HypixelAPI(UUID.fromString("00000000-0000-0000-0000-000000000000"));
		mojang = new MojangAPI();
		new Thread() {
			@Override
			public void run() {
				System.out.println("Displaying Friends...");
				
				try {
					// get() blocks this thread until the friends reply arrives; an interruption or
					// a failed request ends the whole listing at the outer catch.
					for(FriendsReply.FriendShip f : api.getFriends(Minecraft.getMinecraft().getSession().getPlayerID()).get().getFriendShips()) {
						
						MojangPlayer rec = null;
						MojangPlayer send = null;
						
						// Both lookups share one try, so a failed lookup skips this friendship.
						try {
							rec = mojang.getNameFromUUID(f.getUuidReceiver());
							send = mojang.getNameFromUUID(f.getUuidSender());
						}catch(Exception e) {
							e.printStackTrace();
							continue;
						}
						
						System.out.println("=====================");
						System.out.println("Sender: " + send.getName());
						System.out.println("Reciever: " + rec.getName());
						System.out.println("=====================");
					}
				} catch (InterruptedException | ExecutionException e) {
					e.printStackTrace();
				}
			}
		}.start();
	}
	
}
