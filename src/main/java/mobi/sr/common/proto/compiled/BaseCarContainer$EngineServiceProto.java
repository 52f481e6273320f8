package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.AccessMarker;
import com.google.protobuf.Parser;
import mobi.briderix.racing.android.RestoreType;

/**
 * Protobuf type {@code EngineServiceProto}
 */
public final class BaseCarContainer$EngineServiceProto extends
        GeneratedMessageLite<BaseCarContainer$EngineServiceProto, BaseCarContainer$EngineServiceProto.Builder> implements
        EngineServiceProtoOrBuilder {
    private BaseCarContainer$EngineServiceProto() {
        type_ = 1;
    }

    private int bitField0_;
    public static final int TYPE_FIELD_NUMBER = 1;
    private int type_;

    public boolean hasType() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    public BaseCarContainer$BaseEnginePartProto.EnginePartType getType() {
        BaseCarContainer$BaseEnginePartProto.EnginePartType result =
                BaseCarContainer$BaseEnginePartProto.EnginePartType.forNumber(type_);
        return result == null ? BaseCarContainer$BaseEnginePartProto.EnginePartType.PISTON : result;
    }

    private void setType(BaseCarContainer$BaseEnginePartProto.EnginePartType value) {
        type_ = value.getNumber();
        bitField0_ |= 0x00000001;
    }

    private void clearType() {
        bitField0_ = (bitField0_ & ~0x00000001);
        type_ = 1;
    }

    public static final int COMMAND_FIELD_NUMBER = 2;
    private int command_;

    public boolean hasCommand() {
        return ((bitField0_ & 0x00000002) != 0);
    }

    public RestoreType getCommand() {
        RestoreType result = RestoreType.forNumber(command_);
        return result == null ? RestoreType.RESTORE_WEAR : result;
    }

    private void setCommand(RestoreType value) {
        command_ = value.getNumber();
        bitField0_ |= 0x00000002;
    }

    private void clearCommand() {
        bitField0_ = (bitField0_ & ~0x00000002);
        command_ = 0;
    }

    public static void access$22700(BaseCarContainer$EngineServiceProto proto,
            BaseCarContainer$BaseEnginePartProto.EnginePartType value) {
        proto.setType(value);
    }

    public static void access$22800(BaseCarContainer$EngineServiceProto proto) {
        proto.clearType();
    }

    public static void access$22900(BaseCarContainer$EngineServiceProto proto, RestoreType value) {
        proto.setCommand(value);
    }

    public static void access$23000(BaseCarContainer$EngineServiceProto proto) {
        proto.clearCommand();
    }

    @java.lang.Override
    @SuppressWarnings("unchecked")
    public final java.lang.Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BaseCarContainer$EngineServiceProto();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                {
                    java.lang.Object[] objects = new java.lang.Object[]{
                            "bitField0_",
                            "type_",
                            BaseCarContainer$BaseEnginePartProto.EnginePartType.getVerifier(),
                            "command_",
                            RestoreType.verifier(),
                    };
                    java.lang.String info =
                            "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000" +
                                    "\u0001\u180c\u0000\u0002\u180c\u0001";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
            case GET_DEFAULT_INSTANCE:
                {
                    return DEFAULT_INSTANCE;
                }
            case GET_PARSER:
                {
                    Parser<BaseCarContainer$EngineServiceProto> parser = PARSER;
                    if (parser == null) {
                        synchronized (BaseCarContainer$EngineServiceProto.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<BaseCarContainer$EngineServiceProto>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            case GET_MEMOIZED_IS_INITIALIZED:
                {
                    return Byte.valueOf((byte) 1);
                }
            case SET_MEMOIZED_IS_INITIALIZED:
                {
                    return null;
                }
        }
        throw new UnsupportedOperationException();
    }

    /**
     * Protobuf type {@code EngineServiceProto}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<BaseCarContainer$EngineServiceProto, Builder> implements
            EngineServiceProtoOrBuilder {
        public Builder(AccessMarker marker) {
            this();
        }

        // Construct using BaseCarContainer$EngineServiceProto.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

    }

    private static final BaseCarContainer$EngineServiceProto DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new BaseCarContainer$EngineServiceProto();
        registerDefaultInstance(BaseCarContainer$EngineServiceProto.class, DEFAULT_INSTANCE);
    }

    private static volatile Parser<BaseCarContainer$EngineServiceProto> PARSER;

    public static BaseCarContainer$EngineServiceProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<BaseCarContainer$EngineServiceProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(BaseCarContainer$EngineServiceProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static BaseCarContainer$EngineServiceProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseCarContainer$EngineServiceProto parseDelimitedFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BaseCarContainer$EngineServiceProto parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseCarContainer$EngineServiceProto parseFrom(ByteBuffer data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseCarContainer$EngineServiceProto parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseCarContainer$EngineServiceProto parseFrom(ByteString data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseCarContainer$EngineServiceProto parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseCarContainer$EngineServiceProto parseFrom(byte[] data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseCarContainer$EngineServiceProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseCarContainer$EngineServiceProto parseFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BaseCarContainer$EngineServiceProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseCarContainer$EngineServiceProto parseFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
