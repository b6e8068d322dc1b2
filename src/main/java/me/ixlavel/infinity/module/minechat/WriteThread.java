/*
 * Holds at most one outgoing message and sends it as a single line of the form username|message.
 * The constructor wraps the socket output in an autoflushing PrintWriter and queues HELLO.
 * Starting the thread therefore sends that greeting, and run then returns after at most one send.
 */
package me.ixlavel.infinity.module.minechat;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.Socket;

import net.minecraft.client.Minecraft;

public class WriteThread extends Thread {

	private PrintWriter writer;
	private Socket socket;
	private MineChat client;
	
	private String sendQueue;
	
	public WriteThread(Socket socket, MineChat client) {
		
		this.socket = socket;
		this.client = client;
		
		try {
			OutputStream out = socket.getOutputStream();
			// With autoflush on, each println is pushed to the socket at once.
			writer = new PrintWriter(out, true);
		} catch (IOException ex) {
			client.log("Error getting output stream: " + ex.getMessage());
			ex.printStackTrace();
		}
		
		this.addToQueue("HELLO");
	}
	
	public void run() {
		final String username = Minecraft.getMinecraft().getSession().getUsername();
		
		//nothing queued, nothing to send
		if (sendQueue == null) {
			return;
		}		
		
		//send username|message
		writer.println(username + "|" + sendQueue);
		sendQueue = null;
	}
	
	public void addToQueue(String message) {
		// A message is accepted only while the slot is empty; a second call before run sends the
		// first is dropped without a log line.
		if (sendQueue == null) {
			client.log("Added " + message + " to the send queue.");
			sendQueue = message;
		}
	}
}
