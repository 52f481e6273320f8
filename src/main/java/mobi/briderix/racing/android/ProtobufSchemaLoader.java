package mobi.briderix.racing.android;

import com.google.protobuf.s;
import com.google.protobuf.t;

public final class ProtobufSchemaLoader {

  // The lite schema is always available; the full schema is loaded
  // reflectively and stays null when it cannot be loaded.
  public static final s<?> LITE_SCHEMA = new t();
  /**
   * Evaluated once when the class loads. A later change to SchemaRegistry3.initialized does not
   * reload it.
   */
  public static final s<?> FULL_SCHEMA = loadFullSchema();

  /**
   * Throws instead of returning null when the full schema could not be created.
   */
  public static s<?> getLoadedSchema() {
    if (FULL_SCHEMA == null) {
      throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
    }
    return FULL_SCHEMA;
  }

  public static s<?> getLiteSchema() {
    return LITE_SCHEMA;
  }

  /**
   * Returns null if SchemaRegistry3.initialized is already set, or if the class cannot be found or
   * constructed.
   */
  public static s<?> loadFullSchema() {
    if (SchemaRegistry3.initialized) {
      return null;
    }
    try {
      Class<?> clazz = Class.forName("com.google.protobuf.ExtensionSchemaFull");
      return (s<?>) clazz.getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      return null;
    }
  }
}
