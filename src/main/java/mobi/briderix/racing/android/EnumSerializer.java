/*
 * Kryo codec that stores an enum as its ordinal in a varint, so changing the order of the
 * constants changes how stored values decode.
 */
package mobi.briderix.racing.android;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.KryoException;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;

public class EnumSerializer extends Codec<Enum> {

    public Object[] constants;

    public EnumSerializer(final Class<? extends Enum> t) {
        setActive(true);
        setEnabled(true);
        // getEnumConstants returns null for a class that is not an enum, and the check below turns
        // that into an exception.
        this.constants = t.getEnumConstants();
        if (this.constants == null) {
            throw new IllegalArgumentException("The type must be an enum: " + t);
        }
    }

    // The ordinal is written shifted by one so that 0 can encode null
    @Override
    public Enum create(Kryo serializer, Input input,
                       Class<Enum> type) {
        int v = input.readVarInt(true);
        if (v == 0) {
            return null;
        }
        v--;
        // After the shift, v must be a valid ordinal; for a three-constant enum, stored values 1
        // to 3 map to ordinals 0 to 2, and a stored 4 throws.
        if (v < 0 || v > constants.length - 1) {
            throw new KryoException(
                    "Invalid ordinal for enum \"" + type.getName() + "\": "
                    + v);
        }

        return (Enum) constants[v];
    }

    @Override
    public void update(final Kryo kryo, final Output output,
                       final Enum object) {
        if (object == null) {
            output.writeVarInt(0, true);
        } else {
            output.writeVarInt(object.ordinal() + 1, true);
        }
    }
}
