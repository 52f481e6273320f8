/*
 * Adapts ValueEncoder to the ValueWriter3 interface one field at a time. prepare sets the target
 * field and the null handling, then exactly one write call passes the value on to the encoder. A
 * second write before the next prepare throws ProtocolException2.
 */
package mobi.briderix.racing.android;

import java.io.IOException;

public class ValueEncoderContextImpl implements ValueWriter3 {

    public final ValueEncoder encoder;

    public FieldDescriptor target;
    public boolean valueEncoded = false;
    public boolean ignoreNulls = false;

    public ValueEncoderContextImpl(final ValueEncoder encoder) {
        this.encoder = encoder;
    }

    /**
     * Check if a value was already encoded in this context.
     */
    public final void ensureNotEncoded() {
        if (valueEncoded) {
            throw new ProtocolException2(
                    "Cannot encode a second value in the ValueEncoderContext");
        }
        // The flag is set before encoding, so a write that fails still counts as the one value for
        // this field.
        valueEncoded = true;
    }

    /**
     * Resets the context.
     */
    public void prepare(final FieldDescriptor target, boolean ignoreNulls) {
        this.valueEncoded = false;
        this.target = target;
        this.ignoreNulls = ignoreNulls;
    }

    @Override
    public ValueWriter3 writeString(final String value) throws IOException {
        ensureNotEncoded();
        encoder.encodeString(target, value, ignoreNulls);
        // Returns itself for chaining, but a chained write throws until prepare is called again.
        return this;
    }

    @Override
    public ValueWriter3 writeBoolean(final boolean value) throws IOException {
        ensureNotEncoded();
        encoder.encodeBoolean(target, value, ignoreNulls);
        return this;
    }
}
