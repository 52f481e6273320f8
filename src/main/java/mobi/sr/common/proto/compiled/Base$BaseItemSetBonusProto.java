package mobi.sr.common.proto.compiled;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.google.protobuf.MessageLiteOrBuilder;

public final class Base$BaseItemSetBonusProto extends GeneratedMessageLite<Base$BaseItemSetBonusProto, Base$BaseItemSetBonusProto.Builder> implements MessageLiteOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int WEIGHT_FIELD_NUMBER = 2;
    public static final int FRICTION_FIELD_NUMBER = 3;
    public static final int PSI_FIELD_NUMBER = 4;
    public static final int STARTRPM_FIELD_NUMBER = 5;
    public static final int CX_FIELD_NUMBER = 6;
    public static final int VOLUME_FIELD_NUMBER = 7;
    public static final int REQUIRED_FIELD_NUMBER = 8;
    public static final int MAINVALUE_FIELD_NUMBER = 9;
    public static final int SECONDVALUE_FIELD_NUMBER = 10;
    public static final int THIRDVALUE_FIELD_NUMBER = 11;
    public static final int FOURTHVALUE_FIELD_NUMBER = 12;
    public static final int FIFTHVALUE_FIELD_NUMBER = 13;
    public static final int SIXTHVALUE_FIELD_NUMBER = 14;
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
    private Internal.IntList required_;
    private double mainValue_;
    private double secondValue_;
    private double thirdValue_;
    private double fourthValue_;
    private double fifthValue_;
    private double sixthValue_;

    private Base$BaseItemSetBonusProto() {
        this.required_ = emptyIntList();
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

    public List<Integer> getRequiredList() {
        return this.required_;
    }

    public int getRequiredCount() {
        return this.required_.size();
    }

    public int getRequired(int index) {
        return this.required_.getInt(index);
    }

    private void ensureRequiredIsMutable() {
        Internal.IntList tmp = this.required_;
        if (!tmp.isModifiable()) {
            this.required_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setRequired(int index, int value) {
        ensureRequiredIsMutable();
        this.required_.setInt(index, value);
    }

    private void addRequired(int value) {
        ensureRequiredIsMutable();
        this.required_.addInt(value);
    }

    private void addAllRequired(Iterable<? extends Integer> values) {
        ensureRequiredIsMutable();
        AbstractMessageLite.addAll(values, this.required_);
    }

    private void clearRequired() {
        this.required_ = emptyIntList();
    }

    public boolean hasMainValue() {
        return (this.bitField0_ & 128) != 0;
    }

    public double getMainValue() {
        return this.mainValue_;
    }

    private void setMainValue(double value) {
        this.bitField0_ |= 128;
        this.mainValue_ = value;
    }

    private void clearMainValue() {
        this.bitField0_ &= -129;
        this.mainValue_ = 0.0;
    }

    public boolean hasSecondValue() {
        return (this.bitField0_ & 256) != 0;
    }

    public double getSecondValue() {
        return this.secondValue_;
    }

    private void setSecondValue(double value) {
        this.bitField0_ |= 256;
        this.secondValue_ = value;
    }

    private void clearSecondValue() {
        this.bitField0_ &= -257;
        this.secondValue_ = 0.0;
    }

    public boolean hasThirdValue() {
        return (this.bitField0_ & 512) != 0;
    }

    public double getThirdValue() {
        return this.thirdValue_;
    }

    private void setThirdValue(double value) {
        this.bitField0_ |= 512;
        this.thirdValue_ = value;
    }

    private void clearThirdValue() {
        this.bitField0_ &= -513;
        this.thirdValue_ = 0.0;
    }

    public boolean hasFourthValue() {
        return (this.bitField0_ & 1024) != 0;
    }

    public double getFourthValue() {
        return this.fourthValue_;
    }

    private void setFourthValue(double value) {
        this.bitField0_ |= 1024;
        this.fourthValue_ = value;
    }

    private void clearFourthValue() {
        this.bitField0_ &= -1025;
        this.fourthValue_ = 0.0;
    }

    public boolean hasFifthValue() {
        return (this.bitField0_ & 2048) != 0;
    }

    public double getFifthValue() {
        return this.fifthValue_;
    }

    private void setFifthValue(double value) {
        this.bitField0_ |= 2048;
        this.fifthValue_ = value;
    }

    private void clearFifthValue() {
        this.bitField0_ &= -2049;
        this.fifthValue_ = 0.0;
    }

    public boolean hasSixthValue() {
        return (this.bitField0_ & 4096) != 0;
    }

    public double getSixthValue() {
        return this.sixthValue_;
    }

    private void setSixthValue(double value) {
        this.bitField0_ |= 4096;
        this.sixthValue_ = value;
    }

    private void clearSixthValue() {
        this.bitField0_ &= -4097;
        this.sixthValue_ = 0.0;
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
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u000e\0\u0001\u0001\u000e\u000e\0\u0001\0\u0001\u1004\0\u0002\u1000\u0001\u0003\u1000\u0002\u0004\u1000\u0003\u0005\u1000\u0004\u0006\u1000\u0005\u0007\u1000\u0006\b\u0016\t\u1000\u0007\n\u1000\b\u000b\u1000\t\f\u1000\n\r\u1000\u000b\u000e\u1000\f", new Object[]{"bitField0_", "id_", "weight_", "friction_", "psi_", "startRpm_", "cx_", "volume_", "required_", "mainValue_", "secondValue_", "thirdValue_", "fourthValue_", "fifthValue_", "sixthValue_"});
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

        public List<Integer> getRequiredList() {
            return java.util.Collections.unmodifiableList(((Base$BaseItemSetBonusProto) this.instance).getRequiredList());
        }

        public int getRequiredCount() {
            return ((Base$BaseItemSetBonusProto) this.instance).getRequiredCount();
        }

        public int getRequired(int index) {
            return ((Base$BaseItemSetBonusProto) this.instance).getRequired(index);
        }

        public Builder setRequired(int index, int value) {
            copyOnWrite();
            ((Base$BaseItemSetBonusProto) this.instance).setRequired(index, value);
            return this;
        }

        public Builder addRequired(int value) {
            copyOnWrite();
            ((Base$BaseItemSetBonusProto) this.instance).addRequired(value);
            return this;
        }

        public Builder addAllRequired(Iterable<? extends Integer> values) {
            copyOnWrite();
            ((Base$BaseItemSetBonusProto) this.instance).addAllRequired(values);
            return this;
        }

        public Builder clearRequired() {
            copyOnWrite();
            ((Base$BaseItemSetBonusProto) this.instance).clearRequired();
            return this;
        }

        public boolean hasMainValue() {
            return ((Base$BaseItemSetBonusProto) this.instance).hasMainValue();
        }

        public double getMainValue() {
            return ((Base$BaseItemSetBonusProto) this.instance).getMainValue();
        }

        public Builder setMainValue(double value) {
            copyOnWrite();
            ((Base$BaseItemSetBonusProto) this.instance).setMainValue(value);
            return this;
        }

        public Builder clearMainValue() {
            copyOnWrite();
            ((Base$BaseItemSetBonusProto) this.instance).clearMainValue();
            return this;
        }

        public boolean hasSecondValue() {
            return ((Base$BaseItemSetBonusProto) this.instance).hasSecondValue();
        }

        public double getSecondValue() {
            return ((Base$BaseItemSetBonusProto) this.instance).getSecondValue();
        }

        public Builder setSecondValue(double value) {
            copyOnWrite();
            ((Base$BaseItemSetBonusProto) this.instance).setSecondValue(value);
            return this;
        }

        public Builder clearSecondValue() {
            copyOnWrite();
            ((Base$BaseItemSetBonusProto) this.instance).clearSecondValue();
            return this;
        }

        public boolean hasThirdValue() {
            return ((Base$BaseItemSetBonusProto) this.instance).hasThirdValue();
        }

        public double getThirdValue() {
            return ((Base$BaseItemSetBonusProto) this.instance).getThirdValue();
        }

        public Builder setThirdValue(double value) {
            copyOnWrite();
            ((Base$BaseItemSetBonusProto) this.instance).setThirdValue(value);
            return this;
        }

        public Builder clearThirdValue() {
            copyOnWrite();
            ((Base$BaseItemSetBonusProto) this.instance).clearThirdValue();
            return this;
        }

        public boolean hasFourthValue() {
            return ((Base$BaseItemSetBonusProto) this.instance).hasFourthValue();
        }

        public double getFourthValue() {
            return ((Base$BaseItemSetBonusProto) this.instance).getFourthValue();
        }

        public Builder setFourthValue(double value) {
            copyOnWrite();
            ((Base$BaseItemSetBonusProto) this.instance).setFourthValue(value);
            return this;
        }

        public Builder clearFourthValue() {
            copyOnWrite();
            ((Base$BaseItemSetBonusProto) this.instance).clearFourthValue();
            return this;
        }

        public boolean hasFifthValue() {
            return ((Base$BaseItemSetBonusProto) this.instance).hasFifthValue();
        }

        public double getFifthValue() {
            return ((Base$BaseItemSetBonusProto) this.instance).getFifthValue();
        }

        public Builder setFifthValue(double value) {
            copyOnWrite();
            ((Base$BaseItemSetBonusProto) this.instance).setFifthValue(value);
            return this;
        }

        public Builder clearFifthValue() {
            copyOnWrite();
            ((Base$BaseItemSetBonusProto) this.instance).clearFifthValue();
            return this;
        }

        public boolean hasSixthValue() {
            return ((Base$BaseItemSetBonusProto) this.instance).hasSixthValue();
        }

        public double getSixthValue() {
            return ((Base$BaseItemSetBonusProto) this.instance).getSixthValue();
        }

        public Builder setSixthValue(double value) {
            copyOnWrite();
            ((Base$BaseItemSetBonusProto) this.instance).setSixthValue(value);
            return this;
        }

        public Builder clearSixthValue() {
            copyOnWrite();
            ((Base$BaseItemSetBonusProto) this.instance).clearSixthValue();
            return this;
        }
    }
}
