/*
 * Read-only JAX-RS contract: GET /info/version returns the application's version information
 * serialized as JSON.
 */
package io.telvobex.sse.api;

import io.telvobex.sse.model.ApplicationVersionInfo;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;

@Path("/info/version")
public interface InfoService {

  @GET
  @Path("")
  @Produces({ "application/json" })
  ApplicationVersionInfo getInfoVersion();
}
