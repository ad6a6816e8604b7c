package com.mj.backend;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the data backend that com.mj.log.AppTask reports to: logs and
 * keeps each report (path and query), and answers the pay-type query
 * (/payType) with the type it was started with. Start it by hand with
 * java -cp target/classes com.mj.backend.Backend URL [payType]
 */
public class Backend {
	public final List<String> reports = new CopyOnWriteArrayList<String>();
	private final HttpServer server;

	public Backend(String url, String payType) throws Exception {
		URI uri = URI.create(url);
		server = HttpServer.create(
				new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
		byte[] type = payType.getBytes(StandardCharsets.UTF_8);
		server.createContext(uri.getPath(), exchange -> {
			URI req = exchange.getRequestURI();
			String report = req.getPath() + "?" + req.getQuery();
			reports.add(report);
			System.out.println("backend: " + report);
			byte[] body = req.getPath().endsWith("/payType") ? type
					: "ok".getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	public static void main(String[] args) throws Exception {
		new Backend(args[0], args.length > 1 ? args[1] : "");
		System.out.println("backend on " + args[0]);
	}
}
