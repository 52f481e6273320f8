/*
 * Chooses how ReflectionSerializer reads and writes a field, based on the class passed in. Each of
 * the eight primitive types gets its own accessor. String gets ValueFieldBinding unless a custom
 * serializer is registered for String, and everything else gets UnsafeFieldAccessor.
 */
package mobi.briderix.racing.android;

import java.lang.reflect.Field;

public class FieldAdapterFactory
    implements ReflectionSerializer.AccessorFactory
{

    public FieldAdapterFactory()
    {
    }

    @Override
    public ReflectionSerializer.FieldAccessor create(Class class1, Field field, ReflectionSerializer serializer)
    {
        if (class1.isPrimitive())
        {
            if (class1 == boolean.class)
            {
                return new BooleanFieldAdapter();
            }
            if (class1 == byte.class)
            {
                return new ByteFieldAdapter();
            }
            if (class1 == char.class)
            {
                return new FieldCodec();
            }
            if (class1 == short.class)
            {
                return new ShortFieldSerializer();
            }
            if (class1 == int.class)
            {
                return new IntFieldSerializer();
            }
            if (class1 == long.class)
            {
                return new FieldAdapter();
            }
            if (class1 == float.class)
            {
                return new ObjectFieldAccessor();
            }
            if (class1 == double.class)
            {
                return new FieldBinder();
            }
            // The only primitive type left at this point is void, which gets the general accessor.
            return new UnsafeFieldAccessor(serializer);
        }
        // Strings get their own adapter unless a custom handler is registered for them
        if (class1 == String.class && (!serializer.settings.hasCustomSerializers() || !serializer.settings.getCustomSerializers().isRegistered(String.class)))
        {
            return new ValueFieldBinding();
        }
        // Reached by every reference type other than String, and by String when a custom
        // serializer is registered for it. hasCustomSerializers is tested first, so the registry
        // is only queried when custom serializers exist.
        return new UnsafeFieldAccessor(serializer);
    }
}
