package mobi.briderix.racing.android;

import com.google.protobuf.I;
import com.google.protobuf.J;

public final class ProtobufSchemas {
  public static final I fullSchema = loadSchemaForFullRuntime();
  public static final I liteSchema = new J();

  public static I loadSchemaForFullRuntime() {
    // When this flag is already set during class initialisation, fullSchema stays null for good.
    if (SchemaRegistry3.initialized) {
      return null;
    }
    // Created by name; null when the class cannot be loaded or instantiated
    try {
      return (I) Class.forName("com.google.protobuf.MapFieldSchemaFull")
        .getDeclaredConstructor(null)
        .newInstance(null);
    } catch (Exception e) {
      return null;
    }
  }

  public static I getFullSchema() {
    return fullSchema;
  }

  public static I getLiteSchema() {
    return liteSchema;
  }
}
