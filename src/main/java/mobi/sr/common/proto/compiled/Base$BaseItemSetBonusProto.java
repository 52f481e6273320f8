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

import mobi.briderix.racing.android.MessageLiteOrBuilder;

public final class Base$BaseItemSetBonusProto extends GeneratedMessageLite<Base$BaseItemSetBonusProto, Base$BaseItemSetBonusProto.Builder> implements MessageLiteOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int WEIGHT_FIELD_NUMBER = 2;
    public static final int FRICTION_FIELD_NUMBER = 3;
    public static final int PSI_FIELD_NUMBER = 4;
    public static final int STARTRPM_FIELD_NUMBER = 5;
    public static final int CX_FIELD_NUMBER = 6;
    public static final int VOLUME_FIELD_NUMBER = 7;
    private static final Base$BaseItemSetBonusProto DEFAULT_INSTANCE = new Base$BaseItemSetBonusProto();
    private static volatile Parser<Base$BaseItemSetBonusProto> PARSER;
    private int bitField0_;
    private int id_;
    private double weight_;
    private double friction_;
    private double psi_;
    private double startRpm_;
    private double cx_;
    private double volume_;

    private Base$BaseItemSetBonusProto() {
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

    public boolean hasWeight() {
        return (this.bitField0_ & 2) != 0;
    }

    public double getWeight() {
        return this.weight_;
    }

    private void setWeight(double value) {
        this.bitField0_ |= 2;
        this.weight_ = value;
    }

    private void clearWeight() {
        this.bitField0_ &= -3;
        this.weight_ = 0.0;
    }

    public boolean hasFriction() {
        return (this.bitField0_ & 4) != 0;
    }

    public double getFriction() {
        return this.friction_;
    }

    private void setFriction(double value) {
        this.bitField0_ |= 4;
        this.friction_ = value;
    }

    private void clearFriction() {
        this.bitField0_ &= -5;
        this.friction_ = 0.0;
    }

    public boolean hasPsi() {
        return (this.bitField0_ & 8) != 0;
    }

    public double getPsi() {
        return this.psi_;
    }

    private void setPsi(double value) {
        this.bitField0_ |= 8;
        this.psi_ = value;
    }

    private void clearPsi() {
        this.bitField0_ &= -9;
        this.psi_ = 0.0;
    }

    public boolean hasStartRpm() {
        return (this.bitField0_ & 16) != 0;
    }

    public double getStartRpm() {
        return this.startRpm_;
    }

    private void setStartRpm(double value) {
        this.bitField0_ |= 16;
        this.startRpm_ = value;
    }

    private void clearStartRpm() {
        this.bitField0_ &= -17;
        this.startRpm_ = 0.0;
    }

    public boolean hasCx() {
        return (this.bitField0_ & 32) != 0;
    }

    public double getCx() {
        return this.cx_;
    }

    private void setCx(double value) {
        this.bitField0_ |= 32;
        this.cx_ = value;
    }

    private void clearCx() {
        this.bitField0_ &= -33;
        this.cx_ = 0.0;
    }

    public boolean hasVolume() {
        return (this.bitField0_ & 64) != 0;
    }

    public double getVolume() {
        return this.volume_;
    }

    private void setVolume(double value) {
        this.bitField0_ |= 64;
        this.volume_ = value;
    }

    private void clearVolume() {
        this.bitField0_ &= -65;
        this.volume_ = 0.0;
    }

    public static Base$BaseItemSetBonusProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseItemSetBonusProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseItemSetBonusProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseItemSetBonusProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseItemSetBonusProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseItemSetBonusProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseItemSetBonusProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseItemSetBonusProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseItemSetBonusProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BaseItemSetBonusProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Base$BaseItemSetBonusProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BaseItemSetBonusProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Base$BaseItemSetBonusProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Base$BaseItemSetBonusProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\0\u0001\u0001\u0007\u0007\0\0\0\u0001\u1004\0\u0002\u1000\u0001\u0003\u1000\u0002\u0004\u1000\u0003\u0005\u1000\u0004\u0006\u1000\u0005\u0007\u1000\u0006", new Object[]{"bitField0_", "id_", "weight_", "friction_", "psi_", "startRpm_", "cx_", "volume_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Base$BaseItemSetBonusProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Base$BaseItemSetBonusProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Base$BaseItemSetBonusProto.class, DEFAULT_INSTANCE);
    }

    public static Base$BaseItemSetBonusProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Base$BaseItemSetBonusProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Base$BaseItemSetBonusProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasId() {
            return ((Base$BaseItemSetBonusProto) this.instance).hasId();
        }

        public int getId() {
            return ((Base$BaseItemSetBonusProto) this.instance).getId();
        }

        public Builder setId(int value) {
            copyOnWrite();
            ((Base$BaseItemSetBonusProto) this.instance).setId(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((Base$BaseItemSetBonusProto) this.instance).clearId();
            return this;
        }

        public boolean hasWeight() {
            return ((Base$BaseItemSetBonusProto) this.instance).hasWeight();
        }

        public double getWeight() {
            return ((Base$BaseItemSetBonusProto) this.instance).getWeight();
        }

        public Builder setWeight(double value) {
            copyOnWrite();
            ((Base$BaseItemSetBonusProto) this.instance).setWeight(value);
            return this;
        }

        public Builder clearWeight() {
            copyOnWrite();
            ((Base$BaseItemSetBonusProto) this.instance).clearWeight();
            return this;
        }

        public boolean hasFriction() {
            return ((Base$BaseItemSetBonusProto) this.instance).hasFriction();
        }

        public double getFriction() {
            return ((Base$BaseItemSetBonusProto) this.instance).getFriction();
        }

        public Builder setFriction(double value) {
            copyOnWrite();
            ((Base$BaseItemSetBonusProto) this.instance).setFriction(value);
            return this;
        }

        public Builder clearFriction() {
            copyOnWrite();
            ((Base$BaseItemSetBonusProto) this.instance).clearFriction();
            return this;
        }

        public boolean hasPsi() {
            return ((Base$BaseItemSetBonusProto) this.instance).hasPsi();
        }

        public double getPsi() {
            return ((Base$BaseItemSetBonusProto) this.instance).getPsi();
        }

        public Builder setPsi(double value) {
            copyOnWrite();
            ((Base$BaseItemSetBonusProto) this.instance).setPsi(value);
            return this;
        }

        public Builder clearPsi() {
            copyOnWrite();
            ((Base$BaseItemSetBonusProto) this.instance).clearPsi();
            return this;
        }

        public boolean hasStartRpm() {
            return ((Base$BaseItemSetBonusProto) this.instance).hasStartRpm();
        }

        public double getStartRpm() {
            return ((Base$BaseItemSetBonusProto) this.instance).getStartRpm();
        }

        public Builder setStartRpm(double value) {
            copyOnWrite();
            ((Base$BaseItemSetBonusProto) this.instance).setStartRpm(value);
            return this;
        }

        public Builder clearStartRpm() {
            copyOnWrite();
            ((Base$BaseItemSetBonusProto) this.instance).clearStartRpm();
            return this;
        }

        public boolean hasCx() {
            return ((Base$BaseItemSetBonusProto) this.instance).hasCx();
        }

        public double getCx() {
            return ((Base$BaseItemSetBonusProto) this.instance).getCx();
        }

        public Builder setCx(double value) {
            copyOnWrite();
            ((Base$BaseItemSetBonusProto) this.instance).setCx(value);
            return this;
        }

        public Builder clearCx() {
            copyOnWrite();
            ((Base$BaseItemSetBonusProto) this.instance).clearCx();
            return this;
        }

        public boolean hasVolume() {
            return ((Base$BaseItemSetBonusProto) this.instance).hasVolume();
        }

        public double getVolume() {
            return ((Base$BaseItemSetBonusProto) this.instance).getVolume();
        }

        public Builder setVolume(double value) {
            copyOnWrite();
            ((Base$BaseItemSetBonusProto) this.instance).setVolume(value);
            return this;
        }

        public Builder clearVolume() {
            copyOnWrite();
            ((Base$BaseItemSetBonusProto) this.instance).clearVolume();
            return this;
        }
    }
}
