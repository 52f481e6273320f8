package mobi.briderix.racing.android;

/**
 * Holds one shared ObjectSerializer built from SerializerConfig.CONFIG, which the static encode
 * uses to turn messages into bytes; subclasses supply getSerializer.
 */
public abstract class ProtoCodec3 {

    public static final ObjectSerializer CODEC = ObjectSerializer.builder()
            .configure(SerializerConfig.CONFIG)
            .build();

    public abstract ProtoMessage2 getSerializer();

    public static byte[] encode(Object message) {
        return CODEC.toByteArray(message);
    }
}
