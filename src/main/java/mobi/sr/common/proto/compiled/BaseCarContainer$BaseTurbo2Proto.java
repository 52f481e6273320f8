package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.CarPart2;
import mobi.briderix.racing.android.DefaultConstructorMarker;
import com.google.protobuf.Parser;
import mobi.briderix.racing.android.Selectable;

public final class BaseCarContainer$BaseTurbo2Proto extends GeneratedMessageLite<BaseCarContainer$BaseTurbo2Proto, BaseCarContainer$BaseTurbo2Proto.Builder> implements Selectable {
    public static final int BASE_FIELD_NUMBER = 1;
    public static final int ENDRPM_FIELD_NUMBER = 4;
    private static volatile Parser<BaseCarContainer$BaseTurbo2Proto> PARSER = null;
    public static final int PSI_FIELD_NUMBER = 2;
    public static final int STARTRPM_FIELD_NUMBER = 3;
    public static final int TYPE_FIELD_NUMBER = 5;
    public static final int VOLUME_FIELD_NUMBER = 6;
    private static final BaseCarContainer$BaseTurbo2Proto DEFAULT_INSTANCE = new BaseCarContainer$BaseTurbo2Proto();
    private BaseCarContainer$BaseUpgradeProto base_;
    private int bitField0_;
    private float endRpm_;
    private float psi_;
    private float startRpm_;
    private int type_ = 1;
    private float volume_;

    private BaseCarContainer$BaseTurbo2Proto() {
    }
    private float boostLag_;
    private float spoolRate_;

    public boolean hasBoostLag() {
        return (this.bitField0_ & 64) != 0;
    }

    public float getBoostLag() {
        return this.boostLag_;
    }

    private void setBoostLag(float value) {
        this.bitField0_ |= 64;
        this.boostLag_ = value;
    }

    private void clearBoostLag() {
        this.bitField0_ &= -65;
        this.boostLag_ = 0.0F;
    }

    public boolean hasSpoolRate() {
        return (this.bitField0_ & 128) != 0;
    }

    public float getSpoolRate() {
        return this.spoolRate_;
    }

    private void setSpoolRate(float value) {
        this.bitField0_ |= 128;
        this.spoolRate_ = value;
    }

    private void clearSpoolRate() {
        this.bitField0_ &= -129;
        this.spoolRate_ = 0.0F;
    }


    public static final class Builder extends GeneratedMessageLite.Builder<BaseCarContainer$BaseTurbo2Proto, Builder> implements Selectable {

        public boolean hasBoostLag() {
            return ((BaseCarContainer$BaseTurbo2Proto) this.instance).hasBoostLag();
        }

        public float getBoostLag() {
            return ((BaseCarContainer$BaseTurbo2Proto) this.instance).getBoostLag();
        }

        public Builder setBoostLag(float value) {
            copyOnWrite();
            ((BaseCarContainer$BaseTurbo2Proto) this.instance).setBoostLag(value);
            return this;
        }

        public Builder clearBoostLag() {
            copyOnWrite();
            ((BaseCarContainer$BaseTurbo2Proto) this.instance).clearBoostLag();
            return this;
        }

        public boolean hasSpoolRate() {
            return ((BaseCarContainer$BaseTurbo2Proto) this.instance).hasSpoolRate();
        }

        public float getSpoolRate() {
            return ((BaseCarContainer$BaseTurbo2Proto) this.instance).getSpoolRate();
        }

        public Builder setSpoolRate(float value) {
            copyOnWrite();
            ((BaseCarContainer$BaseTurbo2Proto) this.instance).setSpoolRate(value);
            return this;
        }

        public Builder clearSpoolRate() {
            copyOnWrite();
            ((BaseCarContainer$BaseTurbo2Proto) this.instance).clearSpoolRate();
            return this;
        }

        public Builder(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Builder() {
            super(BaseCarContainer$BaseTurbo2Proto.DEFAULT_INSTANCE);
        }

        public Builder setBase(BaseCarContainer$BaseUpgradeProto value) {
            copyOnWrite();
            ((BaseCarContainer$BaseTurbo2Proto) this.instance).setBase(value);
            return this;
        }

        public Builder setPsi(float value) {
            copyOnWrite();
            ((BaseCarContainer$BaseTurbo2Proto) this.instance).setPsi(value);
            return this;
        }

        public Builder setStartRpm(float value) {
            copyOnWrite();
            ((BaseCarContainer$BaseTurbo2Proto) this.instance).setStartRpm(value);
            return this;
        }

        public Builder setEndRpm(float value) {
            copyOnWrite();
            ((BaseCarContainer$BaseTurbo2Proto) this.instance).setEndRpm(value);
            return this;
        }

        public Builder setType(CarPart2 value) {
            copyOnWrite();
            ((BaseCarContainer$BaseTurbo2Proto) this.instance).setType(value);
            return this;
        }

        public Builder setVolume(float value) {
            copyOnWrite();
            ((BaseCarContainer$BaseTurbo2Proto) this.instance).setVolume(value);
            return this;
        }
    }

