/*
 * Kryo codec for boolean arrays: it writes a variable-length count and then one boolean per
 * element, and null is written as count 0.
 */
package mobi.briderix.racing.android;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;

public class BooleanArraySerializer extends Codec<boolean[]> {

    public BooleanArraySerializer() {
        super.setEnabled(true);
    }

    @Override
    public boolean[] create(Kryo manager, Input in, Class<boolean[]> type) {
        // A stored 0 returns null; any other value n reads n - 1 booleans.
        int length = in.readVarInt(true);
        if (length == 0) {
            return null;

        } else {
            // Stored length is offset by one so that 0 can mark null.
            length -= 1;
            boolean[] array = new boolean[length];
            for (int index = 0; index < length; index++) {
                array[index] = in.readBoolean();
            }

            return array;
        }
    }

    @Override
    public void update(Kryo manager, Output out, boolean[] object) {
        // For example {true, false} writes 3 and two booleans, while an empty array writes 1 and
        // nothing else, which keeps it distinct from null.
        int length = (object != null) ? object.length + 1 : 0;
        out.writeVarInt(length, true);
        if (length == 0) {
            return;
        }

        for (int index = 0; index < object.length; index++) {
            out.writeBoolean(object[index]);
        }
    }
}
