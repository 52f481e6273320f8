/*
 * Adapter registry for protobuf lite messages, shared through one static instance. Only subclasses
 * of GeneratedMessageLite are supported.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.GeneratedMessageLite;

public class ProtoInfoFactory implements AdapterRegistry {
    public static final ProtoInfoFactory INSTANCE = new ProtoInfoFactory();

    public static ProtoInfoFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public TypeAdapter getAdapter(Class<?> clazz) {
        // Other classes fail with IllegalArgumentException, matching hasAdapter's false.
        if (!GeneratedMessageLite.class.isAssignableFrom(clazz)) {
            throw new IllegalArgumentException("Unsupported message type: " + clazz.getName());
        }
        try {
            // Builds the adapter from the class's default instance; any failure is rethrown as
            // RuntimeException with the class name.
            return (TypeAdapter) GeneratedMessageLite.getDefaultInstance(clazz.asSubclass(GeneratedMessageLite.class))
                    .buildMessageInfo();
        } catch (Exception e) {
            throw new RuntimeException("Unable to get message info for " + clazz.getName(), e);
        }
    }

    @Override
    public boolean hasAdapter(Class<?> clazz) {
        return GeneratedMessageLite.class.isAssignableFrom(clazz);
    }
}
