/*
 * Holds the protobuf extension schema codecs: the lite one is always built, and the full one is
 * created by reflection when its class can be loaded. full() throws if the full one is missing.
 */
package mobi.briderix.racing.android;

public final class ExtensionSchemas {

  public static final MapFieldCodec LITE_SCHEMA = new ExtensionSchemaLite();

  public static final MapFieldCodec FULL_SCHEMA;

  static {
    MapFieldCodec schema = null;
    try {
      Class<?> clazz = Class.forName("com.google.protobuf.ExtensionSchemaFull");
      // Any exception from the lookup or the constructor leaves schema null, so full() fails later
      // instead of class loading failing here.
      schema = (MapFieldCodec) clazz.getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      // Full runtime is not loaded.
    }
    FULL_SCHEMA = schema;
  }

  /**
   * lite() always returns field LITE_SCHEMA, while full() returns field FULL_SCHEMA.
   */
  public static MapFieldCodec lite() {
    return LITE_SCHEMA;
  }

  public static MapFieldCodec full() {
    // A null here means the reflective load failed, so there is no full schema to return.
    if (FULL_SCHEMA == null) {
      throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
    }
    return FULL_SCHEMA;
  }
}
