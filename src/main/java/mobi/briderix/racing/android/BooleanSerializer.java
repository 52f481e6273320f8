/*
 * A Kryo codec that stores a Boolean as one boolean value and reads it back the same way; the
 * constructor marks the codec active.
 */
package mobi.briderix.racing.android;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;

public class BooleanSerializer extends Codec<Boolean> {

    public BooleanSerializer() {
        setActive(true);
    }

    @Override
    public Boolean create(Kryo serializer, Input in, Class<Boolean> declared) {
        return in.readBoolean();
    }

    @Override
    public void update(Kryo serializer, Output out, Boolean data) {
        // Unboxing means data must not be null here.
        out.writeBoolean(data);
    }

}
