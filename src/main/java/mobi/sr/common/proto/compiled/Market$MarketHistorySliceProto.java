package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.MarketHistorySliceProtoOrBuilder;
import mobi.briderix.racing.android.MarketProtoSwitchMap;
import com.google.protobuf.Parser;

public final class Market$MarketHistorySliceProto extends GeneratedMessageLite<Market$MarketHistorySliceProto, Market$MarketHistorySliceProto.Builder> implements MarketHistorySliceProtoOrBuilder {
    public static final int COUNT_FIELD_NUMBER = 3;
    private static final Market$MarketHistorySliceProto DEFAULT_INSTANCE;
    public static final int DECREASEFACTOR_FIELD_NUMBER = 8;
    public static final int DEFICITCOUNT_FIELD_NUMBER = 5;
    public static final int INCREASEFACTOR_FIELD_NUMBER = 7;
    private static volatile Parser<Market$MarketHistorySliceProto> PARSER = null;
    public static final int PRICE_FIELD_NUMBER = 4;
    public static final int PURCHASES_FIELD_NUMBER = 1;
    public static final int RECALLCOUNT_FIELD_NUMBER = 6;
    public static final int SALES_FIELD_NUMBER = 2;
    private int bitField0_;
    private int count_;
    private int decreaseFactor_;
    private int deficitCount_;
    private int increaseFactor_;
    private Money$MoneyProto price_;
    private int purchases_;
    private int recallCount_;
    private int sales_;

    public static final class Builder extends GeneratedMessageLite.Builder<Market$MarketHistorySliceProto, Market$MarketHistorySliceProto.Builder> implements MarketHistorySliceProtoOrBuilder {
        // Tag constructor used by dynamicMethod.
        public Builder(MarketProtoSwitchMap switchMap) {
            this();
        }

        public Builder() {
            super(Market$MarketHistorySliceProto.DEFAULT_INSTANCE);
        }

        public Builder setCount(int value) {
            copyOnWrite();
            ((Market$MarketHistorySliceProto) this.instance).setCount(value);
            return this;
        }

        public Builder setDecreaseFactor(int value) {
            copyOnWrite();
            ((Market$MarketHistorySliceProto) this.instance).setDecreaseFactor(value);
            return this;
        }

        public Builder setDeficitCount(int value) {
            copyOnWrite();
            ((Market$MarketHistorySliceProto) this.instance).setDeficitCount(value);
            return this;
        }

        public Builder setIncreaseFactor(int value) {
            copyOnWrite();
            ((Market$MarketHistorySliceProto) this.instance).setIncreaseFactor(value);
            return this;
        }

        public Builder setPrice(Money$MoneyProto price) {
            copyOnWrite();
            ((Market$MarketHistorySliceProto) this.instance).setPrice(price);
            return this;
        }

        public Builder setPurchases(int value) {
            copyOnWrite();
            ((Market$MarketHistorySliceProto) this.instance).setPurchases(value);
            return this;
        }

        public Builder setRecallCount(int value) {
            copyOnWrite();
            ((Market$MarketHistorySliceProto) this.instance).setRecallCount(value);
            return this;
        }

        public Builder setSales(int value) {
            copyOnWrite();
            ((Market$MarketHistorySliceProto) this.instance).setSales(value);
            return this;
        }
    }

    private Market$MarketHistorySliceProto() {
    }

    private void clearCount() {
        this.bitField0_ &= -5;
        this.count_ = 0;
    }

    private void clearDecreaseFactor() {
        this.bitField0_ &= -129;
        this.decreaseFactor_ = 0;
    }

    private void clearDeficitCount() {
        this.bitField0_ &= -17;
        this.deficitCount_ = 0;
    }

    private void clearIncreaseFactor() {
        this.bitField0_ &= -65;
        this.increaseFactor_ = 0;
    }

    private void clearPrice() {
        this.price_ = null;
        this.bitField0_ &= -9;
    }

    private void clearPurchases() {
        this.bitField0_ &= -2;
        this.purchases_ = 0;
    }

