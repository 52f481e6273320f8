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

public final class Base$BaseMarketSlotProto extends GeneratedMessageLite<Base$BaseMarketSlotProto, Base$BaseMarketSlotProto.Builder> implements MessageLiteOrBuilder {
    public static final int SLOTID_FIELD_NUMBER = 1;
    public static final int QUANTITY_FIELD_NUMBER = 2;
    public static final int STOCK_FIELD_NUMBER = 3;
    public static final int MINLEVEL_FIELD_NUMBER = 4;
    public static final int MAXLEVEL_FIELD_NUMBER = 5;
    public static final int PRICE_FIELD_NUMBER = 6;
    public static final int DISCOUNT_FIELD_NUMBER = 7;
    public static final int MARKUP_FIELD_NUMBER = 8;
    public static final int AMOUNT_FIELD_NUMBER = 9;
    private static final Base$BaseMarketSlotProto DEFAULT_INSTANCE = new Base$BaseMarketSlotProto();
    private static volatile Parser<Base$BaseMarketSlotProto> PARSER;
    private int bitField0_;
    private Market$MarketSlotIdProto slotId_;
    private int quantity_;
    private int stock_;
    private int minLevel_;
    private int maxLevel_;
    private Money$MoneyProto price_;
    private int discount_;
    private int markup_;
    private int amount_;

    private Base$BaseMarketSlotProto() {
    }

    public boolean hasSlotId() {
        return (this.bitField0_ & 1) != 0;
    }

    public Market$MarketSlotIdProto getSlotId() {
        return this.slotId_ == null ? Market$MarketSlotIdProto.getDefaultInstance() : this.slotId_;
    }

    private void setSlotId(Market$MarketSlotIdProto value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.slotId_ = value;
    }

    private void clearSlotId() {
        this.bitField0_ &= -2;
        this.slotId_ = null;
    }

    public boolean hasQuantity() {
        return (this.bitField0_ & 2) != 0;
    }

    public int getQuantity() {
        return this.quantity_;
    }

    private void setQuantity(int value) {
        this.bitField0_ |= 2;
        this.quantity_ = value;
    }

    private void clearQuantity() {
        this.bitField0_ &= -3;
        this.quantity_ = 0;
    }

    public boolean hasStock() {
        return (this.bitField0_ & 4) != 0;
    }

    public int getStock() {
        return this.stock_;
    }

    private void setStock(int value) {
        this.bitField0_ |= 4;
        this.stock_ = value;
    }

    private void clearStock() {
        this.bitField0_ &= -5;
        this.stock_ = 0;
    }

    public boolean hasMinLevel() {
        return (this.bitField0_ & 8) != 0;
    }

    public int getMinLevel() {
        return this.minLevel_;
    }

    private void setMinLevel(int value) {
        this.bitField0_ |= 8;
        this.minLevel_ = value;
    }

    private void clearMinLevel() {
        this.bitField0_ &= -9;
        this.minLevel_ = 0;
    }

    public boolean hasMaxLevel() {
        return (this.bitField0_ & 16) != 0;
    }

    public int getMaxLevel() {
        return this.maxLevel_;
    }

    private void setMaxLevel(int value) {
        this.bitField0_ |= 16;
        this.maxLevel_ = value;
    }

    private void clearMaxLevel() {
        this.bitField0_ &= -17;
        this.maxLevel_ = 0;
    }

    public boolean hasPrice() {
        return (this.bitField0_ & 32) != 0;
    }

    public Money$MoneyProto getPrice() {
        return this.price_ == null ? Money$MoneyProto.getDefaultInstance() : this.price_;
    }

    private void setPrice(Money$MoneyProto value) {
        value.getClass();
        this.price_ = value;
        this.bitField0_ |= 32;
    }

