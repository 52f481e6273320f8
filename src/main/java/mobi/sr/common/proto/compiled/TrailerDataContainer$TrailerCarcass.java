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

public final class TrailerDataContainer$TrailerCarcass extends GeneratedMessageLite<TrailerDataContainer$TrailerCarcass, TrailerDataContainer$TrailerCarcass.TrailerCarcassBuilder> implements ProtoMessageOrBuilder {
    public static final int ANGLE_FIELD_NUMBER = 5;
    private static final TrailerDataContainer$TrailerCarcass DEFAULT_INSTANCE;
    public static final int HEIGHT_FIELD_NUMBER = 4;
    private static volatile Parser<TrailerDataContainer$TrailerCarcass> PARSER = null;
    public static final int WIDTH_FIELD_NUMBER = 3;
    public static final int X_FIELD_NUMBER = 1;
    public static final int Y_FIELD_NUMBER = 2;
    private float angle_;
    private int bitField0_;
    private float height_;
    private float width_;
    private float x_;
    private float y_;

    public static final class TrailerCarcassBuilder extends GeneratedMessageLite.Builder<TrailerDataContainer$TrailerCarcass, TrailerCarcassBuilder> implements ProtoMessageOrBuilder {
        public TrailerCarcassBuilder(ConstructorMarker marker) {
            this();
        }

        public TrailerCarcassBuilder() {
            super(TrailerDataContainer$TrailerCarcass.DEFAULT_INSTANCE);
        }

        public TrailerCarcassBuilder setX(float value) {
            copyOnWrite();
            ((TrailerDataContainer$TrailerCarcass) this.instance).setX(value);
            return this;
        }

        public TrailerCarcassBuilder setY(float value) {
            copyOnWrite();
            ((TrailerDataContainer$TrailerCarcass) this.instance).setY(value);
            return this;
        }

        public TrailerCarcassBuilder setWidth(float value) {
            copyOnWrite();
            ((TrailerDataContainer$TrailerCarcass) this.instance).setWidth(value);
            return this;
        }

        public TrailerCarcassBuilder setHeight(float value) {
            copyOnWrite();
            ((TrailerDataContainer$TrailerCarcass) this.instance).setHeight(value);
            return this;
        }

        public TrailerCarcassBuilder setAngle(float value) {
            copyOnWrite();
            ((TrailerDataContainer$TrailerCarcass) this.instance).setAngle(value);
            return this;
        }
    }

    private TrailerDataContainer$TrailerCarcass() {
    }

    public boolean hasX() {
        return (this.bitField0_ & 1) != 0;
    }

    public float getX() {
        return this.x_;
    }

    private void setX(float value) {
        this.bitField0_ |= 1;
        this.x_ = value;
    }

    private void clearX() {
        this.bitField0_ &= -2;
        this.x_ = 0.0f;
    }

    public boolean hasY() {
        return (this.bitField0_ & 2) != 0;
    }

    public float getY() {
        return this.y_;
    }

    private void setY(float value) {
        this.bitField0_ |= 2;
        this.y_ = value;
    }

    private void clearY() {
        this.bitField0_ &= -3;
        this.y_ = 0.0f;
    }

    public boolean hasWidth() {
        return (this.bitField0_ & 4) != 0;
    }

    public float getWidth() {
        return this.width_;
    }

    private void setWidth(float value) {
        this.bitField0_ |= 4;
        this.width_ = value;
    }

    private void clearWidth() {
        this.bitField0_ &= -5;
        this.width_ = 0.0f;
    }

    public boolean hasHeight() {
        return (this.bitField0_ & 8) != 0;
    }

    public float getHeight() {
        return this.height_;
    }

    private void setHeight(float value) {
        this.bitField0_ |= 8;
        this.height_ = value;
    }

    private void clearHeight() {
        this.bitField0_ &= -9;
        this.height_ = 0.0f;
    }

    public boolean hasAngle() {
        return (this.bitField0_ & 16) != 0;
    }

    public float getAngle() {
        return this.angle_;
    }

    private void setAngle(float value) {
        this.bitField0_ |= 16;
        this.angle_ = value;
    }

    private void clearAngle() {
        this.bitField0_ &= -17;
        this.angle_ = 0.0f;
    }

    public static TrailerDataContainer$TrailerCarcass getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TrailerDataContainer$TrailerCarcass parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TrailerDataContainer$TrailerCarcass parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TrailerDataContainer$TrailerCarcass parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TrailerDataContainer$TrailerCarcass parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TrailerDataContainer$TrailerCarcass parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TrailerDataContainer$TrailerCarcass parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TrailerDataContainer$TrailerCarcass parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TrailerDataContainer$TrailerCarcass parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TrailerDataContainer$TrailerCarcass parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TrailerDataContainer$TrailerCarcass parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TrailerDataContainer$TrailerCarcass parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TrailerDataContainer$TrailerCarcass parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TrailerCarcassBuilder newBuilder() {
        return (TrailerCarcassBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TrailerCarcassBuilder newBuilder(TrailerDataContainer$TrailerCarcass prototype) {
        return (TrailerCarcassBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<TrailerDataContainer$TrailerCarcass> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TrailerDataContainer$TrailerCarcass();
            case NEW_BUILDER:
                return new TrailerCarcassBuilder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\u1001\0\u0002\u1001\u0001\u0003\u1001\u0002\u0004\u1001\u0003\u0005\u1001\u0004", new Object[]{"bitField0_", "x_", "y_", "width_", "height_", "angle_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TrailerDataContainer$TrailerCarcass> parser = PARSER;
                if (parser == null) {
                    synchronized (TrailerDataContainer$TrailerCarcass.class) {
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
        TrailerDataContainer$TrailerCarcass defaultInstance = new TrailerDataContainer$TrailerCarcass();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TrailerDataContainer$TrailerCarcass.class, defaultInstance);
    }
}