    private void clearRecallCount() {
        this.bitField0_ &= -33;
        this.recallCount_ = 0;
    }

    private void clearSales() {
        this.bitField0_ &= -3;
        this.sales_ = 0;
    }

    public static Market$MarketHistorySliceProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergePrice(Money$MoneyProto price) {
        price.getClass();
        Money$MoneyProto current = this.price_;
        if (current == null || current == Money$MoneyProto.getDefaultInstance()) {
            this.price_ = price;
        } else {
            this.price_ = Money$MoneyProto.newBuilder(this.price_).mergeFrom(price).buildPartial();
        }
        this.bitField0_ |= 8;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Market$MarketHistorySliceProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Market$MarketHistorySliceProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<Market$MarketHistorySliceProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCount(int value) {
        this.bitField0_ |= 4;
        this.count_ = value;
    }

    private void setDecreaseFactor(int value) {
        this.bitField0_ |= 128;
        this.decreaseFactor_ = value;
    }

    private void setDeficitCount(int value) {
        this.bitField0_ |= 16;
        this.deficitCount_ = value;
    }

    private void setIncreaseFactor(int value) {
        this.bitField0_ |= 64;
        this.increaseFactor_ = value;
    }

    private void setPrice(Money$MoneyProto price) {
        price.getClass();
        this.price_ = price;
        this.bitField0_ |= 8;
    }

    private void setPurchases(int value) {
        this.bitField0_ |= 1;
        this.purchases_ = value;
    }

    private void setRecallCount(int value) {
        this.bitField0_ |= 32;
        this.recallCount_ = value;
    }

    private void setSales(int value) {
        this.bitField0_ |= 2;
        this.sales_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Market$MarketHistorySliceProto();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor read by the lite runtime.
                Object[] objects = {"bitField0_", "purchases_", "sales_", "count_", "price_", "deficitCount_", "recallCount_", "increaseFactor_", "decreaseFactor_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\b\0\u0001\u0001\b\b\0\0\0\u0001\u1004\0\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1009\u0003\u0005\u1004\u0004\u0006\u1004\u0005\u0007\u1004\u0006\b\u1004\u0007", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Market$MarketHistorySliceProto> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (Market$MarketHistorySliceProto.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public int getCount() {
        return this.count_;
    }

    public int getDecreaseFactor() {
        return this.decreaseFactor_;
    }

    public int getDeficitCount() {
        return this.deficitCount_;
    }

    public int getIncreaseFactor() {
        return this.increaseFactor_;
    }

    public Money$MoneyProto getPrice() {
        Money$MoneyProto price = this.price_;
        return price == null ? Money$MoneyProto.getDefaultInstance() : price;
    }

    public int getPurchases() {
        return this.purchases_;
    }

    public int getRecallCount() {
        return this.recallCount_;
    }

    public int getSales() {
        return this.sales_;
    }

    public boolean hasCount() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasDecreaseFactor() {
        return (this.bitField0_ & 128) != 0;
    }

    public boolean hasDeficitCount() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean hasIncreaseFactor() {
        return (this.bitField0_ & 64) != 0;
    }

    public boolean hasPrice() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasPurchases() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasRecallCount() {
        return (this.bitField0_ & 32) != 0;
    }

    public boolean hasSales() {
        return (this.bitField0_ & 2) != 0;
    }

    public static Builder newBuilder(Market$MarketHistorySliceProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Market$MarketHistorySliceProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Market$MarketHistorySliceProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Market$MarketHistorySliceProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Market$MarketHistorySliceProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static Market$MarketHistorySliceProto parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static Market$MarketHistorySliceProto parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static Market$MarketHistorySliceProto parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Market$MarketHistorySliceProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Market$MarketHistorySliceProto parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Market$MarketHistorySliceProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    static {
        Market$MarketHistorySliceProto defaultInstance = new Market$MarketHistorySliceProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Market$MarketHistorySliceProto.class, defaultInstance);
    }
}
