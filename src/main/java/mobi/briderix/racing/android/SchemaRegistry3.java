/*
 * Caches one protobuf Schema per message class in a concurrent map and creates missing ones with
 * DefaultSchemaFactory; getInstance returns the shared DEFAULT registry.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.Internal;
import com.google.protobuf.Schema;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class SchemaRegistry3 {

    public final SchemaFactory schemaFactory;

    public final ConcurrentMap<Class<?>, Schema<?>> schemas = new ConcurrentHashMap<>();

    public SchemaRegistry3() {
        this.schemaFactory = new DefaultSchemaFactory();
    }

    public static final SchemaRegistry3 DEFAULT = new SchemaRegistry3();
    public static boolean initialized = false;

    public static SchemaRegistry3 getInstance() {
        return DEFAULT;
    }

    /**
     * Never replaces a stored schema: it returns the earlier one, or null when this schema was
     * stored.
     */
    public Schema<?> putSchemaIfAbsent(Class<?> messageType, Schema<?> schema) {
        Internal.checkNotNull(messageType, "messageType");
        Internal.checkNotNull(schema, "schema");
        return schemas.putIfAbsent(messageType, schema);
    }

    /**
     * If two threads miss at once, both create a schema, but putIfAbsent keeps the first stored
     * and the other thread returns that one, so every caller gets the same schema per class.
     */
    public <T> Schema<T> getSchema(Class<T> messageType) {
        Internal.checkNotNull(messageType, "messageType");
        Schema<T> schema = (Schema<T>) schemas.get(messageType);
        if (schema == null) {
            schema = schemaFactory.createSchema(messageType);
            Schema<?> previous = putSchemaIfAbsent(messageType, schema);
            if (previous != null) {
                return (Schema<T>) previous;
            }
        }
        return schema;
    }

    public <T> Schema<T> getSchemaOf(T message) {
        return getSchema((Class<T>) message.getClass());
    }
}
