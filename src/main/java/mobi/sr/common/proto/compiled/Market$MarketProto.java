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

import mobi.briderix.racing.android.MarketProtoSwitchMap;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;
import mobi.briderix.racing.android.UiComponent;

public final class Market$MarketProto extends GeneratedMessageLite<Market$MarketProto, Market$MarketProto.Builder> implements MessageLiteOrBuilder {
    private static final Market$MarketProto DEFAULT_INSTANCE;
    public static final int MARKETINDEX_FIELD_NUMBER = 1;
    private static volatile Parser<Market$MarketProto> PARSER = null;
    public static final int SLOTS_FIELD_NUMBER = 2;
    private int bitField0_;
    private int marketIndex_;
    private Internal.ProtobufList<Market$MarketSlotProto> slots_ = GeneratedMessageLite.emptyProtobufList();

    public static final class Builder extends GeneratedMessageLite.Builder<Market$MarketProto, Market$MarketProto.Builder> implements MessageLiteOrBuilder {
        // Tag constructor used by dynamicMethod.
        public Builder(MarketProtoSwitchMap switchMap) {
            this();
        }

        public Builder() {
            super(Market$MarketProto.DEFAULT_INSTANCE);
        }
    }

    private Market$MarketProto() {
    }

    private void addAllSlots(Iterable<? extends Market$MarketSlotProto> iterable) {
        ensureSlotsIsMutable();
        AbstractMessageLite.addAll(iterable, this.slots_);
    }

    private void addSlots(Market$MarketSlotProto slot) {
        slot.getClass();
        ensureSlotsIsMutable();
        this.slots_.add(slot);
    }

    private void addSlots(int i, Market$MarketSlotProto slot) {
        slot.getClass();
        ensureSlotsIsMutable();
        this.slots_.add(i, slot);
    }

    private void clearMarketIndex() {
        this.bitField0_ &= -2;
        this.marketIndex_ = 0;
    }

    private void clearSlots() {
        this.slots_ = GeneratedMessageLite.emptyProtobufList();
    }

    // Replaces a shared immutable list with a private mutable copy before writing.
    private void ensureSlotsIsMutable() {
        Internal.ProtobufList<Market$MarketSlotProto> slots = this.slots_;
        if (slots.isModifiable()) {
            return;
        }
        this.slots_ = GeneratedMessageLite.mutableCopy(slots);
    }

    public static Market$MarketProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Market$MarketProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Market$MarketProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<Market$MarketProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeSlots(int i) {
        ensureSlotsIsMutable();
        this.slots_.remove(i);
    }

    private void setMarketIndex(int value) {
        this.bitField0_ |= 1;
        this.marketIndex_ = value;
    }

    private void setSlots(int i, Market$MarketSlotProto slot) {
        slot.getClass();
        ensureSlotsIsMutable();
        this.slots_.set(i, slot);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Market$MarketProto();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor read by the lite runtime.
                Object[] objects = {"bitField0_", "marketIndex_", "slots_", Market$MarketSlotProto.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\u0001\0\u0001\u1004\0\u0002\u001b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Market$MarketProto> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (Market$MarketProto.class) {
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

    public int getMarketIndex() {
        return this.marketIndex_;
    }

    public Market$MarketSlotProto getSlots(int i) {
        return this.slots_.get(i);
    }

    public int getSlotsCount() {
        return this.slots_.size();
    }

    public List<Market$MarketSlotProto> getSlotsList() {
        return this.slots_;
    }

    public UiComponent getSlotsOrBuilder(int i) {
        return this.slots_.get(i);
    }

    public List<? extends UiComponent> getSlotsOrBuilderList() {
        return this.slots_;
    }

    public boolean hasMarketIndex() {
        return (this.bitField0_ & 1) != 0;
    }

    public static Builder newBuilder(Market$MarketProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Market$MarketProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Market$MarketProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Market$MarketProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Market$MarketProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static Market$MarketProto parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static Market$MarketProto parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static Market$MarketProto parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Market$MarketProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Market$MarketProto parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Market$MarketProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    static {
        Market$MarketProto defaultInstance = new Market$MarketProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Market$MarketProto.class, defaultInstance);
    }
}
