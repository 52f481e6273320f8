/*
 * Single shared registry that builds message schemas through a DefaultSchemaProvider the first
 * time a class is requested. It caches them in a concurrent map keyed by class, so later requests
 * reuse the stored schema.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class SchemaRegistry2 {

    public static final SchemaRegistry2 instance = new SchemaRegistry2();

    public final SchemaProvider schemaFactory = new DefaultSchemaProvider();

    public final ConcurrentMap schemaCache = new ConcurrentHashMap<Class<?>, MessageSchema4>();

    public SchemaRegistry2(){}

    public static SchemaRegistry2 getInstance() {
        return instance;
    }

    public final MessageSchema4 getSchema(Class messageType) {
        ProtoUtil2.checkNotNull(messageType, "messageType");
        MessageSchema4 schema = (MessageSchema4) schemaCache.get(messageType);

        // On a miss the schema is built without locking. putIfAbsent keeps whichever schema was
        // stored first, so racing threads all return that one instance and any extra schema built
        // is dropped.
        if (schema == null) {
            MessageSchema4 newSchema = schemaFactory.createSchema(messageType);
            ProtoUtil2.checkNotNull(messageType, "messageType");
            schema = (MessageSchema4) schemaCache.putIfAbsent(messageType, newSchema);
            if (schema == null) {
                schema = newSchema;
            }
        }

        return schema;
    }
}
