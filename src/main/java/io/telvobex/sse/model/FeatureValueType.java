/*
 * Fixed set of feature value kinds carried as JSON strings: Jackson writes a constant through
 * getValue and reads one back through fromValue, which looks the text up in a static map built
 * once at class initialization.
 */
package io.telvobex.sse.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

public enum FeatureValueType {

      BOOLEAN("BOOLEAN"),      STRING("STRING"),      NUMBER("NUMBER"),      JSON("JSON");

  private String value;

  FeatureValueType(String value) {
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

  public FeatureValueType copy() {
    return this;
  }

  private static Map<String, FeatureValueType> fromValues = new HashMap<String, FeatureValueType>();
  static {
    // each constant is found by its wire value and by its constant name
    for (FeatureValueType b : FeatureValueType.values()) {
      fromValues.put(b.value, b);
      fromValues.put(b.name(), b);
    }
  }

  /**
   * The lookup is case-sensitive, so text matching no key, such as "boolean", returns null rather
   * than throwing.
   */
  @JsonCreator
  public static FeatureValueType fromValue(String value) {
    return fromValues.get(value);
  }
}
