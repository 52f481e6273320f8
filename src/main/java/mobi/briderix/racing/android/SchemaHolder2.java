/*
 * Holds the full and lite schema Transformers, each created once when the class is initialised.
 * The full schema is loaded by reflection and is null when the lite flag is set or when loading
 * fails.
 */
package mobi.briderix.racing.android;

import java.lang.reflect.Constructor;

public final class SchemaHolder2 {
    /**
     * Callers of getFullSchema must handle a null value.
     */
    public static final Transformer FULL_SCHEMA = loadFullSchema();
    public static final Transformer LITE_SCHEMA = new LiteInstanceSchema();

    public static Transformer getFullSchema() {
        return FULL_SCHEMA;
    }

    public static Transformer getLiteSchema() {
        return LITE_SCHEMA;
    }

    public static Transformer loadFullSchema() {
        // When the lite flag is set, reflection is skipped entirely.
        if (SchemaRegistry4.lite) {
            return null;
        }

        try {
            Class<?> clazz = Class.forName("androidx.datastore.preferences.protobuf.NewInstanceSchemaFull");
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            // Any exception, such as a missing class or constructor, is caught below and gives
            // null.
            return (Transformer) constructor.newInstance();
        } catch (Exception e) {
            return null;
        }
    }
}
