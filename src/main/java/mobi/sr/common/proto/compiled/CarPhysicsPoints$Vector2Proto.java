package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;
import mobi.briderix.racing.android.Vector2ProtoOrBuilder;

public  final class CarPhysicsPoints$Vector2Proto extends
        GeneratedMessageLite<
                CarPhysicsPoints$Vector2Proto, CarPhysicsPoints$Vector2Proto.Builder> implements
        Vector2ProtoOrBuilder {
    private CarPhysicsPoints$Vector2Proto() {
    }
    // Presence bits: 1 = x, 2 = y.
    private int bitField0_;
    public static final int X_FIELD_NUMBER = 1;
    private float x_;
    public boolean hasX() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    public float getX() {
        return x_;
    }
    private void setX(float value) {
        bitField0_ |= 0x00000001;
        x_ = value;
    }
    private void clearX() {
        bitField0_ = (bitField0_ & ~0x00000001);
        x_ = 0F;
    }

    public static final int Y_FIELD_NUMBER = 2;
    private float y_;
    public boolean hasY() {
        return ((bitField0_ & 0x00000002) != 0);
    }
    public float getY() {
        return y_;
    }
    private void setY(float value) {
        bitField0_ |= 0x00000002;
        y_ = value;
    }
    private void clearY() {
        bitField0_ = (bitField0_ & ~0x00000002);
        y_ = 0F;
    }

    public static CarPhysicsPoints$Vector2Proto parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static CarPhysicsPoints$Vector2Proto parseFrom(
            ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CarPhysicsPoints$Vector2Proto parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static CarPhysicsPoints$Vector2Proto parseFrom(
            ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CarPhysicsPoints$Vector2Proto parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static CarPhysicsPoints$Vector2Proto parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CarPhysicsPoints$Vector2Proto parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input);
    }
    public static CarPhysicsPoints$Vector2Proto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CarPhysicsPoints$Vector2Proto parseFrom(
            InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static CarPhysicsPoints$Vector2Proto parseFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CarPhysicsPoints$Vector2Proto parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static CarPhysicsPoints$Vector2Proto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(CarPhysicsPoints$Vector2Proto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    CarPhysicsPoints$Vector2Proto, Builder> implements
            Vector2ProtoOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setX(float value) {
            copyOnWrite();
            instance.setX(value);
            return this;
        }

        public Builder setY(float value) {
            copyOnWrite();
            instance.setY(value);
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
            return new CarPhysicsPoints$Vector2Proto();
            }
            case NEW_BUILDER: {
            return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "x_",
                        "y_",
                };
                // Field layout schema read by the lite runtime.
                String info =
                        "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1001\u0000"+
                        "\u0002\u1001\u0001";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<CarPhysicsPoints$Vector2Proto> parser = PARSER;
                if (parser == null) {
                    synchronized (mobi.sr.common.proto.compiled.CarPhysicsPoints$Vector2Proto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<
                                            CarPhysicsPoints$Vector2Proto>(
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


    private static final CarPhysicsPoints$Vector2Proto DEFAULT_INSTANCE;
    static {
        CarPhysicsPoints$Vector2Proto defaultInstance = new CarPhysicsPoints$Vector2Proto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                CarPhysicsPoints$Vector2Proto.class, defaultInstance);
    }

    public static CarPhysicsPoints$Vector2Proto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<CarPhysicsPoints$Vector2Proto> PARSER;

    public static Parser<CarPhysicsPoints$Vector2Proto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
