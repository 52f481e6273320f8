/*
 * Builds a Codec for a target type by reflection. It tries a constructor taking (Kryo, Class),
 * then (Kryo), then (Class), and falls back to the no-argument one. The first constructor found is
 * used. Any failure while creating the instance is rethrown as an IllegalArgumentException that
 * names the codec class and the target type.
 */
package mobi.briderix.racing.android;

import com.esotericsoftware.kryo.Kryo;

import java.lang.reflect.Constructor;

/**
 * Serializer provider that creates a new serializer based on given type.
 */
public class ClassSerializerProvider implements ComponentResolver {

    /**
     * The codec class instantiated on each resolve call.
     */
    public final Class<? extends Codec> serializerClass;

    /**
     * Creates a serializer provider.
     *
     * @param serializerClass the serializer class
     */
    public ClassSerializerProvider(Class<? extends Codec> serializerClass) {
        this.serializerClass = serializerClass;
    }

    public static Codec createSerializer(Kryo binarySerializer, Class<? extends Codec> serializerClass, Class<?> type) {
        try {
            try {
                Constructor<? extends Codec> constructor = serializerClass.getConstructor(Kryo.class, Class.class);
                return constructor.newInstance(binarySerializer, type);
            } catch (NoSuchMethodException e) {
                try {
                    Constructor<? extends Codec> constructor = serializerClass.getConstructor(Kryo.class);
                    return constructor.newInstance(binarySerializer);
                } catch (NoSuchMethodException e2) {
                    try {
                        Constructor<? extends Codec> constructor = serializerClass.getConstructor(Class.class);
                        return constructor.newInstance(type);
                    } catch (NoSuchMethodException e3) {
                        // Class.newInstance needs an accessible no-argument constructor; otherwise
                        // it throws and the outer catch wraps the error.
                        return serializerClass.newInstance();
                    }
                }
            }

        } catch (Exception e) {
            throw new IllegalArgumentException(
                    "Unable to create serializer \"" + serializerClass.getName() + "\" for class: " + KryoUtils.getTypeName(type),
                    e
            );
        }
    }

    /**
     * Each call builds a new codec instance from the stored class; nothing is cached.
     */
    @Override
    public Codec resolve(Kryo binarySerializer, Class<?> type) {
        return createSerializer(binarySerializer, serializerClass, type);
    }
}
