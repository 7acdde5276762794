package io.telvobex.sse.model;

/**
 * One stored feature; FeatureServiceImpl derives type from value, so a null value always has a
 * null type.
 */
public class FeatureState {

  private String key;
  private FeatureValueType type;
  private Object value;

  public String getKey() {
    return key;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public FeatureValueType getType() {
    return type;
  }

  public void setType(FeatureValueType type) {
    this.type = type;
  }

  /**
   * Any JSON value: a boolean, number, string, object, array or null.
   */
  public Object getValue() {
    return value;
  }

  public void setValue(Object value) {
    this.value = value;
  }
}
