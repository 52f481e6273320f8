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

import mobi.briderix.racing.android.VinylItemProtoOrBuilder;
import mobi.briderix.racing.android.LiteModeSwitchMapC;
import com.google.protobuf.Parser;
import mobi.briderix.racing.android.VinylMarketBlockProtoOrBuilder;

public final class VinylMarketPlace$VinylMarketBlockProto extends GeneratedMessageLite<VinylMarketPlace$VinylMarketBlockProto, VinylMarketPlace$VinylMarketBlockProto.VinylMarketBlockProtoBuilder> implements VinylMarketBlockProtoOrBuilder {
    public static final int BASEID_FIELD_NUMBER = 1;
    private static final VinylMarketPlace$VinylMarketBlockProto DEFAULT_INSTANCE = new VinylMarketPlace$VinylMarketBlockProto();
    public static final int ITEMS_FIELD_NUMBER = 2;
    private static volatile Parser<VinylMarketPlace$VinylMarketBlockProto> PARSER;
    private int baseId_;
    private int bitField0_;
    private Internal.ProtobufList<VinylMarketPlace$VinylItemProto> items_ = GeneratedMessageLite.emptyProtobufList();

    public static final class VinylMarketBlockProtoBuilder extends GeneratedMessageLite.Builder<VinylMarketPlace$VinylMarketBlockProto, VinylMarketBlockProtoBuilder> implements VinylMarketBlockProtoOrBuilder {
        // Called with null by dynamicMethod when a new builder is requested.
        public VinylMarketBlockProtoBuilder(LiteModeSwitchMapC liteModeSwitchMapC) {
            this();
        }

        public VinylMarketBlockProtoBuilder() {
            super(VinylMarketPlace$VinylMarketBlockProto.DEFAULT_INSTANCE);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(VinylMarketPlace$VinylMarketBlockProto.class, DEFAULT_INSTANCE);
    }

    private VinylMarketPlace$VinylMarketBlockProto() {
    }

    // Static entry points to the private mutators.
    public static void accessClearBaseId(VinylMarketPlace$VinylMarketBlockProto proto) {
        proto.clearBaseId();
    }

    public static void accessSetItems(VinylMarketPlace$VinylMarketBlockProto proto, int i, VinylMarketPlace$VinylItemProto item) {
        proto.setItems(i, item);
    }

    public static void accessAddItems(VinylMarketPlace$VinylMarketBlockProto proto, VinylMarketPlace$VinylItemProto item) {
        proto.addItems(item);
    }

    public static void accessAddItems(VinylMarketPlace$VinylMarketBlockProto proto, int i, VinylMarketPlace$VinylItemProto item) {
        proto.addItems(i, item);
    }

    public static void accessAddAllItems(VinylMarketPlace$VinylMarketBlockProto proto, Iterable iterable) {
        proto.addAllItems(iterable);
    }

    public static void accessClearItems(VinylMarketPlace$VinylMarketBlockProto proto) {
        proto.clearItems();
    }

    public static void accessRemoveItems(VinylMarketPlace$VinylMarketBlockProto proto, int i) {
        proto.removeItems(i);
    }

    public static void accessSetBaseId(VinylMarketPlace$VinylMarketBlockProto proto, int i) {
        proto.setBaseId(i);
    }

    private void addAllItems(Iterable<? extends VinylMarketPlace$VinylItemProto> iterable) {
        ensureItemsIsMutable();
        AbstractMessageLite.addAll(iterable, this.items_);
    }

    private void addItems(VinylMarketPlace$VinylItemProto vinylItemProto) {
        vinylItemProto.getClass();
        ensureItemsIsMutable();
        this.items_.add(vinylItemProto);
    }

    private void addItems(int i, VinylMarketPlace$VinylItemProto vinylItemProto) {
        vinylItemProto.getClass();
        ensureItemsIsMutable();
        this.items_.add(i, vinylItemProto);
    }

    private void clearBaseId() {
        this.bitField0_ &= -2;
        this.baseId_ = 0;
    }

    private void clearItems() {
        this.items_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureItemsIsMutable() {
        if (!this.items_.isModifiable()) {
            this.items_ = GeneratedMessageLite.mutableCopy(this.items_);
        }
    }

    public static VinylMarketPlace$VinylMarketBlockProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VinylMarketBlockProtoBuilder newBuilder() {
        return (VinylMarketBlockProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static VinylMarketBlockProtoBuilder newBuilder(VinylMarketPlace$VinylMarketBlockProto prototype) {
        return (VinylMarketBlockProtoBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static VinylMarketPlace$VinylMarketBlockProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static VinylMarketPlace$VinylMarketBlockProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static VinylMarketPlace$VinylMarketBlockProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static VinylMarketPlace$VinylMarketBlockProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static VinylMarketPlace$VinylMarketBlockProto parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static VinylMarketPlace$VinylMarketBlockProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static VinylMarketPlace$VinylMarketBlockProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static VinylMarketPlace$VinylMarketBlockProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static VinylMarketPlace$VinylMarketBlockProto parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static VinylMarketPlace$VinylMarketBlockProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static VinylMarketPlace$VinylMarketBlockProto parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static VinylMarketPlace$VinylMarketBlockProto parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static Parser<VinylMarketPlace$VinylMarketBlockProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeItems(int i) {
        ensureItemsIsMutable();
        this.items_.remove(i);
    }

    private void setBaseId(int i) {
        this.bitField0_ |= 1;
        this.baseId_ = i;
    }

    private void setItems(int i, VinylMarketPlace$VinylItemProto vinylItemProto) {
        vinylItemProto.getClass();
        ensureItemsIsMutable();
        this.items_.set(i, vinylItemProto);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new VinylMarketPlace$VinylMarketBlockProto();
            case NEW_BUILDER:
                return new VinylMarketBlockProtoBuilder(null);
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"bitField0_", "baseId_", "items_", VinylMarketPlace$VinylItemProto.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u1004\u0000\u0002\u001b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (VinylMarketPlace$VinylMarketBlockProto.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public int getBaseId() {
        return this.baseId_;
    }

    public VinylMarketPlace$VinylItemProto getItems(int i) {
        return this.items_.get(i);
    }

    public int getItemsCount() {
        return this.items_.size();
    }

    public List<VinylMarketPlace$VinylItemProto> getItemsList() {
        return this.items_;
    }

    public VinylItemProtoOrBuilder getItemsOrBuilder(int i) {
        return this.items_.get(i);
    }

    public List<? extends VinylItemProtoOrBuilder> getItemsOrBuilderList() {
        return this.items_;
    }

    public boolean hasBaseId() {
        return (this.bitField0_ & 1) != 0;
    }
}
