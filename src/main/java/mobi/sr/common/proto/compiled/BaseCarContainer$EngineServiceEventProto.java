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
import java.util.List;

import mobi.briderix.racing.android.AccessMarker;
import mobi.briderix.racing.android.EngineServiceEventProtoOrBuilder;
import com.google.protobuf.Parser;

/**
 * Protobuf type {@code EngineServiceEventProto}
 */
public final class BaseCarContainer$EngineServiceEventProto extends
        GeneratedMessageLite<BaseCarContainer$EngineServiceEventProto, BaseCarContainer$EngineServiceEventProto.Builder> implements
        EngineServiceEventProtoOrBuilder {
    private BaseCarContainer$EngineServiceEventProto() {
        engineService_ =
                emptyProtobufList();
    }

    private int bitField0_;
    public static final int ENGINESERVICE_FIELD_NUMBER = 1;
    private Internal.ProtobufList<mobi.sr.common.proto.compiled.BaseCarContainer$EngineServiceProto> engineService_;

    public List<mobi.sr.common.proto.compiled.BaseCarContainer$EngineServiceProto> getEngineServiceList() {
        return engineService_;
    }

    public List<? extends mobi.sr.common.proto.compiled.EngineServiceProtoOrBuilder>
            getEngineServiceOrBuilderList() {
        return engineService_;
    }

    public int getEngineServiceCount() {
        return engineService_.size();
    }

    public mobi.sr.common.proto.compiled.BaseCarContainer$EngineServiceProto getEngineService(int index) {
        return engineService_.get(index);
    }

    public mobi.sr.common.proto.compiled.EngineServiceProtoOrBuilder getEngineServiceOrBuilder(
            int index) {
        return engineService_.get(index);
    }

    private void ensureEngineServiceIsMutable() {
        Internal.ProtobufList<mobi.sr.common.proto.compiled.BaseCarContainer$EngineServiceProto> tmp = engineService_;
        if (!tmp.isModifiable()) {
            engineService_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setEngineService(int index, mobi.sr.common.proto.compiled.BaseCarContainer$EngineServiceProto value) {
        value.getClass();
        ensureEngineServiceIsMutable();
        engineService_.set(index, value);
    }

    private void addEngineService(mobi.sr.common.proto.compiled.BaseCarContainer$EngineServiceProto value) {
        value.getClass();
        ensureEngineServiceIsMutable();
        engineService_.add(value);
    }

    private void addEngineService(int index, mobi.sr.common.proto.compiled.BaseCarContainer$EngineServiceProto value) {
        value.getClass();
        ensureEngineServiceIsMutable();
        engineService_.add(index, value);
    }

    private void addAllEngineService(
            java.lang.Iterable<? extends mobi.sr.common.proto.compiled.BaseCarContainer$EngineServiceProto> values) {
        ensureEngineServiceIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, engineService_);
    }

    private void clearEngineService() {
        engineService_ = emptyProtobufList();
    }

    private void removeEngineService(int index) {
        ensureEngineServiceIsMutable();
        engineService_.remove(index);
    }

    public static final int ENGINETYPE_FIELD_NUMBER = 2;
    private int engineType_;

    public boolean hasEngineType() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    public BaseCarContainer$BaseEngineProto.EngineType getEngineType() {
        BaseCarContainer$BaseEngineProto.EngineType result =
                BaseCarContainer$BaseEngineProto.EngineType.forNumber(engineType_);
        return result == null ? BaseCarContainer$BaseEngineProto.EngineType.W12 : result;
    }

    private void setEngineType(BaseCarContainer$BaseEngineProto.EngineType value) {
        engineType_ = value.getNumber();
        bitField0_ |= 0x00000001;
    }

    private void clearEngineType() {
        bitField0_ = (bitField0_ & ~0x00000001);
        engineType_ = 0;
    }

    public static void access$23300(BaseCarContainer$EngineServiceEventProto proto, int index,
            BaseCarContainer$EngineServiceProto value) {
        proto.setEngineService(index, value);
    }

    public static void access$23400(BaseCarContainer$EngineServiceEventProto proto,
            BaseCarContainer$EngineServiceProto value) {
        proto.addEngineService(value);
    }

    public static void access$23500(BaseCarContainer$EngineServiceEventProto proto, int index,
            BaseCarContainer$EngineServiceProto value) {
        proto.addEngineService(index, value);
    }

    public static void access$23600(BaseCarContainer$EngineServiceEventProto proto, Iterable values) {
        proto.addAllEngineService(values);
    }

    public static void access$23700(BaseCarContainer$EngineServiceEventProto proto) {
        proto.clearEngineService();
    }

    public static void access$23800(BaseCarContainer$EngineServiceEventProto proto, int index) {
        proto.removeEngineService(index);
    }

    public static void access$23900(BaseCarContainer$EngineServiceEventProto proto,
            BaseCarContainer$BaseEngineProto.EngineType value) {
        proto.setEngineType(value);
    }

    public static void access$24000(BaseCarContainer$EngineServiceEventProto proto) {
        proto.clearEngineType();
    }

    @java.lang.Override
    @SuppressWarnings("unchecked")
    public final java.lang.Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BaseCarContainer$EngineServiceEventProto();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                {
                    java.lang.Object[] objects = new java.lang.Object[]{
                            "bitField0_",
                            "engineService_",
                            mobi.sr.common.proto.compiled.BaseCarContainer$EngineServiceProto.class,
                            "engineType_",
                            BaseCarContainer$BaseEngineProto.EngineType.getVerifier(),
                    };
                    java.lang.String info =
                            "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000" +
                                    "\u0001\u001b\u0002\u180c\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
            case GET_DEFAULT_INSTANCE:
                {
                    return DEFAULT_INSTANCE;
                }
            case GET_PARSER:
                {
                    Parser<BaseCarContainer$EngineServiceEventProto> parser = PARSER;
                    if (parser == null) {
                        synchronized (BaseCarContainer$EngineServiceEventProto.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<BaseCarContainer$EngineServiceEventProto>(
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
     * Protobuf type {@code EngineServiceEventProto}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<BaseCarContainer$EngineServiceEventProto, Builder> implements
            EngineServiceEventProtoOrBuilder {
        public Builder(AccessMarker marker) {
            this();
        }

        // Construct using BaseCarContainer$EngineServiceEventProto.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

    }

    private static final BaseCarContainer$EngineServiceEventProto DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new BaseCarContainer$EngineServiceEventProto();
        registerDefaultInstance(BaseCarContainer$EngineServiceEventProto.class, DEFAULT_INSTANCE);
    }

    private static volatile Parser<BaseCarContainer$EngineServiceEventProto> PARSER;

    public static BaseCarContainer$EngineServiceEventProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<BaseCarContainer$EngineServiceEventProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(BaseCarContainer$EngineServiceEventProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static BaseCarContainer$EngineServiceEventProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseCarContainer$EngineServiceEventProto parseDelimitedFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BaseCarContainer$EngineServiceEventProto parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseCarContainer$EngineServiceEventProto parseFrom(ByteBuffer data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseCarContainer$EngineServiceEventProto parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseCarContainer$EngineServiceEventProto parseFrom(ByteString data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseCarContainer$EngineServiceEventProto parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseCarContainer$EngineServiceEventProto parseFrom(byte[] data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseCarContainer$EngineServiceEventProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseCarContainer$EngineServiceEventProto parseFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BaseCarContainer$EngineServiceEventProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseCarContainer$EngineServiceEventProto parseFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
