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

public final class Bank$ExchangeItemProto extends GeneratedMessageLite<Bank$ExchangeItemProto, Bank$ExchangeItemProto.Builder> implements MessageLiteOrBuilder {
    public static final int ITEMID_FIELD_NUMBER = 1;
    public static final int FROMMONEY_FIELD_NUMBER = 2;
    public static final int TOMONEY_FIELD_NUMBER = 3;
    public static final int ORDER_FIELD_NUMBER = 4;
    public static final int COUPONID_FIELD_NUMBER = 5;
    private static final Bank$ExchangeItemProto DEFAULT_INSTANCE = new Bank$ExchangeItemProto();
    private static volatile Parser<Bank$ExchangeItemProto> PARSER;
    private int bitField0_;
    private String itemId_;
    private Money$MoneyProto fromMoney_;
    private Money$MoneyProto toMoney_;
    private int order_;
    private int couponId_;

    private Bank$ExchangeItemProto() {
        this.itemId_ = "";
    }

    public boolean hasItemId() {
        return (this.bitField0_ & 1) != 0;
    }

    public String getItemId() {
        return this.itemId_;
    }

    public ByteString getItemIdBytes() {
        return ByteString.copyFromUtf8(this.itemId_);
    }

    private void setItemId(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.itemId_ = value;
    }

    private void clearItemId() {
        this.bitField0_ &= -2;
        this.itemId_ = getDefaultInstance().getItemId();
    }

    private void setItemIdBytes(ByteString value) {
        this.itemId_ = value.toStringUtf8();
        this.bitField0_ |= 1;
    }

    public boolean hasFromMoney() {
        return (this.bitField0_ & 2) != 0;
    }

    public Money$MoneyProto getFromMoney() {
        return this.fromMoney_ == null ? Money$MoneyProto.getDefaultInstance() : this.fromMoney_;
    }

    private void setFromMoney(Money$MoneyProto value) {
        value.getClass();
        this.fromMoney_ = value;
        this.bitField0_ |= 2;
    }

