/*
 * STAND-IN for the remote decision service that the explainability service explains (the real one is another
 * service and can't be had here). A small loan decision: POST /loan with a JSON object of input values
 * {"age": 35, "income": 42000, "employed": true} answers {"score": ..., "approved": ...}, computed from those inputs:
 *   score    = 0.7 * min(income / 100000, 1) + (employed ? 0.2 : 0) + (21 <= age <= 65 ? 0.1 : 0)
 *   approved = score >= 0.7
 * Start: java stubs/loanmodel/LoanModel.java [port]   (default 8081)
 */
package loanmodel;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class LoanModel {

    private static final Pattern MEMBER = Pattern.compile("\"([^\"]+)\"\\s*:\\s*(\"[^\"]*\"|true|false|null|-?[0-9][0-9.eE+-]*)");

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8081);
        System.out.println("Loan model stand-in listening on http://localhost:" + server.getAddress().getPort() + "/loan");
    }

    /** Starts the stand-in on localhost at the port (0: any free one). */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/loan", LoanModel::handle);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        return server;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        int status = 200;
        String answer;
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                throw new IllegalArgumentException("POST a JSON object of inputs");
            }
            answer = decide(parse(body));
        } catch (RuntimeException e) {
            status = 400;
            answer = "{\"error\": \"" + e.getMessage() + "\"}";
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String decide(Map<String, Object> inputs) {
        double age = number(inputs, "age");
        double income = number(inputs, "income");
        Object employed = inputs.get("employed");
        if (!(employed instanceof Boolean)) {
            throw new IllegalArgumentException("input 'employed' must be a boolean");
        }
        double score = 0.7 * Math.min(Math.max(income, 0) / 100000, 1) + ((Boolean) employed ? 0.2 : 0) + (age >= 21 && age <= 65 ? 0.1 : 0);
        return "{\"score\": " + score + ", \"approved\": " + (score >= 0.7) + "}";
    }

    private static double number(Map<String, Object> inputs, String name) {
        Object value = inputs.get(name);
        if (!(value instanceof Double)) {
            throw new IllegalArgumentException("input '" + name + "' must be a number");
        }
        return (Double) value;
    }

    /** Reads a flat JSON object: numbers, booleans, texts and nulls. */
    private static Map<String, Object> parse(String json) {
        Map<String, Object> members = new HashMap<>();
        Matcher matcher = MEMBER.matcher(json);
        while (matcher.find()) {
            String value = matcher.group(2);
            members.put(matcher.group(1), value.startsWith("\"") ? value.substring(1, value.length() - 1)
                    : "null".equals(value) ? null
                    : "true".equals(value) || "false".equals(value) ? Boolean.valueOf(value)
                    : (Object) Double.valueOf(value));
        }
        return members;
    }
}
