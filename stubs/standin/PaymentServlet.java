package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

/**
 * Stand-in for the payment servlet (a billing service), which these machines lack: an HTTP server
 * on 127.0.0.1 that takes the USSDRequest XML that PaymentServiceImpl posts and answers a
 * USSDResponse. It holds a balance per MSISDN, all starting at 0, that only credit() raises, and
 * the transactions it has applied. Top-up and transfer answer 00 when the source's balance covers
 * the amount and 27 otherwise; balance answers the held amount; a reversal answers 00, 33 for an
 * unknown transaction or 9 for one already reversed; last transaction and daily total report on
 * the transactions of the requesting MSISDN.
 */
public final class PaymentServlet {

	private static final String OK = "00";

	private final HttpServer server;
	private final Map<Long, BigDecimal> balances = new HashMap<Long, BigDecimal>();
	private final List<Transaction> transactions = new ArrayList<Transaction>();

	private static final class Transaction {
		long number;
		String type;
		long source;
		long target;
		BigDecimal amount;
		Date date = new Date();
		boolean reversed;
	}

	private PaymentServlet() throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", this::handle);
	}

	/** Starts a stand-in on a free port of 127.0.0.1. */
	public static PaymentServlet start() throws IOException {
		PaymentServlet servlet = new PaymentServlet();
		servlet.server.start();
		return servlet;
	}

	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/payment";
	}

	public void stop() {
		server.stop(0);
	}

	/** Adds funds to an MSISDN: the only way a balance grows besides what is transferred to it. */
	public synchronized void credit(long msisdn, BigDecimal amount) {
		balances.put(msisdn, balance(msisdn).add(amount));
	}

	private BigDecimal balance(long msisdn) {
		BigDecimal balance = balances.get(msisdn);
		return balance == null ? BigDecimal.ZERO : balance;
	}

	private void handle(HttpExchange exchange) throws IOException {
		String answer;
		try {
			Document request = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(exchange.getRequestBody());
			Map<String, String> in = new HashMap<String, String>();
			for (String tag : new String[] { "MSISDN", "VoucherPin", "DialogueId", "ProviderId", "ServiceCode" }) {
				in.put(tag, request.getElementsByTagName(tag).item(0).getTextContent());
			}
			answer = answer(in);
		} catch (Exception e) {
			answer = "<USSDResponse><Response>199</Response></USSDResponse>";
		}
		byte[] body = answer.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private synchronized String answer(Map<String, String> in) throws ParseException {
		long msisdn = Long.parseLong(in.get("MSISDN"));
		// "*a*b*c*" splits into "", a, b, c
		String[] pin = in.get("VoucherPin").split("\\*");
		String response;
		switch (in.get("ServiceCode")) {
		case "111":
			response = apply("TRANSFER", number(pin[1]).longValue(), number(pin[2]).longValue(), number(pin[3]));
			break;
		case "222":
			response = apply("TOPUP", msisdn, number(pin[1]).longValue(), number(pin[2]));
			break;
		case "444":
			response = String.format(Locale.ROOT, "%.2f", balance(number(pin[1]).longValue()));
			break;
		case "555":
			response = reverse(number(pin[1]).longValue());
			break;
		case "666":
			response = lastTransaction(msisdn);
			break;
		case "777":
			response = dailyTotal(msisdn);
			break;
		default:
			response = "999";
		}
		StringBuilder xml = new StringBuilder("<USSDResponse>");
		for (String tag : new String[] { "MSISDN", "VoucherPin", "DialogueId", "ProviderId", "ServiceCode" }) {
			xml.append('<').append(tag).append('>').append(in.get(tag)).append("</").append(tag).append('>');
		}
		return xml.append("<Response>").append(response).append("</Response></USSDResponse>").toString();
	}

	/** The amounts are written with the default locale, as PaymentServiceImpl formats them. */
	private static BigDecimal number(String text) throws ParseException {
		DecimalFormat format = new DecimalFormat();
		format.setParseBigDecimal(true);
		return (BigDecimal) format.parse(text);
	}

	private String apply(String type, long source, long target, BigDecimal amount) {
		if (balance(source).compareTo(amount) < 0) {
			return "27";
		}
		balances.put(source, balance(source).subtract(amount));
		balances.put(target, balance(target).add(amount));
		Transaction tx = new Transaction();
		tx.number = transactions.size() + 1;
		tx.type = type;
		tx.source = source;
		tx.target = target;
		tx.amount = amount;
		transactions.add(tx);
		return OK;
	}

	private String reverse(long number) {
		if (number < 1 || number > transactions.size()) {
			return "33";
		}
		Transaction tx = transactions.get((int) number - 1);
		if (tx.reversed) {
			return "9";
		}
		tx.reversed = true;
		balances.put(tx.target, balance(tx.target).subtract(tx.amount));
		balances.put(tx.source, balance(tx.source).add(tx.amount));
		return OK;
	}

	private String lastTransaction(long msisdn) {
		for (int i = transactions.size() - 1; i >= 0; i--) {
			Transaction tx = transactions.get(i);
			if (tx.source == msisdn) {
				return "<ResponseCode>" + OK + "</ResponseCode><LastTranDetails><Status>" + (tx.reversed ? "REVERSED" : "APPLIED")
						+ "</Status><TranNumber>" + tx.number + "</TranNumber><SubscriberMDN>" + tx.target
						+ "</SubscriberMDN><TranDate>" + new SimpleDateFormat("yyyyMMddHHmmss").format(tx.date)
						+ "</TranDate><TranAmount>" + tx.amount.setScale(2) + "</TranAmount><Currency>USD</Currency><TranType>"
						+ tx.type + "</TranType></LastTranDetails>";
			}
		}
		return "<ResponseCode>98</ResponseCode>";
	}

	private String dailyTotal(long msisdn) {
		String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
		int count = 0;
		BigDecimal sum = BigDecimal.ZERO;
		for (Transaction tx : transactions) {
			if (tx.source == msisdn && !tx.reversed && today.equals(new SimpleDateFormat("yyyyMMdd").format(tx.date))) {
				count++;
				sum = sum.add(tx.amount);
			}
		}
		return "<ResponseCode>" + OK + "</ResponseCode><TotalTrans>" + count + "</TotalTrans><TotalTranAmt>" + sum.setScale(2)
				+ "</TotalTranAmt>";
	}
}