    private void mergeFromMoney(Money$MoneyProto value) {
        value.getClass();
        if (this.fromMoney_ == null || this.fromMoney_ == Money$MoneyProto.getDefaultInstance()) {
            this.fromMoney_ = value;
        } else {
            this.fromMoney_ = Money$MoneyProto.newBuilder(this.fromMoney_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    private void clearFromMoney() {
        this.fromMoney_ = null;
        this.bitField0_ &= -3;
    }

    public boolean hasToMoney() {
        return (this.bitField0_ & 4) != 0;
    }

    public Money$MoneyProto getToMoney() {
        return this.toMoney_ == null ? Money$MoneyProto.getDefaultInstance() : this.toMoney_;
    }

    private void setToMoney(Money$MoneyProto value) {
        value.getClass();
        this.toMoney_ = value;
        this.bitField0_ |= 4;
    }

    private void mergeToMoney(Money$MoneyProto value) {
        value.getClass();
        if (this.toMoney_ == null || this.toMoney_ == Money$MoneyProto.getDefaultInstance()) {
            this.toMoney_ = value;
        } else {
            this.toMoney_ = Money$MoneyProto.newBuilder(this.toMoney_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 4;
    }

    private void clearToMoney() {
        this.toMoney_ = null;
        this.bitField0_ &= -5;
    }

    public boolean hasOrder() {
        return (this.bitField0_ & 8) != 0;
    }

    public int getOrder() {
        return this.order_;
    }

    private void setOrder(int value) {
        this.bitField0_ |= 8;
        this.order_ = value;
    }

    private void clearOrder() {
        this.bitField0_ &= -9;
        this.order_ = 0;
    }

    public boolean hasCouponId() {
        return (this.bitField0_ & 16) != 0;
    }

    public int getCouponId() {
        return this.couponId_;
    }

    private void setCouponId(int value) {
        this.bitField0_ |= 16;
        this.couponId_ = value;
    }

    private void clearCouponId() {
        this.bitField0_ &= -17;
        this.couponId_ = 0;
    }

    public static Bank$ExchangeItemProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Bank$ExchangeItemProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Bank$ExchangeItemProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Bank$ExchangeItemProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Bank$ExchangeItemProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Bank$ExchangeItemProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Bank$ExchangeItemProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Bank$ExchangeItemProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Bank$ExchangeItemProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Bank$ExchangeItemProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Bank$ExchangeItemProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Bank$ExchangeItemProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Bank$ExchangeItemProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Bank$ExchangeItemProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\u1008\0\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1004\u0003\u0005\u1004\u0004", new Object[]{"bitField0_", "itemId_", "fromMoney_", "toMoney_", "order_", "couponId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Bank$ExchangeItemProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Bank$ExchangeItemProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Bank$ExchangeItemProto.class, DEFAULT_INSTANCE);
    }

    public static Bank$ExchangeItemProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Bank$ExchangeItemProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Bank$ExchangeItemProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasItemId() {
            return ((Bank$ExchangeItemProto) this.instance).hasItemId();
        }

        public String getItemId() {
            return ((Bank$ExchangeItemProto) this.instance).getItemId();
        }

        public Builder setItemId(String value) {
            copyOnWrite();
            ((Bank$ExchangeItemProto) this.instance).setItemId(value);
            return this;
        }

        public ByteString getItemIdBytes() {
            return ((Bank$ExchangeItemProto) this.instance).getItemIdBytes();
        }

        public Builder setItemIdBytes(ByteString value) {
            copyOnWrite();
            ((Bank$ExchangeItemProto) this.instance).setItemIdBytes(value);
            return this;
        }

        public Builder clearItemId() {
            copyOnWrite();
            ((Bank$ExchangeItemProto) this.instance).clearItemId();
            return this;
        }

        public boolean hasFromMoney() {
            return ((Bank$ExchangeItemProto) this.instance).hasFromMoney();
        }

        public Money$MoneyProto getFromMoney() {
            return ((Bank$ExchangeItemProto) this.instance).getFromMoney();
        }

        public Builder setFromMoney(Money$MoneyProto value) {
            copyOnWrite();
            ((Bank$ExchangeItemProto) this.instance).setFromMoney(value);
            return this;
        }

        public Builder setFromMoney(Money$MoneyProto.Builder builderForValue) {
            copyOnWrite();
            ((Bank$ExchangeItemProto) this.instance).setFromMoney(builderForValue.build());
            return this;
        }

        public Builder mergeFromMoney(Money$MoneyProto value) {
            copyOnWrite();
            ((Bank$ExchangeItemProto) this.instance).mergeFromMoney(value);
            return this;
        }

        public Builder clearFromMoney() {
            copyOnWrite();
            ((Bank$ExchangeItemProto) this.instance).clearFromMoney();
            return this;
        }

        public boolean hasToMoney() {
            return ((Bank$ExchangeItemProto) this.instance).hasToMoney();
        }

        public Money$MoneyProto getToMoney() {
            return ((Bank$ExchangeItemProto) this.instance).getToMoney();
        }

        public Builder setToMoney(Money$MoneyProto value) {
            copyOnWrite();
            ((Bank$ExchangeItemProto) this.instance).setToMoney(value);
            return this;
        }

        public Builder setToMoney(Money$MoneyProto.Builder builderForValue) {
            copyOnWrite();
            ((Bank$ExchangeItemProto) this.instance).setToMoney(builderForValue.build());
            return this;
        }

        public Builder mergeToMoney(Money$MoneyProto value) {
            copyOnWrite();
            ((Bank$ExchangeItemProto) this.instance).mergeToMoney(value);
            return this;
        }

        public Builder clearToMoney() {
            copyOnWrite();
            ((Bank$ExchangeItemProto) this.instance).clearToMoney();
            return this;
        }

        public boolean hasOrder() {
            return ((Bank$ExchangeItemProto) this.instance).hasOrder();
        }

        public int getOrder() {
            return ((Bank$ExchangeItemProto) this.instance).getOrder();
        }

        public Builder setOrder(int value) {
            copyOnWrite();
            ((Bank$ExchangeItemProto) this.instance).setOrder(value);
            return this;
        }

        public Builder clearOrder() {
            copyOnWrite();
            ((Bank$ExchangeItemProto) this.instance).clearOrder();
            return this;
        }

        public boolean hasCouponId() {
            return ((Bank$ExchangeItemProto) this.instance).hasCouponId();
        }

        public int getCouponId() {
            return ((Bank$ExchangeItemProto) this.instance).getCouponId();
        }

        public Builder setCouponId(int value) {
            copyOnWrite();
            ((Bank$ExchangeItemProto) this.instance).setCouponId(value);
            return this;
        }

        public Builder clearCouponId() {
            copyOnWrite();
            ((Bank$ExchangeItemProto) this.instance).clearCouponId();
            return this;
        }
    }
}
