/*
 * Kryo codec for char arrays that writes a length prefix offset by one, so that a prefix of zero
 * can stand for null.
 */
package mobi.briderix.racing.android;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;

public class CharArraySerializer extends Codec<char[]> {
    public CharArraySerializer() {
        setEnabled(true);
    }

    @Override
    public char[] create(Kryo serializer, Input stream, Class<char[]> type) {
        // Prefix 0 means null; otherwise the array holds the prefix minus one chars, e.g. prefix 4
        // reads 3 chars.
        int lengthPlusOne = stream.readVarInt(true);

        if (lengthPlusOne == 0)
        {
            return null;
        }

        return stream.readChars(lengthPlusOne - 1);
    }

    @Override
    public void update(Kryo serializer, Output locator, char[] object) {
        if (object == null)
        {
            locator.writeVarInt(0, true);
        }
        else
        {
            // A 3-char array writes prefix 4 and then its chars; an empty array writes prefix 1
            // and no chars.
            locator.writeVarInt(object.length + 1, true);
            locator.writeChars(object, 0, object.length);
        }
    }
}
