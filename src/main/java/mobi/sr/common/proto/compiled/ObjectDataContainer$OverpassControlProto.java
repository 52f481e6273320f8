package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf type {@code OverpassControlProto}
 */
public  final class ObjectDataContainer$OverpassControlProto extends
        GeneratedMessageLite<
                ObjectDataContainer$OverpassControlProto, ObjectDataContainer$OverpassControlProto.OverpassControlBuilder> implements
        MessageLiteOrBuilder {
    private ObjectDataContainer$OverpassControlProto() {
        type_ = 0;
    }
    /**
     * Values of the {@code type} field.
     */
    public enum RollerMode
            implements Internal.EnumLite {
        /**
         * {@code BLOCK_ROLLERS = 0;}
         */
        BLOCK_ROLLERS(0),
        /**
         * {@code RELEASE_ROLLERS = 1;}
         */
        RELEASE_ROLLERS(1),
        ;

        @Override
        public final int getNumber() {
            return value;
        }

        public static RollerMode forNumber(int value) {
            switch (value) {
                case 0: return BLOCK_ROLLERS;
                case 1: return RELEASE_ROLLERS;
                default: return null;
            }
        }

        public static final Internal.EnumLiteMap<
                RollerMode> internalValueMap =
                new Internal.EnumLiteMap<RollerMode>() {
                    @Override
                    public RollerMode findValueByNumber(int number) {
                        return RollerMode.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier getVerifier() {
            return RollerModeVerifier.INSTANCE;
        }

        public static final class RollerModeVerifier implements
                Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new RollerModeVerifier();
            @Override
            public boolean isInRange(int number) {
                return RollerMode.forNumber(number) != null;
            }
        }

        public final int value;

        private RollerMode(int value) {
            this.value = value;
        }
    }

    private int bitField0_;
    public static final int TYPE_FIELD_NUMBER = 1;
    private int type_;
    /**
     * <code>type = 1</code>
     */
    public boolean hasType() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>type = 1</code>
     */
    public RollerMode getType() {
        RollerMode result = RollerMode.forNumber(type_);
        return result == null ? RollerMode.BLOCK_ROLLERS : result;
    }
    /**
     * <code>type = 1</code>
     */
    private void setType(RollerMode value) {
        type_ = value.getNumber();
        bitField0_ |= 0x00000001;
    }
    /**
     * <code>type = 1</code>
     */
    private void clearType() {
        bitField0_ = (bitField0_ & ~0x00000001);
        type_ = 0;
    }

    public static ObjectDataContainer$OverpassControlProto parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ObjectDataContainer$OverpassControlProto parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ObjectDataContainer$OverpassControlProto parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ObjectDataContainer$OverpassControlProto parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ObjectDataContainer$OverpassControlProto parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ObjectDataContainer$OverpassControlProto parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ObjectDataContainer$OverpassControlProto parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ObjectDataContainer$OverpassControlProto parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ObjectDataContainer$OverpassControlProto parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ObjectDataContainer$OverpassControlProto parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ObjectDataContainer$OverpassControlProto parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ObjectDataContainer$OverpassControlProto parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OverpassControlBuilder newBuilder() {
        return (OverpassControlBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static OverpassControlBuilder newBuilder(ObjectDataContainer$OverpassControlProto prototype) {
        return (OverpassControlBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code OverpassControlProto}
     */
    public static final class OverpassControlBuilder extends
            GeneratedMessageLite.Builder<
                    ObjectDataContainer$OverpassControlProto, OverpassControlBuilder> implements
            MessageLiteOrBuilder {
        // Construct using ObjectDataContainer$OverpassControlProto.newBuilder()
        public OverpassControlBuilder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>type = 1</code>
         */
        public OverpassControlBuilder setType(RollerMode value) {
            copyOnWrite();
            instance.setType(value);
            return this;
        }
    }
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ObjectDataContainer$OverpassControlProto();
            }
            case NEW_BUILDER: {
                return new OverpassControlBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "type_",
                        RollerMode.getVerifier(),
                };
                String info =
                        "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u180c\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<ObjectDataContainer$OverpassControlProto> parser = PARSER;
                if (parser == null) {
                    synchronized (ObjectDataContainer$OverpassControlProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<ObjectDataContainer$OverpassControlProto>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final ObjectDataContainer$OverpassControlProto DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new ObjectDataContainer$OverpassControlProto();
        GeneratedMessageLite.registerDefaultInstance(ObjectDataContainer$OverpassControlProto.class, DEFAULT_INSTANCE);
    }

    public static ObjectDataContainer$OverpassControlProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ObjectDataContainer$OverpassControlProto> PARSER;

    public static Parser<ObjectDataContainer$OverpassControlProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
