package mobi.briderix.racing.android;

/**
 * Registers serializers and looks up ComponentEntry objects by class, by id or from a byte stream.
 */
public interface ServiceLocator {
    void register(BinarySerializer componentSerializer);

    ComponentEntry getComponent(Class c);

    ComponentEntry findComponent(Class c);

    ComponentEntry getResource(ByteArrayReader byteArrayReader);

    ComponentEntry getComponentFor(BinaryWriter serializationBuffer, Class clazz);

    ComponentEntry getById(int handle);

    ComponentEntry getOrCreate(ComponentEntry entry);

    void reset();
}
