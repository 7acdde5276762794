/*
 * Operating-system platforms for strategy attributes, serialized as lower-case strings; toString
 * returns the same wire text as getValue, so string concatenation yields "macos" rather than
 * "MACOS".
 */
package io.telvobex.sse.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

public enum StrategyAttributePlatformName {

      LINUX("linux"),      WINDOWS("windows"),      MACOS("macos"),      ANDROID("android"),      IOS("ios");

  private String value;

  StrategyAttributePlatformName(String value) {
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

  public StrategyAttributePlatformName copy() {
    return this;
  }

  /**
   * Filled in the static block because the constants are constructed before this field is
   * assigned; five constants give ten keys, such as "ios" and "IOS".
   */
  private static Map<String, StrategyAttributePlatformName> fromValues = new HashMap<String, StrategyAttributePlatformName>();
  static {
    // each constant is found by its wire value and by its constant name
    for (StrategyAttributePlatformName b : StrategyAttributePlatformName.values()) {
      fromValues.put(b.value, b);
      fromValues.put(b.name(), b);
    }
  }

  @JsonCreator
  public static StrategyAttributePlatformName fromValue(String value) {
    return fromValues.get(value);
  }
}
