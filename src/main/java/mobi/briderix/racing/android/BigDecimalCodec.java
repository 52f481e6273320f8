/*
 * Serializes BigDecimal values with Kryo as the unscaled BigInteger, written through the held
 * BigIntegerSerializer, followed by the int scale; 12.34 goes out as 1234 and then 2.
 */
package mobi.briderix.racing.android;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;

import java.math.BigDecimal;
import java.math.BigInteger;

public class BigDecimalCodec extends Codec<BigDecimal> {
    public BigIntegerSerializer integerSerializer;

    public BigDecimalCodec() {
        super();
        this.integerSerializer = new BigIntegerSerializer();
        this.setEnabled(true);
        this.setActive(true);
    }

    @Override
    public BigDecimal create(Kryo binarySerializer, Input reader, Class<BigDecimal> actualClass) {
        BigInteger unscaledValue = this.integerSerializer.create(binarySerializer, reader, null);
        if (unscaledValue == null)
            return null;
        // The scale is read only after a non-null unscaled value, matching update, which writes no
        // scale for null.
        int scale = reader.readInt(false);
        return new BigDecimal(unscaledValue, scale);
    }

    @Override
    public void update(Kryo binarySerializer, Output writer, BigDecimal value) {
        if (value == null) {
            // Null writes just a varint 0 and returns before any scale is written.
            writer.writeVarInt(0, true);
            return;
        }
        this.integerSerializer.update(binarySerializer, writer, value.unscaledValue());
        writer.writeInt(value.scale(), false);
    }
}
