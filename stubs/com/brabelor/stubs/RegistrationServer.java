package com.brabelor.stubs;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/**
 * STAND-IN for the app's registration server (not the real service), on the JDK's built-in
 * HttpServer on this machine: POST /register takes the form that ServerUtilities sends (regId,
 * name, email, city), keeps it in memory and answers 200. The content server stand-in serves it
 * (ContentServer, localhost:18080, where CommonUtilities.SERVER_URL points); start runs it alone
 * on a port of its own.
 */
public class RegistrationServer implements HttpHandler {

	/** The registrations received, oldest first, each as its form fields. */
	public static final List<Map<String, String>> registrations =
			Collections.synchronizedList(new ArrayList<Map<String, String>>());

	/** Starts a server with only the registration endpoint; port 0 picks a free one. */
	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(
				new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/register", new RegistrationServer());
		server.start();
		return server;
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		int status;
		if ("POST".equals(exchange.getRequestMethod())) {
			Map<String, String> form = parseForm(readAll(exchange.getRequestBody()));
			registrations.add(form);
			System.out.println("registration: " + form);
			status = 200;
		} else {
			status = 405;
		}
		byte[] answer = (status == 200 ? "OK" : "POST only").getBytes("UTF-8");
		exchange.sendResponseHeaders(status, answer.length);
		OutputStream out = exchange.getResponseBody();
		out.write(answer);
		out.close();
	}

	private static String readAll(InputStream in) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = in.read(buffer)) > 0;) {
			bytes.write(buffer, 0, n);
		}
		in.close();
		return bytes.toString("UTF-8");
	}

	private static Map<String, String> parseForm(String body) throws IOException {
		Map<String, String> form = new LinkedHashMap<String, String>();
		for (String pair : body.split("&")) {
			if (pair.length() == 0) {
				continue;
			}
			int eq = pair.indexOf('=');
			String name = eq < 0 ? pair : pair.substring(0, eq);
			String value = eq < 0 ? "" : pair.substring(eq + 1);
			form.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
		}
		return form;
	}
}
