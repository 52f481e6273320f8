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

import mobi.briderix.racing.android.LiteModeSwitchMapC;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import mobi.briderix.racing.android.VinylMarketBlockProtoOrBuilder;

public final class VinylMarketPlace$VinylMarketProto extends GeneratedMessageLite<VinylMarketPlace$VinylMarketProto, VinylMarketPlace$VinylMarketProto.Builder> implements MessageLiteOrBuilder {
    public static final int BLOCKS_FIELD_NUMBER = 1;
    private static final VinylMarketPlace$VinylMarketProto DEFAULT_INSTANCE = new VinylMarketPlace$VinylMarketProto();
    private static volatile Parser<VinylMarketPlace$VinylMarketProto> PARSER;
    private Internal.ProtobufList<VinylMarketPlace$VinylMarketBlockProto> blocks_ = GeneratedMessageLite.emptyProtobufList();

    public static final class Builder extends GeneratedMessageLite.Builder<VinylMarketPlace$VinylMarketProto, VinylMarketPlace$VinylMarketProto.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(VinylMarketPlace$VinylMarketProto.DEFAULT_INSTANCE);
        }

        public Builder(LiteModeSwitchMapC liteModeSwitchMapC) {
            this();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(VinylMarketPlace$VinylMarketProto.class, DEFAULT_INSTANCE);
    }

    private VinylMarketPlace$VinylMarketProto() {
    }

    private void addAllBlocks(Iterable<? extends VinylMarketPlace$VinylMarketBlockProto> iterable) {
        ensureBlocksIsMutable();
        AbstractMessageLite.addAll(iterable, this.blocks_);
    }

    private void addBlocks(int i, VinylMarketPlace$VinylMarketBlockProto value) {
        value.getClass();
        ensureBlocksIsMutable();
        this.blocks_.add(i, value);
    }

    private void addBlocks(VinylMarketPlace$VinylMarketBlockProto value) {
        value.getClass();
        ensureBlocksIsMutable();
        this.blocks_.add(value);
    }

    private void clearBlocks() {
        this.blocks_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureBlocksIsMutable() {
        Internal.ProtobufList<VinylMarketPlace$VinylMarketBlockProto> blocks = this.blocks_;
        if (!blocks.isModifiable()) {
            this.blocks_ = GeneratedMessageLite.mutableCopy(blocks);
        }
    }

    public static VinylMarketPlace$VinylMarketProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(VinylMarketPlace$VinylMarketProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static VinylMarketPlace$VinylMarketProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static VinylMarketPlace$VinylMarketProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static VinylMarketPlace$VinylMarketProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static VinylMarketPlace$VinylMarketProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static VinylMarketPlace$VinylMarketProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VinylMarketPlace$VinylMarketProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VinylMarketPlace$VinylMarketProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VinylMarketPlace$VinylMarketProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VinylMarketPlace$VinylMarketProto parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static VinylMarketPlace$VinylMarketProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static VinylMarketPlace$VinylMarketProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VinylMarketPlace$VinylMarketProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<VinylMarketPlace$VinylMarketProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeBlocks(int i) {
        ensureBlocksIsMutable();
        this.blocks_.remove(i);
    }

    private void setBlocks(int i, VinylMarketPlace$VinylMarketBlockProto value) {
        value.getClass();
        ensureBlocksIsMutable();
        this.blocks_.set(i, value);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new VinylMarketPlace$VinylMarketProto();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"blocks_", VinylMarketPlace$VinylMarketBlockProto.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily create the shared parser with double-checked locking
                Parser<VinylMarketPlace$VinylMarketProto> parser = PARSER;
                if (parser == null) {
                    synchronized (VinylMarketPlace$VinylMarketProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public VinylMarketPlace$VinylMarketBlockProto getBlocks(int i) {
        return this.blocks_.get(i);
    }

    public int getBlocksCount() {
        return this.blocks_.size();
    }

    public List<VinylMarketPlace$VinylMarketBlockProto> getBlocksList() {
        return this.blocks_;
    }

    public VinylMarketBlockProtoOrBuilder getBlocksOrBuilder(int i) {
        return this.blocks_.get(i);
    }

    public List<? extends VinylMarketBlockProtoOrBuilder> getBlocksOrBuilderList() {
        return this.blocks_;
    }
}
