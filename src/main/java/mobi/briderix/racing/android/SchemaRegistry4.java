/*
 * Caches one ObjectSerializer2 per message class in a concurrent map, shared through the INSTANCE
 * singleton. A lookup that misses asks the DefaultTypeProvider for a serializer and registers it,
 * and schemaOf runs the same lookup for an object's runtime class.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class SchemaRegistry4 {
    public static final SchemaRegistry4 INSTANCE = new SchemaRegistry4();
    public static boolean lite = false;
    public final ConcurrentMap<Class<?>, ObjectSerializer2<?>> schemas = new ConcurrentHashMap<Class<?>, ObjectSerializer2<?>>();
    public final TypeProvider factory = new DefaultTypeProvider();

    public static SchemaRegistry4 getInstance() {
        return INSTANCE;
    }

    public ObjectSerializer2<?> register(final Class<?> messageType, final ObjectSerializer2<?> schema) {
        ProtoUtil.checkNotNull(messageType, "messageType");
        ProtoUtil.checkNotNull(schema, "schema");
        // Returns the serializer already registered for the class, or null if this one was stored.
        return this.schemas.putIfAbsent(messageType, schema);
    }

    public <T> ObjectSerializer2<T> schemaFor(final Class<T> messageType) {
        ProtoUtil.checkNotNull(messageType, "messageType");
        ObjectSerializer2 schema = this.schemas.get(messageType);
        if (schema == null) {
            schema = this.factory.provide((Class)messageType);
            // When another thread registered a serializer first, putIfAbsent returns it and that
            // one is used, so all callers get the same serializer per class.
            final ObjectSerializer2<?> existing = this.register(messageType, schema);
            if (existing != null) {
                return (ObjectSerializer2)existing;
            }
        }
        return (ObjectSerializer2<T>)schema;
    }

    public <T> ObjectSerializer2<T> schemaOf(final T instance) {
        // instance must not be null, since getClass is called on it.
        final Class<T> messageType = (Class<T>)instance.getClass();
        return this.schemaFor(messageType);
    }
}
