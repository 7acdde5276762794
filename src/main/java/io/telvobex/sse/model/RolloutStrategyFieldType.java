/*
 * Field types a rollout strategy attribute can hold, exchanged as upper-case strings; Jackson
 * serializes a constant via getValue and deserializes it through fromValue's map lookup.
 */
package io.telvobex.sse.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

public enum RolloutStrategyFieldType {

      STRING("STRING"),      SEMANTIC_VERSION("SEMANTIC_VERSION"),      NUMBER("NUMBER"),      DATE("DATE"),      DATETIME("DATETIME"),      BOOLEAN("BOOLEAN"),      IP_ADDRESS("IP_ADDRESS");

  private String value;

  RolloutStrategyFieldType(String value) {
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

  /**
   * Constants are singletons, so a copy is the same instance and compares equal with ==.
   */
  public RolloutStrategyFieldType copy() {
    return this;
  }

  private static Map<String, RolloutStrategyFieldType> fromValues = new HashMap<String, RolloutStrategyFieldType>();
  static {
    // each constant is found by its wire value and by its constant name
    for (RolloutStrategyFieldType b : RolloutStrategyFieldType.values()) {
      fromValues.put(b.value, b);
      fromValues.put(b.name(), b);
    }
  }

  /**
   * Lookup is exact: "SEMANTIC_VERSION" resolves, while "semantic_version" or null give null.
   */
  @JsonCreator
  public static RolloutStrategyFieldType fromValue(String value) {
    return fromValues.get(value);
  }
}
