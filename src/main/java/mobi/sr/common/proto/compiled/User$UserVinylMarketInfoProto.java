package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.MessageLiteOrBuilder;

public final class User$UserVinylMarketInfoProto extends GeneratedMessageLite<User$UserVinylMarketInfoProto, User$UserVinylMarketInfoProto.Builder> implements MessageLiteOrBuilder {
    public static final int FAVOURITESPROTO_FIELD_NUMBER = 1;
    public static final int USERRATESPROTO_FIELD_NUMBER = 2;
    public static final int STRIKES_FIELD_NUMBER = 3;
    public static final int VINYLSINCOMMONBLOCK_FIELD_NUMBER = 4;
    private static final User$UserVinylMarketInfoProto DEFAULT_INSTANCE = new User$UserVinylMarketInfoProto();
    private static volatile Parser<User$UserVinylMarketInfoProto> PARSER;
    private int bitField0_;
    private VinylMarketPlace$VinylFavouritesProto favouritesProto_;
    private VinylMarketPlace$UserRatesProto userRatesProto_;
    private int strikes_;
    private int vinylsInCommonBlock_;

    private User$UserVinylMarketInfoProto() {
    }

    public boolean hasFavouritesProto() {
        return (this.bitField0_ & 1) != 0;
    }

    public VinylMarketPlace$VinylFavouritesProto getFavouritesProto() {
        return this.favouritesProto_ == null ? VinylMarketPlace$VinylFavouritesProto.getDefaultInstance() : this.favouritesProto_;
    }

    private void setFavouritesProto(VinylMarketPlace$VinylFavouritesProto value) {
        value.getClass();
        this.favouritesProto_ = value;
        this.bitField0_ |= 1;
    }

