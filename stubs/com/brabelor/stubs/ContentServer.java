package com.brabelor.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * STAND-IN for the app's content server (not the real service): JDK's built-in HttpServer on
 * localhost serving the files under stubs/content (songs, videos, wallpapers, thumbnails that
 * the catalogue src/main/assets/header.xml links) with Content-Length and Range (206 with
 * Content-Range). Port 18080 unless the system property contentserver.port says otherwise; the
 * folder is stubs/content unless contentserver.root says otherwise. It also takes the
 * registrations at /register (RegistrationServer); further endpoints are added to HANDLERS
 * before start(). Tests may hold responses after some bytes
 * (holdAfter/release), read the Range headers received (requests), and have it answer as a server
 * that ignores Range or sends no Content-Length (ignoreRange/noLength, until release()).
 */
public class ContentServer {

	public static final int DEFAULT_PORT = 18080;

	/** Path prefix to handler; "/" serves the content folder. */
	public static final Map<String, HttpHandler> HANDLERS = new LinkedHashMap<String, HttpHandler>();

	private static HttpServer server;
	private static File root;
	private static final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
	private static volatile long holdAfter = -1;
	private static volatile CountDownLatch hold = new CountDownLatch(0);
	private static volatile boolean ignoreRange, noLength;

	public static int port() {
		return Integer.getInteger("contentserver.port", DEFAULT_PORT);
	}

	/** Starts the server once; later calls while it runs do nothing. */
	public static synchronized void start() throws IOException {
		if (server != null) {
			return;
		}
		root = new File(System.getProperty("contentserver.root", findRoot()));
		// Another run on this machine may hold the port for a while (test runs in parallel): wait
		// for it, up to contentserver.wait milliseconds.
		long end = System.currentTimeMillis() + Long.getLong("contentserver.wait", 120000);
		while (true) {
			try {
				server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port()), 0);
				break;
			} catch (BindException e) {
				if (System.currentTimeMillis() > end) {
					throw e;
				}
				try {
					Thread.sleep(200);
				} catch (InterruptedException ie) {
					throw new IOException(ie);
				}
			}
		}
		server.setExecutor(Executors.newCachedThreadPool());
		for (Map.Entry<String, HttpHandler> entry : HANDLERS.entrySet()) {
			server.createContext(entry.getKey(), entry.getValue());
		}
		if (!HANDLERS.containsKey("/")) {
			server.createContext("/", new FileHandler());
		}
		if (!HANDLERS.containsKey("/register")) {
			server.createContext("/register", new RegistrationServer());
		}
		server.start();
	}

	public static synchronized void stop() {
		release();
		if (server != null) {
			server.stop(0);
			server = null;
		}
	}

	/** Each GET as "path Range-header" (the header is "-" when absent), oldest first. */
	public static List<String> requests() {
		synchronized (requests) {
			return new ArrayList<String>(requests);
		}
	}

	/** Test hook: every file response stops after this many body bytes until release(). */
	public static void holdAfter(long bytes) {
		hold = new CountDownLatch(1);
		holdAfter = bytes;
	}

	/** Test hook: every file response is whole (200), whatever Range asks. */
	public static void ignoreRange() {
		ignoreRange = true;
	}

	/** Test hook: file responses are sent chunked, without Content-Length. */
	public static void noLength() {
		noLength = true;
	}

	public static void release() {
		holdAfter = -1;
		ignoreRange = false;
		noLength = false;
		hold.countDown();
	}

	private static String findRoot() {
		File dir = new File("stubs/content");
		return dir.isDirectory() ? dir.getPath() : new File(System.getProperty("user.dir"), "stubs/content").getPath();
	}

	static class FileHandler implements HttpHandler {
		private static final Pattern RANGE = Pattern.compile("bytes=(\\d*)-(\\d*)");

		@Override
		public void handle(HttpExchange exchange) throws IOException {
			try {
				String path = exchange.getRequestURI().getPath();
				String range = exchange.getRequestHeaders().getFirst("Range");
				requests.add(path + " " + (range == null ? "-" : range));
				File file = new File(root, path).getCanonicalFile();
				if (!file.getPath().startsWith(root.getCanonicalPath() + File.separator) || !file.isFile()) {
					exchange.sendResponseHeaders(404, -1);
					return;
				}
				long length = file.length();
				long from = 0, to = length - 1;
				int code = 200;
				Matcher m = range == null || ignoreRange ? null : RANGE.matcher(range.trim());
				if (m != null && m.matches()) {
					if (m.group(1).isEmpty()) {
						from = Math.max(0, length - Long.parseLong(m.group(2)));
					} else {
						from = Long.parseLong(m.group(1));
						if (!m.group(2).isEmpty()) {
							to = Math.min(to, Long.parseLong(m.group(2)));
						}
					}
					if (from >= length || from > to) {
						exchange.getResponseHeaders().set("Content-Range", "bytes */" + length);
						exchange.sendResponseHeaders(416, -1);
						return;
					}
					code = 206;
					exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + length);
				}
				exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
				exchange.getResponseHeaders().set("Content-Type", contentType(file.getName()));
				long count = to - from + 1;
				if ("HEAD".equals(exchange.getRequestMethod())) {
					exchange.getResponseHeaders().set("Content-Length", "" + count);
					exchange.sendResponseHeaders(code, -1);
					return;
				}
				exchange.sendResponseHeaders(code, noLength ? 0 : count);
				OutputStream out = exchange.getResponseBody();
				RandomAccessFile in = new RandomAccessFile(file, "r");
				try {
					in.seek(from);
					byte[] buffer = new byte[1024];
					long sent = 0;
					while (sent < count) {
						long limit = holdAfter;
						if (limit >= 0 && sent >= limit) {
							out.flush();
							hold.await(30, TimeUnit.SECONDS);
							continue;
						}
						int max = (int) Math.min(buffer.length, count - sent);
						if (limit >= 0) {
							max = (int) Math.min(max, limit - sent);
						}
						int n = in.read(buffer, 0, max);
						if (n < 0) {
							break;
						}
						out.write(buffer, 0, n);
						sent += n;
					}
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
				} finally {
					in.close();
				}
			} catch (IOException e) {
				// the client went away (e.g. a paused download); nothing to do
			} finally {
				exchange.close();
			}
		}
	}

	static String contentType(String name) {
		if (name.endsWith(".mp3")) return "audio/mpeg";
		if (name.endsWith(".mp4")) return "video/mp4";
		if (name.endsWith(".png")) return "image/png";
		if (name.endsWith(".zip")) return "application/zip";
		return "application/octet-stream";
	}

	public static void main(String[] args) throws Exception {
		start();
		System.out.println("Content server stand-in on http://localhost:" + port() + "/ serving " + root);
	}
}
