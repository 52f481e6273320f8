package mobi.sr.common.proto.compiled;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.DefaultConstructorMarker;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RollersDataContainer$RollersControlProto extends GeneratedMessageLite<RollersDataContainer$RollersControlProto, RollersDataContainer$RollersControlProto.Builder> implements MessageLiteOrBuilder {
    private static final RollersDataContainer$RollersControlProto DEFAULT_INSTANCE = new RollersDataContainer$RollersControlProto();
    private static volatile Parser<RollersDataContainer$RollersControlProto> PARSER = null;
    public static final int TYPE_FIELD_NUMBER = 1;
    private int bitField0_;
    private int type_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<RollersDataContainer$RollersControlProto, Builder> implements MessageLiteOrBuilder {
        public Builder(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Builder() {
            super(RollersDataContainer$RollersControlProto.DEFAULT_INSTANCE);
        }
    }

    public enum Type implements Internal.EnumLite {
        BLOCK_DYNO_ROLLERS(0),
        RELEASE_DYNO_ROLLERS(1);

        public static final Internal.EnumLiteMap<Type> internalValueMap = new Internal.EnumLiteMap<Type>() {
            @Override
            public Type findValueByNumber(int number) {
                return Type.forNumber(number);
            }
        };
        public final int value;

        Type(int value) {
            this.value = value;
        }

        public static Type forNumber(int number) {
            if (number != 0) {
                if (number != 1) {
                    return null;
                }
                return RELEASE_DYNO_ROLLERS;
            }
            return BLOCK_DYNO_ROLLERS;
        }

        public static Internal.EnumVerifier getVerifier() {
            return TypeVerifier.INSTANCE;
        }

        @Override
        public final int getNumber() {
            return value;
        }

        // Accepts only numbers that map to a known Type.
        public static final class TypeVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new TypeVerifier();

            @Override
            public boolean isInRange(int number) {
                return Type.forNumber(number) != null;
            }
        }
    }

    private RollersDataContainer$RollersControlProto() {
    }

    private void clearType() {
        this.bitField0_ &= -2;
        this.type_ = 0;
    }

    public static RollersDataContainer$RollersControlProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RollersDataContainer$RollersControlProto parseDelimitedFrom(InputStream input) throws IOException {
        return (RollersDataContainer$RollersControlProto) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RollersDataContainer$RollersControlProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (RollersDataContainer$RollersControlProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<RollersDataContainer$RollersControlProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setType(Type value) {
        this.type_ = value.getNumber();
        this.bitField0_ |= 1;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RollersDataContainer$RollersControlProto();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u180c\0", new Object[]{"bitField0_", "type_", Type.getVerifier()});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RollersDataContainer$RollersControlProto> parser = PARSER;
                if (parser == null) {
                    synchronized (RollersDataContainer$RollersControlProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public Type getType() {
        Type result = Type.forNumber(this.type_);
        return result == null ? Type.BLOCK_DYNO_ROLLERS : result;
    }

    public boolean hasType() {
        return (this.bitField0_ & 1) != 0;
    }

    public static Builder newBuilder(RollersDataContainer$RollersControlProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static RollersDataContainer$RollersControlProto parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RollersDataContainer$RollersControlProto) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RollersDataContainer$RollersControlProto parseFrom(ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RollersDataContainer$RollersControlProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RollersDataContainer$RollersControlProto parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
        return (RollersDataContainer$RollersControlProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RollersDataContainer$RollersControlProto parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RollersDataContainer$RollersControlProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RollersDataContainer$RollersControlProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (RollersDataContainer$RollersControlProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RollersDataContainer$RollersControlProto parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RollersDataContainer$RollersControlProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RollersDataContainer$RollersControlProto parseFrom(InputStream input) throws IOException {
        return (RollersDataContainer$RollersControlProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RollersDataContainer$RollersControlProto parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RollersDataContainer$RollersControlProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RollersDataContainer$RollersControlProto parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return (RollersDataContainer$RollersControlProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RollersDataContainer$RollersControlProto parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RollersDataContainer$RollersControlProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(RollersDataContainer$RollersControlProto.class, DEFAULT_INSTANCE);
    }
}
