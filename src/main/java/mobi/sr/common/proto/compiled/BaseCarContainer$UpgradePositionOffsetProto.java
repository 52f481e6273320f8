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
import mobi.briderix.racing.android.UiScreen;

public final class BaseCarContainer$UpgradePositionOffsetProto extends GeneratedMessageLite<BaseCarContainer$UpgradePositionOffsetProto, BaseCarContainer$UpgradePositionOffsetProto.Builder> implements UiScreen {
    public static final int TYPE_FIELD_NUMBER = 1;
    public static final int UPGRADEBSEID_FIELD_NUMBER = 4;
    public static final int X_FIELD_NUMBER = 2;
    public static final int Y_FIELD_NUMBER = 3;
    private static final BaseCarContainer$UpgradePositionOffsetProto DEFAULT_INSTANCE = new BaseCarContainer$UpgradePositionOffsetProto();
    private static volatile Parser<BaseCarContainer$UpgradePositionOffsetProto> PARSER;
    private int bitField0_;
    private int type_;
    private int upgradeBseId_;
    private float x_;
    private float y_;

    public static final class Builder extends GeneratedMessageLite.Builder<BaseCarContainer$UpgradePositionOffsetProto, Builder> implements UiScreen {
        public Builder() {
            super(BaseCarContainer$UpgradePositionOffsetProto.DEFAULT_INSTANCE);
        }

        // Used by dynamicMethod when a new builder is requested.
        public Builder(DefaultConstructorMarker marker) {
            this();
        }

        public Builder setType(int value) {
            copyOnWrite();
            ((BaseCarContainer$UpgradePositionOffsetProto) this.instance).setType(value);
            return this;
        }

        public Builder setX(float value) {
            copyOnWrite();
            ((BaseCarContainer$UpgradePositionOffsetProto) this.instance).setX(value);
            return this;
        }

        public Builder setY(float value) {
            copyOnWrite();
            ((BaseCarContainer$UpgradePositionOffsetProto) this.instance).setY(value);
            return this;
        }

        public Builder setUpgradeBseId(int value) {
            copyOnWrite();
            ((BaseCarContainer$UpgradePositionOffsetProto) this.instance).setUpgradeBseId(value);
            return this;
        }
    }

    private BaseCarContainer$UpgradePositionOffsetProto() {
    }

    public boolean hasType() {
        return (this.bitField0_ & 1) != 0;
    }

    public int getType() {
        return this.type_;
    }

    private void setType(int value) {
        this.bitField0_ |= 1;
        this.type_ = value;
    }

    private void clearType() {
        this.bitField0_ &= -2;
        this.type_ = 0;
    }

    public boolean hasX() {
        return (this.bitField0_ & 2) != 0;
    }

    public float getX() {
        return this.x_;
    }

    private void setX(float value) {
        this.bitField0_ |= 2;
        this.x_ = value;
    }

    private void clearX() {
        this.bitField0_ &= -3;
        this.x_ = 0.0f;
    }

    public boolean hasY() {
        return (this.bitField0_ & 4) != 0;
    }

    public float getY() {
        return this.y_;
    }

    private void setY(float value) {
        this.bitField0_ |= 4;
        this.y_ = value;
    }

    private void clearY() {
        this.bitField0_ &= -5;
        this.y_ = 0.0f;
    }

    public boolean hasUpgradeBseId() {
        return (this.bitField0_ & 8) != 0;
    }

    public int getUpgradeBseId() {
        return this.upgradeBseId_;
    }

    private void setUpgradeBseId(int value) {
        this.bitField0_ |= 8;
        this.upgradeBseId_ = value;
    }

    private void clearUpgradeBseId() {
        this.bitField0_ &= -9;
        this.upgradeBseId_ = 0;
    }

    public static BaseCarContainer$UpgradePositionOffsetProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static BaseCarContainer$UpgradePositionOffsetProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static BaseCarContainer$UpgradePositionOffsetProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseCarContainer$UpgradePositionOffsetProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseCarContainer$UpgradePositionOffsetProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseCarContainer$UpgradePositionOffsetProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseCarContainer$UpgradePositionOffsetProto parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BaseCarContainer$UpgradePositionOffsetProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static BaseCarContainer$UpgradePositionOffsetProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseCarContainer$UpgradePositionOffsetProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BaseCarContainer$UpgradePositionOffsetProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BaseCarContainer$UpgradePositionOffsetProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(BaseCarContainer$UpgradePositionOffsetProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BaseCarContainer$UpgradePositionOffsetProto();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"bitField0_", "type_", "x_", "y_", "upgradeBseId_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u1004\0\u0002\u1001\u0001\u0003\u1001\u0002\u0004\u1004\u0003", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<BaseCarContainer$UpgradePositionOffsetProto> parser = PARSER;
                if (parser == null) {
                    synchronized (BaseCarContainer$UpgradePositionOffsetProto.class) {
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

    public static BaseCarContainer$UpgradePositionOffsetProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<BaseCarContainer$UpgradePositionOffsetProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(BaseCarContainer$UpgradePositionOffsetProto.class, DEFAULT_INSTANCE);
    }
}
