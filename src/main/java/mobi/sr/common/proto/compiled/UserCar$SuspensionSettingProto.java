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

public final class UserCar$SuspensionSettingProto extends GeneratedMessageLite<UserCar$SuspensionSettingProto, UserCar$SuspensionSettingProto.Builder> implements MessageLiteOrBuilder {
    public static final int ENABLED_FIELD_NUMBER = 1;
    public static final int SETPAGE_FIELD_NUMBER = 2;
    public static final int FRONTSPRING_FIELD_NUMBER = 4;
    public static final int FRONTSUSPENSION_FIELD_NUMBER = 5;
    public static final int REARSPRING_FIELD_NUMBER = 6;
    public static final int REARSUSPENSION_FIELD_NUMBER = 7;
    public static final int CLIRENCE_FIELD_NUMBER = 8;
    private static final UserCar$SuspensionSettingProto DEFAULT_INSTANCE = new UserCar$SuspensionSettingProto();
    private static volatile Parser<UserCar$SuspensionSettingProto> PARSER;
    private int bitField0_;
    private int enabled_;
    private int setPage_;
    private float frontSpring_;
    private float frontSuspension_;
    private float rearSpring_;
    private float rearSuspension_;
    private float clirence_;

    private UserCar$SuspensionSettingProto() {
    }

    public boolean hasEnabled() {
        return (this.bitField0_ & 1) != 0;
    }

    public int getEnabled() {
        return this.enabled_;
    }

    private void setEnabled(int value) {
        this.bitField0_ |= 1;
        this.enabled_ = value;
    }

    private void clearEnabled() {
        this.bitField0_ &= -2;
        this.enabled_ = 0;
    }

    public boolean hasSetPage() {
        return (this.bitField0_ & 2) != 0;
    }

    public int getSetPage() {
        return this.setPage_;
    }

    private void setSetPage(int value) {
        this.bitField0_ |= 2;
        this.setPage_ = value;
    }

    private void clearSetPage() {
        this.bitField0_ &= -3;
        this.setPage_ = 0;
    }

    public boolean hasFrontSpring() {
        return (this.bitField0_ & 4) != 0;
    }

    public float getFrontSpring() {
        return this.frontSpring_;
    }

    private void setFrontSpring(float value) {
        this.bitField0_ |= 4;
        this.frontSpring_ = value;
    }

    private void clearFrontSpring() {
        this.bitField0_ &= -5;
        this.frontSpring_ = 0.0F;
    }

    public boolean hasFrontSuspension() {
        return (this.bitField0_ & 8) != 0;
    }

    public float getFrontSuspension() {
        return this.frontSuspension_;
    }

    private void setFrontSuspension(float value) {
        this.bitField0_ |= 8;
        this.frontSuspension_ = value;
    }

    private void clearFrontSuspension() {
        this.bitField0_ &= -9;
        this.frontSuspension_ = 0.0F;
    }

    public boolean hasRearSpring() {
        return (this.bitField0_ & 16) != 0;
    }

    public float getRearSpring() {
        return this.rearSpring_;
    }

    private void setRearSpring(float value) {
        this.bitField0_ |= 16;
        this.rearSpring_ = value;
    }

    private void clearRearSpring() {
        this.bitField0_ &= -17;
        this.rearSpring_ = 0.0F;
    }

    public boolean hasRearSuspension() {
        return (this.bitField0_ & 32) != 0;
    }

    public float getRearSuspension() {
        return this.rearSuspension_;
    }

    private void setRearSuspension(float value) {
        this.bitField0_ |= 32;
        this.rearSuspension_ = value;
    }

    private void clearRearSuspension() {
        this.bitField0_ &= -33;
        this.rearSuspension_ = 0.0F;
    }

    public boolean hasClirence() {
        return (this.bitField0_ & 64) != 0;
    }

    public float getClirence() {
        return this.clirence_;
    }

    private void setClirence(float value) {
        this.bitField0_ |= 64;
        this.clirence_ = value;
    }

    private void clearClirence() {
        this.bitField0_ &= -65;
        this.clirence_ = 0.0F;
    }

