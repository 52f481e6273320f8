/*
 * A generated message holding a state number, a settings header, a payload object and a value.
 * Static setters write fields and set presence bits in bitField. handleMethod answers the message
 * runtime's requests by number: initialization status, schema info, new instances, builders and
 * the default instance. One default instance, created and registered in the static block, backs
 * newBuilder and parseFrom.
 */
package mobi.briderix.racing.android;

public final class ProgressProto extends GeneratedMessage implements ValueHolder10 {
    private static final ProgressProto DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 marks state as set and 2 marks header as set.
     */
    private int bitField;
    private Object payload;
    private RollerSettingsMessage header;
    private int state;
    private int value = 0;

    static {
        ProgressProto progressProto = new ProgressProto();
        DEFAULT_INSTANCE = progressProto;
        GeneratedMessage.registerDefault(ProgressProto.class, progressProto);
    }

    public static ProgressProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProgressProtoBuilder newBuilder() {
        // Builders come from the shared default instance.
        return (ProgressProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProgressProto parseFrom(byte[] bytes, ProtoExtensionRegistry extensionRegistryLite) throws ProtoParseException {
        return (ProgressProto) GeneratedMessage.parseBytes(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static void setHeader(ProgressProto progressProto, RollerSettingsMessage value) {
        // getClass throws NullPointerException on a null header, so null is refused before
        // anything is stored.
        value.getClass();
        progressProto.header = value;
        progressProto.bitField |= 2;
    }

    // Stores the enum number shifted down by one
    public static void setState(ProgressProto progressProto, int value) {
        progressProto.state = value - 1;
        // Marks state as present.
        progressProto.bitField |= 1;
    }

    @Override
    public final Object handleMethod(int method, Object arg0, Object arg1) {
        // Cases follow method minus one: 1 returns byte 1, 3 builds the schema info from the
        // default instance, a verifier and SettingsProto, 4 a new message, 5 a new builder and 6
        // the default instance; 2 and any other number return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objectArr = {"", "", "", "", ProgressEnumVerifier.INSTANCE, "", SettingsProto.class};
                return GeneratedMessage.buildInfo(DEFAULT_INSTANCE,
                        "", objectArr);
            case 3:
                return new ProgressProto();
            case 4:
                return new ProgressProtoBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
