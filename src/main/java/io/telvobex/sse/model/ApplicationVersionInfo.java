/*
 * Holds the name and version that the info service returns, filled once from build properties and
 * written as JSON.
 */
package io.telvobex.sse.model;

public class ApplicationVersionInfo {

  private String name;
  private String version;

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getVersion() {
    return version;
  }

  public void setVersion(String version) {
    this.version = version;
  }
}
