package mobi.sr.common.proto.compiled;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.DefaultConstructorMarker;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RollersDataContainer$RollersDataProto extends GeneratedMessageLite<RollersDataContainer$RollersDataProto, RollersDataContainer$RollersDataProto.Builder> implements MessageLiteOrBuilder {
    public static final int CARCASSWIDTH_FIELD_NUMBER = 4;
    private static final RollersDataContainer$RollersDataProto DEFAULT_INSTANCE = new RollersDataContainer$RollersDataProto();
    public static final int ID_FIELD_NUMBER = 1;
    private static volatile Parser<RollersDataContainer$RollersDataProto> PARSER = null;
    public static final int X_FIELD_NUMBER = 2;
    public static final int Y_FIELD_NUMBER = 3;
    private int bitField0_;
    private float carcassWidth_;
    private long id_;
    private float x_;
    private float y_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<RollersDataContainer$RollersDataProto, Builder> implements MessageLiteOrBuilder {
        public Builder(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Builder() {
            super(RollersDataContainer$RollersDataProto.DEFAULT_INSTANCE);
        }

        public Builder setId(long value) {
            copyOnWrite();
            ((RollersDataContainer$RollersDataProto) this.instance).setId(value);
            return this;
        }

        public Builder setX(float value) {
            copyOnWrite();
            ((RollersDataContainer$RollersDataProto) this.instance).setX(value);
            return this;
        }

        public Builder setY(float value) {
            copyOnWrite();
            ((RollersDataContainer$RollersDataProto) this.instance).setY(value);
            return this;
        }

        public Builder setCarcassWidth(float value) {
            copyOnWrite();
            ((RollersDataContainer$RollersDataProto) this.instance).setCarcassWidth(value);
            return this;
        }
    }

    private RollersDataContainer$RollersDataProto() {
    }

    private void setId(long value) {
        this.bitField0_ |= 1;
        this.id_ = value;
    }

    private void clearId() {
        this.bitField0_ &= -2;
        this.id_ = 0;
    }

    public long getId() {
        return this.id_;
    }

    private void setX(float value) {
        this.bitField0_ |= 2;
        this.x_ = value;
    }

    private void clearX() {
        this.bitField0_ &= -3;
        this.x_ = 0.0f;
    }

    public float getX() {
        return this.x_;
    }

    private void setY(float value) {
        this.bitField0_ |= 4;
        this.y_ = value;
    }

    private void clearY() {
        this.bitField0_ &= -5;
        this.y_ = 0.0f;
    }

    public float getY() {
        return this.y_;
    }

    private void setCarcassWidth(float value) {
        this.bitField0_ |= 8;
        this.carcassWidth_ = value;
    }

    private void clearCarcassWidth() {
        this.bitField0_ &= -9;
        this.carcassWidth_ = 0.0f;
    }

    public float getCarcassWidth() {
        return this.carcassWidth_;
    }

    public static RollersDataContainer$RollersDataProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public boolean hasId() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasX() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasY() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasCarcassWidth() {
        return (this.bitField0_ & 8) != 0;
    }

    public static Builder newBuilder(RollersDataContainer$RollersDataProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static RollersDataContainer$RollersDataProto parseDelimitedFrom(InputStream input) throws IOException {
        return (RollersDataContainer$RollersDataProto) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RollersDataContainer$RollersDataProto parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RollersDataContainer$RollersDataProto) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RollersDataContainer$RollersDataProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (RollersDataContainer$RollersDataProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RollersDataContainer$RollersDataProto parseFrom(ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RollersDataContainer$RollersDataProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RollersDataContainer$RollersDataProto parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
        return (RollersDataContainer$RollersDataProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RollersDataContainer$RollersDataProto parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RollersDataContainer$RollersDataProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RollersDataContainer$RollersDataProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (RollersDataContainer$RollersDataProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RollersDataContainer$RollersDataProto parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RollersDataContainer$RollersDataProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RollersDataContainer$RollersDataProto parseFrom(InputStream input) throws IOException {
        return (RollersDataContainer$RollersDataProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RollersDataContainer$RollersDataProto parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RollersDataContainer$RollersDataProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RollersDataContainer$RollersDataProto parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return (RollersDataContainer$RollersDataProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RollersDataContainer$RollersDataProto parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RollersDataContainer$RollersDataProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<RollersDataContainer$RollersDataProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RollersDataContainer$RollersDataProto();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u1002\0\u0002\u1001\u0001\u0003\u1001\u0002\u0004\u1001\u0003", new Object[]{"bitField0_", "id_", "x_", "y_", "carcassWidth_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RollersDataContainer$RollersDataProto> parser = PARSER;
                if (parser == null) {
                    synchronized (RollersDataContainer$RollersDataProto.class) {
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

    static {
        GeneratedMessageLite.registerDefaultInstance(RollersDataContainer$RollersDataProto.class, DEFAULT_INSTANCE);
    }
}
