package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import mobi.briderix.racing.android.MethodTypeSwitchMap;

public final class BrickDataContainer$BrickDataProto extends GeneratedMessageLite<BrickDataContainer$BrickDataProto, BrickDataContainer$BrickDataProto.BrickDataProtoBuilder> implements MessageLiteOrBuilder {
    public static final int X_FIELD_NUMBER = 1;
    public static final int Y_FIELD_NUMBER = 2;
    public static final int WIDTH_FIELD_NUMBER = 3;
    public static final int HEIGHT_FIELD_NUMBER = 4;
    public static final int ANGLE_FIELD_NUMBER = 5;
    public static final int BROKEN_FIELD_NUMBER = 6;
    public static final int HEALTH_FIELD_NUMBER = 7;
    public static final int ONGROUND_FIELD_NUMBER = 8;

    private static volatile Parser<BrickDataContainer$BrickDataProto> PARSER;
    private static final BrickDataContainer$BrickDataProto DEFAULT_INSTANCE = new BrickDataContainer$BrickDataProto();

    private int bitField0_;
    private float x_;
    private float y_;
    private float width_;
    private float height_;
    private float angle_;
    private boolean broken_;
    private float health_;
    private boolean onGround_;

    private BrickDataContainer$BrickDataProto() {
    }

    public static void access$1000(BrickDataContainer$BrickDataProto proto) {
        proto.clearAngle();
    }

    public static void access$1200(BrickDataContainer$BrickDataProto proto) {
        proto.clearBroken();
    }

    public static void access$1400(BrickDataContainer$BrickDataProto proto) {
        proto.clearHealth();
    }

    public static void access$1600(BrickDataContainer$BrickDataProto proto) {
        proto.clearOnGround();
    }

    public static void access$200(BrickDataContainer$BrickDataProto proto) {
        proto.clearX();
    }

    public static void access$300(BrickDataContainer$BrickDataProto proto, float value) {
        proto.setY(value);
    }

    public static void access$400(BrickDataContainer$BrickDataProto proto) {
        proto.clearY();
    }

    public static void access$500(BrickDataContainer$BrickDataProto proto, float value) {
        proto.setWidth(value);
    }

    public static void access$600(BrickDataContainer$BrickDataProto proto) {
        proto.clearWidth();
    }

    public static void access$700(BrickDataContainer$BrickDataProto proto, float value) {
        proto.setHeight(value);
    }

    public static void access$800(BrickDataContainer$BrickDataProto proto) {
        proto.clearHeight();
    }

    public static void access$900(BrickDataContainer$BrickDataProto proto, float value) {
        proto.setAngle(value);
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

    public boolean hasBroken() {
        return (this.bitField0_ & 32) != 0;
    }

    public boolean getBroken() {
        return this.broken_;
    }

    private void setBroken(boolean value) {
        this.bitField0_ |= 32;
        this.broken_ = value;
    }

    private void clearBroken() {
        this.bitField0_ &= -33;
        this.broken_ = false;
    }

    public boolean hasHealth() {
        return (this.bitField0_ & 64) != 0;
    }

    public float getHealth() {
        return this.health_;
    }

    private void setHealth(float value) {
        this.bitField0_ |= 64;
        this.health_ = value;
    }

    private void clearHealth() {
        this.bitField0_ &= -65;
        this.health_ = 0.0f;
    }

    public boolean hasOnGround() {
        return (this.bitField0_ & 128) != 0;
    }

    public boolean getOnGround() {
        return this.onGround_;
    }

    private void setOnGround(boolean value) {
        this.bitField0_ |= 128;
        this.onGround_ = value;
    }

    private void clearOnGround() {
        this.bitField0_ &= -129;
        this.onGround_ = false;
    }

    public static BrickDataContainer$BrickDataProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BrickDataProtoBuilder newBuilder() {
        return (BrickDataProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static BrickDataProtoBuilder newBuilder(BrickDataContainer$BrickDataProto prototype) {
        return (BrickDataProtoBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static BrickDataContainer$BrickDataProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BrickDataContainer$BrickDataProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BrickDataContainer$BrickDataProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BrickDataContainer$BrickDataProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BrickDataContainer$BrickDataProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BrickDataContainer$BrickDataProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BrickDataContainer$BrickDataProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BrickDataContainer$BrickDataProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BrickDataContainer$BrickDataProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BrickDataContainer$BrickDataProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BrickDataContainer$BrickDataProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BrickDataContainer$BrickDataProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<BrickDataContainer$BrickDataProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(BrickDataContainer$BrickDataProto.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BrickDataContainer$BrickDataProto();
            case NEW_BUILDER:
                return new BrickDataProtoBuilder(null);
            case BUILD_MESSAGE_INFO:
                // Encoded field layout for the lite runtime, followed by the field names.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\b\0\u0001\u0001\b\b\0\0\0\u0001\u1001\0\u0002\u1001\u0001\u0003\u1001\u0002\u0004\u1001\u0003\u0005\u1001\u0004\u0006\u1007\u0005\u0007\u1001\u0006\b\u1007\u0007", new Object[]{"bitField0_", "x_", "y_", "width_", "height_", "angle_", "broken_", "health_", "onGround_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<BrickDataContainer$BrickDataProto> parser = PARSER;
                if (parser == null) {
                    synchronized (BrickDataContainer$BrickDataProto.class) {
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

    public static final class BrickDataProtoBuilder extends GeneratedMessageLite.Builder<BrickDataContainer$BrickDataProto, BrickDataProtoBuilder> implements MessageLiteOrBuilder {
        public BrickDataProtoBuilder(MethodTypeSwitchMap switchMap) {
            this();
        }

        public BrickDataProtoBuilder() {
            super(BrickDataContainer$BrickDataProto.DEFAULT_INSTANCE);
        }

        public BrickDataProtoBuilder setX(float value) {
            copyOnWrite();
            ((BrickDataContainer$BrickDataProto) this.instance).setX(value);
            return this;
        }

        public BrickDataProtoBuilder setY(float value) {
            copyOnWrite();
            ((BrickDataContainer$BrickDataProto) this.instance).setY(value);
            return this;
        }

        public BrickDataProtoBuilder setWidth(float value) {
            copyOnWrite();
            ((BrickDataContainer$BrickDataProto) this.instance).setWidth(value);
            return this;
        }

        public BrickDataProtoBuilder setHeight(float value) {
            copyOnWrite();
            ((BrickDataContainer$BrickDataProto) this.instance).setHeight(value);
            return this;
        }

        public BrickDataProtoBuilder setAngle(float value) {
            copyOnWrite();
            ((BrickDataContainer$BrickDataProto) this.instance).setAngle(value);
            return this;
        }

        public BrickDataProtoBuilder setBroken(boolean value) {
            copyOnWrite();
            ((BrickDataContainer$BrickDataProto) this.instance).setBroken(value);
            return this;
        }

        public BrickDataProtoBuilder setHealth(float value) {
            copyOnWrite();
            ((BrickDataContainer$BrickDataProto) this.instance).setHealth(value);
            return this;
        }

        public BrickDataProtoBuilder setOnGround(boolean value) {
            copyOnWrite();
            ((BrickDataContainer$BrickDataProto) this.instance).setOnGround(value);
            return this;
        }
    }
}
