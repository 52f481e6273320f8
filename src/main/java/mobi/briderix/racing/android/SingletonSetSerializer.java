package mobi.briderix.racing.android;

import java.util.Collections;
import java.util.Set;

public class SingletonSetSerializer extends Codec<Set> {

    {
        setActive(true);
    }

    @Override
    public Set create(final BinarySerializer serializer, final ByteArrayReader reader, Class vclass) {
        // The result is an immutable set.
        return Collections.singleton(serializer.readObject(reader));
    }

    @Override
    public void update(final BinarySerializer serializer, final BinaryWriter writer, final Set value) {
        // Writes only the first element with no count, matching create, which reads exactly one.
        // An empty set throws here.
        serializer.writeObject(writer, value.iterator().next());
    }
}
