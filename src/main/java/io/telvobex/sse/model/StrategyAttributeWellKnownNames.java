/*
 * Well-known strategy attribute names kept as lower-case JSON strings: getValue and toString give
 * the wire text, and fromValue resolves text to a constant through a static map built when the
 * class initializes.
 */
package io.telvobex.sse.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

public enum StrategyAttributeWellKnownNames {

      DEVICE("device"),      COUNTRY("country"),      PLATFORM("platform"),      USERKEY("userkey"),      SESSION("session"),      VERSION("version");

  private String value;

  StrategyAttributeWellKnownNames(String value) {
    this.value = value;
  }

  @JsonValue
  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    return value;
  }

  public StrategyAttributeWellKnownNames copy() {
    return this;
  }

  private static Map<String, StrategyAttributeWellKnownNames> fromValues = new HashMap<String, StrategyAttributeWellKnownNames>();
  static {
    // each constant is found by its wire value and by its constant name
    for (StrategyAttributeWellKnownNames b : StrategyAttributeWellKnownNames.values()) {
      fromValues.put(b.value, b);
      fromValues.put(b.name(), b);
    }
  }

  /**
   * Both "userkey" and "USERKEY" resolve to USERKEY; because the map is keyed by exact strings,
   * "userKey" returns null.
   */
  @JsonCreator
  public static StrategyAttributeWellKnownNames fromValue(String value) {
    return fromValues.get(value);
  }
}
