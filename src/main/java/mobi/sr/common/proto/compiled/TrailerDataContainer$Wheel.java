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

public final class TrailerDataContainer$Wheel extends GeneratedMessageLite<TrailerDataContainer$Wheel, TrailerDataContainer$Wheel.WheelBuilder> implements ProtoMessageOrBuilder {
    public static final int ANGLE_FIELD_NUMBER = 3;
    private static final TrailerDataContainer$Wheel DEFAULT_INSTANCE;
    private static volatile Parser<TrailerDataContainer$Wheel> PARSER = null;
    public static final int X_FIELD_NUMBER = 1;
    public static final int Y_FIELD_NUMBER = 2;
    private float angle_;
    private int bitField0_;
    private float x_;
    private float y_;

    public static final class WheelBuilder extends GeneratedMessageLite.Builder<TrailerDataContainer$Wheel, WheelBuilder> implements ProtoMessageOrBuilder {
        public WheelBuilder(ConstructorMarker marker) {
            this();
        }

        public WheelBuilder() {
            super(TrailerDataContainer$Wheel.DEFAULT_INSTANCE);
        }

        public WheelBuilder setX(float value) {
            copyOnWrite();
            ((TrailerDataContainer$Wheel) this.instance).setX(value);
            return this;
        }

        public WheelBuilder setY(float value) {
            copyOnWrite();
            ((TrailerDataContainer$Wheel) this.instance).setY(value);
            return this;
        }

        public WheelBuilder setAngle(float value) {
            copyOnWrite();
            ((TrailerDataContainer$Wheel) this.instance).setAngle(value);
            return this;
        }
    }

    private TrailerDataContainer$Wheel() {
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

    public boolean hasAngle() {
        return (this.bitField0_ & 4) != 0;
    }

    public float getAngle() {
        return this.angle_;
    }

    private void setAngle(float value) {
        this.bitField0_ |= 4;
        this.angle_ = value;
    }

    private void clearAngle() {
        this.bitField0_ &= -5;
        this.angle_ = 0.0f;
    }

    public static TrailerDataContainer$Wheel getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TrailerDataContainer$Wheel parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TrailerDataContainer$Wheel parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TrailerDataContainer$Wheel parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TrailerDataContainer$Wheel parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TrailerDataContainer$Wheel parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TrailerDataContainer$Wheel parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TrailerDataContainer$Wheel parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TrailerDataContainer$Wheel parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TrailerDataContainer$Wheel parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TrailerDataContainer$Wheel parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TrailerDataContainer$Wheel parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TrailerDataContainer$Wheel parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WheelBuilder newBuilder() {
        return (WheelBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static WheelBuilder newBuilder(TrailerDataContainer$Wheel prototype) {
        return (WheelBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<TrailerDataContainer$Wheel> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TrailerDataContainer$Wheel();
            case NEW_BUILDER:
                return new WheelBuilder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1001\0\u0002\u1001\u0001\u0003\u1001\u0002", new Object[]{"bitField0_", "x_", "y_", "angle_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TrailerDataContainer$Wheel> parser = PARSER;
                if (parser == null) {
                    synchronized (TrailerDataContainer$Wheel.class) {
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
        TrailerDataContainer$Wheel defaultInstance = new TrailerDataContainer$Wheel();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TrailerDataContainer$Wheel.class, defaultInstance);
    }
}
