/*
 * Device categories usable as strategy attribute values, written to JSON in lower case by getValue
 * and read back through fromValue.
 */
package io.telvobex.sse.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

public enum StrategyAttributeDeviceName {

      BROWSER("browser"),      MOBILE("mobile"),      DESKTOP("desktop"),      SERVER("server"),      WATCH("watch"),      EMBEDDED("embedded");

  private String value;

  StrategyAttributeDeviceName(String value) {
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
   * Returns the same constant, since enum instances are unique.
   */
  public StrategyAttributeDeviceName copy() {
    return this;
  }

  private static Map<String, StrategyAttributeDeviceName> fromValues = new HashMap<String, StrategyAttributeDeviceName>();
  static {
    // each constant is found by its wire value and by its constant name
    for (StrategyAttributeDeviceName b : StrategyAttributeDeviceName.values()) {
      fromValues.put(b.value, b);
      fromValues.put(b.name(), b);
    }
  }

  /**
   * Accepts either the lower-case wire text or the constant name, so "watch" and "WATCH" both give
   * WATCH; other spellings give null.
   */
  @JsonCreator
  public static StrategyAttributeDeviceName fromValue(String value) {
    return fromValues.get(value);
  }
}
