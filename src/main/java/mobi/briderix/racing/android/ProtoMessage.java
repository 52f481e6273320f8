/*
 * Protocol-buffer-style message with a single default instance, which is created and registered
 * with GeneratedMessage when the class loads. Builders are made from that default. The base class
 * gets message info, new instances and builders by calling dynamicMethod with a numeric selector.
 */
package mobi.briderix.racing.android;

public final class ProtoMessage extends GeneratedMessage implements ValueHolder10 {
    private static final ProtoMessage DEFAULT_INSTANCE;
    // Field names are resolved reflectively through the message info.
    private int zzd;
    private Object zzf;
    private int zzg;
    private int zze = 0;

    static {
        ProtoMessage protoMessage = new ProtoMessage();
        DEFAULT_INSTANCE = protoMessage;
        GeneratedMessage.registerDefaultInstance(ProtoMessage.class, protoMessage);
    }

    /**
     * Stores one less than the given value and sets bit 1 in zzd; setLevel(m, 3) leaves zzg at 2.
     */
    public static void setLevel(ProtoMessage protoMessage, int i) {
        protoMessage.zzg = i - 1;
        protoMessage.zzd |= 1;
    }

    public static ProtoBuilderSetValue newBuilder() {
        return (ProtoBuilderSetValue) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The selector is shifted down by one: 0 returns byte 1, 2 the message info, 3 a new empty
        // message, 4 a new builder and 5 the shared default, while 1 and any other value return
        // null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", LevelVerifier.INSTANCE, SettingsProto.class, SaleMessage.class});
            case 3:
                return new ProtoMessage();
            case 4:
                return new ProtoBuilderSetValue(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
