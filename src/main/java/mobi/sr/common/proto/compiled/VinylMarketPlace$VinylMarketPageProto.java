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
import mobi.briderix.racing.android.TaggedMarker;
import mobi.briderix.racing.android.VinylMarketPageOrBuilder;

public final class VinylMarketPlace$VinylMarketPageProto extends GeneratedMessageLite<VinylMarketPlace$VinylMarketPageProto, VinylMarketPlace$VinylMarketPageProto.Builder> implements VinylMarketPageOrBuilder {
    private static final VinylMarketPlace$VinylMarketPageProto DEFAULT_INSTANCE;
    public static final int PAGEMAX_FIELD_NUMBER = 4;
    public static final int PAGEMIN_FIELD_NUMBER = 3;
    public static final int PAGENUM_FIELD_NUMBER = 5;
    public static final int PAINTITEMS_FIELD_NUMBER = 1;
    private static volatile Parser<VinylMarketPlace$VinylMarketPageProto> PARSER = null;
    public static final int VINYLITEMS_FIELD_NUMBER = 2;
    private int bitField0_;
    private int pageMax_;
    private int pageMin_;
    private int pageNum_;
    private Internal.ProtobufList<Paint$PaintItemProto> paintItems_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<VinylMarketPlace$VinylItemProto> vinylItems_ = GeneratedMessageLite.emptyProtobufList();

    private VinylMarketPlace$VinylMarketPageProto() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<VinylMarketPlace$VinylMarketPageProto, Builder> implements VinylMarketPageOrBuilder {
        // The argument only selects this overload and is ignored.
        public Builder(LiteModeSwitchMapC ignored) {
            this();
        }

        public Builder addPaintItem(Paint$PaintItemProto template) {
            copyOnWrite();
            ((VinylMarketPlace$VinylMarketPageProto) this.instance).addPaintItems(template);
            return this;
        }

        public Builder addVinylItem(VinylMarketPlace$VinylItemProto template) {
            copyOnWrite();
            ((VinylMarketPlace$VinylMarketPageProto) this.instance).addVinylItems(template);
            return this;
        }

        public Builder setPageMax(int pageMax) {
            copyOnWrite();
            ((VinylMarketPlace$VinylMarketPageProto) this.instance).setPageMax(pageMax);
            return this;
        }

        public Builder setPageMin(int pageMin) {
            copyOnWrite();
            ((VinylMarketPlace$VinylMarketPageProto) this.instance).setPageMin(pageMin);
            return this;
        }

        public Builder setPageNum(int pageNum) {
            copyOnWrite();
            ((VinylMarketPlace$VinylMarketPageProto) this.instance).setPageNum(pageNum);
            return this;
        }

        public Builder() {
            super(VinylMarketPlace$VinylMarketPageProto.DEFAULT_INSTANCE);
        }
    }

    private void addAllPaintItems(Iterable<? extends Paint$PaintItemProto> values) {
        ensurePaintItemsIsMutable();
        AbstractMessageLite.addAll(values, this.paintItems_);
    }

    private void addAllVinylItems(Iterable<? extends VinylMarketPlace$VinylItemProto> values) {
        ensureVinylItemsIsMutable();
        AbstractMessageLite.addAll(values, this.vinylItems_);
    }

