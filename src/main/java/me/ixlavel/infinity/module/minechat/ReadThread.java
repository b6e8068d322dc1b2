/*
 * Reads the server's text stream line by line and passes each line to MineChat.log until the
 * stream ends or a read fails. The reader is built once in the constructor from the socket's input
 * stream.
 */
package me.ixlavel.infinity.module.minechat;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.Socket;

public class ReadThread extends Thread {
	private BufferedReader reader;
	private Socket socket;
	private MineChat client;
	
	public ReadThread(Socket socket, MineChat client) {
		
		this.socket = socket;
		this.client = client;
		
		try {
			InputStream input = socket.getInputStream();
			reader = new BufferedReader(new InputStreamReader(input));
		}catch(IOException ex) {
			client.log("Error getting input stream: " + ex.getMessage());
			ex.printStackTrace();
		}
		
	}
	
	public void run() {
		
		while (true) {
			try {
				String res = reader.readLine();
				// end of stream: the server closed the connection
				if (res == null) {
					break;
				}
				client.log(res);
			}
			catch(IOException ex) {
				client.log("Error reading from server: " + ex.getMessage());
				ex.printStackTrace();
				// An I/O error also ends the loop, so one failed read stops all further reading on
				// this connection.
				break;
			}
			
		}
	}
	
}
