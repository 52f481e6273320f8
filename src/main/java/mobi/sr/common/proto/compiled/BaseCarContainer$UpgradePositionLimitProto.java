package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.DefaultConstructorMarker;
import com.google.protobuf.Parser;
import mobi.briderix.racing.android.ResourceListener2;

public final class BaseCarContainer$UpgradePositionLimitProto extends GeneratedMessageLite<BaseCarContainer$UpgradePositionLimitProto, BaseCarContainer$UpgradePositionLimitProto.Builder> implements ResourceListener2 {
    public static final int DOWN_FIELD_NUMBER = 4;
    public static final int LEFT_FIELD_NUMBER = 1;
    private static final BaseCarContainer$UpgradePositionLimitProto DEFAULT_INSTANCE;
    private static volatile Parser<BaseCarContainer$UpgradePositionLimitProto> PARSER;
    public static final int RIGHT_FIELD_NUMBER = 2;
    public static final int STEP_FIELD_NUMBER = 7;
    public static final int UP_FIELD_NUMBER = 3;
    private int bitField0_;
    private float down_;
    private float left_;
    private float right_;
    private float step_;
    private float up_;

    public static final class Builder extends GeneratedMessageLite.Builder<BaseCarContainer$UpgradePositionLimitProto, BaseCarContainer$UpgradePositionLimitProto.Builder> implements ResourceListener2 {
        public Builder(DefaultConstructorMarker marker) {
            this();
        }

        public Builder setDown2(float value) {
            copyOnWrite();
            ((BaseCarContainer$UpgradePositionLimitProto) this.instance).setDown(value);
            return this;
        }

        public Builder setLeft2(float value) {
            copyOnWrite();
            ((BaseCarContainer$UpgradePositionLimitProto) this.instance).setLeft(value);
            return this;
        }

        public Builder setRight2(float value) {
            copyOnWrite();
            ((BaseCarContainer$UpgradePositionLimitProto) this.instance).setRight(value);
            return this;
        }

        public Builder setStep2(float value) {
            copyOnWrite();
            ((BaseCarContainer$UpgradePositionLimitProto) this.instance).setStep(value);
            return this;
        }

        public Builder setUp2(float value) {
            copyOnWrite();
            ((BaseCarContainer$UpgradePositionLimitProto) this.instance).setUp(value);
            return this;
        }

        public Builder() {
            super(BaseCarContainer$UpgradePositionLimitProto.DEFAULT_INSTANCE);
        }
    }

    private BaseCarContainer$UpgradePositionLimitProto() {
    }

    private void clearDown() {
        this.bitField0_ &= -9;
        this.down_ = 0.0f;
    }

    private void clearLeft() {
        this.bitField0_ &= -2;
        this.left_ = 0.0f;
    }

    private void clearRight() {
        this.bitField0_ &= -3;
        this.right_ = 0.0f;
    }

    private void clearStep() {
        this.bitField0_ &= -17;
        this.step_ = 0.0f;
    }

    private void clearUp() {
        this.bitField0_ &= -5;
        this.up_ = 0.0f;
    }

    public static BaseCarContainer$UpgradePositionLimitProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static BaseCarContainer$UpgradePositionLimitProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseCarContainer$UpgradePositionLimitProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<BaseCarContainer$UpgradePositionLimitProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setDown(float value) {
        this.bitField0_ |= 8;
        this.down_ = value;
    }

    private void setLeft(float value) {
        this.bitField0_ |= 1;
        this.left_ = value;
    }

    private void setRight(float value) {
        this.bitField0_ |= 2;
        this.right_ = value;
    }

    private void setStep(float value) {
        this.bitField0_ |= 16;
        this.step_ = value;
    }

    private void setUp(float value) {
        this.bitField0_ |= 4;
        this.up_ = value;
    }

    // Answers the protobuf-lite runtime's requests for instances, builders, schema and parser.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser<BaseCarContainer$UpgradePositionLimitProto> parser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BaseCarContainer$UpgradePositionLimitProto();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0001\u0007\u0005\0\0\0\u0001\u1001\0\u0002\u1001\u0001\u0003\u1001\u0002\u0004\u1001\u0003\u0007\u1001\u0004", new Object[]{"bitField0_", "left_", "right_", "up_", "down_", "step_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                parser = PARSER;
                if (parser == null) {
                    synchronized (BaseCarContainer$UpgradePositionLimitProto.class) {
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

    public float getDown() {
        return this.down_;
    }

    public float getLeft() {
        return this.left_;
    }

    public float getRight() {
        return this.right_;
    }

    public float getStep() {
        return this.step_;
    }

    public float getUp() {
        return this.up_;
    }

    public boolean hasDown() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasLeft() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasRight() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasStep() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean hasUp() {
        return (this.bitField0_ & 4) != 0;
    }

    public static Builder newBuilder(BaseCarContainer$UpgradePositionLimitProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static BaseCarContainer$UpgradePositionLimitProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BaseCarContainer$UpgradePositionLimitProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseCarContainer$UpgradePositionLimitProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseCarContainer$UpgradePositionLimitProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseCarContainer$UpgradePositionLimitProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseCarContainer$UpgradePositionLimitProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseCarContainer$UpgradePositionLimitProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseCarContainer$UpgradePositionLimitProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BaseCarContainer$UpgradePositionLimitProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseCarContainer$UpgradePositionLimitProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        DEFAULT_INSTANCE = new BaseCarContainer$UpgradePositionLimitProto();
        GeneratedMessageLite.registerDefaultInstance(BaseCarContainer$UpgradePositionLimitProto.class, DEFAULT_INSTANCE);
    }
}
