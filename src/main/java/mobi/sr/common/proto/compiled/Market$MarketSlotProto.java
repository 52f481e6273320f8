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
import com.google.protobuf.Parser;
import mobi.briderix.racing.android.UiComponent;

public final class Market$MarketSlotProto extends GeneratedMessageLite<Market$MarketSlotProto, Market$MarketSlotProto.Builder> implements UiComponent {
    public static final int COUNT_FIELD_NUMBER = 4;
    public static final int CURRENTPRICE_FIELD_NUMBER = 2;
    private static final Market$MarketSlotProto DEFAULT_INSTANCE;
    public static final int FAVOURITES_FIELD_NUMBER = 5;
    public static final int ID_FIELD_NUMBER = 1;
    private static volatile Parser<Market$MarketSlotProto> PARSER = null;
    public static final int RATING_FIELD_NUMBER = 3;
    public static final int TIME_FIELD_NUMBER = 6;
    public static final int INDEX_FIELD_NUMBER = 7;
    public static final int LOCKED_FIELD_NUMBER = 8;
    private int bitField0_;
    private int count_;
    private Money$MoneyProto currentPrice_;
    private boolean favourites_;
    private Market$MarketSlotIdProto id_;
    private double rating_;
    private long time_;
    private int index_;
    private boolean locked_;

    public static final class Builder extends GeneratedMessageLite.Builder<Market$MarketSlotProto, Market$MarketSlotProto.Builder> implements UiComponent {
        // Tag constructor used by dynamicMethod.
        public Builder(MarketProtoSwitchMap switchMap) {
            this();
        }

        public Builder() {
            super(Market$MarketSlotProto.DEFAULT_INSTANCE);
        }

        public Builder setCount(int value) {
            copyOnWrite();
            ((Market$MarketSlotProto) this.instance).setCount(value);
            return this;
        }

        public Builder setCurrentPrice(Money$MoneyProto price) {
            copyOnWrite();
            ((Market$MarketSlotProto) this.instance).setCurrentPrice(price);
            return this;
        }

        public Builder setFavourites(boolean value) {
            copyOnWrite();
            ((Market$MarketSlotProto) this.instance).setFavourites(value);
            return this;
        }

        public Builder setId(Market$MarketSlotIdProto id) {
            copyOnWrite();
            ((Market$MarketSlotProto) this.instance).setId(id);
            return this;
        }

        public Builder setRating(double value) {
            copyOnWrite();
            ((Market$MarketSlotProto) this.instance).setRating(value);
            return this;
        }

        public Builder setTime(long value) {
            copyOnWrite();
            ((Market$MarketSlotProto) this.instance).setTime(value);
            return this;
        }

        public Builder setIndex(int value) {
            copyOnWrite();
            ((Market$MarketSlotProto) this.instance).setIndex(value);
            return this;
        }

        public Builder setLocked(boolean value) {
            copyOnWrite();
            ((Market$MarketSlotProto) this.instance).setLocked(value);
            return this;
        }
    }

    private Market$MarketSlotProto() {
    }

    private void clearCount() {
        this.bitField0_ &= -9;
        this.count_ = 0;
    }

    private void clearCurrentPrice() {
        this.currentPrice_ = null;
        this.bitField0_ &= -3;
    }

    private void clearFavourites() {
        this.bitField0_ &= -17;
        this.favourites_ = false;
    }

    private void clearId() {
        this.id_ = null;
        this.bitField0_ &= -2;
    }

    private void clearRating() {
        this.bitField0_ &= -5;
        this.rating_ = 0.0d;
    }

    public static Market$MarketSlotProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeCurrentPrice(Money$MoneyProto price) {
        price.getClass();
        Money$MoneyProto current = this.currentPrice_;
        if (current == null || current == Money$MoneyProto.getDefaultInstance()) {
            this.currentPrice_ = price;
        } else {
            this.currentPrice_ = Money$MoneyProto.newBuilder(this.currentPrice_).mergeFrom(price).buildPartial();
        }
        this.bitField0_ |= 2;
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

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Market$MarketSlotProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Market$MarketSlotProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<Market$MarketSlotProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCount(int value) {
        this.bitField0_ |= 8;
        this.count_ = value;
    }

    private void setCurrentPrice(Money$MoneyProto price) {
        price.getClass();
        this.currentPrice_ = price;
        this.bitField0_ |= 2;
    }

    private void setFavourites(boolean value) {
        this.bitField0_ |= 16;
        this.favourites_ = value;
    }

    private void setId(Market$MarketSlotIdProto id) {
        id.getClass();
        this.id_ = id;
        this.bitField0_ |= 1;
    }

    private void setRating(double value) {
        this.bitField0_ |= 4;
        this.rating_ = value;
    }

    private void setTime(long value) {
        this.bitField0_ |= 32;
        this.time_ = value;
    }

    private void setIndex(int value) {
        this.bitField0_ |= 64;
        this.index_ = value;
    }

    private void setLocked(boolean value) {
        this.bitField0_ |= 128;
        this.locked_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Market$MarketSlotProto();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor read by the lite runtime.
                Object[] objects = {"bitField0_", "id_", "currentPrice_", "rating_", "count_", "favourites_", "time_", "index_", "locked_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0008\0\u0001\u0001\u0008\u0008\0\0\0\u0001\u1009\0\u0002\u1009\u0001\u0003\u1000\u0002\u0004\u1004\u0003\u0005\u1007\u0004\u0006\u1002\u0005\u0007\u1004\u0006\u0008\u1007\u0007", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Market$MarketSlotProto> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (Market$MarketSlotProto.class) {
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

    public Money$MoneyProto getCurrentPrice() {
        Money$MoneyProto price = this.currentPrice_;
        return price == null ? Money$MoneyProto.getDefaultInstance() : price;
    }

    public boolean getFavourites() {
        return this.favourites_;
    }

    public Market$MarketSlotIdProto getId() {
        Market$MarketSlotIdProto id = this.id_;
        return id == null ? Market$MarketSlotIdProto.getDefaultInstance() : id;
    }

    public double getRating() {
        return this.rating_;
    }

    public long getTime() {
        return this.time_;
    }

    public int getIndex() {
        return this.index_;
    }

    public boolean getLocked() {
        return this.locked_;
    }

    public boolean hasCount() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasCurrentPrice() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasFavourites() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean hasId() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasRating() {
        return (this.bitField0_ & 4) != 0;
    }

    public static Builder newBuilder(Market$MarketSlotProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Market$MarketSlotProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Market$MarketSlotProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Market$MarketSlotProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Market$MarketSlotProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static Market$MarketSlotProto parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static Market$MarketSlotProto parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static Market$MarketSlotProto parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Market$MarketSlotProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Market$MarketSlotProto parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Market$MarketSlotProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    static {
        Market$MarketSlotProto defaultInstance = new Market$MarketSlotProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Market$MarketSlotProto.class, defaultInstance);
    }
}
