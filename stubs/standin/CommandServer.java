package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the line-oriented command server that SocketService talks to (SOCKET_HOST and
 * SOCKET_PORT), which these machines lack: a TCP server on 127.0.0.1 that reads one line per
 * connection and answers one line, "N OK COMMAND", where N counts the connections it has served
 * and COMMAND is the line received in upper case.
 */
public final class CommandServer {

	private final ServerSocket socket;
	private int served;

	private CommandServer() throws IOException {
		socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
	}

	/** Starts a stand-in on a free port of 127.0.0.1. */
	public static CommandServer start() throws IOException {
		CommandServer server = new CommandServer();
		Thread thread = new Thread(server::serve, "command-server");
		thread.setDaemon(true);
		thread.start();
		return server;
	}

	public int port() {
		return socket.getLocalPort();
	}

	public void stop() throws IOException {
		socket.close();
	}

	private void serve() {
		while (!socket.isClosed()) {
			try (Socket client = socket.accept()) {
				BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8));
				String command = in.readLine();
				PrintWriter out = new PrintWriter(client.getOutputStream(), true);
				out.println(++served + " OK " + (command == null ? "" : command.toUpperCase()));
			} catch (IOException e) {
				// the server was stopped, or the client went away before its answer
			}
		}
	}
}
