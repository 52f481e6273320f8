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

public final class UserCar$GearProto extends GeneratedMessageLite<UserCar$GearProto, UserCar$GearProto.Builder> implements MessageLiteOrBuilder {
    public static final int GEARNUMBER_FIELD_NUMBER = 1;
    public static final int GEARVALUE_FIELD_NUMBER = 2;
    public static final int ENABLED_FIELD_NUMBER = 3;
    private static final UserCar$GearProto DEFAULT_INSTANCE = new UserCar$GearProto();
    private static volatile Parser<UserCar$GearProto> PARSER;
    private int bitField0_;
    private int gearNumber_;
    private float gearValue_;
    private boolean enabled_;

    private UserCar$GearProto() {
    }

    public boolean hasGearNumber() {
        return (this.bitField0_ & 1) != 0;
    }

    public int getGearNumber() {
        return this.gearNumber_;
    }

    private void setGearNumber(int value) {
        this.bitField0_ |= 1;
        this.gearNumber_ = value;
    }

    private void clearGearNumber() {
        this.bitField0_ &= -2;
        this.gearNumber_ = 0;
    }

    public boolean hasGearValue() {
        return (this.bitField0_ & 2) != 0;
    }

    public float getGearValue() {
        return this.gearValue_;
    }

    private void setGearValue(float value) {
        this.bitField0_ |= 2;
        this.gearValue_ = value;
    }

    private void clearGearValue() {
        this.bitField0_ &= -3;
        this.gearValue_ = 0.0F;
    }

    public boolean hasEnabled() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean getEnabled() {
        return this.enabled_;
    }

    private void setEnabled(boolean value) {
        this.bitField0_ |= 4;
        this.enabled_ = value;
    }

    private void clearEnabled() {
        this.bitField0_ &= -5;
        this.enabled_ = false;
    }

    public static UserCar$GearProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserCar$GearProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserCar$GearProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserCar$GearProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserCar$GearProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserCar$GearProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserCar$GearProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserCar$GearProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserCar$GearProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserCar$GearProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserCar$GearProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserCar$GearProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserCar$GearProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserCar$GearProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1004\0\u0002\u1001\u0001\u0003\u1007\u0002", new Object[]{"bitField0_", "gearNumber_", "gearValue_", "enabled_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserCar$GearProto> parser = PARSER;
                if (parser == null) {
                    synchronized (UserCar$GearProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(UserCar$GearProto.class, DEFAULT_INSTANCE);
    }

    public static UserCar$GearProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UserCar$GearProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserCar$GearProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasGearNumber() {
            return ((UserCar$GearProto) this.instance).hasGearNumber();
        }

        public int getGearNumber() {
            return ((UserCar$GearProto) this.instance).getGearNumber();
        }

        public Builder setGearNumber(int value) {
            copyOnWrite();
            ((UserCar$GearProto) this.instance).setGearNumber(value);
            return this;
        }

        public Builder clearGearNumber() {
            copyOnWrite();
            ((UserCar$GearProto) this.instance).clearGearNumber();
            return this;
        }

        public boolean hasGearValue() {
            return ((UserCar$GearProto) this.instance).hasGearValue();
        }

        public float getGearValue() {
            return ((UserCar$GearProto) this.instance).getGearValue();
        }

        public Builder setGearValue(float value) {
            copyOnWrite();
            ((UserCar$GearProto) this.instance).setGearValue(value);
            return this;
        }

        public Builder clearGearValue() {
            copyOnWrite();
            ((UserCar$GearProto) this.instance).clearGearValue();
            return this;
        }

        public boolean hasEnabled() {
            return ((UserCar$GearProto) this.instance).hasEnabled();
        }

        public boolean getEnabled() {
            return ((UserCar$GearProto) this.instance).getEnabled();
        }

        public Builder setEnabled(boolean value) {
            copyOnWrite();
            ((UserCar$GearProto) this.instance).setEnabled(value);
            return this;
        }

        public Builder clearEnabled() {
            copyOnWrite();
            ((UserCar$GearProto) this.instance).clearEnabled();
            return this;
        }
    }
}
