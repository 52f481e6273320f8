/*
 * Message with an int, a string, an enum number and an extra string, whose presence is tracked by
 * bits in bitField0. The static setters set a bit and store a value, and dynamicMethod answers
 * GeneratedMessage's numbered requests for the default instance, new instances, builders and
 * message info.
 */
package mobi.briderix.racing.android;

public final class RollerSettingsMessage extends GeneratedMessage implements ValueHolder10 {
    private static final RollerSettingsMessage DEFAULT_INSTANCE = new RollerSettingsMessage();
    /**
     * Bit 1 marks intValue, 2 stringValue, 4 typeValue and 8 extraString.
     */
    private int bitField0;
    private int intValue;
    private String stringValue = "";
    private int typeValue;
    private String extraString = "";

    static {
        // Registered in the static initializer, so the default instance can be looked up by class
        // as soon as the class loads.
        GeneratedMessage.registerDefaultInstance(RollerSettingsMessage.class, DEFAULT_INSTANCE);
    }

    public static void setIntValue(RollerSettingsMessage message, int value) {
        message.bitField0 |= 1;
        message.intValue = value;
    }

    public static void setStringValue(RollerSettingsMessage message, String value) {
        // getClass throws NullPointerException for a null value, so a null string is rejected
        // before its bit is set.
        value.getClass();
        message.bitField0 |= 2;
        message.stringValue = value;
    }

    public static void setExtraString(RollerSettingsMessage message, String value) {
        message.bitField0 |= 8;
        message.extraString = value;
    }

    public static void setTypeEnum(RollerSettingsMessage message, int value) {
        // Stores the value minus one: passing 3 keeps 2.
        message.typeValue = value - 1;
        message.bitField0 |= 4;
    }

    public static CarSafeBuilder newBuilder() {
        return (CarSafeBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RollerSettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, Object object, Object object2) {
        // Requests are numbered from 1: 1 gives the byte 1, 3 the message info, 4 a new message, 5
        // a new builder and 6 the default instance; 2 and unknown numbers give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"", "", "", "", TypeVerifier.INSTANCE, ""};
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE,
                                          "",
                                          objects);
            case 3:
                return new RollerSettingsMessage();
            case 4:
                return new CarSafeBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }
}
