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

public final class Base$BaseMarketProto extends GeneratedMessageLite<Base$BaseMarketProto, Base$BaseMarketProto.Builder> implements MessageLiteOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int PRICEONE_FIELD_NUMBER = 2;
    public static final int NAME_FIELD_NUMBER = 3;
    public static final int TITLE_FIELD_NUMBER = 4;
    public static final int ICON_FIELD_NUMBER = 5;
    public static final int PRICETWO_FIELD_NUMBER = 6;
    public static final int PRICETHREE_FIELD_NUMBER = 7;
    public static final int ORDER_FIELD_NUMBER = 8;
    public static final int LEVEL_FIELD_NUMBER = 9;
    private static final Base$BaseMarketProto DEFAULT_INSTANCE = new Base$BaseMarketProto();
    private static volatile Parser<Base$BaseMarketProto> PARSER;
    private int bitField0_;
    private int id_;
    private Money$MoneyProto priceOne_;
    private String name_;
    private String title_;
    private String icon_;
    private Money$MoneyProto priceTwo_;
    private Money$MoneyProto priceThree_;
    private int order_;
    private int level_;

    private Base$BaseMarketProto() {
        this.name_ = "";
        this.title_ = "";
        this.icon_ = "";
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

    public boolean hasPriceOne() {
        return (this.bitField0_ & 2) != 0;
    }

    public Money$MoneyProto getPriceOne() {
        return this.priceOne_ == null ? Money$MoneyProto.getDefaultInstance() : this.priceOne_;
    }

    private void setPriceOne(Money$MoneyProto value) {
        value.getClass();
        this.priceOne_ = value;
        this.bitField0_ |= 2;
    }

    private void mergePriceOne(Money$MoneyProto value) {
        value.getClass();
        if (this.priceOne_ == null || this.priceOne_ == Money$MoneyProto.getDefaultInstance()) {
            this.priceOne_ = value;
        } else {
            this.priceOne_ = Money$MoneyProto.newBuilder(this.priceOne_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    private void clearPriceOne() {
        this.priceOne_ = null;
        this.bitField0_ &= -3;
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

    public boolean hasTitle() {
        return (this.bitField0_ & 8) != 0;
    }

    public String getTitle() {
        return this.title_;
    }

    public ByteString getTitleBytes() {
        return ByteString.copyFromUtf8(this.title_);
    }

    private void setTitle(String value) {
        value.getClass();
        this.bitField0_ |= 8;
        this.title_ = value;
    }

    private void clearTitle() {
        this.bitField0_ &= -9;
        this.title_ = getDefaultInstance().getTitle();
    }

    private void setTitleBytes(ByteString value) {
        this.title_ = value.toStringUtf8();
        this.bitField0_ |= 8;
    }

    public boolean hasIcon() {
        return (this.bitField0_ & 16) != 0;
    }

    public String getIcon() {
        return this.icon_;
    }

    public ByteString getIconBytes() {
        return ByteString.copyFromUtf8(this.icon_);
    }

    private void setIcon(String value) {
        value.getClass();
        this.bitField0_ |= 16;
        this.icon_ = value;
    }

    private void clearIcon() {
        this.bitField0_ &= -17;
        this.icon_ = getDefaultInstance().getIcon();
    }

    private void setIconBytes(ByteString value) {
        this.icon_ = value.toStringUtf8();
        this.bitField0_ |= 16;
    }

    public boolean hasPriceTwo() {
        return (this.bitField0_ & 32) != 0;
    }

    public Money$MoneyProto getPriceTwo() {
        return this.priceTwo_ == null ? Money$MoneyProto.getDefaultInstance() : this.priceTwo_;
    }

    private void setPriceTwo(Money$MoneyProto value) {
        value.getClass();
        this.priceTwo_ = value;
        this.bitField0_ |= 32;
    }

    private void mergePriceTwo(Money$MoneyProto value) {
        value.getClass();
        if (this.priceTwo_ == null || this.priceTwo_ == Money$MoneyProto.getDefaultInstance()) {
            this.priceTwo_ = value;
        } else {
            this.priceTwo_ = Money$MoneyProto.newBuilder(this.priceTwo_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 32;
    }

    private void clearPriceTwo() {
        this.priceTwo_ = null;
        this.bitField0_ &= -33;
    }

    public boolean hasPriceThree() {
        return (this.bitField0_ & 64) != 0;
    }

    public Money$MoneyProto getPriceThree() {
        return this.priceThree_ == null ? Money$MoneyProto.getDefaultInstance() : this.priceThree_;
    }

    private void setPriceThree(Money$MoneyProto value) {
        value.getClass();
        this.priceThree_ = value;
        this.bitField0_ |= 64;
    }

    private void mergePriceThree(Money$MoneyProto value) {
        value.getClass();
        if (this.priceThree_ == null || this.priceThree_ == Money$MoneyProto.getDefaultInstance()) {
            this.priceThree_ = value;
        } else {
            this.priceThree_ = Money$MoneyProto.newBuilder(this.priceThree_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 64;
    }

    private void clearPriceThree() {
        this.priceThree_ = null;
        this.bitField0_ &= -65;
    }

    public boolean hasOrder() {
        return (this.bitField0_ & 128) != 0;
    }

    public int getOrder() {
        return this.order_;
    }

    private void setOrder(int value) {
        this.bitField0_ |= 128;
        this.order_ = value;
    }

    private void clearOrder() {
        this.bitField0_ &= -129;
        this.order_ = 0;
    }

    public boolean hasLevel() {
        return (this.bitField0_ & 256) != 0;
    }

    public int getLevel() {
        return this.level_;
    }

    private void setLevel(int value) {
        this.bitField0_ |= 256;
        this.level_ = value;
    }

    private void clearLevel() {
        this.bitField0_ &= -257;
        this.level_ = 0;
    }

    public static Base$BaseMarketProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseMarketProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseMarketProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseMarketProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseMarketProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseMarketProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseMarketProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseMarketProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseMarketProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BaseMarketProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Base$BaseMarketProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BaseMarketProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Base$BaseMarketProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Base$BaseMarketProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0012\0\u0001\u0001\u0012\u0012\0\0\0\u0001\u1004\0\u0002\u1009\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1008\u0004\u0006\u1009\u0005\u0007\u1009\u0006\b\u1004\u0007\t\u1004\b\n\u1009\t\u000b\u1001\n\f\u1004\u000b\r\u1001\f\u000e\u1009\r\u000f\u1009\u000e\u0010\u1004\u000f\u0011\u1001\u0010\u0012\u1009\u0011", new Object[]{"bitField0_", "id_", "priceOne_", "name_", "title_", "icon_", "priceTwo_", "priceThree_", "order_", "level_", "currency_", "maxVolatility_", "memoryDepth_", "taxRate_", "minimumTax_", "commission_", "updateFrequency_", "minimumRating_", "recallCommission_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Base$BaseMarketProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Base$BaseMarketProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Base$BaseMarketProto.class, DEFAULT_INSTANCE);
    }

    public static Base$BaseMarketProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Base$BaseMarketProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
    private Money$MoneyProto currency_;
    private float maxVolatility_;
    private int memoryDepth_;
    private float taxRate_;
    private Money$MoneyProto minimumTax_;
    private Money$MoneyProto commission_;
    private int updateFrequency_;
    private float minimumRating_;
    private Money$MoneyProto recallCommission_;

    public boolean hasCurrency() {
        return (this.bitField0_ & 512) != 0;
    }

    public Money$MoneyProto getCurrency() {
        return this.currency_ == null ? Money$MoneyProto.getDefaultInstance() : this.currency_;
    }

    private void setCurrency(Money$MoneyProto value) {
        value.getClass();
        this.currency_ = value;
        this.bitField0_ |= 512;
    }

    private void mergeCurrency(Money$MoneyProto value) {
        value.getClass();
        if (this.currency_ == null || this.currency_ == Money$MoneyProto.getDefaultInstance()) {
            this.currency_ = value;
        } else {
            this.currency_ = Money$MoneyProto.newBuilder(this.currency_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 512;
    }

    private void clearCurrency() {
        this.currency_ = null;
        this.bitField0_ &= -513;
    }

    public boolean hasMaxVolatility() {
        return (this.bitField0_ & 1024) != 0;
    }

    public float getMaxVolatility() {
        return this.maxVolatility_;
    }

    private void setMaxVolatility(float value) {
        this.bitField0_ |= 1024;
        this.maxVolatility_ = value;
    }

    private void clearMaxVolatility() {
        this.bitField0_ &= -1025;
        this.maxVolatility_ = 0.0F;
    }

    public boolean hasMemoryDepth() {
        return (this.bitField0_ & 2048) != 0;
    }

    public int getMemoryDepth() {
        return this.memoryDepth_;
    }

    private void setMemoryDepth(int value) {
        this.bitField0_ |= 2048;
        this.memoryDepth_ = value;
    }

    private void clearMemoryDepth() {
        this.bitField0_ &= -2049;
        this.memoryDepth_ = 0;
    }

    public boolean hasTaxRate() {
        return (this.bitField0_ & 4096) != 0;
    }

    public float getTaxRate() {
        return this.taxRate_;
    }

    private void setTaxRate(float value) {
        this.bitField0_ |= 4096;
        this.taxRate_ = value;
    }

    private void clearTaxRate() {
        this.bitField0_ &= -4097;
        this.taxRate_ = 0.0F;
    }

    public boolean hasMinimumTax() {
        return (this.bitField0_ & 8192) != 0;
    }

    public Money$MoneyProto getMinimumTax() {
        return this.minimumTax_ == null ? Money$MoneyProto.getDefaultInstance() : this.minimumTax_;
    }

    private void setMinimumTax(Money$MoneyProto value) {
        value.getClass();
        this.minimumTax_ = value;
        this.bitField0_ |= 8192;
    }

    private void mergeMinimumTax(Money$MoneyProto value) {
        value.getClass();
        if (this.minimumTax_ == null || this.minimumTax_ == Money$MoneyProto.getDefaultInstance()) {
            this.minimumTax_ = value;
        } else {
            this.minimumTax_ = Money$MoneyProto.newBuilder(this.minimumTax_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 8192;
    }

    private void clearMinimumTax() {
        this.minimumTax_ = null;
        this.bitField0_ &= -8193;
    }

    public boolean hasCommission() {
        return (this.bitField0_ & 16384) != 0;
    }

    public Money$MoneyProto getCommission() {
        return this.commission_ == null ? Money$MoneyProto.getDefaultInstance() : this.commission_;
    }

    private void setCommission(Money$MoneyProto value) {
        value.getClass();
        this.commission_ = value;
        this.bitField0_ |= 16384;
    }

    private void mergeCommission(Money$MoneyProto value) {
        value.getClass();
        if (this.commission_ == null || this.commission_ == Money$MoneyProto.getDefaultInstance()) {
            this.commission_ = value;
        } else {
            this.commission_ = Money$MoneyProto.newBuilder(this.commission_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 16384;
    }

    private void clearCommission() {
        this.commission_ = null;
        this.bitField0_ &= -16385;
    }

    public boolean hasUpdateFrequency() {
        return (this.bitField0_ & 32768) != 0;
    }

    public int getUpdateFrequency() {
        return this.updateFrequency_;
    }

    private void setUpdateFrequency(int value) {
        this.bitField0_ |= 32768;
        this.updateFrequency_ = value;
    }

    private void clearUpdateFrequency() {
        this.bitField0_ &= -32769;
        this.updateFrequency_ = 0;
    }

    public boolean hasMinimumRating() {
        return (this.bitField0_ & 65536) != 0;
    }

    public float getMinimumRating() {
        return this.minimumRating_;
    }

    private void setMinimumRating(float value) {
        this.bitField0_ |= 65536;
        this.minimumRating_ = value;
    }

    private void clearMinimumRating() {
        this.bitField0_ &= -65537;
        this.minimumRating_ = 0.0F;
    }

    public boolean hasRecallCommission() {
        return (this.bitField0_ & 131072) != 0;
    }

    public Money$MoneyProto getRecallCommission() {
        return this.recallCommission_ == null ? Money$MoneyProto.getDefaultInstance() : this.recallCommission_;
    }

    private void setRecallCommission(Money$MoneyProto value) {
        value.getClass();
        this.recallCommission_ = value;
        this.bitField0_ |= 131072;
    }

    private void mergeRecallCommission(Money$MoneyProto value) {
        value.getClass();
        if (this.recallCommission_ == null || this.recallCommission_ == Money$MoneyProto.getDefaultInstance()) {
            this.recallCommission_ = value;
        } else {
            this.recallCommission_ = Money$MoneyProto.newBuilder(this.recallCommission_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 131072;
    }

    private void clearRecallCommission() {
        this.recallCommission_ = null;
        this.bitField0_ &= -131073;
    }


    public static final class Builder extends GeneratedMessageLite.Builder<Base$BaseMarketProto, Builder> implements MessageLiteOrBuilder {

        public boolean hasCurrency() {
            return ((Base$BaseMarketProto) this.instance).hasCurrency();
        }

        public Money$MoneyProto getCurrency() {
            return ((Base$BaseMarketProto) this.instance).getCurrency();
        }

        public Builder setCurrency(Money$MoneyProto value) {
            copyOnWrite();
            ((Base$BaseMarketProto) this.instance).setCurrency(value);
            return this;
        }

        public Builder mergeCurrency(Money$MoneyProto value) {
            copyOnWrite();
            ((Base$BaseMarketProto) this.instance).mergeCurrency(value);
            return this;
        }

        public Builder clearCurrency() {
            copyOnWrite();
            ((Base$BaseMarketProto) this.instance).clearCurrency();
            return this;
        }

        public boolean hasMaxVolatility() {
            return ((Base$BaseMarketProto) this.instance).hasMaxVolatility();
        }

        public float getMaxVolatility() {
            return ((Base$BaseMarketProto) this.instance).getMaxVolatility();
        }

        public Builder setMaxVolatility(float value) {
            copyOnWrite();
            ((Base$BaseMarketProto) this.instance).setMaxVolatility(value);
            return this;
        }

        public Builder clearMaxVolatility() {
            copyOnWrite();
            ((Base$BaseMarketProto) this.instance).clearMaxVolatility();
            return this;
        }

        public boolean hasMemoryDepth() {
            return ((Base$BaseMarketProto) this.instance).hasMemoryDepth();
        }

        public int getMemoryDepth() {
            return ((Base$BaseMarketProto) this.instance).getMemoryDepth();
        }

        public Builder setMemoryDepth(int value) {
            copyOnWrite();
            ((Base$BaseMarketProto) this.instance).setMemoryDepth(value);
            return this;
        }

        public Builder clearMemoryDepth() {
            copyOnWrite();
            ((Base$BaseMarketProto) this.instance).clearMemoryDepth();
            return this;
        }

        public boolean hasTaxRate() {
            return ((Base$BaseMarketProto) this.instance).hasTaxRate();
        }

        public float getTaxRate() {
            return ((Base$BaseMarketProto) this.instance).getTaxRate();
        }

        public Builder setTaxRate(float value) {
            copyOnWrite();
            ((Base$BaseMarketProto) this.instance).setTaxRate(value);
            return this;
        }

        public Builder clearTaxRate() {
            copyOnWrite();
            ((Base$BaseMarketProto) this.instance).clearTaxRate();
            return this;
        }

        public boolean hasMinimumTax() {
            return ((Base$BaseMarketProto) this.instance).hasMinimumTax();
        }

        public Money$MoneyProto getMinimumTax() {
            return ((Base$BaseMarketProto) this.instance).getMinimumTax();
        }

        public Builder setMinimumTax(Money$MoneyProto value) {
            copyOnWrite();
            ((Base$BaseMarketProto) this.instance).setMinimumTax(value);
            return this;
        }

        public Builder mergeMinimumTax(Money$MoneyProto value) {
            copyOnWrite();
            ((Base$BaseMarketProto) this.instance).mergeMinimumTax(value);
            return this;
        }

        public Builder clearMinimumTax() {
            copyOnWrite();
            ((Base$BaseMarketProto) this.instance).clearMinimumTax();
            return this;
        }

        public boolean hasCommission() {
            return ((Base$BaseMarketProto) this.instance).hasCommission();
        }

        public Money$MoneyProto getCommission() {
            return ((Base$BaseMarketProto) this.instance).getCommission();
        }

        public Builder setCommission(Money$MoneyProto value) {
            copyOnWrite();
            ((Base$BaseMarketProto) this.instance).setCommission(value);
            return this;
        }

        public Builder mergeCommission(Money$MoneyProto value) {
            copyOnWrite();
            ((Base$BaseMarketProto) this.instance).mergeCommission(value);
            return this;
        }

        public Builder clearCommission() {
            copyOnWrite();
            ((Base$BaseMarketProto) this.instance).clearCommission();
            return this;
        }

        public boolean hasUpdateFrequency() {
            return ((Base$BaseMarketProto) this.instance).hasUpdateFrequency();
        }

        public int getUpdateFrequency() {
            return ((Base$BaseMarketProto) this.instance).getUpdateFrequency();
        }

        public Builder setUpdateFrequency(int value) {
            copyOnWrite();
            ((Base$BaseMarketProto) this.instance).setUpdateFrequency(value);
            return this;
        }

        public Builder clearUpdateFrequency() {
            copyOnWrite();
            ((Base$BaseMarketProto) this.instance).clearUpdateFrequency();
            return this;
        }

        public boolean hasMinimumRating() {
            return ((Base$BaseMarketProto) this.instance).hasMinimumRating();
        }

        public float getMinimumRating() {
            return ((Base$BaseMarketProto) this.instance).getMinimumRating();
        }

        public Builder setMinimumRating(float value) {
            copyOnWrite();
            ((Base$BaseMarketProto) this.instance).setMinimumRating(value);
            return this;
        }

        public Builder clearMinimumRating() {
            copyOnWrite();
            ((Base$BaseMarketProto) this.instance).clearMinimumRating();
            return this;
        }

        public boolean hasRecallCommission() {
            return ((Base$BaseMarketProto) this.instance).hasRecallCommission();
        }

        public Money$MoneyProto getRecallCommission() {
            return ((Base$BaseMarketProto) this.instance).getRecallCommission();
        }

        public Builder setRecallCommission(Money$MoneyProto value) {
            copyOnWrite();
            ((Base$BaseMarketProto) this.instance).setRecallCommission(value);
            return this;
        }

        public Builder mergeRecallCommission(Money$MoneyProto value) {
            copyOnWrite();
            ((Base$BaseMarketProto) this.instance).mergeRecallCommission(value);
            return this;
        }

        public Builder clearRecallCommission() {
            copyOnWrite();
            ((Base$BaseMarketProto) this.instance).clearRecallCommission();
            return this;
        }

        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasId() {
            return ((Base$BaseMarketProto) this.instance).hasId();
        }

        public int getId() {
            return ((Base$BaseMarketProto) this.instance).getId();
        }

        public Builder setId(int value) {
            copyOnWrite();
            ((Base$BaseMarketProto) this.instance).setId(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((Base$BaseMarketProto) this.instance).clearId();
            return this;
        }

        public boolean hasPriceOne() {
            return ((Base$BaseMarketProto) this.instance).hasPriceOne();
        }

        public Money$MoneyProto getPriceOne() {
            return ((Base$BaseMarketProto) this.instance).getPriceOne();
        }

        public Builder setPriceOne(Money$MoneyProto value) {
            copyOnWrite();
            ((Base$BaseMarketProto) this.instance).setPriceOne(value);
            return this;
        }

        public Builder setPriceOne(Money$MoneyProto.Builder builderForValue) {
            copyOnWrite();
            ((Base$BaseMarketProto) this.instance).setPriceOne(builderForValue.build());
            return this;
        }

        public Builder mergePriceOne(Money$MoneyProto value) {
            copyOnWrite();
            ((Base$BaseMarketProto) this.instance).mergePriceOne(value);
            return this;
        }

        public Builder clearPriceOne() {
            copyOnWrite();
            ((Base$BaseMarketProto) this.instance).clearPriceOne();
            return this;
        }

        public boolean hasName() {
            return ((Base$BaseMarketProto) this.instance).hasName();
        }

        public String getName() {
            return ((Base$BaseMarketProto) this.instance).getName();
        }

        public Builder setName(String value) {
            copyOnWrite();
            ((Base$BaseMarketProto) this.instance).setName(value);
            return this;
        }

        public ByteString getNameBytes() {
            return ((Base$BaseMarketProto) this.instance).getNameBytes();
        }

        public Builder setNameBytes(ByteString value) {
            copyOnWrite();
            ((Base$BaseMarketProto) this.instance).setNameBytes(value);
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            ((Base$BaseMarketProto) this.instance).clearName();
            return this;
        }

        public boolean hasTitle() {
            return ((Base$BaseMarketProto) this.instance).hasTitle();
        }

        public String getTitle() {
            return ((Base$BaseMarketProto) this.instance).getTitle();
        }

        public Builder setTitle(String value) {
            copyOnWrite();
            ((Base$BaseMarketProto) this.instance).setTitle(value);
            return this;
        }

        public ByteString getTitleBytes() {
            return ((Base$BaseMarketProto) this.instance).getTitleBytes();
        }

        public Builder setTitleBytes(ByteString value) {
            copyOnWrite();
            ((Base$BaseMarketProto) this.instance).setTitleBytes(value);
            return this;
        }

        public Builder clearTitle() {
            copyOnWrite();
            ((Base$BaseMarketProto) this.instance).clearTitle();
            return this;
        }

        public boolean hasIcon() {
            return ((Base$BaseMarketProto) this.instance).hasIcon();
        }

        public String getIcon() {
            return ((Base$BaseMarketProto) this.instance).getIcon();
        }

        public Builder setIcon(String value) {
            copyOnWrite();
            ((Base$BaseMarketProto) this.instance).setIcon(value);
            return this;
        }

        public ByteString getIconBytes() {
            return ((Base$BaseMarketProto) this.instance).getIconBytes();
        }

        public Builder setIconBytes(ByteString value) {
            copyOnWrite();
            ((Base$BaseMarketProto) this.instance).setIconBytes(value);
            return this;
        }

        public Builder clearIcon() {
            copyOnWrite();
            ((Base$BaseMarketProto) this.instance).clearIcon();
            return this;
        }

        public boolean hasPriceTwo() {
            return ((Base$BaseMarketProto) this.instance).hasPriceTwo();
        }

        public Money$MoneyProto getPriceTwo() {
            return ((Base$BaseMarketProto) this.instance).getPriceTwo();
        }

        public Builder setPriceTwo(Money$MoneyProto value) {
            copyOnWrite();
            ((Base$BaseMarketProto) this.instance).setPriceTwo(value);
            return this;
        }

        public Builder setPriceTwo(Money$MoneyProto.Builder builderForValue) {
            copyOnWrite();
            ((Base$BaseMarketProto) this.instance).setPriceTwo(builderForValue.build());
            return this;
        }

        public Builder mergePriceTwo(Money$MoneyProto value) {
            copyOnWrite();
            ((Base$BaseMarketProto) this.instance).mergePriceTwo(value);
            return this;
        }

        public Builder clearPriceTwo() {
            copyOnWrite();
            ((Base$BaseMarketProto) this.instance).clearPriceTwo();
            return this;
        }

        public boolean hasPriceThree() {
            return ((Base$BaseMarketProto) this.instance).hasPriceThree();
        }

        public Money$MoneyProto getPriceThree() {
            return ((Base$BaseMarketProto) this.instance).getPriceThree();
        }

        public Builder setPriceThree(Money$MoneyProto value) {
            copyOnWrite();
            ((Base$BaseMarketProto) this.instance).setPriceThree(value);
            return this;
        }

        public Builder setPriceThree(Money$MoneyProto.Builder builderForValue) {
            copyOnWrite();
            ((Base$BaseMarketProto) this.instance).setPriceThree(builderForValue.build());
            return this;
        }

        public Builder mergePriceThree(Money$MoneyProto value) {
            copyOnWrite();
            ((Base$BaseMarketProto) this.instance).mergePriceThree(value);
            return this;
        }

        public Builder clearPriceThree() {
            copyOnWrite();
            ((Base$BaseMarketProto) this.instance).clearPriceThree();
            return this;
        }

        public boolean hasOrder() {
            return ((Base$BaseMarketProto) this.instance).hasOrder();
        }

        public int getOrder() {
            return ((Base$BaseMarketProto) this.instance).getOrder();
        }

        public Builder setOrder(int value) {
            copyOnWrite();
            ((Base$BaseMarketProto) this.instance).setOrder(value);
            return this;
        }

        public Builder clearOrder() {
            copyOnWrite();
            ((Base$BaseMarketProto) this.instance).clearOrder();
            return this;
        }

        public boolean hasLevel() {
            return ((Base$BaseMarketProto) this.instance).hasLevel();
        }

        public int getLevel() {
            return ((Base$BaseMarketProto) this.instance).getLevel();
        }

        public Builder setLevel(int value) {
            copyOnWrite();
            ((Base$BaseMarketProto) this.instance).setLevel(value);
            return this;
        }

        public Builder clearLevel() {
            copyOnWrite();
            ((Base$BaseMarketProto) this.instance).clearLevel();
            return this;
        }
    }
}
