package com.ericsson.sdr.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.IOException;
import java.net.ServerSocket;

import org.junit.jupiter.api.Test;

import standin.CommandServer;

/**
 * Socket commands through SocketService, against the command-server stand-in.
 */
class SocketCommandsTest {

	@Test
	void eachCommandIsAnsweredOnItsOwnConnection() throws Exception {
		CommandServer server = CommandServer.start();
		try {
			SocketService socket = new SocketService("127.0.0.1", server.port());
			// First connection, so the count is 1, and the command comes back upper-cased.
			assertEquals("1 OK SYNC 503", socket.call("sync 503"));
		} finally {
			server.stop();
		}
	}

	@Test
	void nothingListeningGivesIOException() throws Exception {
		int port;
		// Port 0 picks a free port, and closing it at once leaves a port that nothing should be
		// listening on.
		try (ServerSocket free = new ServerSocket(0)) {
			port = free.getLocalPort();
		}
		SocketService socket = new SocketService("127.0.0.1", port);
		assertThrows(IOException.class, () -> socket.call("status"));
	}
}
