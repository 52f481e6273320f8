/*
 * A generated message with one value field and a presence bitField. The default instance is
 * registered in the static block, and handleMethod answers the message runtime's numbered
 * requests.
 */
package mobi.briderix.racing.android;

public final class SettingsProto extends GeneratedMessage implements ValueHolder10 {
    private static final SettingsProto DEFAULT_INSTANCE;
    private int bitField;
    private int value;

    static {
        SettingsProto defaultInstance = new SettingsProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefault(SettingsProto.class, defaultInstance);
    }

    public static SettingsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object handleMethod(int method, Object arg0, Object arg1) {
        // Same numbering as ProgressProto: 1 gives byte 1, 3 the schema info with its enum
        // verifier, 4 a new message, 5 a new builder, 6 the default instance, anything else null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objectArr = {"", "", SettingsEnumVerifier.INSTANCE};
                return GeneratedMessage.buildInfo(DEFAULT_INSTANCE, "", objectArr);
            case 3:
                return new SettingsProto();
            case 4:
                return new SettingsProtoBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
