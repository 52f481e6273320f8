package mobi.sr.common.proto.compiled;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.DefaultConstructorMarker;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RollersDataContainer$RollersDataParams extends GeneratedMessageLite<RollersDataContainer$RollersDataParams, RollersDataContainer$RollersDataParams.Builder> implements MessageLiteOrBuilder {
    public static final int CARCASSWIDTH_FIELD_NUMBER = 5;
    private static final RollersDataContainer$RollersDataParams DEFAULT_INSTANCE = new RollersDataContainer$RollersDataParams();
    public static final int DISTANCE_FIELD_NUMBER = 4;
    private static volatile Parser<RollersDataContainer$RollersDataParams> PARSER = null;
    public static final int RADIUS_FIELD_NUMBER = 3;
    public static final int X_FIELD_NUMBER = 1;
    public static final int Y_FIELD_NUMBER = 2;
    private int bitField0_;
    private float carcassWidth_;
    private float distance_;
    private float radius_;
    private float x_;
    private float y_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<RollersDataContainer$RollersDataParams, Builder> implements MessageLiteOrBuilder {
        public Builder(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Builder() {
            super(RollersDataContainer$RollersDataParams.DEFAULT_INSTANCE);
        }

        public Builder setX(float value) {
            copyOnWrite();
            ((RollersDataContainer$RollersDataParams) this.instance).setX(value);
            return this;
        }

        public Builder setY(float value) {
            copyOnWrite();
            ((RollersDataContainer$RollersDataParams) this.instance).setY(value);
            return this;
        }

        public Builder setRadius(float value) {
            copyOnWrite();
            ((RollersDataContainer$RollersDataParams) this.instance).setRadius(value);
            return this;
        }

        public Builder setDistance(float value) {
            copyOnWrite();
            ((RollersDataContainer$RollersDataParams) this.instance).setDistance(value);
            return this;
        }

        public Builder setCarcassWidth(float value) {
            copyOnWrite();
            ((RollersDataContainer$RollersDataParams) this.instance).setCarcassWidth(value);
            return this;
        }
    }

    private RollersDataContainer$RollersDataParams() {
    }

    private void setX(float value) {
        this.bitField0_ |= 1;
        this.x_ = value;
    }

    private void clearX() {
        this.bitField0_ &= -2;
        this.x_ = 0.0f;
    }

    public float getX() {
        return this.x_;
    }

    private void setY(float value) {
        this.bitField0_ |= 2;
        this.y_ = value;
    }

    private void clearY() {
        this.bitField0_ &= -3;
        this.y_ = 0.0f;
    }

    public float getY() {
        return this.y_;
    }

    private void setRadius(float value) {
        this.bitField0_ |= 4;
        this.radius_ = value;
    }

    private void clearRadius() {
        this.bitField0_ &= -5;
        this.radius_ = 0.0f;
    }

    public float getRadius() {
        return this.radius_;
    }

    private void setDistance(float value) {
        this.bitField0_ |= 8;
        this.distance_ = value;
    }

    private void clearDistance() {
        this.bitField0_ &= -9;
        this.distance_ = 0.0f;
    }

    public float getDistance() {
        return this.distance_;
    }

    private void setCarcassWidth(float value) {
        this.bitField0_ |= 16;
        this.carcassWidth_ = value;
    }

    private void clearCarcassWidth() {
        this.bitField0_ &= -17;
        this.carcassWidth_ = 0.0f;
    }

    public float getCarcassWidth() {
        return this.carcassWidth_;
    }

    public static RollersDataContainer$RollersDataParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public boolean hasX() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasY() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasRadius() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasDistance() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasCarcassWidth() {
        return (this.bitField0_ & 16) != 0;
    }

    public static Builder newBuilder(RollersDataContainer$RollersDataParams prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static RollersDataContainer$RollersDataParams parseDelimitedFrom(InputStream input) throws IOException {
        return (RollersDataContainer$RollersDataParams) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RollersDataContainer$RollersDataParams parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RollersDataContainer$RollersDataParams) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RollersDataContainer$RollersDataParams parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (RollersDataContainer$RollersDataParams) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RollersDataContainer$RollersDataParams parseFrom(ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RollersDataContainer$RollersDataParams) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RollersDataContainer$RollersDataParams parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
        return (RollersDataContainer$RollersDataParams) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RollersDataContainer$RollersDataParams parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RollersDataContainer$RollersDataParams) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RollersDataContainer$RollersDataParams parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (RollersDataContainer$RollersDataParams) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RollersDataContainer$RollersDataParams parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RollersDataContainer$RollersDataParams) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RollersDataContainer$RollersDataParams parseFrom(InputStream input) throws IOException {
        return (RollersDataContainer$RollersDataParams) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RollersDataContainer$RollersDataParams parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RollersDataContainer$RollersDataParams) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RollersDataContainer$RollersDataParams parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return (RollersDataContainer$RollersDataParams) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RollersDataContainer$RollersDataParams parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RollersDataContainer$RollersDataParams) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<RollersDataContainer$RollersDataParams> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RollersDataContainer$RollersDataParams();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\u1001\0\u0002\u1001\u0001\u0003\u1001\u0002\u0004\u1001\u0003\u0005\u1001\u0004", new Object[]{"bitField0_", "x_", "y_", "radius_", "distance_", "carcassWidth_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RollersDataContainer$RollersDataParams> parser = PARSER;
                if (parser == null) {
                    synchronized (RollersDataContainer$RollersDataParams.class) {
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
        GeneratedMessageLite.registerDefaultInstance(RollersDataContainer$RollersDataParams.class, DEFAULT_INSTANCE);
    }
}
