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

public final class Market$MarketSlotSetProto extends GeneratedMessageLite<Market$MarketSlotSetProto, Market$MarketSlotSetProto.Builder> implements MessageLiteOrBuilder {
    private static final Market$MarketSlotSetProto DEFAULT_INSTANCE;
    private static volatile Parser<Market$MarketSlotSetProto> PARSER = null;
    public static final int SLOTS_FIELD_NUMBER = 3;
    private Internal.ProtobufList<Market$MarketSlotProto> slots_ = GeneratedMessageLite.emptyProtobufList();

    public static final class Builder extends GeneratedMessageLite.Builder<Market$MarketSlotSetProto, Market$MarketSlotSetProto.Builder> implements MessageLiteOrBuilder {
        // Tag constructor used by dynamicMethod.
        public Builder(MarketProtoSwitchMap switchMap) {
            this();
        }

        public Builder() {
            super(Market$MarketSlotSetProto.DEFAULT_INSTANCE);
        }

        public Builder addSlots(Market$MarketSlotProto slot) {
            copyOnWrite();
            ((Market$MarketSlotSetProto) this.instance).addSlots(slot);
            return this;
        }
    }

    private Market$MarketSlotSetProto() {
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

    public static Market$MarketSlotSetProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Market$MarketSlotSetProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Market$MarketSlotSetProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<Market$MarketSlotSetProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeSlots(int i) {
        ensureSlotsIsMutable();
        this.slots_.remove(i);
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
                return new Market$MarketSlotSetProto();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor read by the lite runtime.
                Object[] objects = {"slots_", Market$MarketSlotProto.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\0\u0003\u0003\u0001\0\u0001\0\u0003\u001b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Market$MarketSlotSetProto> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (Market$MarketSlotSetProto.class) {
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

    public static Builder newBuilder(Market$MarketSlotSetProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Market$MarketSlotSetProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Market$MarketSlotSetProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Market$MarketSlotSetProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Market$MarketSlotSetProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static Market$MarketSlotSetProto parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static Market$MarketSlotSetProto parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static Market$MarketSlotSetProto parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Market$MarketSlotSetProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Market$MarketSlotSetProto parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Market$MarketSlotSetProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    static {
        Market$MarketSlotSetProto defaultInstance = new Market$MarketSlotSetProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Market$MarketSlotSetProto.class, defaultInstance);
    }
}
