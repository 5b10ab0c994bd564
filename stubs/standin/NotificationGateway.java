package standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Notification Gateway (SMS), which these machines lack: an HTTP server on
 * 127.0.0.1 that takes what the stand-in client's port posts ({"header": ..., "request": ...}),
 * records each notification and answers {"id": ...} with a new id. A notification with a template
 * that has no id is refused with HTTP 500 and a message.
 */
public final class NotificationGateway {

	private static final Gson GSON = new Gson();

	private final HttpServer server;
	private final List<JsonObject> received = new ArrayList<JsonObject>();

	private NotificationGateway() throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", this::handle);
	}

	/** Starts a stand-in on a free port of 127.0.0.1. */
	public static NotificationGateway start() throws IOException {
		NotificationGateway gateway = new NotificationGateway();
		gateway.server.start();
		return gateway;
	}

	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/sendNotification";
	}

	public void stop() {
		server.stop(0);
	}

	/** The notifications recorded so far, in the order they arrived. */
	public synchronized List<JsonObject> received() {
		return new ArrayList<JsonObject>(received);
	}

	private void handle(HttpExchange exchange) throws IOException {
		JsonObject notification = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8))
				.getAsJsonObject();
		String answer;
		int status;
		synchronized (this) {
			boolean templateIds = true;
			for (JsonElement template : notification.getAsJsonObject("request").getAsJsonArray("notificationTemplate")) {
				templateIds &= template.getAsJsonObject().has("id");
			}
			if (templateIds) {
				received.add(notification);
				JsonObject id = new JsonObject();
				id.addProperty("id", String.valueOf(received.size()));
				answer = GSON.toJson(id);
				status = 200;
			} else {
				answer = "La plantilla no tiene id";
				status = 500;
			}
		}
		byte[] body = answer.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
