/*
 * Comparison operators for rollout strategy attribute conditions, serialized as their upper-case
 * names; getValue and toString give the wire text, and fromValue maps text back to a constant.
 */
package io.telvobex.sse.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

public enum RolloutStrategyAttributeConditional {

      EQUALS("EQUALS"),      ENDS_WITH("ENDS_WITH"),      STARTS_WITH("STARTS_WITH"),      GREATER("GREATER"),      GREATER_EQUALS("GREATER_EQUALS"),      LESS("LESS"),      LESS_EQUALS("LESS_EQUALS"),      NOT_EQUALS("NOT_EQUALS"),      INCLUDES("INCLUDES"),      EXCLUDES("EXCLUDES"),      REGEX("REGEX");

  private String value;

  RolloutStrategyAttributeConditional(String value) {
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

  public RolloutStrategyAttributeConditional copy() {
    return this;
  }

  /**
   * Built after all eleven constants exist, since the constructors run before this field is
   * assigned; as every value equals its name, each second put rewrites the same key, leaving
   * eleven entries.
   */
  private static Map<String, RolloutStrategyAttributeConditional> fromValues = new HashMap<String, RolloutStrategyAttributeConditional>();
  static {
    // each constant is found by its wire value and by its constant name
    for (RolloutStrategyAttributeConditional b : RolloutStrategyAttributeConditional.values()) {
      fromValues.put(b.value, b);
      fromValues.put(b.name(), b);
    }
  }

  @JsonCreator
  public static RolloutStrategyAttributeConditional fromValue(String value) {
    return fromValues.get(value);
  }
}
