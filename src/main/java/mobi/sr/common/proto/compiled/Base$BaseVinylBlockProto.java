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

public final class Base$BaseVinylBlockProto extends GeneratedMessageLite<Base$BaseVinylBlockProto, Base$BaseVinylBlockProto.Builder> implements MessageLiteOrBuilder {
    public static final int BASEID_FIELD_NUMBER = 1;
    public static final int DEPTH_FIELD_NUMBER = 2;
    public static final int NAME_FIELD_NUMBER = 3;
    public static final int ISBESTSELLERS_FIELD_NUMBER = 4;
    public static final int TAX_FIELD_NUMBER = 5;
    public static final int MAXVINYLPERUSER_FIELD_NUMBER = 6;
    public static final int MINSALESCOUNT_FIELD_NUMBER = 7;
    public static final int PRICE_FIELD_NUMBER = 8;
    public static final int UPLOADTAX_FIELD_NUMBER = 9;
    private static final Base$BaseVinylBlockProto DEFAULT_INSTANCE = new Base$BaseVinylBlockProto();
    private static volatile Parser<Base$BaseVinylBlockProto> PARSER;
    private int bitField0_;
    private int baseId_;
    private int depth_;
    private String name_;
    private boolean isBestsellers_;
    private float tax_;
    private int maxVinylPerUser_;
    private int minSalesCount_;
    private Money$MoneyProto price_;
    private Money$MoneyProto uploadTax_;

    private Base$BaseVinylBlockProto() {
        this.name_ = "";
    }

    public boolean hasBaseId() {
        return (this.bitField0_ & 1) != 0;
    }

    public int getBaseId() {
        return this.baseId_;
    }

    private void setBaseId(int value) {
        this.bitField0_ |= 1;
        this.baseId_ = value;
    }

    private void clearBaseId() {
        this.bitField0_ &= -2;
        this.baseId_ = 0;
    }

    public boolean hasDepth() {
        return (this.bitField0_ & 2) != 0;
    }

    public int getDepth() {
        return this.depth_;
    }

    private void setDepth(int value) {
        this.bitField0_ |= 2;
        this.depth_ = value;
    }

    private void clearDepth() {
        this.bitField0_ &= -3;
        this.depth_ = 0;
    }

