/*
 * Pairs an environment id with its feature states; the feature service builds one per requested
 * apiKey, with an empty list when that key has nothing stored.
 */
package io.telvobex.sse.model;

import java.util.List;

public class FeatureEnvironmentCollection {

  private String id;
  private List<FeatureState> features;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public List<FeatureState> getFeatures() {
    return features;
  }

  public void setFeatures(List<FeatureState> features) {
    this.features = features;
  }
}
