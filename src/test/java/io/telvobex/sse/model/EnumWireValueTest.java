package io.telvobex.sse.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

class EnumWireValueTest {

  private static final ObjectMapper MAPPER = new ObjectMapper();

  /**
   * Each constant writes its wire value (DELETE_FEATURE as "delete_feature"), reads back from its
   * wire value and from its constant name ("ack" and "ACK"), and a wrong-case ("Linux") or unknown
   * value reads as null.
   */
  @ParameterizedTest
  @ValueSource(classes = { FeatureValueType.class, RolloutStrategyAttributeConditional.class,
      RolloutStrategyFieldType.class, SSEResultState.class, StrategyAttributeDeviceName.class,
      StrategyAttributePlatformName.class, StrategyAttributeWellKnownNames.class })
  void wireValuesRoundTrip(Class<? extends Enum<?>> type) throws Exception {
    // Every constant is checked, so a newly added one must round-trip too.
    for (Enum<?> constant : type.getEnumConstants()) {
      String wire = constant.toString();
      // toString is taken as the wire value and must be written exactly.
      assertEquals("\"" + wire + "\"", MAPPER.writeValueAsString(constant));
      assertSame(constant, MAPPER.readValue("\"" + wire + "\"", type));
      assertSame(constant, MAPPER.readValue("\"" + constant.name() + "\"", type));
      // Upper first letter, rest lower: "delete_feature" becomes "Delete_feature", differing from
      // both the wire value and the constant name.
      String wrongCase = wire.substring(0, 1).toUpperCase() + wire.substring(1).toLowerCase();
      assertNull(MAPPER.readValue("\"" + wrongCase + "\"", type), wrongCase);
    }
    assertNull(MAPPER.readValue("\"unknown\"", type));
  }
}
