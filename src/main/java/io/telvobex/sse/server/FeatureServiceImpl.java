package io.telvobex.sse.server;

import io.telvobex.sse.api.FeatureService;
import io.telvobex.sse.model.FeatureEnvironmentCollection;
import io.telvobex.sse.model.FeatureState;
import io.telvobex.sse.model.FeatureStateUpdate;
import io.telvobex.sse.model.FeatureValueType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps feature states in memory, per environment: the sdkUrl of a PUT is the apiKey of a GET.
 * Register one instance, so that the store lasts as long as the server.
 */
public class FeatureServiceImpl implements FeatureService {

  /**
   * apiKey/sdkUrl to featureKey to state; the inner LinkedHashMap lists features in first-PUT
   * order, and a later PUT to the same key replaces the state without moving it.
   */
  private final Map<String, Map<String, FeatureState>> environments = new HashMap<>();

  /**
   * Both methods lock this instance because the HashMap and LinkedHashMap here are not safe for
   * concurrent use.
   */
  @Override
  public synchronized List<FeatureEnvironmentCollection> getFeatureStates(List<String> apiKey, String contextSha) {
    List<FeatureEnvironmentCollection> collections = new ArrayList<>();
    // One collection per requested key, in request order and with duplicates repeated; contextSha
    // is ignored.
    for (String key : apiKey) {
      FeatureEnvironmentCollection collection = new FeatureEnvironmentCollection();
      collection.setId(key);
      // Copied, so the response list does not share structure with the live store.
      collection.setFeatures(new ArrayList<>(environments.getOrDefault(key, Map.of()).values()));
      collections.add(collection);
    }
    return collections;
  }

  @Override
  public synchronized void setFeatureState(String sdkUrl, String featureKey, FeatureStateUpdate featureStateUpdate) {
    // A fresh state per PUT replaces the whole entry for that key.
    FeatureState state = new FeatureState();
    state.setKey(featureKey);
    state.setValue(featureStateUpdate.getValue());
    state.setType(typeOf(featureStateUpdate.getValue()));
    environments.computeIfAbsent(sdkUrl, k -> new LinkedHashMap<>()).put(featureKey, state);
  }

  /**
   * The type follows the JSON value as Jackson reads it; null has no type.
   */
  private static FeatureValueType typeOf(Object value) {
    // Jackson reads JSON objects and arrays as Map and List, which fall through to JSON.
    if (value instanceof Boolean) {
      return FeatureValueType.BOOLEAN;
    }
    if (value instanceof Number) {
      return FeatureValueType.NUMBER;
    }
    if (value instanceof String) {
      return FeatureValueType.STRING;
    }
    return value == null ? null : FeatureValueType.JSON;
  }
}
