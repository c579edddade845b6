package standin;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the organ's REST service: a small HTTP server on a loopback port serving the
 * matérias of a JSON data file (an array of objects with DATA dd/MM/yyyy, SITUACAO, ORGAO, NOME,
 * CONTEUDO and IDMATERIA). GET <any base>/<ddMMyyyy>/<situacao> answers
 * {"Materias": {"materia": ...}} with an object for one match and an array for more, and
 * {"Materias": null} for none.
 *
 * Usage: RestServer <port> <data file>
 */
public class RestServer {

	public static HttpServer start(int port, Path dados) throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", exchange -> {
			String[] partes = exchange.getRequestURI().getPath().split("/");
			byte[] corpo = responder(new JSONArray(new String(Files.readAllBytes(dados), StandardCharsets.UTF_8)),
				partes[partes.length - 2], partes[partes.length - 1]).getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
			exchange.sendResponseHeaders(200, corpo.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(corpo);
			}
		});
		server.start();
		return server;
	}

	static String responder(JSONArray materias, String data, String situacao) {
		JSONArray encontradas = new JSONArray();
		for (int i = 0; i < materias.length(); i++) {
			JSONObject materia = materias.getJSONObject(i);
			if (materia.getString("DATA").replace("/", "").equals(data) && materia.get("SITUACAO").toString().equals(situacao))
				encontradas.put(materia);
		}
		JSONObject resposta = new JSONObject();
		if (encontradas.length() == 0) {
			resposta.put("Materias", JSONObject.NULL);
		} else {
			resposta.put("Materias", new JSONObject().put("materia", (encontradas.length() == 1) ? encontradas.get(0) : encontradas));
		}
		return resposta.toString();
	}

	public static void main(String[] args) throws Exception {
		HttpServer server = start(Integer.parseInt(args[0]), Paths.get(args[1]));
		System.out.println("REST stand-in on http://127.0.0.1:" + server.getAddress().getPort() + "/materias/ serving " + args[1]);
	}
}