    private void mergeFavouritesProto(VinylMarketPlace$VinylFavouritesProto value) {
        value.getClass();
        if (this.favouritesProto_ == null || this.favouritesProto_ == VinylMarketPlace$VinylFavouritesProto.getDefaultInstance()) {
            this.favouritesProto_ = value;
        } else {
            this.favouritesProto_ = VinylMarketPlace$VinylFavouritesProto.newBuilder(this.favouritesProto_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void clearFavouritesProto() {
        this.favouritesProto_ = null;
        this.bitField0_ &= -2;
    }

    public boolean hasUserRatesProto() {
        return (this.bitField0_ & 2) != 0;
    }

    public VinylMarketPlace$UserRatesProto getUserRatesProto() {
        return this.userRatesProto_ == null ? VinylMarketPlace$UserRatesProto.getDefaultInstance() : this.userRatesProto_;
    }

    private void setUserRatesProto(VinylMarketPlace$UserRatesProto value) {
        value.getClass();
        this.userRatesProto_ = value;
        this.bitField0_ |= 2;
    }

    private void mergeUserRatesProto(VinylMarketPlace$UserRatesProto value) {
        value.getClass();
        if (this.userRatesProto_ == null || this.userRatesProto_ == VinylMarketPlace$UserRatesProto.getDefaultInstance()) {
            this.userRatesProto_ = value;
        } else {
            this.userRatesProto_ = VinylMarketPlace$UserRatesProto.newBuilder(this.userRatesProto_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    private void clearUserRatesProto() {
        this.userRatesProto_ = null;
        this.bitField0_ &= -3;
    }

    public boolean hasStrikes() {
        return (this.bitField0_ & 4) != 0;
    }

    public int getStrikes() {
        return this.strikes_;
    }

    private void setStrikes(int value) {
        this.bitField0_ |= 4;
        this.strikes_ = value;
    }

    private void clearStrikes() {
        this.bitField0_ &= -5;
        this.strikes_ = 0;
    }

    public boolean hasVinylsInCommonBlock() {
        return (this.bitField0_ & 8) != 0;
    }

    public int getVinylsInCommonBlock() {
        return this.vinylsInCommonBlock_;
    }

    private void setVinylsInCommonBlock(int value) {
        this.bitField0_ |= 8;
        this.vinylsInCommonBlock_ = value;
    }

    private void clearVinylsInCommonBlock() {
        this.bitField0_ &= -9;
        this.vinylsInCommonBlock_ = 0;
    }

    public static User$UserVinylMarketInfoProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static User$UserVinylMarketInfoProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static User$UserVinylMarketInfoProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static User$UserVinylMarketInfoProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static User$UserVinylMarketInfoProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static User$UserVinylMarketInfoProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static User$UserVinylMarketInfoProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static User$UserVinylMarketInfoProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static User$UserVinylMarketInfoProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static User$UserVinylMarketInfoProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static User$UserVinylMarketInfoProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static User$UserVinylMarketInfoProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(User$UserVinylMarketInfoProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new User$UserVinylMarketInfoProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u1009\0\u0002\u1009\u0001\u0003\u1004\u0002\u0004\u1004\u0003", new Object[]{"bitField0_", "favouritesProto_", "userRatesProto_", "strikes_", "vinylsInCommonBlock_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<User$UserVinylMarketInfoProto> parser = PARSER;
                if (parser == null) {
                    synchronized (User$UserVinylMarketInfoProto.class) {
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

    static {
        GeneratedMessageLite.registerDefaultInstance(User$UserVinylMarketInfoProto.class, DEFAULT_INSTANCE);
    }

    public static User$UserVinylMarketInfoProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<User$UserVinylMarketInfoProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<User$UserVinylMarketInfoProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasFavouritesProto() {
            return ((User$UserVinylMarketInfoProto) this.instance).hasFavouritesProto();
        }

        public VinylMarketPlace$VinylFavouritesProto getFavouritesProto() {
            return ((User$UserVinylMarketInfoProto) this.instance).getFavouritesProto();
        }

        public Builder setFavouritesProto(VinylMarketPlace$VinylFavouritesProto value) {
            copyOnWrite();
            ((User$UserVinylMarketInfoProto) this.instance).setFavouritesProto(value);
            return this;
        }

        public Builder mergeFavouritesProto(VinylMarketPlace$VinylFavouritesProto value) {
            copyOnWrite();
            ((User$UserVinylMarketInfoProto) this.instance).mergeFavouritesProto(value);
            return this;
        }

        public Builder clearFavouritesProto() {
            copyOnWrite();
            ((User$UserVinylMarketInfoProto) this.instance).clearFavouritesProto();
            return this;
        }

        public boolean hasUserRatesProto() {
            return ((User$UserVinylMarketInfoProto) this.instance).hasUserRatesProto();
        }

        public VinylMarketPlace$UserRatesProto getUserRatesProto() {
            return ((User$UserVinylMarketInfoProto) this.instance).getUserRatesProto();
        }

        public Builder setUserRatesProto(VinylMarketPlace$UserRatesProto value) {
            copyOnWrite();
            ((User$UserVinylMarketInfoProto) this.instance).setUserRatesProto(value);
            return this;
        }

        public Builder mergeUserRatesProto(VinylMarketPlace$UserRatesProto value) {
            copyOnWrite();
            ((User$UserVinylMarketInfoProto) this.instance).mergeUserRatesProto(value);
            return this;
        }

        public Builder clearUserRatesProto() {
            copyOnWrite();
            ((User$UserVinylMarketInfoProto) this.instance).clearUserRatesProto();
            return this;
        }

        public boolean hasStrikes() {
            return ((User$UserVinylMarketInfoProto) this.instance).hasStrikes();
        }

        public int getStrikes() {
            return ((User$UserVinylMarketInfoProto) this.instance).getStrikes();
        }

        public Builder setStrikes(int value) {
            copyOnWrite();
            ((User$UserVinylMarketInfoProto) this.instance).setStrikes(value);
            return this;
        }

        public Builder clearStrikes() {
            copyOnWrite();
            ((User$UserVinylMarketInfoProto) this.instance).clearStrikes();
            return this;
        }

        public boolean hasVinylsInCommonBlock() {
            return ((User$UserVinylMarketInfoProto) this.instance).hasVinylsInCommonBlock();
        }

        public int getVinylsInCommonBlock() {
            return ((User$UserVinylMarketInfoProto) this.instance).getVinylsInCommonBlock();
        }

        public Builder setVinylsInCommonBlock(int value) {
            copyOnWrite();
            ((User$UserVinylMarketInfoProto) this.instance).setVinylsInCommonBlock(value);
            return this;
        }

        public Builder clearVinylsInCommonBlock() {
            copyOnWrite();
            ((User$UserVinylMarketInfoProto) this.instance).clearVinylsInCommonBlock();
            return this;
        }
    }
}
