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
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import mobi.briderix.racing.android.TrackObjectType;

public final class WorldDataContainer$WorldParamsProto extends GeneratedMessageLite<WorldDataContainer$WorldParamsProto, WorldDataContainer$WorldParamsProto.Builder> implements MessageLiteOrBuilder {
    private static final WorldDataContainer$WorldParamsProto DEFAULT_INSTANCE = new WorldDataContainer$WorldParamsProto();
    public static final int DATA_FIELD_NUMBER = 2;
    private static volatile Parser<WorldDataContainer$WorldParamsProto> PARSER = null;
    public static final int TYPE_FIELD_NUMBER = 1;
    private int bitField0_;
    private ByteString data_ = ByteString.EMPTY;
    private byte memoizedIsInitialized = (byte) 2;
    private int type_;

    static {
        GeneratedMessageLite.registerDefaultInstance(WorldDataContainer$WorldParamsProto.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<WorldDataContainer$WorldParamsProto, Builder> implements MessageLiteOrBuilder {
        public Builder(ConstructorMarker marker) {
            this();
        }

        public Builder() {
            super(WorldDataContainer$WorldParamsProto.DEFAULT_INSTANCE);
        }

        public Builder setType(TrackObjectType value) {
            copyOnWrite();
            ((WorldDataContainer$WorldParamsProto) this.instance).setType(value);
            return this;
        }

        public Builder setData(ByteString value) {
            copyOnWrite();
            ((WorldDataContainer$WorldParamsProto) this.instance).setData(value);
            return this;
        }
    }

    private WorldDataContainer$WorldParamsProto() {
    }

    private void setType(TrackObjectType value) {
        this.type_ = value.getNumber();
        this.bitField0_ |= 1;
    }

    private void clearType() {
        this.bitField0_ &= -2;
        this.type_ = 0;
    }

    private void setData(ByteString value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.data_ = value;
    }

    private void clearData() {
        this.bitField0_ &= -3;
        this.data_ = getDefaultInstance().getData();
    }

    public boolean hasType() {
        return (this.bitField0_ & 1) != 0;
    }

    public TrackObjectType getType() {
        TrackObjectType result = TrackObjectType.forNumber(this.type_);
        return result == null ? TrackObjectType.CAR : result;
    }

    public boolean hasData() {
        return (this.bitField0_ & 2) != 0;
    }

    public ByteString getData() {
        return this.data_;
    }

    public static WorldDataContainer$WorldParamsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(WorldDataContainer$WorldParamsProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<WorldDataContainer$WorldParamsProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static WorldDataContainer$WorldParamsProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WorldDataContainer$WorldParamsProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WorldDataContainer$WorldParamsProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WorldDataContainer$WorldParamsProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WorldDataContainer$WorldParamsProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WorldDataContainer$WorldParamsProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WorldDataContainer$WorldParamsProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static WorldDataContainer$WorldParamsProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WorldDataContainer$WorldParamsProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static WorldDataContainer$WorldParamsProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WorldDataContainer$WorldParamsProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static WorldDataContainer$WorldParamsProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new WorldDataContainer$WorldParamsProto();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0001\u0001\u1d0c\u0000\u0002\u100a\u0001", new Object[]{"bitField0_", "type_", TrackObjectType.getVerifier(), "data_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<WorldDataContainer$WorldParamsProto> parser = PARSER;
                Parser<WorldDataContainer$WorldParamsProto> parser2 = parser;
                if (parser == null) {
                    synchronized (WorldDataContainer$WorldParamsProto.class) {
                        Parser parser3 = PARSER;
                        parser2 = parser3;
                        if (parser3 == null) {
                            parser2 = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser2;
                        }
                    }
                }
                return parser2;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf(this.memoizedIsInitialized);
            case SET_MEMOIZED_IS_INITIALIZED:
                byte b = (byte) 0;
                if (arg0 != null) {
                    b = (byte) 1;
                }
                this.memoizedIsInitialized = b;
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
