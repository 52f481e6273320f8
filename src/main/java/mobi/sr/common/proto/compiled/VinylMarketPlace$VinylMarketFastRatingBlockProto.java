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
import mobi.briderix.racing.android.Marker;
import com.google.protobuf.Parser;
import mobi.briderix.racing.android.Paint$PaintItemProtoOrBuilder;

public final class VinylMarketPlace$VinylMarketFastRatingBlockProto extends GeneratedMessageLite<VinylMarketPlace$VinylMarketFastRatingBlockProto, VinylMarketPlace$VinylMarketFastRatingBlockProto.VinylMarketFastRatingBlockProtoBuilder> implements Marker {
    private static final VinylMarketPlace$VinylMarketFastRatingBlockProto DEFAULT_INSTANCE = new VinylMarketPlace$VinylMarketFastRatingBlockProto();
    public static final int PAINTITEMS_FIELD_NUMBER = 1;
    private static volatile Parser<VinylMarketPlace$VinylMarketFastRatingBlockProto> PARSER;
    public static final int VINYLITEMS_FIELD_NUMBER = 2;
    private Internal.ProtobufList<Paint$PaintItemProto> paintItems_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<VinylMarketPlace$VinylItemProto> vinylItems_ = GeneratedMessageLite.emptyProtobufList();

    public static final class VinylMarketFastRatingBlockProtoBuilder extends GeneratedMessageLite.Builder<VinylMarketPlace$VinylMarketFastRatingBlockProto, VinylMarketFastRatingBlockProtoBuilder> implements Marker {
        // Called with null by dynamicMethod when a new builder is requested.
        public VinylMarketFastRatingBlockProtoBuilder(LiteModeSwitchMapC liteModeSwitchMapC) {
            this();
        }

        public VinylMarketFastRatingBlockProtoBuilder addPaintItems(Paint$PaintItemProto paintItem) {
            copyOnWrite();
            ((VinylMarketPlace$VinylMarketFastRatingBlockProto) this.instance).addPaintItems(paintItem);
            return this;
        }

        public VinylMarketFastRatingBlockProtoBuilder addVinylItems(VinylMarketPlace$VinylItemProto vinylItemProto) {
            copyOnWrite();
            ((VinylMarketPlace$VinylMarketFastRatingBlockProto) this.instance).addVinylItems(vinylItemProto);
            return this;
        }

        public VinylMarketFastRatingBlockProtoBuilder() {
            super(VinylMarketPlace$VinylMarketFastRatingBlockProto.DEFAULT_INSTANCE);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(VinylMarketPlace$VinylMarketFastRatingBlockProto.class, DEFAULT_INSTANCE);
    }

    private VinylMarketPlace$VinylMarketFastRatingBlockProto() {
    }

    // Static entry points to the private mutators.
    public static void accessSetPaintItems(VinylMarketPlace$VinylMarketFastRatingBlockProto proto, int i, Paint$PaintItemProto paintItem) {
        proto.setPaintItems(i, paintItem);
    }

    public static void accessAddPaintItems(VinylMarketPlace$VinylMarketFastRatingBlockProto proto, int i, Paint$PaintItemProto paintItem) {
        proto.addPaintItems(i, paintItem);
    }

    public static void accessAddAllPaintItems(VinylMarketPlace$VinylMarketFastRatingBlockProto proto, Iterable iterable) {
        proto.addAllPaintItems(iterable);
    }

    public static void accessClearPaintItems(VinylMarketPlace$VinylMarketFastRatingBlockProto proto) {
        proto.clearPaintItems();
    }

    public static void accessRemovePaintItems(VinylMarketPlace$VinylMarketFastRatingBlockProto proto, int i) {
        proto.removePaintItems(i);
    }

    public static void accessSetVinylItems(VinylMarketPlace$VinylMarketFastRatingBlockProto proto, int i, VinylMarketPlace$VinylItemProto vinylItemProto) {
        proto.setVinylItems(i, vinylItemProto);
    }

    public static void accessAddVinylItems(VinylMarketPlace$VinylMarketFastRatingBlockProto proto, int i, VinylMarketPlace$VinylItemProto vinylItemProto) {
        proto.addVinylItems(i, vinylItemProto);
    }

    public static void accessAddAllVinylItems(VinylMarketPlace$VinylMarketFastRatingBlockProto proto, Iterable iterable) {
        proto.addAllVinylItems(iterable);
    }

    public static void accessClearVinylItems(VinylMarketPlace$VinylMarketFastRatingBlockProto proto) {
        proto.clearVinylItems();
    }

    public static void accessRemoveVinylItems(VinylMarketPlace$VinylMarketFastRatingBlockProto proto, int i) {
        proto.removeVinylItems(i);
    }

    private void addAllPaintItems(Iterable<? extends Paint$PaintItemProto> iterable) {
        ensurePaintItemsIsMutable();
        AbstractMessageLite.addAll(iterable, this.paintItems_);
    }

    private void addAllVinylItems(Iterable<? extends VinylMarketPlace$VinylItemProto> iterable) {
        ensureVinylItemsIsMutable();
        AbstractMessageLite.addAll(iterable, this.vinylItems_);
    }

