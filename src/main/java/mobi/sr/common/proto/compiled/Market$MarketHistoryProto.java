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

import mobi.briderix.racing.android.MarketHistorySliceProtoOrBuilder;
import mobi.briderix.racing.android.MarketProtoSwitchMap;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Market$MarketHistoryProto extends GeneratedMessageLite<Market$MarketHistoryProto, Market$MarketHistoryProto.Builder> implements MessageLiteOrBuilder {
    private static final Market$MarketHistoryProto DEFAULT_INSTANCE;
    public static final int MARKETHISTORYSLICES_FIELD_NUMBER = 1;
    private static volatile Parser<Market$MarketHistoryProto> PARSER;
    private Internal.ProtobufList<Market$MarketHistorySliceProto> marketHistorySlices_ = GeneratedMessageLite.emptyProtobufList();

    public static final class Builder extends GeneratedMessageLite.Builder<Market$MarketHistoryProto, Market$MarketHistoryProto.Builder> implements MessageLiteOrBuilder {
        // Tag constructor used by dynamicMethod.
        public Builder(MarketProtoSwitchMap switchMap) {
            this();
        }

        public Builder() {
            super(Market$MarketHistoryProto.DEFAULT_INSTANCE);
        }
    }

    private Market$MarketHistoryProto() {
    }

    private void addAllMarketHistorySlices(Iterable<? extends Market$MarketHistorySliceProto> iterable) {
        ensureMarketHistorySlicesIsMutable();
        AbstractMessageLite.addAll(iterable, this.marketHistorySlices_);
    }

    private void addMarketHistorySlices(Market$MarketHistorySliceProto slice) {
        slice.getClass();
        ensureMarketHistorySlicesIsMutable();
        this.marketHistorySlices_.add(slice);
    }

    private void addMarketHistorySlices(int i, Market$MarketHistorySliceProto slice) {
        slice.getClass();
        ensureMarketHistorySlicesIsMutable();
        this.marketHistorySlices_.add(i, slice);
    }

    private void clearMarketHistorySlices() {
        this.marketHistorySlices_ = GeneratedMessageLite.emptyProtobufList();
    }

    // Replaces a shared immutable list with a private mutable copy before writing.
    private void ensureMarketHistorySlicesIsMutable() {
        Internal.ProtobufList<Market$MarketHistorySliceProto> slices = this.marketHistorySlices_;
        if (slices.isModifiable()) {
            return;
        }
        this.marketHistorySlices_ = GeneratedMessageLite.mutableCopy(slices);
    }

    public static Market$MarketHistoryProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Market$MarketHistoryProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Market$MarketHistoryProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<Market$MarketHistoryProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeMarketHistorySlices(int i) {
        ensureMarketHistorySlicesIsMutable();
        this.marketHistorySlices_.remove(i);
    }

    private void setMarketHistorySlices(int i, Market$MarketHistorySliceProto slice) {
        slice.getClass();
        ensureMarketHistorySlicesIsMutable();
        this.marketHistorySlices_.set(i, slice);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Market$MarketHistoryProto();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor read by the lite runtime.
                Object[] objects = {"marketHistorySlices_", Market$MarketHistorySliceProto.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Market$MarketHistoryProto> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (Market$MarketHistoryProto.class) {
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

    public Market$MarketHistorySliceProto getMarketHistorySlices(int i) {
        return this.marketHistorySlices_.get(i);
    }

    public int getMarketHistorySlicesCount() {
        return this.marketHistorySlices_.size();
    }

    public List<Market$MarketHistorySliceProto> getMarketHistorySlicesList() {
        return this.marketHistorySlices_;
    }

    public MarketHistorySliceProtoOrBuilder getMarketHistorySlicesOrBuilder(int i) {
        return this.marketHistorySlices_.get(i);
    }

    public List<? extends MarketHistorySliceProtoOrBuilder> getMarketHistorySlicesOrBuilderList() {
        return this.marketHistorySlices_;
    }

    public static Builder newBuilder(Market$MarketHistoryProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Market$MarketHistoryProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Market$MarketHistoryProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Market$MarketHistoryProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Market$MarketHistoryProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static Market$MarketHistoryProto parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static Market$MarketHistoryProto parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static Market$MarketHistoryProto parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Market$MarketHistoryProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Market$MarketHistoryProto parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Market$MarketHistoryProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    static {
        Market$MarketHistoryProto defaultInstance = new Market$MarketHistoryProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Market$MarketHistoryProto.class, defaultInstance);
    }
}
