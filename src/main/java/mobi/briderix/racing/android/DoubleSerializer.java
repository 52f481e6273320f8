/*
 * Kryo codec that writes a Double as its raw eight-byte value and reads it back.
 */
package mobi.briderix.racing.android;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;

public class DoubleSerializer extends Codec<Double> {

    public DoubleSerializer() {
        super.setActive(true);
    }

    @Override
    public Double create(Kryo manager, Input in, Class<Double> type) {
        return in.readDouble();
    }

    @Override
    public void update(Kryo manager, Output out, Double object) {
        // The Double is unboxed here, so object must be non-null.
        out.writeDouble(object);
    }
}