    private void addPaintItems(Paint$PaintItemProto value) {
        if (value != null) {
            ensurePaintItemsIsMutable();
            this.paintItems_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    private void addVinylItems(VinylMarketPlace$VinylItemProto value) {
        if (value != null) {
            ensureVinylItemsIsMutable();
            this.vinylItems_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    private void clearPageMax() {
        this.bitField0_ &= -3;
        this.pageMax_ = 0;
    }

    private void clearPageMin() {
        this.bitField0_ &= -2;
        this.pageMin_ = 0;
    }

    private void clearPageNum() {
        this.bitField0_ &= -5;
        this.pageNum_ = 0;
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

    public static VinylMarketPlace$VinylMarketPageProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static VinylMarketPlace$VinylMarketPageProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static VinylMarketPlace$VinylMarketPageProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<VinylMarketPlace$VinylMarketPageProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removePaintItems(int index) {
        ensurePaintItemsIsMutable();
        this.paintItems_.remove(index);
    }

    private void removeVinylItems(int index) {
        ensureVinylItemsIsMutable();
        this.vinylItems_.remove(index);
    }

    private void setPageMax(int value) {
        this.bitField0_ |= 2;
        this.pageMax_ = value;
    }

    private void setPageMin(int value) {
        this.bitField0_ |= 1;
        this.pageMin_ = value;
    }

    private void setPageNum(int value) {
        this.bitField0_ |= 4;
        this.pageNum_ = value;
    }

    private void setPaintItems(int index, Paint$PaintItemProto value) {
        if (value != null) {
            ensurePaintItemsIsMutable();
            this.paintItems_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void setVinylItems(int index, VinylMarketPlace$VinylItemProto value) {
        if (value != null) {
            ensureVinylItemsIsMutable();
            this.vinylItems_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new VinylMarketPlace$VinylMarketPageProto();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0002\u0000\u0001\u001b\u0002\u001b\u0003\u1004\u0000\u0004\u1004\u0001\u0005\u1004\u0002", new Object[]{"bitField0_", "paintItems_", Paint$PaintItemProto.class, "vinylItems_", VinylMarketPlace$VinylItemProto.class, "pageMin_", "pageMax_", "pageNum_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<VinylMarketPlace$VinylMarketPageProto> parser = PARSER;
                if (parser == null) {
                    synchronized (VinylMarketPlace$VinylMarketPageProto.class) {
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

    public int getPageMax() {
        return this.pageMax_;
    }

    public int getPageMin() {
        return this.pageMin_;
    }

    public int getPageNum() {
        return this.pageNum_;
    }

    public Paint$PaintItemProto getPaintItems(int index) {
        return this.paintItems_.get(index);
    }

    public int getPaintItemsCount() {
        return this.paintItems_.size();
    }

    public List<Paint$PaintItemProto> getPaintItemsList() {
        return this.paintItems_;
    }

    public TaggedMarker getPaintItemsOrBuilder(int index) {
        return this.paintItems_.get(index);
    }

    public List<? extends TaggedMarker> getPaintItemsOrBuilderList() {
        return this.paintItems_;
    }

    public VinylMarketPlace$VinylItemProto getVinylItems(int index) {
        return this.vinylItems_.get(index);
    }

    public int getVinylItemsCount() {
        return this.vinylItems_.size();
    }

    public List<VinylMarketPlace$VinylItemProto> getVinylItemsList() {
        return this.vinylItems_;
    }

    public VinylItemProtoOrBuilder getVinylItemsOrBuilder(int index) {
        return this.vinylItems_.get(index);
    }

    public List<? extends VinylItemProtoOrBuilder> getVinylItemsOrBuilderList() {
        return this.vinylItems_;
    }

    public boolean hasPageMax() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasPageMin() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasPageNum() {
        return (this.bitField0_ & 4) != 0;
    }

    public static Builder newBuilder(VinylMarketPlace$VinylMarketPageProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static VinylMarketPlace$VinylMarketPageProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VinylMarketPlace$VinylMarketPageProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VinylMarketPlace$VinylMarketPageProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    private void addPaintItems(int index, Paint$PaintItemProto value) {
        if (value != null) {
            ensurePaintItemsIsMutable();
            this.paintItems_.add(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addVinylItems(int index, VinylMarketPlace$VinylItemProto value) {
        if (value != null) {
            ensureVinylItemsIsMutable();
            this.vinylItems_.add(index, value);
            return;
        }
        throw new NullPointerException();
    }

    public static VinylMarketPlace$VinylMarketPageProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VinylMarketPlace$VinylMarketPageProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VinylMarketPlace$VinylMarketPageProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VinylMarketPlace$VinylMarketPageProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VinylMarketPlace$VinylMarketPageProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VinylMarketPlace$VinylMarketPageProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VinylMarketPlace$VinylMarketPageProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        DEFAULT_INSTANCE = new VinylMarketPlace$VinylMarketPageProto();
        GeneratedMessageLite.registerDefaultInstance(VinylMarketPlace$VinylMarketPageProto.class, DEFAULT_INSTANCE);
    }
}