    private void addPaintItems(Paint$PaintItemProto paintItem) {
        paintItem.getClass();
        ensurePaintItemsIsMutable();
        this.paintItems_.add(paintItem);
    }

    private void addVinylItems(VinylMarketPlace$VinylItemProto vinylItemProto) {
        vinylItemProto.getClass();
        ensureVinylItemsIsMutable();
        this.vinylItems_.add(vinylItemProto);
    }

    private void clearPaintItems() {
        this.paintItems_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearVinylItems() {
        this.vinylItems_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensurePaintItemsIsMutable() {
        if (!this.paintItems_.isModifiable()) {
            this.paintItems_ = GeneratedMessageLite.mutableCopy(this.paintItems_);
        }
    }

    private void ensureVinylItemsIsMutable() {
        if (!this.vinylItems_.isModifiable()) {
            this.vinylItems_ = GeneratedMessageLite.mutableCopy(this.vinylItems_);
        }
    }

    public static VinylMarketPlace$VinylMarketFastRatingBlockProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VinylMarketFastRatingBlockProtoBuilder newBuilder() {
        return (VinylMarketFastRatingBlockProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static VinylMarketFastRatingBlockProtoBuilder newBuilder(VinylMarketPlace$VinylMarketFastRatingBlockProto prototype) {
        return (VinylMarketFastRatingBlockProtoBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static VinylMarketPlace$VinylMarketFastRatingBlockProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static VinylMarketPlace$VinylMarketFastRatingBlockProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static VinylMarketPlace$VinylMarketFastRatingBlockProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static VinylMarketPlace$VinylMarketFastRatingBlockProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static VinylMarketPlace$VinylMarketFastRatingBlockProto parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static VinylMarketPlace$VinylMarketFastRatingBlockProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static VinylMarketPlace$VinylMarketFastRatingBlockProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static VinylMarketPlace$VinylMarketFastRatingBlockProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static VinylMarketPlace$VinylMarketFastRatingBlockProto parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static VinylMarketPlace$VinylMarketFastRatingBlockProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static VinylMarketPlace$VinylMarketFastRatingBlockProto parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static VinylMarketPlace$VinylMarketFastRatingBlockProto parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static Parser<VinylMarketPlace$VinylMarketFastRatingBlockProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removePaintItems(int i) {
        ensurePaintItemsIsMutable();
        this.paintItems_.remove(i);
    }

    private void removeVinylItems(int i) {
        ensureVinylItemsIsMutable();
        this.vinylItems_.remove(i);
    }

    private void setPaintItems(int i, Paint$PaintItemProto paintItem) {
        paintItem.getClass();
        ensurePaintItemsIsMutable();
        this.paintItems_.set(i, paintItem);
    }

    private void setVinylItems(int i, VinylMarketPlace$VinylItemProto vinylItemProto) {
        vinylItemProto.getClass();
        ensureVinylItemsIsMutable();
        this.vinylItems_.set(i, vinylItemProto);
    }

    private void addPaintItems(int i, Paint$PaintItemProto paintItem) {
        paintItem.getClass();
        ensurePaintItemsIsMutable();
        this.paintItems_.add(i, paintItem);
    }

    private void addVinylItems(int i, VinylMarketPlace$VinylItemProto vinylItemProto) {
        vinylItemProto.getClass();
        ensureVinylItemsIsMutable();
        this.vinylItems_.add(i, vinylItemProto);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new VinylMarketPlace$VinylMarketFastRatingBlockProto();
            case NEW_BUILDER:
                return new VinylMarketFastRatingBlockProtoBuilder(null);
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"paintItems_", Paint$PaintItemProto.class, "vinylItems_", VinylMarketPlace$VinylItemProto.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0000\u0001\u001b\u0002\u001b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (VinylMarketPlace$VinylMarketFastRatingBlockProto.class) {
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

    public Paint$PaintItemProto getPaintItems(int i) {
        return this.paintItems_.get(i);
    }

    public int getPaintItemsCount() {
        return this.paintItems_.size();
    }

    public List<Paint$PaintItemProto> getPaintItemsList() {
        return this.paintItems_;
    }

    public Paint$PaintItemProtoOrBuilder getPaintItemsOrBuilder(int i) {
        return this.paintItems_.get(i);
    }

    public List<? extends Paint$PaintItemProtoOrBuilder> getPaintItemsOrBuilderList() {
        return this.paintItems_;
    }

    public VinylMarketPlace$VinylItemProto getVinylItems(int i) {
        return this.vinylItems_.get(i);
    }

    public int getVinylItemsCount() {
        return this.vinylItems_.size();
    }

    public List<VinylMarketPlace$VinylItemProto> getVinylItemsList() {
        return this.vinylItems_;
    }

    public VinylItemProtoOrBuilder getVinylItemsOrBuilder(int i) {
        return this.vinylItems_.get(i);
    }

    public List<? extends VinylItemProtoOrBuilder> getVinylItemsOrBuilderList() {
        return this.vinylItems_;
    }
}
