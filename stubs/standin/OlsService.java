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
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the OLS electronic-invoice REST service, which these machines lack: an HTTP server
 * on 127.0.0.1 that takes HTTP Basic credentials, a bill at /sendbill (the maindata list of
 * OLSServiceImpl) or a cancellation at /cancelbill, and answers in JSON. A bill is registered by
 * tipoDoc and numDoc and gets a generation code of its own, its identifiers echoed and a link; a
 * cancellation of a registered bill not yet annulled annuls it and gets its identifiers echoed, any
 * other gets only a message. Other credentials get 401 with a message.
 */
public final class OlsService {

	private static final Gson GSON = new Gson();

	private final HttpServer server;
	private final String credentials;
	/** Registered documents by tipoDoc and numDoc: true once annulled. */
	private final Map<String, Boolean> documentos = new ConcurrentHashMap<>();

	private OlsService(String user, String password) throws IOException {
		credentials = "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8));
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/sendbill", exchange -> handle(exchange, true));
		server.createContext("/cancelbill", exchange -> handle(exchange, false));
	}

	/** Starts a stand-in on a free port of 127.0.0.1 that accepts only this user and password. */
	public static OlsService start(String user, String password) throws IOException {
		OlsService ols = new OlsService(user, password);
		ols.server.start();
		return ols;
	}

	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange, boolean bill) throws IOException {
		JsonObject answer = new JsonObject();
		int status = 200;
		if (!credentials.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
			status = 401;
			answer.addProperty("message", "Credenciales invalidas");
		} else {
			JsonObject request = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8))
					.getAsJsonObject();
			if (bill) {
				JsonObject factura = request.getAsJsonArray("maindata").get(0).getAsJsonObject();
				documentos.put(key(factura), false);
				String codigo = UUID.randomUUID().toString().toUpperCase();
				answer.addProperty("codigoGeneracion", codigo);
				for (String field : new String[] { "tipoDoc", "numDoc", "serie", "resolucion", "fechaDoc" }) {
					copy(factura, field, answer);
				}
				answer.addProperty("fhProcesamiento", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date()));
				answer.addProperty("urlSMS", url() + "/documento/" + codigo);
				answer.addProperty("message", "Documento recibido");
			} else if (documentos.replace(key(request), false, true)) {
				for (String field : new String[] { "tipoDoc", "numDoc", "fechaDoc", "correlativoInterno" }) {
					copy(request, field, answer);
				}
				answer.addProperty("message", "Documento anulado");
			} else {
				answer.addProperty("message", "Documento desconocido o ya anulado");
			}
		}
		byte[] body = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private static String key(JsonObject documento) {
		return documento.get("tipoDoc") + "/" + documento.get("numDoc");
	}

	private static void copy(JsonObject from, String field, JsonObject to) {
		JsonElement value = from.get(field);
		if (value != null) {
			to.add(field, value);
		}
	}
}
