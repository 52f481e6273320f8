package mobi.briderix.racing.android;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;

import java.math.BigInteger;

/** Serializes {@link BigInteger} values as a length prefix followed by their two's-complement bytes. */
public class BigIntegerSerializer extends Codec<BigInteger> {

    @Override
    public void update(Kryo serializer, Output output, BigInteger bigInteger) {
        // A length of 0 marks a null value; otherwise the length is the byte count plus one.
        if (bigInteger == null) {
            output.writeVarInt(0, true);
            return;
        }
        byte[] digits = bigInteger.toByteArray();
        // One is added so that a length of 0 can mean null. toByteArray never returns an empty
        // array, even for zero. For example, 255 gives the bytes 00 FF, and 3 is written.
        output.writeVarInt(digits.length + 1, true);
        output.writeBytes(digits);
    }

    @Override
    public BigInteger create(Kryo serializer, Input input, Class<BigInteger> type) {
        BigInteger bigInteger = null;
        int length = input.readVarInt(true);
        if (length != 0) {
            // Subtracts the one added in write.
            byte[] bytes = input.readBytes(length - 1);
            bigInteger = new BigInteger(bytes);
        }
        return bigInteger;
    }

    {
        setActive(true);
        setEnabled(true);
    }
}