    public boolean hasName() {
        return (this.bitField0_ & 4) != 0;
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    private void setName(String value) {
        value.getClass();
        this.bitField0_ |= 4;
        this.name_ = value;
    }

    private void clearName() {
        this.bitField0_ &= -5;
        this.name_ = getDefaultInstance().getName();
    }

    private void setNameBytes(ByteString value) {
        this.name_ = value.toStringUtf8();
        this.bitField0_ |= 4;
    }

    public boolean hasIsBestsellers() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean getIsBestsellers() {
        return this.isBestsellers_;
    }

    private void setIsBestsellers(boolean value) {
        this.bitField0_ |= 8;
        this.isBestsellers_ = value;
    }

    private void clearIsBestsellers() {
        this.bitField0_ &= -9;
        this.isBestsellers_ = false;
    }

    public boolean hasTax() {
        return (this.bitField0_ & 16) != 0;
    }

    public float getTax() {
        return this.tax_;
    }

    private void setTax(float value) {
        this.bitField0_ |= 16;
        this.tax_ = value;
    }

    private void clearTax() {
        this.bitField0_ &= -17;
        this.tax_ = 0.0F;
    }

    public boolean hasMaxVinylPerUser() {
        return (this.bitField0_ & 32) != 0;
    }

    public int getMaxVinylPerUser() {
        return this.maxVinylPerUser_;
    }

    private void setMaxVinylPerUser(int value) {
        this.bitField0_ |= 32;
        this.maxVinylPerUser_ = value;
    }

    private void clearMaxVinylPerUser() {
        this.bitField0_ &= -33;
        this.maxVinylPerUser_ = 0;
    }

    public boolean hasMinSalesCount() {
        return (this.bitField0_ & 64) != 0;
    }

    public int getMinSalesCount() {
        return this.minSalesCount_;
    }

    private void setMinSalesCount(int value) {
        this.bitField0_ |= 64;
        this.minSalesCount_ = value;
    }

    private void clearMinSalesCount() {
        this.bitField0_ &= -65;
        this.minSalesCount_ = 0;
    }

    public boolean hasPrice() {
        return (this.bitField0_ & 128) != 0;
    }

    public Money$MoneyProto getPrice() {
        return this.price_ == null ? Money$MoneyProto.getDefaultInstance() : this.price_;
    }

    private void setPrice(Money$MoneyProto value) {
        value.getClass();
        this.price_ = value;
        this.bitField0_ |= 128;
    }

    private void mergePrice(Money$MoneyProto value) {
        value.getClass();
        if (this.price_ == null || this.price_ == Money$MoneyProto.getDefaultInstance()) {
            this.price_ = value;
        } else {
            this.price_ = Money$MoneyProto.newBuilder(this.price_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 128;
    }

    private void clearPrice() {
        this.price_ = null;
        this.bitField0_ &= -129;
    }

    public boolean hasUploadTax() {
        return (this.bitField0_ & 256) != 0;
    }

    public Money$MoneyProto getUploadTax() {
        return this.uploadTax_ == null ? Money$MoneyProto.getDefaultInstance() : this.uploadTax_;
    }

    private void setUploadTax(Money$MoneyProto value) {
        value.getClass();
        this.uploadTax_ = value;
        this.bitField0_ |= 256;
    }

    private void mergeUploadTax(Money$MoneyProto value) {
        value.getClass();
        if (this.uploadTax_ == null || this.uploadTax_ == Money$MoneyProto.getDefaultInstance()) {
            this.uploadTax_ = value;
        } else {
            this.uploadTax_ = Money$MoneyProto.newBuilder(this.uploadTax_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 256;
    }

    private void clearUploadTax() {
        this.uploadTax_ = null;
        this.bitField0_ &= -257;
    }

    public static Base$BaseVinylBlockProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseVinylBlockProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseVinylBlockProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseVinylBlockProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseVinylBlockProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseVinylBlockProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseVinylBlockProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseVinylBlockProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseVinylBlockProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BaseVinylBlockProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Base$BaseVinylBlockProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BaseVinylBlockProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Base$BaseVinylBlockProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Base$BaseVinylBlockProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\t\0\u0001\u0001\t\t\0\0\0\u0001\u1004\0\u0002\u1004\u0001\u0003\u1008\u0002\u0004\u1007\u0003\u0005\u1001\u0004\u0006\u1004\u0005\u0007\u1004\u0006\b\u1009\u0007\t\u1009\b", new Object[]{"bitField0_", "baseId_", "depth_", "name_", "isBestsellers_", "tax_", "maxVinylPerUser_", "minSalesCount_", "price_", "uploadTax_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Base$BaseVinylBlockProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Base$BaseVinylBlockProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Base$BaseVinylBlockProto.class, DEFAULT_INSTANCE);
    }

    public static Base$BaseVinylBlockProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Base$BaseVinylBlockProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Base$BaseVinylBlockProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasBaseId() {
            return ((Base$BaseVinylBlockProto) this.instance).hasBaseId();
        }

        public int getBaseId() {
            return ((Base$BaseVinylBlockProto) this.instance).getBaseId();
        }

        public Builder setBaseId(int value) {
            copyOnWrite();
            ((Base$BaseVinylBlockProto) this.instance).setBaseId(value);
            return this;
        }

        public Builder clearBaseId() {
            copyOnWrite();
            ((Base$BaseVinylBlockProto) this.instance).clearBaseId();
            return this;
        }

        public boolean hasDepth() {
            return ((Base$BaseVinylBlockProto) this.instance).hasDepth();
        }

        public int getDepth() {
            return ((Base$BaseVinylBlockProto) this.instance).getDepth();
        }

        public Builder setDepth(int value) {
            copyOnWrite();
            ((Base$BaseVinylBlockProto) this.instance).setDepth(value);
            return this;
        }

        public Builder clearDepth() {
            copyOnWrite();
            ((Base$BaseVinylBlockProto) this.instance).clearDepth();
            return this;
        }

        public boolean hasName() {
            return ((Base$BaseVinylBlockProto) this.instance).hasName();
        }

        public String getName() {
            return ((Base$BaseVinylBlockProto) this.instance).getName();
        }

        public Builder setName(String value) {
            copyOnWrite();
            ((Base$BaseVinylBlockProto) this.instance).setName(value);
            return this;
        }

        public ByteString getNameBytes() {
            return ((Base$BaseVinylBlockProto) this.instance).getNameBytes();
        }

        public Builder setNameBytes(ByteString value) {
            copyOnWrite();
            ((Base$BaseVinylBlockProto) this.instance).setNameBytes(value);
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            ((Base$BaseVinylBlockProto) this.instance).clearName();
            return this;
        }

        public boolean hasIsBestsellers() {
            return ((Base$BaseVinylBlockProto) this.instance).hasIsBestsellers();
        }

        public boolean getIsBestsellers() {
            return ((Base$BaseVinylBlockProto) this.instance).getIsBestsellers();
        }

        public Builder setIsBestsellers(boolean value) {
            copyOnWrite();
            ((Base$BaseVinylBlockProto) this.instance).setIsBestsellers(value);
            return this;
        }

        public Builder clearIsBestsellers() {
            copyOnWrite();
            ((Base$BaseVinylBlockProto) this.instance).clearIsBestsellers();
            return this;
        }

        public boolean hasTax() {
            return ((Base$BaseVinylBlockProto) this.instance).hasTax();
        }

        public float getTax() {
            return ((Base$BaseVinylBlockProto) this.instance).getTax();
        }

        public Builder setTax(float value) {
            copyOnWrite();
            ((Base$BaseVinylBlockProto) this.instance).setTax(value);
            return this;
        }

        public Builder clearTax() {
            copyOnWrite();
            ((Base$BaseVinylBlockProto) this.instance).clearTax();
            return this;
        }

        public boolean hasMaxVinylPerUser() {
            return ((Base$BaseVinylBlockProto) this.instance).hasMaxVinylPerUser();
        }

        public int getMaxVinylPerUser() {
            return ((Base$BaseVinylBlockProto) this.instance).getMaxVinylPerUser();
        }

        public Builder setMaxVinylPerUser(int value) {
            copyOnWrite();
            ((Base$BaseVinylBlockProto) this.instance).setMaxVinylPerUser(value);
            return this;
        }

        public Builder clearMaxVinylPerUser() {
            copyOnWrite();
            ((Base$BaseVinylBlockProto) this.instance).clearMaxVinylPerUser();
            return this;
        }

        public boolean hasMinSalesCount() {
            return ((Base$BaseVinylBlockProto) this.instance).hasMinSalesCount();
        }

        public int getMinSalesCount() {
            return ((Base$BaseVinylBlockProto) this.instance).getMinSalesCount();
        }

        public Builder setMinSalesCount(int value) {
            copyOnWrite();
            ((Base$BaseVinylBlockProto) this.instance).setMinSalesCount(value);
            return this;
        }

        public Builder clearMinSalesCount() {
            copyOnWrite();
            ((Base$BaseVinylBlockProto) this.instance).clearMinSalesCount();
            return this;
        }

        public boolean hasPrice() {
            return ((Base$BaseVinylBlockProto) this.instance).hasPrice();
        }

        public Money$MoneyProto getPrice() {
            return ((Base$BaseVinylBlockProto) this.instance).getPrice();
        }

        public Builder setPrice(Money$MoneyProto value) {
            copyOnWrite();
            ((Base$BaseVinylBlockProto) this.instance).setPrice(value);
            return this;
        }

        public Builder setPrice(Money$MoneyProto.Builder builderForValue) {
            copyOnWrite();
            ((Base$BaseVinylBlockProto) this.instance).setPrice(builderForValue.build());
            return this;
        }

        public Builder mergePrice(Money$MoneyProto value) {
            copyOnWrite();
            ((Base$BaseVinylBlockProto) this.instance).mergePrice(value);
            return this;
        }

        public Builder clearPrice() {
            copyOnWrite();
            ((Base$BaseVinylBlockProto) this.instance).clearPrice();
            return this;
        }

        public boolean hasUploadTax() {
            return ((Base$BaseVinylBlockProto) this.instance).hasUploadTax();
        }

        public Money$MoneyProto getUploadTax() {
            return ((Base$BaseVinylBlockProto) this.instance).getUploadTax();
        }

        public Builder setUploadTax(Money$MoneyProto value) {
            copyOnWrite();
            ((Base$BaseVinylBlockProto) this.instance).setUploadTax(value);
            return this;
        }

        public Builder setUploadTax(Money$MoneyProto.Builder builderForValue) {
            copyOnWrite();
            ((Base$BaseVinylBlockProto) this.instance).setUploadTax(builderForValue.build());
            return this;
        }

        public Builder mergeUploadTax(Money$MoneyProto value) {
            copyOnWrite();
            ((Base$BaseVinylBlockProto) this.instance).mergeUploadTax(value);
            return this;
        }

        public Builder clearUploadTax() {
            copyOnWrite();
            ((Base$BaseVinylBlockProto) this.instance).clearUploadTax();
            return this;
        }
    }
}
