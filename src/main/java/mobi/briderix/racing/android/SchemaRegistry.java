/*
 * Holds two list-field schemas created once when the class loads: a lite ProtoListSchema and a
 * full schema built by reflection. The full schema is null when SchemaRegistry4.lite is set, or
 * when its class cannot be found or instantiated.
 */
package mobi.briderix.racing.android;

public final class SchemaRegistry {

  public static final FieldAccessor fullSchema = loadFullSchema();
  public static final FieldAccessor liteSchema = new ProtoListSchema();

  public static FieldAccessor getFullSchema() {
    return fullSchema;
  }

  public static FieldAccessor getLiteSchema() {
    return liteSchema;
  }

  public static FieldAccessor loadFullSchema() {
    if (SchemaRegistry4.lite) {
      return null;
    }

    try {
      Class<?> clazz = Class.forName("androidx.datastore.preferences.protobuf.ListFieldSchemaFull");
      return (FieldAccessor) clazz.getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      return null;
    }
  }
}
