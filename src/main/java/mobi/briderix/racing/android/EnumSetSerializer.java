package mobi.briderix.racing.android;

import java.util.EnumSet;
import java.util.Iterator;

@SuppressWarnings("unchecked")
public class EnumSetSerializer extends Codec<EnumSet> {
    @Override
    public EnumSet create(BinarySerializer serializer, ByteArrayReader stream, Class<EnumSet> type) {
        TypeDescriptor description = serializer.readDescriptor(stream);
        Class<? extends Enum> enumType = description.getType();
        EnumSet values = EnumSet.noneOf(enumType);
        Codec deserializable = description.getCodec();
        int length = stream.readCount(true);

        for (int i = 0; i < length; i++) {
            values.add(deserializable.create(serializer, stream, null));
        }

        return values;
    }

    @Override
    public void update(BinarySerializer serializer, BinaryWriter locator, EnumSet object) {
        TypeDescriptor description;

        // An empty set has no element to take the enum class from, so it is taken from the
        // complement, which holds every constant. An enum with no constants cannot be written.
        if (object.isEmpty()) {
            EnumSet uncompressed = EnumSet.complementOf(object);

            if (uncompressed.isEmpty()) {
                throw new FieldAccessException("An EnumSet must have a defined Enum to be serialized.");
            }

            description = serializer.describe(locator, uncompressed.iterator().next().getClass());
        } else {
            description = serializer.describe(locator, object.iterator().next().getClass());
        }

        Codec serializable = description.getCodec();
        locator.writeCount(object.size(), true);
        Iterator iterator = object.iterator();

        while (iterator.hasNext()) {
            serializable.update(serializer, locator, iterator.next());
        }
    }
}
