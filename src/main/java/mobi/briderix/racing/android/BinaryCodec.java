/*
 * Holds one shared ObjectSerializer, built once from EncoderConfig.CONFIG; encode turns any object
 * into bytes through it, and subclasses expose a Schema.
 */
package mobi.briderix.racing.android;

public abstract class BinaryCodec {
    public static final ObjectSerializer CODEC;
    static {
        CODEC = ObjectSerializer.builder().configure(EncoderConfig.CONFIG).build();
    }
    public abstract Schema getSchema();

    public static byte[] encode(final Object msg) {
        return CODEC.toByteArray(msg);
    }
}
