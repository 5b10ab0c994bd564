package com.ericsson.sdr.service;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;

public class SocketService {

	private String host;
	private int port;

	/**
	 * Holds only the address; each call opens its own connection.
	 */
	public SocketService(String host, int port) {
		super();
		this.host = host;
		this.port = port;
	}

	/**
	 * Conecta al servidor, envia el comando y retorna la respuesta
	 * 
	 * @param cmd
	 * @return
	 * @throws IOException
	 */
	public String call(String cmd) throws IOException {
		// The socket is closed after one reply line, so every command uses a new connection.
		try (Socket socketClient = new Socket(host, port)) {
			PrintWriter out = new PrintWriter(
					socketClient.getOutputStream(), true);
			// Send command
			out.println(cmd);
			// Read response
			BufferedReader input = new BufferedReader(new InputStreamReader(
					socketClient.getInputStream()));
			// Only the first line is returned; null if the server closes without sending one.
			return input.readLine();
		}
	}

}
