package mobi.briderix.racing.android;

public final class Fu2 {

  public static final MapFieldCodec a = new ExtensionSchemaLite();

  public static final MapFieldCodec b;

  static {
    MapFieldCodec schema = null;
    try {
      Class<?> clazz = Class.forName("com.google.protobuf.ExtensionSchemaFull");
      schema = (MapFieldCodec) clazz.getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      // Full runtime is not loaded.
    }
    b = schema;
  }

  /**
   * b() always returns field a, while a() returns field b.
   */
  public static MapFieldCodec b() {
    return a;
  }

  public static MapFieldCodec a() {
    if (b == null) {
      throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
    }
    return b;
  }
}
