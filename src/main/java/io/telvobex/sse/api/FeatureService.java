/*
 * JAX-RS contract under /features: a GET reads feature states as JSON for the given API keys, and
 * a PUT applies a JSON update to one feature.
 */
package io.telvobex.sse.api;

import io.telvobex.sse.model.FeatureEnvironmentCollection;
import io.telvobex.sse.model.FeatureStateUpdate;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;

import org.jetbrains.annotations.Nullable;

@Path("/features")
public interface FeatureService {

  /**
   * Each repeated apiKey query parameter becomes one list element, and an absent contextSha
   * arrives as null.
   */
  @GET
  @Path("/")
  @Produces({ "application/json" })
  List<FeatureEnvironmentCollection> getFeatureStates(@NotNull @QueryParam("apiKey") @org.jetbrains.annotations.NotNull List<String> apiKey, @QueryParam("contextSha") @Nullable String contextSha);

  /**
   * The body must be present and pass bean validation before an implementation is called.
   */
  @PUT
  @Path("/{sdkUrl}/{featureKey}")
  @Consumes({ "application/json" })
  void setFeatureState(@PathParam("sdkUrl") @org.jetbrains.annotations.NotNull String sdkUrl, @PathParam("featureKey") @org.jetbrains.annotations.NotNull String featureKey, @Valid @NotNull @org.jetbrains.annotations.NotNull FeatureStateUpdate featureStateUpdate);

}
