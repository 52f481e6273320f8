/*
 * Kryo codec for EnumSet that writes the enum's class registration, the element count and then
 * each element with that enum's own serializer; reading rebuilds an empty set of the read type and
 * adds the elements back in the same order.
 */
package mobi.briderix.racing.android;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.KryoException;
import com.esotericsoftware.kryo.Registration;
import com.esotericsoftware.kryo.Serializer;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;
import java.util.EnumSet;
import java.util.Iterator;

@SuppressWarnings("unchecked")
public class EnumSetSerializer extends Codec<EnumSet> {
    @Override
    public EnumSet create(Kryo serializer, Input stream, Class<EnumSet> type) {
        Registration description = serializer.readClass(stream);
        Class<? extends Enum> enumType = description.getType();
        EnumSet values = EnumSet.noneOf(enumType);
        Serializer deserializable = description.getSerializer();
        // The count is read after the class, matching the write order in update.
        int length = stream.readVarInt(true);

        for (int i = 0; i < length; i++) {
            values.add(deserializable.read(serializer, stream, null));
        }

        return values;
    }

    @Override
    public void update(Kryo serializer, Output locator, EnumSet object) {
        Registration description;

        // An empty set has no element to take the enum class from, so its complement, which holds
        // every constant, supplies one; an enum with no constants cannot be written and throws.
        if (object.isEmpty()) {
            EnumSet uncompressed = EnumSet.complementOf(object);

            if (uncompressed.isEmpty()) {
                throw new KryoException("An EnumSet must have a defined Enum to be serialized.");
            }

            description = serializer.writeClass(locator, uncompressed.iterator().next().getClass());
        } else {
            description = serializer.writeClass(locator, object.iterator().next().getClass());
        }

        Serializer serializable = description.getSerializer();
        locator.writeVarInt(object.size(), true);
        Iterator iterator = object.iterator();

        while (iterator.hasNext()) {
            serializable.write(serializer, locator, iterator.next());
        }
    }
}
