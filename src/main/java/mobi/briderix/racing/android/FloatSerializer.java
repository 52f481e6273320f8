/*
 * Kryo codec for boxed Float values, stored as one four-byte float; update unboxes, so a null
 * Float throws NullPointerException.
 */
package mobi.briderix.racing.android;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;

public class FloatSerializer extends Codec<Float> {

    public FloatSerializer() {
        setActive(true);
    }

    @Override
    public Float create(Kryo pool, Input buffer, Class<Float> cls) {
        return buffer.readFloat();
    }

    @Override
    public void update(Kryo pool, Output buffer, Float f) {
        buffer.writeFloat(f.floatValue());
    }

}
