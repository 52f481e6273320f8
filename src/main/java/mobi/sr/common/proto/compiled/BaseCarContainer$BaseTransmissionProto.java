package mobi.sr.common.proto.compiled;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class BaseCarContainer$BaseTransmissionProto extends com.google.protobuf.GeneratedMessageLite<BaseCarContainer$BaseTransmissionProto, BaseCarContainer$BaseTransmissionProto.Builder> implements BaseCarContainer$BaseTransmissionProtoOrBuilder {
    private static final BaseCarContainer$BaseTransmissionProto DEFAULT_INSTANCE;
    public static final int BASE_FIELD_NUMBER = 1;
    public static final int DATA_FIELD_NUMBER = 5;
    public static final int GEARS_FIELD_NUMBER = 2;
    public static final int MAINGEAR_FIELD_NUMBER = 3;
    private static volatile Parser<BaseCarContainer$BaseTransmissionProto> PARSER = null;
    public static final int SHIFTSPEED_FIELD_NUMBER = 4;
    private BaseCarContainer$BaseUpgradeProto base_;
    private int bitField0_;
    private ByteString data_ = ByteString.EMPTY;
    private Internal.ProtobufList<GearPointProto> gears_ = emptyProtobufList();
    private float mainGear_;
    private float shiftSpeed_;
    private float efficiency_;

    public boolean hasEfficiency() {
        return (this.bitField0_ & 16) != 0;
    }

    public float getEfficiency() {
        return this.efficiency_;
    }

    private void setEfficiency(float value) {
        this.bitField0_ |= 16;
        this.efficiency_ = value;
    }

    private void clearEfficiency() {
        this.bitField0_ &= -17;
        this.efficiency_ = 0.0F;
    }


    public static final class Builder extends GeneratedMessageLite.Builder<BaseCarContainer$BaseTransmissionProto, Builder> implements BaseCarContainer$BaseTransmissionProtoOrBuilder {

        public boolean hasEfficiency() {
            return ((BaseCarContainer$BaseTransmissionProto) this.instance).hasEfficiency();
        }

        public float getEfficiency() {
            return ((BaseCarContainer$BaseTransmissionProto) this.instance).getEfficiency();
        }

        public Builder setEfficiency(float value) {
            copyOnWrite();
            ((BaseCarContainer$BaseTransmissionProto) this.instance).setEfficiency(value);
            return this;
        }

        public Builder clearEfficiency() {
            copyOnWrite();
            ((BaseCarContainer$BaseTransmissionProto) this.instance).clearEfficiency();
            return this;
        }

        public Builder setBase(BaseCarContainer$BaseUpgradeProto baseCarContainer$BaseUpgradeProto) {
            copyOnWrite();
            ((BaseCarContainer$BaseTransmissionProto) this.instance).setBase(baseCarContainer$BaseUpgradeProto);
            return this;
        }

        public Builder addGears(GearPointProto value) {
            copyOnWrite();
            ((BaseCarContainer$BaseTransmissionProto) this.instance).addGears(value);
            return this;
        }

        public Builder setMainGear(float mainGear_value) {
            copyOnWrite();
            ((BaseCarContainer$BaseTransmissionProto) this.instance).setMainGear(mainGear_value);
            return this;
        }

        public Builder setShiftSpeed(float shiftSpeed_value) {
            copyOnWrite();
            ((BaseCarContainer$BaseTransmissionProto) this.instance).setShiftSpeed(shiftSpeed_value);
            return this;
        }

        public Builder() {
            super(BaseCarContainer$BaseTransmissionProto.DEFAULT_INSTANCE);
        }
    }

    public static final class GearPointProto extends com.google.protobuf.GeneratedMessageLite<GearPointProto, GearPointProto.Builder> implements GearPointOrBuilder {
        private static final GearPointProto DEFAULT_INSTANCE;
        public static final int GEARNUMBER_FIELD_NUMBER = 1;
        public static final int GEARVALUE_FIELD_NUMBER = 2;
        private static volatile Parser<GearPointProto> PARSER;
        private int bitField0_;
        private int gearNumber_;
        private float gearValue_;

        public static final class Builder extends GeneratedMessageLite.Builder<GearPointProto, Builder> implements GearPointOrBuilder {
            public Builder setGearNumber(int gearNumber_value) {
                copyOnWrite();
                ((GearPointProto) this.instance).setGearNumber(gearNumber_value);
                return this;
            }

            public Builder setGearValue(float gearValue_value) {
                copyOnWrite();
                ((GearPointProto) this.instance).setGearValue(gearValue_value);
                return this;
            }

            public Builder() {
                super(GearPointProto.DEFAULT_INSTANCE);
            }
        }

        private void clearGearNumber() {
            this.bitField0_ &= -2;
            this.gearNumber_ = 0;
        }

        private void clearGearValue() {
            this.bitField0_ &= -3;
            this.gearValue_ = 0.0f;
        }

        public static GearPointProto getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void setGearNumber(int value) {
            this.bitField0_ |= 1;
            this.gearNumber_ = value;
        }

        private void setGearValue(float value) {
            this.bitField0_ |= 2;
            this.gearValue_ = value;
        }

        public static Builder newBuilder(GearPointProto prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static GearPointProto parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Parser<GearPointProto> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GearPointProto();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[4];
                    objects[0] = "bitField0_";
                    objects[1] = "gearNumber_";
                    objects[2] = "gearValue_";
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1004\0\u0002\u1001\u0001", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Lazily create the shared parser with double-checked locking.
                    Parser<GearPointProto> parser = PARSER;
                    if (parser != null) {
                        return parser;
                    }
                    synchronized (GearPointProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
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

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static GearPointProto parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public int getGearNumber() {
            return this.gearNumber_;
        }

        public float getGearValue() {
            return this.gearValue_;
        }

        public boolean hasGearNumber() {
            return (this.bitField0_ & 1) != 0;
        }

        public boolean hasGearValue() {
            return (this.bitField0_ & 2) != 0;
        }

        static {
            GearPointProto defaultInstance = new GearPointProto();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GearPointProto.class, defaultInstance);
        }

        private GearPointProto() {
        }

        public static GearPointProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GearPointProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GearPointProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GearPointProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GearPointProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GearPointProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GearPointProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GearPointProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GearPointProto parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GearPointProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
    }

    public interface GearPointOrBuilder extends MessageLiteOrBuilder {
    }

    private void addAllGears(Iterable<? extends GearPointProto> values) {
        ensureGearsIsMutable();
        AbstractMessageLite.addAll(values, this.gears_);
    }

    private void addGears(GearPointProto value) {
        value.getClass();
        ensureGearsIsMutable();
        this.gears_.add(value);
    }

    private void clearBase() {
        this.base_ = null;
        this.bitField0_ &= -2;
    }

    private void clearData() {
        this.bitField0_ &= -9;
        this.data_ = getDefaultInstance().getData();
    }

    private void clearGears() {
        this.gears_ = emptyProtobufList();
    }

    private void clearMainGear() {
        this.bitField0_ &= -3;
        this.mainGear_ = 0.0f;
    }

    private void clearShiftSpeed() {
        this.bitField0_ &= -5;
        this.shiftSpeed_ = 0.0f;
    }

    private void ensureGearsIsMutable() {
        Internal.ProtobufList<GearPointProto> tmp = this.gears_;
        if (!tmp.isModifiable()) {
            this.gears_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static BaseCarContainer$BaseTransmissionProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeBase(BaseCarContainer$BaseUpgradeProto value) {
        value.getClass();
        BaseCarContainer$BaseUpgradeProto baseCarContainer$BaseUpgradeProto = this.base_;
        // Merge into an existing non-default base, otherwise replace it.
        if (baseCarContainer$BaseUpgradeProto == null || baseCarContainer$BaseUpgradeProto == BaseCarContainer$BaseUpgradeProto.getDefaultInstance()) {
            this.base_ = value;
        } else {
            this.base_ = BaseCarContainer$BaseUpgradeProto.newBuilder(this.base_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static BaseCarContainer$BaseTransmissionProto parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseCarContainer$BaseTransmissionProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<BaseCarContainer$BaseTransmissionProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeGears(int index) {
        this.ensureGearsIsMutable();
        this.gears_.remove(index);
    }

    private void setBase(BaseCarContainer$BaseUpgradeProto value) {
        value.getClass();
        this.base_ = value;
        this.bitField0_ |= 1;
    }

    private void setData(ByteString value) {
        value.getClass();
        this.bitField0_ |= 8;
        this.data_ = value;
    }

    private void setGears(int index, GearPointProto value) {
        value.getClass();
        this.ensureGearsIsMutable();
        this.gears_.set(index, value);
    }

    private void setMainGear(float value) {
        this.bitField0_ |= 2;
        this.mainGear_ = value;
    }

    private void setShiftSpeed(float value) {
        this.bitField0_ |= 4;
        this.shiftSpeed_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new BaseCarContainer$BaseTransmissionProto();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[8];
                objects[0] = "bitField0_";
                objects[1] = "base_";
                objects[2] = "gears_";
                objects[3] = GearPointProto.class;
                objects[4] = "mainGear_";
                objects[5] = "shiftSpeed_";
                objects[6] = "data_";
                objects[7] = "efficiency_";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\0\u0001\u0001\u0006\u0006\0\u0001\0\u0001\u1009\0\u0002\u001b\u0003\u1001\u0001\u0004\u1001\u0002\u0005\u100a\u0003\u0006\u1001\u0004", objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Lazily create the shared parser with double-checked locking.
                Parser<BaseCarContainer$BaseTransmissionProto> parser = BaseCarContainer$BaseTransmissionProto.PARSER;
                if(parser != null) {
                    return parser;
                }

                synchronized(BaseCarContainer$BaseTransmissionProto.class) {
                    parser = BaseCarContainer$BaseTransmissionProto.PARSER;
                    if(parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(BaseCarContainer$BaseTransmissionProto.DEFAULT_INSTANCE);
                        BaseCarContainer$BaseTransmissionProto.PARSER = parser;
                    }
                }

                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return Byte.valueOf(((byte)1));
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public BaseCarContainer$BaseUpgradeProto getBase() {
        BaseCarContainer$BaseUpgradeProto baseCarContainer$BaseUpgradeProto = this.base_;
        if(baseCarContainer$BaseUpgradeProto == null) {
            baseCarContainer$BaseUpgradeProto = BaseCarContainer$BaseUpgradeProto.getDefaultInstance();
        }

        return baseCarContainer$BaseUpgradeProto;
    }

    public ByteString getData() {
        return this.data_;
    }

    public GearPointProto getGears(int index) {
        return this.gears_.get(index);
    }

    public int getGearsCount() {
        return this.gears_.size();
    }

    public List<GearPointProto> getGearsList() {
        return this.gears_;
    }

    public GearPointOrBuilder getGearsOrBuilder(int index) {
        return this.gears_.get(index);
    }

    public List<? extends GearPointOrBuilder> getGearsOrBuilderList() {
        return this.gears_;
    }

    public float getMainGear() {
        return this.mainGear_;
    }

    public float getShiftSpeed() {
        return this.shiftSpeed_;
    }

    public boolean hasBase() {
        boolean result;
        if((this.bitField0_ & 1) != 0) {
            result = true;
        }
        else {
            result = false;
        }

        return result;
    }

    public boolean hasData() {
        boolean result;
        if((this.bitField0_ & 8) != 0) {
            result = true;
        }
        else {
            result = false;
        }

        return result;
    }

    public boolean hasMainGear() {
        boolean result;
        if((this.bitField0_ & 2) != 0) {
            result = true;
        }
        else {
            result = false;
        }

        return result;
    }

    public boolean hasShiftSpeed() {
        boolean result;
        if((this.bitField0_ & 4) != 0) {
            result = true;
        }
        else {
            result = false;
        }

        return result;
    }

    static {
        BaseCarContainer$BaseTransmissionProto defaultInstance = new BaseCarContainer$BaseTransmissionProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(BaseCarContainer$BaseTransmissionProto.class, defaultInstance);
    }

    private BaseCarContainer$BaseTransmissionProto() {
        super();
    }

    public static Builder newBuilder(BaseCarContainer$BaseTransmissionProto prototype) {
        return BaseCarContainer$BaseTransmissionProto.DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static BaseCarContainer$BaseTransmissionProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(BaseCarContainer$BaseTransmissionProto.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BaseCarContainer$BaseTransmissionProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(BaseCarContainer$BaseTransmissionProto.DEFAULT_INSTANCE, data);
    }

    public static BaseCarContainer$BaseTransmissionProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(BaseCarContainer$BaseTransmissionProto.DEFAULT_INSTANCE, data);
    }

    private void addGears(int index, GearPointProto value) {
        value.getClass();
        this.ensureGearsIsMutable();
        this.gears_.add(index, value);
    }

    public static BaseCarContainer$BaseTransmissionProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(BaseCarContainer$BaseTransmissionProto.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseCarContainer$BaseTransmissionProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(BaseCarContainer$BaseTransmissionProto.DEFAULT_INSTANCE, data);
    }

    public static BaseCarContainer$BaseTransmissionProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(BaseCarContainer$BaseTransmissionProto.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseCarContainer$BaseTransmissionProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(BaseCarContainer$BaseTransmissionProto.DEFAULT_INSTANCE, input);
    }

    public static BaseCarContainer$BaseTransmissionProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(BaseCarContainer$BaseTransmissionProto.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BaseCarContainer$BaseTransmissionProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(BaseCarContainer$BaseTransmissionProto.DEFAULT_INSTANCE, input);
    }

    public static BaseCarContainer$BaseTransmissionProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(BaseCarContainer$BaseTransmissionProto.DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
