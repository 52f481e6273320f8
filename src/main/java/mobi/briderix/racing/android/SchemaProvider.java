/*
 * Exposes two schema accessors created once, when the class loads: a full one found by reflection,
 * and a lite one that is always a MapOperations instance.
 */
package mobi.briderix.racing.android;

public final class SchemaProvider {
  /**
   * May be null; see loadFullSchema.
   */
  public static final SchemaAccessor fullSchema = loadFullSchema();
  public static final SchemaAccessor liteSchema = new MapOperations();

  public static SchemaAccessor getFullSchema() {
    return fullSchema;
  }

  public static SchemaAccessor getLiteSchema() {
    return liteSchema;
  }

  /** Load a schema provided by the "full" runtime. */
  public static SchemaAccessor loadFullSchema() {
    // When the lite flag is set, reflection is skipped and no full schema exists.
    if (SchemaRegistry4.lite) {
      return null;
    }
    try {
      Class<?> clazz = Class.forName("androidx.datastore.preferences.protobuf.MapFieldSchemaFull");
      return (SchemaAccessor) clazz.getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      return null;
    }
  }
}
