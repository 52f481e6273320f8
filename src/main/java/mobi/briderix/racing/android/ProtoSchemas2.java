/*
 * Exposes two schema singletons: the lite one is created directly, while the full one is loaded by
 * reflection when its class can be found.
 */
package mobi.briderix.racing.android;

public final class ProtoSchemas2 {
    public static final InstanceFactorySchema FULL_SCHEMA = ProtoSchemas2.loadSchemaForFullRuntime();
    public static final InstanceFactorySchema LITE_SCHEMA = new InstanceFactorySchema();

    public static InstanceFactorySchema getLiteSchema() {
        return LITE_SCHEMA;
    }

    public static InstanceFactorySchema getFullSchema() {
        return FULL_SCHEMA;
    }

    private static InstanceFactorySchema loadSchemaForFullRuntime() {
        try {
            Class<?> clazz = Class.forName("com.google.protobuf.NewInstanceSchemaFull");
            return (InstanceFactorySchema)clazz.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        }
        catch (Exception exception) {
            // Any failure, including a missing class, leaves FULL_SCHEMA null, so getFullSchema
            // callers must handle null.
            return null;
        }
    }
}