    public boolean hasBase() {
        return (this.bitField0_ & 1) != 0;
    }

    public BaseCarContainer$BaseUpgradeProto getBase() {
        return this.base_ == null ? BaseCarContainer$BaseUpgradeProto.getDefaultInstance() : this.base_;
    }

    private void setBase(BaseCarContainer$BaseUpgradeProto value) {
        value.getClass();
        this.base_ = value;
        this.bitField0_ |= 1;
    }

    private void mergeBase(BaseCarContainer$BaseUpgradeProto value) {
        value.getClass();
        if (this.base_ == null || this.base_ == BaseCarContainer$BaseUpgradeProto.getDefaultInstance()) {
            this.base_ = value;
        } else {
            this.base_ = BaseCarContainer$BaseUpgradeProto.newBuilder(this.base_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void clearBase() {
        this.base_ = null;
        this.bitField0_ &= -2;
    }

    public boolean hasPsi() {
        return (this.bitField0_ & 2) != 0;
    }

    public float getPsi() {
        return this.psi_;
    }

    private void setPsi(float value) {
        this.bitField0_ |= 2;
        this.psi_ = value;
    }

    private void clearPsi() {
        this.bitField0_ &= -3;
        this.psi_ = 0.0f;
    }

    public boolean hasStartRpm() {
        return (this.bitField0_ & 4) != 0;
    }

    public float getStartRpm() {
        return this.startRpm_;
    }

    private void setStartRpm(float value) {
        this.bitField0_ |= 4;
        this.startRpm_ = value;
    }

    private void clearStartRpm() {
        this.bitField0_ &= -5;
        this.startRpm_ = 0.0f;
    }

    public boolean hasEndRpm() {
        return (this.bitField0_ & 8) != 0;
    }

    public float getEndRpm() {
        return this.endRpm_;
    }

    private void setEndRpm(float value) {
        this.bitField0_ |= 8;
        this.endRpm_ = value;
    }

    private void clearEndRpm() {
        this.bitField0_ &= -9;
        this.endRpm_ = 0.0f;
    }

    public boolean hasType() {
        return (this.bitField0_ & 16) != 0;
    }

    public CarPart2 getType() {
        CarPart2 result = CarPart2.forNumber(this.type_);
        return result == null ? CarPart2.TURBO1 : result;
    }

    private void setType(CarPart2 value) {
        this.type_ = value.getNumber();
        this.bitField0_ |= 16;
    }

    private void clearType() {
        this.bitField0_ &= -17;
        this.type_ = 1;
    }

    public boolean hasVolume() {
        return (this.bitField0_ & 32) != 0;
    }

    public float getVolume() {
        return this.volume_;
    }

    private void setVolume(float value) {
        this.bitField0_ |= 32;
        this.volume_ = value;
    }

    private void clearVolume() {
        this.bitField0_ &= -33;
        this.volume_ = 0.0f;
    }

    public static BaseCarContainer$BaseTurbo2Proto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(BaseCarContainer$BaseTurbo2Proto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static BaseCarContainer$BaseTurbo2Proto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseCarContainer$BaseTurbo2Proto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseCarContainer$BaseTurbo2Proto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseCarContainer$BaseTurbo2Proto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseCarContainer$BaseTurbo2Proto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseCarContainer$BaseTurbo2Proto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BaseCarContainer$BaseTurbo2Proto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseCarContainer$BaseTurbo2Proto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BaseCarContainer$BaseTurbo2Proto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseCarContainer$BaseTurbo2Proto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BaseCarContainer$BaseTurbo2Proto parseFrom(ByteBuffer buf) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buf);
    }

    public static BaseCarContainer$BaseTurbo2Proto parseFrom(ByteBuffer buf, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buf, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BaseCarContainer$BaseTurbo2Proto();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\b\0\u0001\u0001\b\b\0\0\0\u0001\u1009\0\u0002\u1001\u0001\u0003\u1001\u0002\u0004\u1001\u0003\u0005\u180c\u0004\u0006\u1001\u0005\u0007\u1001\u0006\b\u1001\u0007", new Object[]{"bitField0_", "base_", "psi_", "startRpm_", "endRpm_", "type_", CarPart2.internalGetVerifier(), "volume_", "boostLag_", "spoolRate_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<BaseCarContainer$BaseTurbo2Proto> parser = PARSER;
                if (parser == null) {
                    synchronized (BaseCarContainer$BaseTurbo2Proto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(BaseCarContainer$BaseTurbo2Proto.class, DEFAULT_INSTANCE);
    }
}
