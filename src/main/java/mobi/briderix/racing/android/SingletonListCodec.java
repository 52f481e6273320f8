/*
 * A Kryo codec for one-element lists: it writes only the first element with its class and reads it
 * back into Collections.singletonList.
 */
package mobi.briderix.racing.android;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public class SingletonListCodec extends Codec<List> {
    public SingletonListCodec() {
        setActive(true);
    }

    @Override
    public List create(Kryo serializer, Input input, Class type) {
        return Collections.singletonList(serializer.readClassAndObject(input));
    }

    @Override
    public void update(Kryo serializer, Output output, List obj) {
        // Elements after the first are not written, and an empty list fails at get(0).
        serializer.writeClassAndObject(output, obj.get(0));
    }
}