    public static UserCar$SuspensionSettingProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserCar$SuspensionSettingProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserCar$SuspensionSettingProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserCar$SuspensionSettingProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserCar$SuspensionSettingProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserCar$SuspensionSettingProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserCar$SuspensionSettingProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserCar$SuspensionSettingProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserCar$SuspensionSettingProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserCar$SuspensionSettingProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserCar$SuspensionSettingProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserCar$SuspensionSettingProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserCar$SuspensionSettingProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserCar$SuspensionSettingProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\0\u0001\u0001\b\u0007\0\0\0\u0001\u1004\0\u0002\u1004\u0001\u0004\u1001\u0002\u0005\u1001\u0003\u0006\u1001\u0004\u0007\u1001\u0005\b\u1001\u0006", new Object[]{"bitField0_", "enabled_", "setPage_", "frontSpring_", "frontSuspension_", "rearSpring_", "rearSuspension_", "clirence_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserCar$SuspensionSettingProto> parser = PARSER;
                if (parser == null) {
                    synchronized (UserCar$SuspensionSettingProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(UserCar$SuspensionSettingProto.class, DEFAULT_INSTANCE);
    }

    public static UserCar$SuspensionSettingProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UserCar$SuspensionSettingProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserCar$SuspensionSettingProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasEnabled() {
            return ((UserCar$SuspensionSettingProto) this.instance).hasEnabled();
        }

        public int getEnabled() {
            return ((UserCar$SuspensionSettingProto) this.instance).getEnabled();
        }

        public Builder setEnabled(int value) {
            copyOnWrite();
            ((UserCar$SuspensionSettingProto) this.instance).setEnabled(value);
            return this;
        }

        public Builder clearEnabled() {
            copyOnWrite();
            ((UserCar$SuspensionSettingProto) this.instance).clearEnabled();
            return this;
        }

        public boolean hasSetPage() {
            return ((UserCar$SuspensionSettingProto) this.instance).hasSetPage();
        }

        public int getSetPage() {
            return ((UserCar$SuspensionSettingProto) this.instance).getSetPage();
        }

        public Builder setSetPage(int value) {
            copyOnWrite();
            ((UserCar$SuspensionSettingProto) this.instance).setSetPage(value);
            return this;
        }

        public Builder clearSetPage() {
            copyOnWrite();
            ((UserCar$SuspensionSettingProto) this.instance).clearSetPage();
            return this;
        }

        public boolean hasFrontSpring() {
            return ((UserCar$SuspensionSettingProto) this.instance).hasFrontSpring();
        }

        public float getFrontSpring() {
            return ((UserCar$SuspensionSettingProto) this.instance).getFrontSpring();
        }

        public Builder setFrontSpring(float value) {
            copyOnWrite();
            ((UserCar$SuspensionSettingProto) this.instance).setFrontSpring(value);
            return this;
        }

        public Builder clearFrontSpring() {
            copyOnWrite();
            ((UserCar$SuspensionSettingProto) this.instance).clearFrontSpring();
            return this;
        }

        public boolean hasFrontSuspension() {
            return ((UserCar$SuspensionSettingProto) this.instance).hasFrontSuspension();
        }

        public float getFrontSuspension() {
            return ((UserCar$SuspensionSettingProto) this.instance).getFrontSuspension();
        }

        public Builder setFrontSuspension(float value) {
            copyOnWrite();
            ((UserCar$SuspensionSettingProto) this.instance).setFrontSuspension(value);
            return this;
        }

        public Builder clearFrontSuspension() {
            copyOnWrite();
            ((UserCar$SuspensionSettingProto) this.instance).clearFrontSuspension();
            return this;
        }

        public boolean hasRearSpring() {
            return ((UserCar$SuspensionSettingProto) this.instance).hasRearSpring();
        }

        public float getRearSpring() {
            return ((UserCar$SuspensionSettingProto) this.instance).getRearSpring();
        }

        public Builder setRearSpring(float value) {
            copyOnWrite();
            ((UserCar$SuspensionSettingProto) this.instance).setRearSpring(value);
            return this;
        }

        public Builder clearRearSpring() {
            copyOnWrite();
            ((UserCar$SuspensionSettingProto) this.instance).clearRearSpring();
            return this;
        }

        public boolean hasRearSuspension() {
            return ((UserCar$SuspensionSettingProto) this.instance).hasRearSuspension();
        }

        public float getRearSuspension() {
            return ((UserCar$SuspensionSettingProto) this.instance).getRearSuspension();
        }

        public Builder setRearSuspension(float value) {
            copyOnWrite();
            ((UserCar$SuspensionSettingProto) this.instance).setRearSuspension(value);
            return this;
        }

        public Builder clearRearSuspension() {
            copyOnWrite();
            ((UserCar$SuspensionSettingProto) this.instance).clearRearSuspension();
            return this;
        }

        public boolean hasClirence() {
            return ((UserCar$SuspensionSettingProto) this.instance).hasClirence();
        }

        public float getClirence() {
            return ((UserCar$SuspensionSettingProto) this.instance).getClirence();
        }

        public Builder setClirence(float value) {
            copyOnWrite();
            ((UserCar$SuspensionSettingProto) this.instance).setClirence(value);
            return this;
        }

        public Builder clearClirence() {
            copyOnWrite();
            ((UserCar$SuspensionSettingProto) this.instance).clearClirence();
            return this;
        }
    }
}
