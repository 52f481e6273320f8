/*
 * Reads and writes one byte-typed field of an object through Kryo streams, locating the field by
 * the inherited offset.
 */
package mobi.briderix.racing.android;

import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;

public final class ByteFieldAdapter extends BaseEventListener {
    @Override
    public void readValue(Input byteArrayReader, Object obj) {
        FieldAccess.putByte(obj, this.offset, byteArrayReader.readByte());
    }

    @Override
    public void writeValue(Output binaryWriter, Object obj) {
        // Writes exactly one byte, matching the single readByte in readValue.
        binaryWriter.writeByte(FieldAccess.getByte(obj, this.offset));
    }
}
