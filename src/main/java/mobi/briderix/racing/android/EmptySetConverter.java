/*
 * Kryo codec for empty sets. Its update method writes nothing, and its create method reads no
 * input and returns Collections.emptySet(), the shared immutable empty set.
 */
package mobi.briderix.racing.android;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;
import java.util.Collections;

public class EmptySetConverter extends Codec {
    public EmptySetConverter() {
        setActive(true);
    }

    @Override
    public void update(Kryo handler, Output writer, Object value) {
    }

    @Override
    public Object create(Kryo handler, Input reader, Class tClass) {
        return Collections.emptySet();
    }
}
