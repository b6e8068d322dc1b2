/*
 * Connects to a MineChat server from a background thread. attemtConnection starts a thread that
 * calls connect and then waits ten seconds. On failure it increments retries and calls
 * attemtConnection again, so each retry runs on a new thread. A successful connect hands the
 * socket to one ReadThread and one WriteThread.
 */
package me.ixlavel.infinity.module.minechat;

import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;

import me.ixlavel.infinity.Module;

public class MineChat extends Module {
	
	private boolean connected;
	private int retries;	
	private String hostname;
	private int port;
	private String userName;
	
	public MineChat() {		
		super("Minechat", new String[] {"ExampleDev"});	
	}

	@Override
	public void onLoad() {
		//Variable Setup
		connected = false;
		hostname = "localhost";
		port = 25510;

		attemtConnection();
		
		
	}
	
	public void attemtConnection() {
		
		// retries starts at 0 and rises only after a failure, so attempts run at counts 0 through
		// 4; the fifth failure makes it 5 and stops here.
		if(retries >= 5) {
			log("Connection Failed after 5 tries. Not trying again.");
			return;
		}
		
		log("Attempting to connect to MineChat Server.");
		
		
		Thread t = new Thread() {
			public void run() {				
				boolean success = connect();
				
				try {
					// The pause also runs after a success, where it only delays this thread's
					// exit.
					Thread.sleep(10000);
				}catch(InterruptedException e) {
					e.printStackTrace();
				}
				
				if (!success) {
					log("Connection Failed. Retrying...");
					retries++;
					attemtConnection();
				}
			}
		};
		t.start();
		
	}
	
	private boolean connect() {
		
		try {
			Socket socket = new Socket(hostname, port);
			log("Connected to MineChat Server.");
			connected = true;
			
			new ReadThread(socket, this).start();
			new WriteThread(socket, this).start();
			
		}catch (UnknownHostException ex) {
            log("Server not found: " + ex.getMessage());
            connected = false;
        } catch (IOException ex) {
            log("I/O Error: " + ex.getMessage());
            connected = false;
        } 
		
		return connected;
	}
	
}
