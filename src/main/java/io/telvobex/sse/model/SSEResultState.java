/*
 * Kinds of server-sent event results; the wire text is lower-case, unlike the constant names, so
 * fromValue accepts both forms through one static map.
 */
package io.telvobex.sse.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

public enum SSEResultState {

      ACK("ack"),      BYE("bye"),      FAILURE("failure"),      FEATURES("features"),      FEATURE("feature"),      DELETE_FEATURE("delete_feature"),      CONFIG("config"),      ERROR("error");

  private String value;

  SSEResultState(String value) {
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

  public SSEResultState copy() {
    return this;
  }

  /**
   * Holds sixteen keys for eight constants: for example "delete_feature" and "DELETE_FEATURE" both
   * lead to DELETE_FEATURE, while mixed case such as "Ack" finds nothing and fromValue returns
   * null.
   */
  private static Map<String, SSEResultState> fromValues = new HashMap<String, SSEResultState>();
  static {
    // each constant is found by its wire value and by its constant name
    for (SSEResultState b : SSEResultState.values()) {
      fromValues.put(b.value, b);
      fromValues.put(b.name(), b);
    }
  }

  @JsonCreator
  public static SSEResultState fromValue(String value) {
    return fromValues.get(value);
  }
}
