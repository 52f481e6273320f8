package mobi.briderix.racing.android;

public final class ProtoSchemas {

  /**
   * Null when the lite runtime flag is set, or when the class cannot be loaded or constructed.
   */
  public static final ListStore fullSchema = createFullSchema();

  public static final ListStore liteSchema = new com.google.protobuf.E();

  public static ListStore getFullSchema() {
    return fullSchema;
  }

  public static ListStore getLiteSchema() {
    return liteSchema;
  }

  public static ListStore createFullSchema() {
    // The full schema is skipped when the flag is set; otherwise it is loaded by reflection.
    if (SchemaRegistry3.liteRuntime) {
      return null;
    }

    try {
      // The class is looked up by name so its absence is not a link error; any failure returns
      // null.
      Class<?> clazz = Class.forName(
          "com.google.protobuf.ListFieldSchemaFull");
      return (ListStore)
          clazz
              .getDeclaredConstructor()
              .newInstance();
    } catch (Exception ignore) {
      return null;
    }
  }
}
