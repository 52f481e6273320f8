package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.ItemType;
import mobi.briderix.racing.android.MarketProtoSwitchMap;
import mobi.briderix.racing.android.MarketSlotIdOrBuilder;
import com.google.protobuf.Parser;

public final class Market$MarketSlotIdProto extends GeneratedMessageLite<Market$MarketSlotIdProto, Market$MarketSlotIdProto.Builder> implements MarketSlotIdOrBuilder {
    public static final int BASEID_FIELD_NUMBER = 3;
    private static final Market$MarketSlotIdProto DEFAULT_INSTANCE;
    public static final int MARKETINDEX_FIELD_NUMBER = 1;
    private static volatile Parser<Market$MarketSlotIdProto> PARSER = null;
    public static final int TYPE_FIELD_NUMBER = 2;
    private int baseId_;
    private int bitField0_;
    private int marketIndex_;
    private int type_ = 1;

    public static final class Builder extends GeneratedMessageLite.Builder<Market$MarketSlotIdProto, Market$MarketSlotIdProto.Builder> implements MarketSlotIdOrBuilder {
        // Tag constructor used by dynamicMethod.
        public Builder(MarketProtoSwitchMap switchMap) {
            this();
        }

        public Builder() {
            super(Market$MarketSlotIdProto.DEFAULT_INSTANCE);
        }

        public Builder setBaseId(int value) {
            copyOnWrite();
            ((Market$MarketSlotIdProto) this.instance).setBaseId(value);
            return this;
        }

        public Builder setMarketIndex(int value) {
            copyOnWrite();
            ((Market$MarketSlotIdProto) this.instance).setMarketIndex(value);
            return this;
        }

        public Builder setType(ItemType itemType) {
            copyOnWrite();
            ((Market$MarketSlotIdProto) this.instance).setType(itemType);
            return this;
        }
    }

    private Market$MarketSlotIdProto() {
    }

    private void clearBaseId() {
        this.bitField0_ &= -5;
        this.baseId_ = 0;
    }

    private void clearMarketIndex() {
        this.bitField0_ &= -2;
        this.marketIndex_ = 0;
    }

    private void clearType() {
        this.bitField0_ &= -3;
        this.type_ = 1;
    }

    public static Market$MarketSlotIdProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Market$MarketSlotIdProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Market$MarketSlotIdProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<Market$MarketSlotIdProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBaseId(int value) {
        this.bitField0_ |= 4;
        this.baseId_ = value;
    }

    private void setMarketIndex(int value) {
        this.bitField0_ |= 1;
        this.marketIndex_ = value;
    }

    private void setType(ItemType itemType) {
        this.type_ = itemType.getNumber();
        this.bitField0_ |= 2;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Market$MarketSlotIdProto();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor read by the lite runtime.
                Object[] objects = {"bitField0_", "marketIndex_", "type_", ItemType.getVerifier(), "baseId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1004\0\u0002\u180c\u0001\u0003\u1004\u0002", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Market$MarketSlotIdProto> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (Market$MarketSlotIdProto.class) {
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

    public int getBaseId() {
        return this.baseId_;
    }

    public int getMarketIndex() {
        return this.marketIndex_;
    }

    public ItemType getType() {
        ItemType type = ItemType.forNumber(this.type_);
        return type == null ? ItemType.IT_LOOTBOX : type;
    }

    public boolean hasBaseId() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasMarketIndex() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasType() {
        return (this.bitField0_ & 2) != 0;
    }

    public static Builder newBuilder(Market$MarketSlotIdProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Market$MarketSlotIdProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Market$MarketSlotIdProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Market$MarketSlotIdProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Market$MarketSlotIdProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static Market$MarketSlotIdProto parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static Market$MarketSlotIdProto parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static Market$MarketSlotIdProto parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Market$MarketSlotIdProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Market$MarketSlotIdProto parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Market$MarketSlotIdProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    static {
        Market$MarketSlotIdProto defaultInstance = new Market$MarketSlotIdProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Market$MarketSlotIdProto.class, defaultInstance);
    }
}