    private void mergePrice(Money$MoneyProto value) {
        value.getClass();
        if (this.price_ == null || this.price_ == Money$MoneyProto.getDefaultInstance()) {
            this.price_ = value;
        } else {
            this.price_ = Money$MoneyProto.newBuilder(this.price_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 32;
    }

    private void clearPrice() {
        this.price_ = null;
        this.bitField0_ &= -33;
    }

    public boolean hasDiscount() {
        return (this.bitField0_ & 64) != 0;
    }

    public int getDiscount() {
        return this.discount_;
    }

    private void setDiscount(int value) {
        this.bitField0_ |= 64;
        this.discount_ = value;
    }

    private void clearDiscount() {
        this.bitField0_ &= -65;
        this.discount_ = 0;
    }

    public boolean hasMarkup() {
        return (this.bitField0_ & 128) != 0;
    }

    public int getMarkup() {
        return this.markup_;
    }

    private void setMarkup(int value) {
        this.bitField0_ |= 128;
        this.markup_ = value;
    }

    private void clearMarkup() {
        this.bitField0_ &= -129;
        this.markup_ = 0;
    }

    public boolean hasAmount() {
        return (this.bitField0_ & 256) != 0;
    }

    public int getAmount() {
        return this.amount_;
    }

    private void setAmount(int value) {
        this.bitField0_ |= 256;
        this.amount_ = value;
    }

    private void clearAmount() {
        this.bitField0_ &= -257;
        this.amount_ = 0;
    }

    public static Base$BaseMarketSlotProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseMarketSlotProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseMarketSlotProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseMarketSlotProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseMarketSlotProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseMarketSlotProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseMarketSlotProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseMarketSlotProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseMarketSlotProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BaseMarketSlotProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Base$BaseMarketSlotProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BaseMarketSlotProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Base$BaseMarketSlotProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Base$BaseMarketSlotProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\t\0\u0001\u0001\t\t\0\0\0\u0001\u1009\0\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1004\u0003\u0005\u1004\u0004\u0006\u1009\u0005\u0007\u1004\u0006\b\u1004\u0007\t\u1004\b", new Object[]{"bitField0_", "slotId_", "quantity_", "stock_", "minLevel_", "maxLevel_", "price_", "discount_", "markup_", "amount_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Base$BaseMarketSlotProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Base$BaseMarketSlotProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Base$BaseMarketSlotProto.class, DEFAULT_INSTANCE);
    }

    public static Base$BaseMarketSlotProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Base$BaseMarketSlotProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Base$BaseMarketSlotProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasSlotId() {
            return ((Base$BaseMarketSlotProto) this.instance).hasSlotId();
        }

        public Market$MarketSlotIdProto getSlotId() {
            return ((Base$BaseMarketSlotProto) this.instance).getSlotId();
        }

        public Builder setSlotId(Market$MarketSlotIdProto value) {
            copyOnWrite();
            ((Base$BaseMarketSlotProto) this.instance).setSlotId(value);
            return this;
        }

        public Builder clearSlotId() {
            copyOnWrite();
            ((Base$BaseMarketSlotProto) this.instance).clearSlotId();
            return this;
        }

        public boolean hasQuantity() {
            return ((Base$BaseMarketSlotProto) this.instance).hasQuantity();
        }

        public int getQuantity() {
            return ((Base$BaseMarketSlotProto) this.instance).getQuantity();
        }

        public Builder setQuantity(int value) {
            copyOnWrite();
            ((Base$BaseMarketSlotProto) this.instance).setQuantity(value);
            return this;
        }

        public Builder clearQuantity() {
            copyOnWrite();
            ((Base$BaseMarketSlotProto) this.instance).clearQuantity();
            return this;
        }

        public boolean hasStock() {
            return ((Base$BaseMarketSlotProto) this.instance).hasStock();
        }

        public int getStock() {
            return ((Base$BaseMarketSlotProto) this.instance).getStock();
        }

        public Builder setStock(int value) {
            copyOnWrite();
            ((Base$BaseMarketSlotProto) this.instance).setStock(value);
            return this;
        }

