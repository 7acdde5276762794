package io.telvobex.sse.model;

/**
 * The body of a PUT to /features/{sdkUrl}/{featureKey}: {"value": ...}, any JSON value.
 */
public class FeatureStateUpdate {

  /**
   * A missing "value" field and an explicit JSON null both arrive here as null.
   */
  private Object value;

  public Object getValue() {
    return value;
  }

  public void setValue(Object value) {
    this.value = value;
  }
}
