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
import mobi.briderix.racing.android.BaseVinylTagProtoOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

public final class VinylMarketPlace$VinylTagsProto
extends GeneratedMessageLite<VinylMarketPlace$VinylTagsProto, VinylMarketPlace$VinylTagsProto.Builder>
implements MessageLiteOrBuilder {
    private static final VinylMarketPlace$VinylTagsProto DEFAULT_INSTANCE;
    public static final int DEPTH_FIELD_NUMBER = 2;
    private static volatile Parser<VinylMarketPlace$VinylTagsProto> PARSER;
    public static final int TAGS_FIELD_NUMBER = 1;
    private int bitField0_;
    private int depth_;
    private Internal.ProtobufList<Base$BaseVinylTagProto> tags_ = GeneratedMessageLite.emptyProtobufList();

    static {
        DEFAULT_INSTANCE = new VinylMarketPlace$VinylTagsProto();
        GeneratedMessageLite.registerDefaultInstance(VinylMarketPlace$VinylTagsProto.class, DEFAULT_INSTANCE);
    }

    private VinylMarketPlace$VinylTagsProto() {
    }

    private void addAllTags(Iterable<? extends Base$BaseVinylTagProto> iterable) {
        this.ensureTagsIsMutable();
        AbstractMessageLite.addAll(iterable, this.tags_);
    }

    private void addTags(int n, Base$BaseVinylTagProto tag) {
        tag.getClass();
        this.ensureTagsIsMutable();
        this.tags_.add(n, tag);
    }

    private void addTags(Base$BaseVinylTagProto tag) {
        tag.getClass();
        this.ensureTagsIsMutable();
        this.tags_.add(tag);
    }

    private void clearDepth() {
        this.bitField0_ &= -2;
        this.depth_ = 0;
    }

    private void clearTags() {
        this.tags_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureTagsIsMutable() {
        Internal.ProtobufList<Base$BaseVinylTagProto> tags = this.tags_;
        if (!tags.isModifiable()) {
            this.tags_ = GeneratedMessageLite.mutableCopy(tags);
        }
    }

    public static VinylMarketPlace$VinylTagsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder)DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(VinylMarketPlace$VinylTagsProto prototype) {
        return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static VinylMarketPlace$VinylTagsProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static VinylMarketPlace$VinylTagsProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static VinylMarketPlace$VinylTagsProto parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static VinylMarketPlace$VinylTagsProto parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static VinylMarketPlace$VinylTagsProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VinylMarketPlace$VinylTagsProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VinylMarketPlace$VinylTagsProto parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static VinylMarketPlace$VinylTagsProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static VinylMarketPlace$VinylTagsProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static VinylMarketPlace$VinylTagsProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static VinylMarketPlace$VinylTagsProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VinylMarketPlace$VinylTagsProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<VinylMarketPlace$VinylTagsProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeTags(int n) {
        this.ensureTagsIsMutable();
        this.tags_.remove(n);
    }

    private void setDepth(int n) {
        this.bitField0_ |= 1;
        this.depth_ = n;
    }

    private void setTags(int n, Base$BaseVinylTagProto tag) {
        tag.getClass();
        this.ensureTagsIsMutable();
        this.tags_.set(n, tag);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new VinylMarketPlace$VinylTagsProto();
            }
            case NEW_BUILDER: {
                return new Builder(null);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"bitField0_", "tags_", Base$BaseVinylTagProto.class, "depth_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\u0001\0\u0001\u001b\u0002\u1004\0", objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<VinylMarketPlace$VinylTagsProto> messageParser = PARSER;
                if (messageParser != null) return messageParser;
                synchronized (VinylMarketPlace$VinylTagsProto.class) {
                    messageParser = PARSER;
                    if (messageParser != null) return messageParser;
                    PARSER = messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<VinylMarketPlace$VinylTagsProto>(DEFAULT_INSTANCE);
                    return messageParser;
                }
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte)1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public int getDepth() {
        return this.depth_;
    }

    public Base$BaseVinylTagProto getTags(int n) {
        return this.tags_.get(n);
    }

    public int getTagsCount() {
        return this.tags_.size();
    }

    public List<Base$BaseVinylTagProto> getTagsList() {
        return this.tags_;
    }

    public BaseVinylTagProtoOrBuilder getTagsOrBuilder(int n) {
        return this.tags_.get(n);
    }

    public List<? extends BaseVinylTagProtoOrBuilder> getTagsOrBuilderList() {
        return this.tags_;
    }

    public boolean hasDepth() {
        if ((this.bitField0_ & 1) == 0) return false;
        return true;
    }

    public static final class Builder
    extends GeneratedMessageLite.Builder<VinylMarketPlace$VinylTagsProto, Builder>
    implements MessageLiteOrBuilder {
        public Builder(LiteModeSwitchMapC switchMap) {
            this();
        }

        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder addTag(Base$BaseVinylTagProto tag) {
            this.copyOnWrite();
            ((VinylMarketPlace$VinylTagsProto)this.instance).addTags(tag);
            return this;
        }

        public Builder setDepth2(int n) {
            this.copyOnWrite();
            ((VinylMarketPlace$VinylTagsProto)this.instance).setDepth(n);
            return this;
        }
    }

}
