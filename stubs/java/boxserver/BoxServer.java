// Stand-in for the box server (the maker's server can't be had): a small HTTP server on this
// machine. It answers checkNoAd.php with the share config of its folder (config-<lang>.json, else
// config.json), keeps the play time that collect.php is sent, and serves files/ and apps.html.
// Start: java -cp target/classes boxserver.BoxServer [port] [folder]  (8088, stubs/boxserver)
package boxserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BoxServer {
	private final HttpServer server;
	private final File folder;
	private final List<String> collected = new ArrayList<String>();

	private BoxServer(int port, File folder) throws IOException {
		this.folder = folder;
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	/** Starts a server on the port (0: a free one) serving the folder. */
	public static BoxServer start(int port, File folder) throws IOException {
		return new BoxServer(port, folder);
	}

	public static void main(String[] args) throws IOException {
		BoxServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8088,
				new File(args.length > 1 ? args[1] : "stubs/boxserver"));
		System.out.println("box server on http://localhost:" + s.getPort() + "/");
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	/** What collect.php was sent, one "key time" entry an upload. */
	public synchronized List<String> getCollected() {
		return new ArrayList<String>(collected);
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
		byte[] body = null;
		if (path.equals("/checkNoAd.php")) {
			File config = new File(folder, "config-" + query.get("lang") + ".json");
			body = read(config.isFile() ? config : new File(folder, "config.json"));
		} else if (path.equals("/collect.php") && query.containsKey("time")) {
			synchronized (this) {
				collected.add(query.get("key") + " " + Long.parseLong(query.get("time")));
			}
			System.out.println("box server kept play time " + query.get("time") + " ms of " + query.get("key"));
			body = "ok".getBytes(StandardCharsets.UTF_8);
		} else if (!path.contains("..")) {
			body = read(new File(folder, path.substring(1)));
		}
		exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			if (body != null) {
				out.write(body);
			}
		}
	}

	private static byte[] read(File file) throws IOException {
		return file.isFile() ? Files.readAllBytes(file.toPath()) : null;
	}

	private static Map<String, String> query(String raw) {
		Map<String, String> map = new HashMap<String, String>();
		if (raw != null) {
			for (String pair : raw.split("&")) {
				String[] kv = pair.split("=", 2);
				map.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
						kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
			}
		}
		return map;
	}
}
