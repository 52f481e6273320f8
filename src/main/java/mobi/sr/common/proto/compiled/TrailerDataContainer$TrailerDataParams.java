package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.ConstructorMarker;
import com.google.protobuf.Parser;
import mobi.briderix.racing.android.ProtoMessageOrBuilder;

public final class TrailerDataContainer$TrailerDataParams extends GeneratedMessageLite<TrailerDataContainer$TrailerDataParams, TrailerDataContainer$TrailerDataParams.TrailerDataParamsBuilder> implements ProtoMessageOrBuilder {
    public static final int CARID_FIELD_NUMBER = 1;
    private static final TrailerDataContainer$TrailerDataParams DEFAULT_INSTANCE;
    private static volatile Parser<TrailerDataContainer$TrailerDataParams> PARSER;
    private int bitField0_;
    private long carID_;

    public static final class TrailerDataParamsBuilder extends GeneratedMessageLite.Builder<TrailerDataContainer$TrailerDataParams, TrailerDataParamsBuilder> implements ProtoMessageOrBuilder {
        public TrailerDataParamsBuilder(ConstructorMarker marker) {
            this();
        }

        public TrailerDataParamsBuilder() {
            super(TrailerDataContainer$TrailerDataParams.DEFAULT_INSTANCE);
        }

        public TrailerDataParamsBuilder setCarID(long value) {
            copyOnWrite();
            ((TrailerDataContainer$TrailerDataParams) this.instance).setCarID(value);
            return this;
        }
    }

    private TrailerDataContainer$TrailerDataParams() {
    }

    public boolean hasCarID() {
        return (this.bitField0_ & 1) != 0;
    }

    public long getCarID() {
        return this.carID_;
    }

    private void setCarID(long value) {
        this.bitField0_ |= 1;
        this.carID_ = value;
    }

    private void clearCarID() {
        this.bitField0_ &= -2;
        this.carID_ = 0;
    }

    public static TrailerDataContainer$TrailerDataParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TrailerDataContainer$TrailerDataParams parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TrailerDataContainer$TrailerDataParams parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TrailerDataContainer$TrailerDataParams parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TrailerDataContainer$TrailerDataParams parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TrailerDataContainer$TrailerDataParams parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TrailerDataContainer$TrailerDataParams parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TrailerDataContainer$TrailerDataParams parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TrailerDataContainer$TrailerDataParams parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TrailerDataContainer$TrailerDataParams parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TrailerDataContainer$TrailerDataParams parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TrailerDataContainer$TrailerDataParams parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TrailerDataContainer$TrailerDataParams parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TrailerDataParamsBuilder newBuilder() {
        return (TrailerDataParamsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TrailerDataParamsBuilder newBuilder(TrailerDataContainer$TrailerDataParams prototype) {
        return (TrailerDataParamsBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<TrailerDataContainer$TrailerDataParams> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TrailerDataContainer$TrailerDataParams();
            case NEW_BUILDER:
                return new TrailerDataParamsBuilder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1002\0", new Object[]{"bitField0_", "carID_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TrailerDataContainer$TrailerDataParams> parser = PARSER;
                if (parser == null) {
                    synchronized (TrailerDataContainer$TrailerDataParams.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        TrailerDataContainer$TrailerDataParams defaultInstance = new TrailerDataContainer$TrailerDataParams();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TrailerDataContainer$TrailerDataParams.class, defaultInstance);
    }
}
