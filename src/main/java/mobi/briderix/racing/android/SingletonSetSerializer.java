/*
 * Kryo codec for sets of one element: update writes that element with its class, and create reads
 * it back wrapped in Collections.singleton, an immutable set.
 */
package mobi.briderix.racing.android;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;
import java.util.Collections;
import java.util.Set;

public class SingletonSetSerializer extends Codec<Set> {

    {
        setActive(true);
    }

    @Override
    public Set create(final Kryo serializer, final Input reader, Class vclass) {
        return Collections.singleton(serializer.readClassAndObject(reader));
    }

    @Override
    public void update(final Kryo serializer, final Output writer, final Set value) {
        // Only the first element is written; an empty set throws NoSuchElementException.
        serializer.writeClassAndObject(writer, value.iterator().next());
    }
}
