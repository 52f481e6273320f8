/*
 * A protobuf-lite message class whose only behaviour is dynamicMethod, which the ProtoMessageBase
 * runtime calls with an operation number. The static block registers the shared default instance
 * with that runtime.
 */
package mobi.briderix.racing.android;

public final class CarNumberProto extends ProtoMessageBase implements ValueHolder10 {
    private static final SerializableMarker SCHEMA = new DefaultSerializableMarker();

    private static final CarNumberProto DEFAULT_INSTANCE = new CarNumberProto();

    private int bitField0_;
    private int intValue_;
    private RollerSettingsMessage messageValue_;
    private boolean boolValue_;
    private boolean flagArrayValue_;
    private String stringValue_ = "";
    private ProtoLiteView listValue_ = ProtoMessageBase.emptyLiteView();
    private ProtoList mapValue_ = ProtoMessageBase.emptyProtoList();

    static {
        ProtoMessageBase.registerDefaultInstance(CarNumberProto.class, DEFAULT_INSTANCE);
    }

    public static CarNumberProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(final int method, final Object arg0, final Object arg1) {
        // The switch uses method minus one. Method 1 returns the byte 1, method 3 builds message
        // info from the default instance and the object array, method 4 makes a new instance,
        // method 5 a builder and method 6 returns the default instance. Any other number,
        // including 2, returns null.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                final Object[] array = new Object[] { "", "", "", SingleEnumVerifier.INSTANCE, "", EnumListVerifier.INSTANCE, "", RepeatedItemMessage.class, "", "", "" };
                return ProtoMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", array);
            }
            case 3: {
                return new CarNumberProto();
            }
            case 4: {
                return new CarNumberProtoBuilder(null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }
}
