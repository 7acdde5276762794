/*
 * Reads the build's name and version once, in the constructor, from the version.properties
 * classpath resource, and returns that same object on every request.
 */
package io.telvobex.sse.server;

import io.telvobex.sse.api.InfoService;
import io.telvobex.sse.model.ApplicationVersionInfo;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

/**
 * Answers with the artifactId and version of pom.xml, which Maven writes into version.properties.
 */
public class InfoServiceImpl implements InfoService {

  private final ApplicationVersionInfo info = new ApplicationVersionInfo();

  public InfoServiceImpl() {
    Properties properties = new Properties();
    // If the resource is missing, getResourceAsStream returns null and load throws
    // NullPointerException, so Application.start fails too.
    try (InputStream in = InfoServiceImpl.class.getResourceAsStream("/version.properties")) {
      properties.load(in);
    } catch (IOException e) {
      // Rethrown unchecked so the constructor needs no throws clause.
      throw new UncheckedIOException(e);
    }
    // getProperty returns null for an absent key, so either field may be null.
    info.setName(properties.getProperty("name"));
    info.setVersion(properties.getProperty("version"));
  }

  @Override
  public ApplicationVersionInfo getInfoVersion() {
    return info;
  }
}
