/*
 * Holds the two protobuf extension schemas as static constants. The lite schema is always created.
 * The full one is loaded by reflection and stays null when the lite runtime flag is set or the
 * class cannot be created.
 */
package mobi.briderix.racing.android;

public final class SchemaLoader {
  public static final MessageSchema2<?> liteSchema = new LiteExtensionSchema();
  public static final MessageSchema2<?> fullSchema = loadFullSchema();

  public static MessageSchema2<?> requireFullSchema() {
    // Throws IllegalStateException rather than returning null when the full schema could not be
    // loaded.
    if (fullSchema == null) {
      throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
    }
    return fullSchema;
  }

  public static MessageSchema2<?> getLiteSchema() {
    return liteSchema;
  }

  /** Loads the full runtime schema using reflection. Returns null if unavailable. */
  public static MessageSchema2<?> loadFullSchema() {
    if (SchemaRegistry4.lite) {
      return null;
    }
    try {
      Class<?> clz = Class.forName("androidx.datastore.preferences.protobuf.ExtensionSchemaFull");
      return (MessageSchema2<?>) clz.getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      return null;
    }
  }
}
