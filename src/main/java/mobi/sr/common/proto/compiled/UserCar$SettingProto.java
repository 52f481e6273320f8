package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.MessageLiteOrBuilder;

public final class UserCar$SettingProto extends GeneratedMessageLite<UserCar$SettingProto, UserCar$SettingProto.Builder> implements MessageLiteOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int ACTIVE_FIELD_NUMBER = 2;
    public static final int MINVALUE_FIELD_NUMBER = 3;
    public static final int MAXVALUE_FIELD_NUMBER = 4;
    public static final int MIDVALUE_FIELD_NUMBER = 5;
    public static final int OFFSET_FIELD_NUMBER = 6;
    public static final int MULTIPLIER_FIELD_NUMBER = 7;
    public static final int RATIO_FIELD_NUMBER = 8;
    public static final int SCALE_FIELD_NUMBER = 9;
    private static final UserCar$SettingProto DEFAULT_INSTANCE = new UserCar$SettingProto();
    private static volatile Parser<UserCar$SettingProto> PARSER;
    private int bitField0_;
    private int id_;
    private boolean active_;
    private float minValue_;
    private float maxValue_;
    private float midValue_;
    private float offset_;
    private float multiplier_;
    private float ratio_;
    private float scale_;

    private UserCar$SettingProto() {
    }

    public boolean hasId() {
        return (this.bitField0_ & 1) != 0;
    }

    public int getId() {
        return this.id_;
    }

    private void setId(int value) {
        this.bitField0_ |= 1;
        this.id_ = value;
    }

    private void clearId() {
        this.bitField0_ &= -2;
        this.id_ = 0;
    }

    public boolean hasActive() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean getActive() {
        return this.active_;
    }

    private void setActive(boolean value) {
        this.bitField0_ |= 2;
        this.active_ = value;
    }

    private void clearActive() {
        this.bitField0_ &= -3;
        this.active_ = false;
    }

    public boolean hasMinValue() {
        return (this.bitField0_ & 4) != 0;
    }

    public float getMinValue() {
        return this.minValue_;
    }

    private void setMinValue(float value) {
        this.bitField0_ |= 4;
        this.minValue_ = value;
    }

    private void clearMinValue() {
        this.bitField0_ &= -5;
        this.minValue_ = 0.0F;
    }

    public boolean hasMaxValue() {
        return (this.bitField0_ & 8) != 0;
    }

    public float getMaxValue() {
        return this.maxValue_;
    }

    private void setMaxValue(float value) {
        this.bitField0_ |= 8;
        this.maxValue_ = value;
    }

    private void clearMaxValue() {
        this.bitField0_ &= -9;
        this.maxValue_ = 0.0F;
    }

    public boolean hasMidValue() {
        return (this.bitField0_ & 16) != 0;
    }

    public float getMidValue() {
        return this.midValue_;
    }

    private void setMidValue(float value) {
        this.bitField0_ |= 16;
        this.midValue_ = value;
    }

    private void clearMidValue() {
        this.bitField0_ &= -17;
        this.midValue_ = 0.0F;
    }

    public boolean hasOffset() {
        return (this.bitField0_ & 32) != 0;
    }

    public float getOffset() {
        return this.offset_;
    }

    private void setOffset(float value) {
        this.bitField0_ |= 32;
        this.offset_ = value;
    }

    private void clearOffset() {
        this.bitField0_ &= -33;
        this.offset_ = 0.0F;
    }

    public boolean hasMultiplier() {
        return (this.bitField0_ & 64) != 0;
    }

    public float getMultiplier() {
        return this.multiplier_;
    }

    private void setMultiplier(float value) {
        this.bitField0_ |= 64;
        this.multiplier_ = value;
    }

    private void clearMultiplier() {
        this.bitField0_ &= -65;
        this.multiplier_ = 0.0F;
    }

    public boolean hasRatio() {
        return (this.bitField0_ & 128) != 0;
    }

    public float getRatio() {
        return this.ratio_;
    }

    private void setRatio(float value) {
        this.bitField0_ |= 128;
        this.ratio_ = value;
    }

    private void clearRatio() {
        this.bitField0_ &= -129;
        this.ratio_ = 0.0F;
    }

    public boolean hasScale() {
        return (this.bitField0_ & 256) != 0;
    }

    public float getScale() {
        return this.scale_;
    }

    private void setScale(float value) {
        this.bitField0_ |= 256;
        this.scale_ = value;
    }

    private void clearScale() {
        this.bitField0_ &= -257;
        this.scale_ = 0.0F;
    }

    public static UserCar$SettingProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserCar$SettingProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserCar$SettingProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserCar$SettingProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserCar$SettingProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserCar$SettingProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserCar$SettingProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserCar$SettingProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserCar$SettingProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserCar$SettingProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserCar$SettingProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserCar$SettingProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserCar$SettingProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserCar$SettingProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\t\0\u0001\u0001\t\t\0\0\0\u0001\u1004\0\u0002\u1007\u0001\u0003\u1001\u0002\u0004\u1001\u0003\u0005\u1001\u0004\u0006\u1001\u0005\u0007\u1001\u0006\b\u1001\u0007\t\u1001\b", new Object[]{"bitField0_", "id_", "active_", "minValue_", "maxValue_", "midValue_", "offset_", "multiplier_", "ratio_", "scale_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserCar$SettingProto> parser = PARSER;
                if (parser == null) {
                    synchronized (UserCar$SettingProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(UserCar$SettingProto.class, DEFAULT_INSTANCE);
    }

    public static UserCar$SettingProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UserCar$SettingProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserCar$SettingProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasId() {
            return ((UserCar$SettingProto) this.instance).hasId();
        }

        public int getId() {
            return ((UserCar$SettingProto) this.instance).getId();
        }

        public Builder setId(int value) {
            copyOnWrite();
            ((UserCar$SettingProto) this.instance).setId(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((UserCar$SettingProto) this.instance).clearId();
            return this;
        }

        public boolean hasActive() {
            return ((UserCar$SettingProto) this.instance).hasActive();
        }

        public boolean getActive() {
            return ((UserCar$SettingProto) this.instance).getActive();
        }

        public Builder setActive(boolean value) {
            copyOnWrite();
            ((UserCar$SettingProto) this.instance).setActive(value);
            return this;
        }

        public Builder clearActive() {
            copyOnWrite();
            ((UserCar$SettingProto) this.instance).clearActive();
            return this;
        }

        public boolean hasMinValue() {
            return ((UserCar$SettingProto) this.instance).hasMinValue();
        }

        public float getMinValue() {
            return ((UserCar$SettingProto) this.instance).getMinValue();
        }

        public Builder setMinValue(float value) {
            copyOnWrite();
            ((UserCar$SettingProto) this.instance).setMinValue(value);
            return this;
        }

        public Builder clearMinValue() {
            copyOnWrite();
            ((UserCar$SettingProto) this.instance).clearMinValue();
            return this;
        }

        public boolean hasMaxValue() {
            return ((UserCar$SettingProto) this.instance).hasMaxValue();
        }

        public float getMaxValue() {
            return ((UserCar$SettingProto) this.instance).getMaxValue();
        }

        public Builder setMaxValue(float value) {
            copyOnWrite();
            ((UserCar$SettingProto) this.instance).setMaxValue(value);
            return this;
        }

        public Builder clearMaxValue() {
            copyOnWrite();
            ((UserCar$SettingProto) this.instance).clearMaxValue();
            return this;
        }

        public boolean hasMidValue() {
            return ((UserCar$SettingProto) this.instance).hasMidValue();
        }

        public float getMidValue() {
            return ((UserCar$SettingProto) this.instance).getMidValue();
        }

        public Builder setMidValue(float value) {
            copyOnWrite();
            ((UserCar$SettingProto) this.instance).setMidValue(value);
            return this;
        }

        public Builder clearMidValue() {
            copyOnWrite();
            ((UserCar$SettingProto) this.instance).clearMidValue();
            return this;
        }

        public boolean hasOffset() {
            return ((UserCar$SettingProto) this.instance).hasOffset();
        }

        public float getOffset() {
            return ((UserCar$SettingProto) this.instance).getOffset();
        }

        public Builder setOffset(float value) {
            copyOnWrite();
            ((UserCar$SettingProto) this.instance).setOffset(value);
            return this;
        }

        public Builder clearOffset() {
            copyOnWrite();
            ((UserCar$SettingProto) this.instance).clearOffset();
            return this;
        }

        public boolean hasMultiplier() {
            return ((UserCar$SettingProto) this.instance).hasMultiplier();
        }

        public float getMultiplier() {
            return ((UserCar$SettingProto) this.instance).getMultiplier();
        }

        public Builder setMultiplier(float value) {
            copyOnWrite();
            ((UserCar$SettingProto) this.instance).setMultiplier(value);
            return this;
        }

        public Builder clearMultiplier() {
            copyOnWrite();
            ((UserCar$SettingProto) this.instance).clearMultiplier();
            return this;
        }

        public boolean hasRatio() {
            return ((UserCar$SettingProto) this.instance).hasRatio();
        }

        public float getRatio() {
            return ((UserCar$SettingProto) this.instance).getRatio();
        }

        public Builder setRatio(float value) {
            copyOnWrite();
            ((UserCar$SettingProto) this.instance).setRatio(value);
            return this;
        }

        public Builder clearRatio() {
            copyOnWrite();
            ((UserCar$SettingProto) this.instance).clearRatio();
            return this;
        }

        public boolean hasScale() {
            return ((UserCar$SettingProto) this.instance).hasScale();
        }

        public float getScale() {
            return ((UserCar$SettingProto) this.instance).getScale();
        }

        public Builder setScale(float value) {
            copyOnWrite();
            ((UserCar$SettingProto) this.instance).setScale(value);
            return this;
        }

        public Builder clearScale() {
            copyOnWrite();
            ((UserCar$SettingProto) this.instance).clearScale();
            return this;
        }
    }
}
