package mobi.sr.common.proto.compiled;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.ConstructorAccessMarker;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BaseCarContainer$BasePartsProto extends GeneratedMessageLite<BaseCarContainer$BasePartsProto, BaseCarContainer$BasePartsProto.PartsBuilder> implements MessageLiteOrBuilder {
    private static final BaseCarContainer$BasePartsProto DEFAULT_INSTANCE;
    public static final int BASE_FIELD_NUMBER = 1;
    private static volatile Parser<BaseCarContainer$BasePartsProto> PARSER = null;
    public static final int RIMRAZVAL_FIELD_NUMBER = 4;
    public static final int RIMSIZE_FIELD_NUMBER = 3;
    public static final int TYPE_FIELD_NUMBER = 2;
    public static final int WEIGHTDELTA_FIELD_NUMBER = 5;
    private BaseCarContainer$BaseUpgradeProto base_;
    private int bitField0_;
    private float rimRazval_;
    private float rimSize_;
    private float weightDelta_;
    private String type_ = "";

    private BaseCarContainer$BasePartsProto() {
    }

    private void clearBase() {
        this.base_ = null;
        this.bitField0_ &= -2;
    }

    private void clearRimRazval() {
        this.bitField0_ &= -9;
        this.rimRazval_ = 0.0f;
    }

    private void clearRimSize() {
        this.bitField0_ &= -5;
        this.rimSize_ = 0.0f;
    }

    private void clearType() {
        this.bitField0_ &= -3;
        this.type_ = getDefaultInstance().getType();
    }

    private void clearWeightDelta() {
        this.bitField0_ &= -17;
        this.weightDelta_ = 0.0f;
    }

    public static BaseCarContainer$BasePartsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeBase(BaseCarContainer$BaseUpgradeProto value) {
        value.getClass();
        BaseCarContainer$BaseUpgradeProto value2 = this.base_;
        if (value2 == null || value2 == BaseCarContainer$BaseUpgradeProto.getDefaultInstance()) {
            this.base_ = value;
        } else {
            this.base_ = BaseCarContainer$BaseUpgradeProto.newBuilder(this.base_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static BaseCarContainer$BasePartsProto.PartsBuilder newBuilder() {
        return (BaseCarContainer$BasePartsProto.PartsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    private void setBase(BaseCarContainer$BaseUpgradeProto value) {
        value.getClass();
        this.base_ = value;
        this.bitField0_ |= 1;
    }

    private void setRimRazval(float value) {
        this.bitField0_ |= 8;
        this.rimRazval_ = value;
    }

    private void setRimSize(float value) {
        this.bitField0_ |= 4;
        this.rimSize_ = value;
    }

    private void setType(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.type_ = value;
    }

    private void setTypeBytes(com.google.protobuf.ByteString value) {
        this.type_ = value.toStringUtf8();
        this.bitField0_ |= 2;
    }

    private void setWeightDelta(float value) {
        this.bitField0_ |= 16;
        this.weightDelta_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BaseCarContainer$BasePartsProto();
            case NEW_BUILDER:
                return new BaseCarContainer$BasePartsProto.PartsBuilder((ConstructorAccessMarker) null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\b\0\u0001\u0001\b\b\0\0\0\u0001\u1009\0\u0002\u1008\u0001\u0003\u1001\u0002\u0004\u1001\u0003\u0005\u1001\u0004\u0006\u1001\u0005\u0007\u1001\u0006\b\u1001\u0007", new Object[]{"bitField0_", "base_", "type_", "rimSize_", "rimRazval_", "weightDelta_", "baseValue2_", "bonus_", "wearFactor_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<BaseCarContainer$BasePartsProto> parser = PARSER;
                if (parser == null) {
                    synchronized (BaseCarContainer$BasePartsProto.class) {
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

    public BaseCarContainer$BaseUpgradeProto getBase() {
        BaseCarContainer$BaseUpgradeProto baseCarContainer$BaseUpgradeProto = this.base_;
        return baseCarContainer$BaseUpgradeProto == null ? BaseCarContainer$BaseUpgradeProto.getDefaultInstance() : baseCarContainer$BaseUpgradeProto;
    }

    public float getRimRazval() {
        return this.rimRazval_;
    }

    public float getRimSize() {
        return this.rimSize_;
    }

    public String getType() {
        return this.type_;
    }

    public com.google.protobuf.ByteString getTypeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.type_);
    }

    public float getWeightDelta() {
        return this.weightDelta_;
    }

    public boolean hasBase() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasRimRazval() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasRimSize() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasType() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasWeightDelta() {
        return (this.bitField0_ & 16) != 0;
    }

    public static BaseCarContainer$BasePartsProto.PartsBuilder newBuilder(BaseCarContainer$BasePartsProto prototype) {
        return (BaseCarContainer$BasePartsProto.PartsBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static BaseCarContainer$BasePartsProto parseDelimitedFrom(InputStream input) throws IOException {
        return (BaseCarContainer$BasePartsProto) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseCarContainer$BasePartsProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (BaseCarContainer$BasePartsProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<BaseCarContainer$BasePartsProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        BaseCarContainer$BasePartsProto baseCarContainer$BasePartsProto = new BaseCarContainer$BasePartsProto();
        DEFAULT_INSTANCE = baseCarContainer$BasePartsProto;
        GeneratedMessageLite.registerDefaultInstance(BaseCarContainer$BasePartsProto.class, baseCarContainer$BasePartsProto);
    }

    public static BaseCarContainer$BasePartsProto parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return (BaseCarContainer$BasePartsProto) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BaseCarContainer$BasePartsProto parseFrom(ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (BaseCarContainer$BasePartsProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseCarContainer$BasePartsProto parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
        return (BaseCarContainer$BasePartsProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseCarContainer$BasePartsProto parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (BaseCarContainer$BasePartsProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseCarContainer$BasePartsProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (BaseCarContainer$BasePartsProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseCarContainer$BasePartsProto parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (BaseCarContainer$BasePartsProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseCarContainer$BasePartsProto parseFrom(InputStream input) throws IOException {
        return (BaseCarContainer$BasePartsProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseCarContainer$BasePartsProto parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return (BaseCarContainer$BasePartsProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BaseCarContainer$BasePartsProto parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return (BaseCarContainer$BasePartsProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseCarContainer$BasePartsProto parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return (BaseCarContainer$BasePartsProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    private float baseValue2_;
    private float bonus_;
    private float wearFactor_;

    public boolean hasBaseValue2() {
        return (this.bitField0_ & 32) != 0;
    }

    public float getBaseValue2() {
        return this.baseValue2_;
    }

    private void setBaseValue2(float value) {
        this.bitField0_ |= 32;
        this.baseValue2_ = value;
    }

    private void clearBaseValue2() {
        this.bitField0_ &= -33;
        this.baseValue2_ = 0.0F;
    }

    public boolean hasBonus() {
        return (this.bitField0_ & 64) != 0;
    }

    public float getBonus() {
        return this.bonus_;
    }

    private void setBonus(float value) {
        this.bitField0_ |= 64;
        this.bonus_ = value;
    }

    private void clearBonus() {
        this.bitField0_ &= -65;
        this.bonus_ = 0.0F;
    }

    public boolean hasWearFactor() {
        return (this.bitField0_ & 128) != 0;
    }

    public float getWearFactor() {
        return this.wearFactor_;
    }

    private void setWearFactor(float value) {
        this.bitField0_ |= 128;
        this.wearFactor_ = value;
    }

    private void clearWearFactor() {
        this.bitField0_ &= -129;
        this.wearFactor_ = 0.0F;
    }


    public static final class PartsBuilder extends GeneratedMessageLite.Builder<BaseCarContainer$BasePartsProto, BaseCarContainer$BasePartsProto.PartsBuilder> implements MessageLiteOrBuilder {

        public boolean hasBaseValue2() {
            return ((BaseCarContainer$BasePartsProto) this.instance).hasBaseValue2();
        }

        public float getBaseValue2() {
            return ((BaseCarContainer$BasePartsProto) this.instance).getBaseValue2();
        }

        public PartsBuilder setBaseValue2(float value) {
            copyOnWrite();
            ((BaseCarContainer$BasePartsProto) this.instance).setBaseValue2(value);
            return this;
        }

        public PartsBuilder clearBaseValue2() {
            copyOnWrite();
            ((BaseCarContainer$BasePartsProto) this.instance).clearBaseValue2();
            return this;
        }

        public boolean hasBonus() {
            return ((BaseCarContainer$BasePartsProto) this.instance).hasBonus();
        }

        public float getBonus() {
            return ((BaseCarContainer$BasePartsProto) this.instance).getBonus();
        }

        public PartsBuilder setBonus(float value) {
            copyOnWrite();
            ((BaseCarContainer$BasePartsProto) this.instance).setBonus(value);
            return this;
        }

        public PartsBuilder clearBonus() {
            copyOnWrite();
            ((BaseCarContainer$BasePartsProto) this.instance).clearBonus();
            return this;
        }

        public boolean hasWearFactor() {
            return ((BaseCarContainer$BasePartsProto) this.instance).hasWearFactor();
        }

        public float getWearFactor() {
            return ((BaseCarContainer$BasePartsProto) this.instance).getWearFactor();
        }

        public PartsBuilder setWearFactor(float value) {
            copyOnWrite();
            ((BaseCarContainer$BasePartsProto) this.instance).setWearFactor(value);
            return this;
        }

        public PartsBuilder clearWearFactor() {
            copyOnWrite();
            ((BaseCarContainer$BasePartsProto) this.instance).clearWearFactor();
            return this;
        }

        public PartsBuilder(ConstructorAccessMarker marker) {
            this();
        }

        public PartsBuilder setBase(BaseCarContainer$BaseUpgradeProto value) {
            copyOnWrite();
            ((BaseCarContainer$BasePartsProto) instance).setBase(value);
            return this;
        }

        public PartsBuilder setRimRazval(float value) {
            copyOnWrite();
            ((BaseCarContainer$BasePartsProto) instance).setRimRazval(value);
            return this;
        }

        public PartsBuilder setRimSize(float value) {
            copyOnWrite();
            ((BaseCarContainer$BasePartsProto) instance).setRimSize(value);
            return this;
        }

        public PartsBuilder setType(String value) {
            copyOnWrite();
            ((BaseCarContainer$BasePartsProto) instance).setType(value);
            return this;
        }

        public PartsBuilder setWeightDelta(float value) {
            copyOnWrite();
            ((BaseCarContainer$BasePartsProto) instance).setWeightDelta(value);
            return this;
        }

        public PartsBuilder() {
            super(BaseCarContainer$BasePartsProto.DEFAULT_INSTANCE);
        }
    }
}
