/*
 * Protobuf-lite style message with three kinds of content: an options field whose presence is bit
 * 0 of bitField, a details field, and a single value slot whose active kind is recorded in
 * valueCase_. dispatch answers the runtime's requests for the default instance, new builders, new
 * messages and message info. The static block creates and registers the default instance when the
 * class loads, before newBuilder or getDefaultInstance can use it. The static setters write fields
 * directly on a given instance.
 */
package mobi.briderix.racing.android;

public final class RouteMessage extends LiteMessage implements LiteMessageOrBuilder {
    private int bitField;
    private PlateInfo options;
    private RouteDetails details;
    /**
     * 0 means no value is set. The setters use 2 for ProgressProto, 3 for ProtoMessage and 4 for
     * FieldValue, and each one writes the value and its case together, so setting one kind
     * replaces any other.
     */
    private int valueCase_ = 0;
    private Object value;

    private static final RouteMessage DEFAULT_INSTANCE;

    // 1: initialization check, 3: message info, 4: new message, 5: new builder, 6: default instance
    @Override
    public final Object dispatch(int method, Object arg0, Object arg1) {
        // Method codes not listed here return null.
        switch (method) {
            case 6: {
                return DEFAULT_INSTANCE;
            }
            // The builder is created with a null argument.
            case 5: {
                return new ProtoBuilderCollection(null);
            }
            case 4: {
                return new RouteMessage();
            }
            case 3: {
                // The object array is handed with the default instance to newMessageInfo to
                // describe the fields; it lists the message classes used by the value kinds and
                // the other fields.
                final Object[] quad = {
                    "",
                    "",
                    "",
                    "",
                    ProgressProto.class,
                    ProtoMessage.class,
                    FieldValue.class,
                    CarNumberProto.class,
                    ""
                };
                return LiteMessage.newMessageInfo(
                    DEFAULT_INSTANCE,
                    "",
                    quad
                );
            }
            // Reports the message as initialized without checking any field.
            case 1: {
                return (byte)1;
            }
        }
        return null;
    }

    static {
        // Registration ties the class to this single default instance, which getDefaultInstance
        // and newBuilder both return from or build on.
        DEFAULT_INSTANCE = new RouteMessage();
        LiteMessage.registerDefaultInstance(RouteMessage.class, DEFAULT_INSTANCE);
    }

    public static ProtoBuilderCollection newBuilder() {
        return (ProtoBuilderCollection) DEFAULT_INSTANCE.createBuilder();
    }

    public static RouteMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setFieldValue(RouteMessage value, FieldValue fieldValue) {
        value.value = fieldValue;
        value.valueCase_ = 4;
    }

    public static void setOptions(RouteMessage value, PlateInfo plateInfo) {
        // getClass throws NullPointerException on a null argument before any field changes, so a
        // null options value is refused.
        plateInfo.getClass();
        value.options = plateInfo;
        // Marks options as present; nothing in the shown code clears this bit.
        value.bitField |= 1;
    }

    public static void setListValue(RouteMessage value, ProgressProto proto) {
        value.value = proto;
        value.valueCase_ = 2;
    }

    public static void setMapValue(RouteMessage value, ProtoMessage snapshot) {
        value.value = snapshot;
        value.valueCase_ = 3;
    }

}
