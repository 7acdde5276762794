/*
 * Starts one server for the whole class and drives it with the JDK HTTP client, comparing
 * responses as Jackson trees. All tests share the server's in-memory feature store, and each
 * writes to its own environment names.
 */
package io.telvobex.sse.server;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpServer;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Runs the server as main starts it, on a free port, and talks to it over HTTP.
 */
class ApplicationTest {

  private static final HttpClient CLIENT = HttpClient.newHttpClient();
  private static final ObjectMapper MAPPER = new ObjectMapper();
  /**
   * Set by startServer; request reads its bound port for every URI.
   */
  private static HttpServer server;

  @BeforeAll
  static void startServer() {
    // Port 0 makes the system pick a free port.
    server = Application.start(0);
  }

  @AfterAll
  static void stopServer() {
    server.stop(0);
  }

  private static HttpResponse<String> send(HttpRequest.Builder request) throws Exception {
    return CLIENT.send(request.build(), HttpResponse.BodyHandlers.ofString());
  }

  private static HttpRequest.Builder request(String path) {
    return HttpRequest.newBuilder(URI.create("http://localhost:" + server.getAddress().getPort() + path));
  }

  private static int put(String path, String body) throws Exception {
    return send(request(path).header("Content-Type", "application/json")
        .PUT(HttpRequest.BodyPublishers.ofString(body))).statusCode();
  }

  @Test
  void putFeaturesThenGetThemPerEnvironment() throws Exception {
    // flag is put twice: the second put replaces value and type but keeps flag's first place in
    // the LinkedHashMap, so envA lists flag before count.
    assertEquals(204, put("/features/envA/flag", "{\"value\": true}"));
    assertEquals(204, put("/features/envA/count", "{\"value\": 7}"));
    assertEquals(204, put("/features/envA/flag", "{\"value\": false}"));
    assertEquals(204, put("/features/envB/name", "{\"value\": \"blue\"}"));
    assertEquals(204, put("/features/envB/config", "{\"value\": {\"a\": [1, 2]}}"));
    // A JSON null is stored with a null type, since typeOf gives no type for null.
    assertEquals(204, put("/features/envB/unset", "{\"value\": null}"));

    // Collections come back in apiKey order (envB, envA, nothing), and the unknown key yields an
    // empty list instead of being dropped.
    HttpResponse<String> response = send(request("/features?apiKey=envB&apiKey=envA&apiKey=nothing&contextSha=x"));
    assertEquals(200, response.statusCode());
    // JsonNode equality ignores whitespace and object key order but keeps array order, so feature
    // order is checked.
    JsonNode collections = MAPPER.readTree(response.body());
    // 7 arrives as NUMBER because Jackson reads it as an Integer, and the object value as JSON.
    assertEquals(MAPPER.readTree("["
        + "{\"id\": \"envB\", \"features\": ["
        + "{\"key\": \"name\", \"type\": \"STRING\", \"value\": \"blue\"},"
        + "{\"key\": \"config\", \"type\": \"JSON\", \"value\": {\"a\": [1, 2]}},"
        + "{\"key\": \"unset\", \"type\": null, \"value\": null}]},"
        + "{\"id\": \"envA\", \"features\": ["
        + "{\"key\": \"flag\", \"type\": \"BOOLEAN\", \"value\": false},"
        + "{\"key\": \"count\", \"type\": \"NUMBER\", \"value\": 7}]},"
        + "{\"id\": \"nothing\", \"features\": []}]"), collections);
  }

  @Test
  void putWithoutBodyIsRefused() throws Exception {
    assertEquals(400, put("/features/envC/flag", ""));
  }

  @Test
  void infoVersionAnswersTheBuildsNameAndVersion() throws Exception {
    HttpResponse<String> response = send(request("/info/version"));
    assertEquals(200, response.statusCode());
    // The expected pair must match what the build writes into version.properties.
    assertEquals(MAPPER.readTree("{\"name\": \"sse\", \"version\": \"1.0.0\"}"), MAPPER.readTree(response.body()));
  }
}
