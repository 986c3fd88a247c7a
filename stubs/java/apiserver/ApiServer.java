package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the site's API server, which can't be reached from here. It listens on 127.0.0.1
 * and is used as the JVM's HTTP proxy (http.proxyHost/http.proxyPort), so the app keeps its own
 * URLs (http://portal.example/?/api/...). It works on the data files in stubs/data:
 * <ul>
 * <li>?/api/search/ (form field param = {"q":..,"limit":..}): the questions of questions.json
 * whose name contains q, at most limit;</li>
 * <li>?/api/usrinfo/: the user of users.json whose session the cookie header's slk__user_login
 * names;</li>
 * <li>?/api/version/android/: version.json, the latest version name and its apk's URL;</li>
 * <li>?/api/tj/ (param = {"url":..}): records the reported URL (getTrackedUrls).</li>
 * </ul>
 * Answers are JSON with state (1 success, 0 failure) and state_desc. Any other URL serves the
 * file of the same path under stubs/data/files, else 404.
 */
public class ApiServer implements HttpHandler {

	private static final String SESSION_COOKIE = "slk__user_login=";

	private final File dataDir;

	private final HttpServer server;

	private final List<String> trackedUrls = Collections.synchronizedList(new ArrayList<String>());

	public ApiServer(File dataDir) throws IOException {
		this.dataDir = dataDir;
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", this);
		server.start();
	}

	/**
	 * Starts a server on stubs/data and makes it the JVM's HTTP proxy.
	 */
	public static ApiServer startAsProxy() throws IOException {
		ApiServer server = new ApiServer(new File("stubs/data"));
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
		return server;
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	/**
	 * The URLs reported to ?/api/tj/, oldest first.
	 */
	public List<String> getTrackedUrls() {
		return new ArrayList<String>(trackedUrls);
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		try {
			URI uri = exchange.getRequestURI();
			String api = uri.getRawQuery();
			Map<String, String> form = parseForm(exchange.getRequestBody());
			JsonObject param = form.containsKey("param") ? new Gson().fromJson(form.get("param"), JsonObject.class)
					: new JsonObject();
			if ("/api/search/".equals(api)) {
				answer(exchange, search(param.get("q").getAsString(), param.get("limit").getAsInt()));
			} else if ("/api/usrinfo/".equals(api)) {
				answer(exchange, user(exchange.getRequestHeaders().getFirst("Cookie")));
			} else if ("/api/version/android/".equals(api)) {
				answer(exchange, read("version.json", JsonObject.class));
			} else if ("/api/tj/".equals(api)) {
				answer(exchange, track(param.get("url").getAsString()));
			} else {
				serveFile(exchange, new File(new File(dataDir, "files"), uri.getPath()));
			}
		} finally {
			exchange.close();
		}
	}

	private JsonObject search(String q, int limit) throws IOException {
		List<JsonObject> questions = read("questions.json", new TypeToken<List<JsonObject>>() {
		}.getType());
		List<JsonObject> found = new ArrayList<JsonObject>();
		for (JsonObject question : questions) {
			if (found.size() < limit && question.get("name").getAsString().toLowerCase().contains(q.toLowerCase())) {
				found.add(question);
			}
		}
		JsonObject result = success();
		result.add("list", new Gson().toJsonTree(found));
		return result;
	}

	private JsonObject user(String cookie) throws IOException {
		Map<String, JsonObject> users = read("users.json", new TypeToken<Map<String, JsonObject>>() {
		}.getType());
		if (cookie != null) {
			for (String part : cookie.split(";")) {
				part = part.trim();
				JsonObject user = part.startsWith(SESSION_COOKIE) ? users.get(part.substring(SESSION_COOKIE.length())) : null;
				if (user != null) {
					JsonObject result = success();
					for (Map.Entry<String, com.google.gson.JsonElement> field : user.entrySet()) {
						result.add(field.getKey(), field.getValue());
					}
					return result;
				}
			}
		}
		return failure("用户未登录");
	}

	private JsonObject track(String url) {
		trackedUrls.add(url);
		return success();
	}

	private static JsonObject success() {
		JsonObject result = new JsonObject();
		result.addProperty("state", 1);
		result.addProperty("state_desc", "");
		return result;
	}

	private static JsonObject failure(String desc) {
		JsonObject result = new JsonObject();
		result.addProperty("state", 0);
		result.addProperty("state_desc", desc);
		return result;
	}

	private <T> T read(String name, java.lang.reflect.Type type) throws IOException {
		Reader reader = new InputStreamReader(Files.newInputStream(new File(dataDir, name).toPath()), "UTF-8");
		try {
			return new Gson().fromJson(reader, type);
		} finally {
			reader.close();
		}
	}

	private static Map<String, String> parseForm(InputStream body) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = body.read(buffer)) != -1;) {
			bytes.write(buffer, 0, n);
		}
		Map<String, String> form = new HashMap<String, String>();
		for (String pair : bytes.toString("UTF-8").split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
		return form;
	}

	private static void answer(HttpExchange exchange, JsonObject json) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
		send(exchange, 200, json.toString().getBytes("UTF-8"));
	}

	private static void serveFile(HttpExchange exchange, File file) throws IOException {
		if (file.isFile()) {
			send(exchange, 200, Files.readAllBytes(file.toPath()));
		} else {
			send(exchange, 404, "not found".getBytes("UTF-8"));
		}
	}

	private static void send(HttpExchange exchange, int code, byte[] body) throws IOException {
		exchange.sendResponseHeaders(code, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}
}
