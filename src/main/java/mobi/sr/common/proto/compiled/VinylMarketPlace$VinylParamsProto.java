package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.LiteModeSwitchMapC;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class VinylMarketPlace$VinylParamsProto extends GeneratedMessageLite<VinylMarketPlace$VinylParamsProto, VinylMarketPlace$VinylParamsProto.Builder> implements MessageLiteOrBuilder {
    public static final int VINYLID_FIELD_NUMBER = 1;
    public static final int VINYLTAGS_FIELD_NUMBER = 2;
    private static final VinylMarketPlace$VinylParamsProto DEFAULT_INSTANCE = new VinylMarketPlace$VinylParamsProto();
    private static volatile Parser<VinylMarketPlace$VinylParamsProto> PARSER;
    private int bitField0_;
    private long vinylId_;
    private VinylMarketPlace$VinylTagsProto vinylTags_;

    public static final class Builder extends GeneratedMessageLite.Builder<VinylMarketPlace$VinylParamsProto, VinylMarketPlace$VinylParamsProto.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(VinylMarketPlace$VinylParamsProto.DEFAULT_INSTANCE);
        }

        public Builder(LiteModeSwitchMapC liteModeSwitchMapC) {
            this();
        }

        public VinylMarketPlace$VinylParamsProto.Builder setVinylId(long vinylId) {
            copyOnWrite();
            ((VinylMarketPlace$VinylParamsProto) instance).setVinylId(vinylId);
            return this;
        }

        public VinylMarketPlace$VinylParamsProto.Builder setVinylTags(VinylMarketPlace$VinylTagsProto value) {
            copyOnWrite();
            ((VinylMarketPlace$VinylParamsProto) instance).setVinylTags(value);
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(VinylMarketPlace$VinylParamsProto.class, DEFAULT_INSTANCE);
    }

    private VinylMarketPlace$VinylParamsProto() {
    }

    private void clearVinylId() {
        this.bitField0_ &= -2;
        this.vinylId_ = 0;
    }

    private void clearVinylTags() {
        this.vinylTags_ = null;
        this.bitField0_ &= -3;
    }

    public static VinylMarketPlace$VinylParamsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeVinylTags(VinylMarketPlace$VinylTagsProto value) {
        value.getClass();
        if (this.vinylTags_ == null || this.vinylTags_ == VinylMarketPlace$VinylTagsProto.getDefaultInstance()) {
            this.vinylTags_ = value;
        } else {
            this.vinylTags_ = VinylMarketPlace$VinylTagsProto.newBuilder(this.vinylTags_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(VinylMarketPlace$VinylParamsProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static VinylMarketPlace$VinylParamsProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static VinylMarketPlace$VinylParamsProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static VinylMarketPlace$VinylParamsProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static VinylMarketPlace$VinylParamsProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static VinylMarketPlace$VinylParamsProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VinylMarketPlace$VinylParamsProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VinylMarketPlace$VinylParamsProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VinylMarketPlace$VinylParamsProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VinylMarketPlace$VinylParamsProto parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static VinylMarketPlace$VinylParamsProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static VinylMarketPlace$VinylParamsProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VinylMarketPlace$VinylParamsProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<VinylMarketPlace$VinylParamsProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setVinylId(long vinylId) {
        this.bitField0_ |= 1;
        this.vinylId_ = vinylId;
    }

    private void setVinylTags(VinylMarketPlace$VinylTagsProto value) {
        value.getClass();
        this.vinylTags_ = value;
        this.bitField0_ |= 2;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new VinylMarketPlace$VinylParamsProto();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1009\u0001", new Object[]{"bitField0_", "vinylId_", "vinylTags_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily create the shared parser with double-checked locking
                Parser<VinylMarketPlace$VinylParamsProto> parser = PARSER;
                if (parser == null) {
                    synchronized (VinylMarketPlace$VinylParamsProto.class) {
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

    public long getVinylId() {
        return this.vinylId_;
    }

    public VinylMarketPlace$VinylTagsProto getVinylTags() {
        return this.vinylTags_ == null ? VinylMarketPlace$VinylTagsProto.getDefaultInstance() : this.vinylTags_;
    }

    public boolean hasVinylId() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasVinylTags() {
        return (this.bitField0_ & 2) != 0;
    }
}
