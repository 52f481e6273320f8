package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.MarketProtoSwitchMap;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Market$MarketProductProto extends GeneratedMessageLite<Market$MarketProductProto, Market$MarketProductProto.Builder> implements MessageLiteOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    private static final Market$MarketProductProto DEFAULT_INSTANCE;
    public static final int PRICE_FIELD_NUMBER = 3;
    public static final int PRODUCTID_FIELD_NUMBER = 4;
    private static volatile Parser<Market$MarketProductProto> PARSER = null;
    public static final int SELLERID_FIELD_NUMBER = 2;
    public static final int SELLTIME_FIELD_NUMBER = 5;
    public static final int COUNT_FIELD_NUMBER = 6;
    private int bitField0_;
    private Market$MarketSlotIdProto id_;
    private Money$MoneyProto price_;
    private long productId_;
    private long sellTime_;
    private long sellerId_;
    private int count_;

    public static final class Builder extends GeneratedMessageLite.Builder<Market$MarketProductProto, Market$MarketProductProto.Builder> implements MessageLiteOrBuilder {
        // Tag constructor used by dynamicMethod.
        public Builder(MarketProtoSwitchMap switchMap) {
            this();
        }

        public Builder() {
            super(Market$MarketProductProto.DEFAULT_INSTANCE);
        }
    }

    private Market$MarketProductProto() {
    }

    private void clearId() {
        this.id_ = null;
        this.bitField0_ &= -2;
    }

    private void clearPrice() {
        this.price_ = null;
        this.bitField0_ &= -5;
    }

    private void clearProductId() {
        this.bitField0_ &= -9;
        this.productId_ = 0L;
    }

    private void clearSellTime() {
        this.bitField0_ &= -17;
        this.sellTime_ = 0L;
    }

    private void clearSellerId() {
        this.bitField0_ &= -3;
        this.sellerId_ = 0L;
    }

    public static Market$MarketProductProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeId(Market$MarketSlotIdProto id) {
        id.getClass();
        Market$MarketSlotIdProto current = this.id_;
        if (current == null || current == Market$MarketSlotIdProto.getDefaultInstance()) {
            this.id_ = id;
        } else {
            this.id_ = Market$MarketSlotIdProto.newBuilder(this.id_).mergeFrom(id).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void mergePrice(Money$MoneyProto price) {
        price.getClass();
        Money$MoneyProto current = this.price_;
        if (current == null || current == Money$MoneyProto.getDefaultInstance()) {
            this.price_ = price;
        } else {
            this.price_ = Money$MoneyProto.newBuilder(this.price_).mergeFrom(price).buildPartial();
        }
        this.bitField0_ |= 4;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Market$MarketProductProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Market$MarketProductProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<Market$MarketProductProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setId(Market$MarketSlotIdProto id) {
        id.getClass();
        this.id_ = id;
        this.bitField0_ |= 1;
    }

    private void setPrice(Money$MoneyProto price) {
        price.getClass();
        this.price_ = price;
        this.bitField0_ |= 4;
    }

    private void setProductId(long value) {
        this.bitField0_ |= 8;
        this.productId_ = value;
    }

    private void setSellTime(long value) {
        this.bitField0_ |= 16;
        this.sellTime_ = value;
    }

    private void setSellerId(long value) {
        this.bitField0_ |= 2;
        this.sellerId_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Market$MarketProductProto();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor read by the lite runtime.
                Object[] objects = {"bitField0_", "id_", "sellerId_", "price_", "productId_", "sellTime_", "count_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\0\u0001\u0001\u0006\u0006\0\0\0\u0001\u1009\0\u0002\u1002\u0001\u0003\u1009\u0002\u0004\u1002\u0003\u0005\u1002\u0004\u0006\u1004\u0005", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Market$MarketProductProto> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (Market$MarketProductProto.class) {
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

    public Market$MarketSlotIdProto getId() {
        Market$MarketSlotIdProto id = this.id_;
        return id == null ? Market$MarketSlotIdProto.getDefaultInstance() : id;
    }

    public Money$MoneyProto getPrice() {
        Money$MoneyProto price = this.price_;
        return price == null ? Money$MoneyProto.getDefaultInstance() : price;
    }

    public long getProductId() {
        return this.productId_;
    }

    public long getSellTime() {
        return this.sellTime_;
    }

    public long getSellerId() {
        return this.sellerId_;
    }

    public int getCount() {
        return this.count_;
    }

    public boolean hasId() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasPrice() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasProductId() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasSellTime() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean hasSellerId() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasCount() {
        return (this.bitField0_ & 32) != 0;
    }

    public static Builder newBuilder(Market$MarketProductProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Market$MarketProductProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Market$MarketProductProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Market$MarketProductProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Market$MarketProductProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static Market$MarketProductProto parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static Market$MarketProductProto parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static Market$MarketProductProto parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Market$MarketProductProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Market$MarketProductProto parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Market$MarketProductProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    static {
        Market$MarketProductProto defaultInstance = new Market$MarketProductProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Market$MarketProductProto.class, defaultInstance);
    }
}
