/*
 * Protobuf-lite style message with one shared default instance, registered with GeneratedMessage
 * when the class loads. dynamicMethod answers the runtime's requests by method number.
 */
package mobi.briderix.racing.android;

public final class SettingsMessage extends GeneratedMessage implements ValueHolder10 {
    private static final SettingsMessage defaultInstance = new SettingsMessage();
    private int bits;
    private boolean flagOne_;
    private boolean flagTwo_;

    static {
        GeneratedMessage.registerDefaultInstance(SettingsMessage.class, defaultInstance);
    }

    public static SettingsMessage getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // Subtracting one maps method numbers to cases. Number 1 reports initialized as byte 1, 3
        // builds the message info, 4 makes a new instance, 5 a builder, and 6 returns the default
        // instance. Number 2 and any unknown number return null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] fields = {"", "", ""};
                return GeneratedMessage.newMessageInfo(defaultInstance, "", fields);
            case 3:
                return new SettingsMessage();
            case 4:
                return new SettingsBuilder(null);
            case 5:
                return defaultInstance;
        }
    }
}
