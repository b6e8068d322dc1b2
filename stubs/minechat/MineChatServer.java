package minechat;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the MineChat server: a line server on port 25510 that prints each line it receives
 * and passes it on to every client connected.
 */
public class MineChatServer {

    private static final List<PrintWriter> clients = new CopyOnWriteArrayList<PrintWriter>();

    public static void main(String[] args) throws Exception {
        try (ServerSocket server = new ServerSocket(25510)) {
            System.out.println("MineChat server listening on port 25510");
            while (true) {
                Socket socket = server.accept();
                new Thread(() -> serve(socket)).start();
            }
        }
    }

    private static void serve(Socket socket) {
        PrintWriter out = null;
        try (BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream()))) {
            out = new PrintWriter(socket.getOutputStream(), true);
            clients.add(out);
            for (String line; (line = in.readLine()) != null;) {
                System.out.println(line);
                for (PrintWriter client : clients) {
                    client.println(line);
                }
            }
        } catch (Exception e) {
            System.out.println("Connection ended: " + e.getMessage());
        } finally {
            clients.remove(out);
        }
    }

}