        public Builder clearStock() {
            copyOnWrite();
            ((Base$BaseMarketSlotProto) this.instance).clearStock();
            return this;
        }

        public boolean hasMinLevel() {
            return ((Base$BaseMarketSlotProto) this.instance).hasMinLevel();
        }

        public int getMinLevel() {
            return ((Base$BaseMarketSlotProto) this.instance).getMinLevel();
        }

        public Builder setMinLevel(int value) {
            copyOnWrite();
            ((Base$BaseMarketSlotProto) this.instance).setMinLevel(value);
            return this;
        }

        public Builder clearMinLevel() {
            copyOnWrite();
            ((Base$BaseMarketSlotProto) this.instance).clearMinLevel();
            return this;
        }

        public boolean hasMaxLevel() {
            return ((Base$BaseMarketSlotProto) this.instance).hasMaxLevel();
        }

        public int getMaxLevel() {
            return ((Base$BaseMarketSlotProto) this.instance).getMaxLevel();
        }

        public Builder setMaxLevel(int value) {
            copyOnWrite();
            ((Base$BaseMarketSlotProto) this.instance).setMaxLevel(value);
            return this;
        }

        public Builder clearMaxLevel() {
            copyOnWrite();
            ((Base$BaseMarketSlotProto) this.instance).clearMaxLevel();
            return this;
        }

        public boolean hasPrice() {
            return ((Base$BaseMarketSlotProto) this.instance).hasPrice();
        }

        public Money$MoneyProto getPrice() {
            return ((Base$BaseMarketSlotProto) this.instance).getPrice();
        }

        public Builder setPrice(Money$MoneyProto value) {
            copyOnWrite();
            ((Base$BaseMarketSlotProto) this.instance).setPrice(value);
            return this;
        }

        public Builder setPrice(Money$MoneyProto.Builder builderForValue) {
            copyOnWrite();
            ((Base$BaseMarketSlotProto) this.instance).setPrice(builderForValue.build());
            return this;
        }

        public Builder mergePrice(Money$MoneyProto value) {
            copyOnWrite();
            ((Base$BaseMarketSlotProto) this.instance).mergePrice(value);
            return this;
        }

        public Builder clearPrice() {
            copyOnWrite();
            ((Base$BaseMarketSlotProto) this.instance).clearPrice();
            return this;
        }

        public boolean hasDiscount() {
            return ((Base$BaseMarketSlotProto) this.instance).hasDiscount();
        }

        public int getDiscount() {
            return ((Base$BaseMarketSlotProto) this.instance).getDiscount();
        }

        public Builder setDiscount(int value) {
            copyOnWrite();
            ((Base$BaseMarketSlotProto) this.instance).setDiscount(value);
            return this;
        }

        public Builder clearDiscount() {
            copyOnWrite();
            ((Base$BaseMarketSlotProto) this.instance).clearDiscount();
            return this;
        }

        public boolean hasMarkup() {
            return ((Base$BaseMarketSlotProto) this.instance).hasMarkup();
        }

        public int getMarkup() {
            return ((Base$BaseMarketSlotProto) this.instance).getMarkup();
        }

        public Builder setMarkup(int value) {
            copyOnWrite();
            ((Base$BaseMarketSlotProto) this.instance).setMarkup(value);
            return this;
        }

        public Builder clearMarkup() {
            copyOnWrite();
            ((Base$BaseMarketSlotProto) this.instance).clearMarkup();
            return this;
        }

        public boolean hasAmount() {
            return ((Base$BaseMarketSlotProto) this.instance).hasAmount();
        }

        public int getAmount() {
            return ((Base$BaseMarketSlotProto) this.instance).getAmount();
        }

        public Builder setAmount(int value) {
            copyOnWrite();
            ((Base$BaseMarketSlotProto) this.instance).setAmount(value);
            return this;
        }

        public Builder clearAmount() {
            copyOnWrite();
            ((Base$BaseMarketSlotProto) this.instance).clearAmount();
            return this;
        }
    }
}
