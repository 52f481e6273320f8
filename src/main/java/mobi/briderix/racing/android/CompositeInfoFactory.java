/*
 * Answers message-schema lookups by asking the wrapped registries in array order and returning the
 * first one that reports support. The array must hold at least two registries. A type found in
 * neither ends in UnsupportedOperationException from findFactory, or false from hasFactory.
 */
package mobi.briderix.racing.android;

/**
 * Combines {@link SerializerRegistry} instances into a single one.
 */
public final class CompositeInfoFactory implements SerializerRegistry {
    /**
     * Stored as passed in, so later changes made to the caller's array are seen by lookups.
     */
    public final SerializerRegistry[] factories;

    public CompositeInfoFactory(SerializerRegistry... factories) {
        this.factories = factories;
    }

    // Only the first two factories are consulted.
    @Override
    public final MessageSchemaInfo findFactory(Class type) {
        for (int i = 0; i < 2; i++) {
            SerializerRegistry factory = factories[i];
            // Checking hasFactory before findFactory means a registry is only asked for types it
            // claims, and the first match wins.
            if (factory.hasFactory(type)) {
                return factory.findFactory(type);
            }
        }
        throw new UnsupportedOperationException(
                "No factory is available for message type: " + type.getName());
    }

    @Override
    public final boolean hasFactory(Class type) {
        for (int i = 0; i < 2; i++) {
            if (factories[i].hasFactory(type)) {
                return true;
            }
        }
        return false;
    }
}
