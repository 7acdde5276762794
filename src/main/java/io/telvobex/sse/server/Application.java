/*
 * Starts a Jersey application on the JDK's built-in HTTP server, with the feature and info
 * services and Jackson for JSON bodies. main reads the port from the PORT environment variable,
 * falling back to 8080.
 */
package io.telvobex.sse.server;

import com.sun.net.httpserver.HttpServer;

import java.net.URI;

import org.glassfish.jersey.jackson.JacksonFeature;
import org.glassfish.jersey.jdkhttp.JdkHttpServerFactory;
import org.glassfish.jersey.server.ResourceConfig;

public class Application {

  public static void main(String[] args) {
    // A PORT value that is not an integer makes parseInt throw, so no server starts.
    HttpServer server = start(Integer.parseInt(System.getenv().getOrDefault("PORT", "8080")));
    // getAddress gives the bound port, which matters when port 0 was requested.
    System.out.println("Listening on http://localhost:" + server.getAddress().getPort() + "/");
  }

  /**
   * Serves both services, with one FeatureServiceImpl for the server's lifetime; port 0 takes a free port.
   */
  public static HttpServer start(int port) {
    ResourceConfig config = new ResourceConfig()
        .register(new FeatureServiceImpl())
        .register(new InfoServiceImpl())
        .register(JacksonFeature.class);
    return JdkHttpServerFactory.createHttpServer(URI.create("http://localhost:" + port + "/"), config);
  }
}
