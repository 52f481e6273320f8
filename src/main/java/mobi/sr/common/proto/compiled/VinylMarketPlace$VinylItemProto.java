package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.VinylItemProtoOrBuilder;
import mobi.briderix.racing.android.LiteModeSwitchMapC;
import com.google.protobuf.Parser;

public final class VinylMarketPlace$VinylItemProto extends com.google.protobuf.GeneratedMessageLite<VinylMarketPlace$VinylItemProto, VinylMarketPlace$VinylItemProto.Builder> implements VinylItemProtoOrBuilder {
    private int bitField0_;
    public static final int BLOCKID_FIELD_NUMBER = 7;
    private int blockId_;
    public static final int CARBASEID_FIELD_NUMBER = 11;
    private int carBaseId_;
    public static final int CARCLASS_FIELD_NUMBER = 10;
    private String carClass_ = "";
    private static final VinylMarketPlace$VinylItemProto DEFAULT_INSTANCE = new VinylMarketPlace$VinylItemProto();
    public static final int DOWNLOADCOUNT_FIELD_NUMBER = 3;
    private int downloadCount_;
    public static final int EDITORSCHOICE_FIELD_NUMBER = 9;
    private boolean editorsChoice_;
    public static final int LASTCHANGE_FIELD_NUMBER = 6;
    private long lastChange_;
    private static volatile Parser<VinylMarketPlace$VinylItemProto> PARSER = null;
    public static final int RATECOUNT_FIELD_NUMBER = 5;
    private int rateCount_;
    public static final int RATING_FIELD_NUMBER = 4;
    private double rating_;
    public static final int USERCARPAINT_FIELD_NUMBER = 2;
    private long userCarPaint_;
    public static final int USERINFO_FIELD_NUMBER = 1;
    private UserInfo$UserInfoProto userInfo_;
    public static final int VINYLTAGSPROTO_FIELD_NUMBER = 8;
    private VinylMarketPlace$VinylTagsProto vinylTagsProto_;

    static {
        GeneratedMessageLite.registerDefaultInstance(VinylMarketPlace$VinylItemProto.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<VinylMarketPlace$VinylItemProto, Builder> implements VinylItemProtoOrBuilder {
        public Builder(LiteModeSwitchMapC switchMap) {
            this();
        }

        public Builder() {
            super(VinylMarketPlace$VinylItemProto.DEFAULT_INSTANCE);
        }

        public Builder setUserInfo(UserInfo$UserInfoProto value) {
            copyOnWrite();
            ((VinylMarketPlace$VinylItemProto) this.instance).setUserInfo(value);
            return this;
        }

        public Builder setUserCarPaint(long value) {
            copyOnWrite();
            ((VinylMarketPlace$VinylItemProto) this.instance).setUserCarPaint(value);
            return this;
        }

        public Builder setDownloadCount(int i) {
            copyOnWrite();
            ((VinylMarketPlace$VinylItemProto) this.instance).setDownloadCount(i);
            return this;
        }

        public Builder setRating(double d) {
            copyOnWrite();
            ((VinylMarketPlace$VinylItemProto) this.instance).setRating(d);
            return this;
        }

        public Builder setRateCount(int i) {
            copyOnWrite();
            ((VinylMarketPlace$VinylItemProto) this.instance).setRateCount(i);
            return this;
        }

        public Builder setLastChange(long value) {
            copyOnWrite();
            ((VinylMarketPlace$VinylItemProto) this.instance).setLastChange(value);
            return this;
        }

        public Builder setBlockId(int i) {
            copyOnWrite();
            ((VinylMarketPlace$VinylItemProto) this.instance).setBlockId(i);
            return this;
        }

        public Builder setVinylTagsProto(VinylMarketPlace$VinylTagsProto value) {
            copyOnWrite();
            ((VinylMarketPlace$VinylItemProto) this.instance).setVinylTagsProto(value);
            return this;
        }

        public Builder setEditorsChoice(boolean z) {
            copyOnWrite();
            ((VinylMarketPlace$VinylItemProto) this.instance).setEditorsChoice(z);
            return this;
        }

        public Builder setCarClass(String str) {
            copyOnWrite();
            ((VinylMarketPlace$VinylItemProto) this.instance).setCarClass(str);
            return this;
        }

        public Builder setCarBaseId(int i) {
            copyOnWrite();
            ((VinylMarketPlace$VinylItemProto) this.instance).setCarBaseId(i);
            return this;
        }
    }

    private VinylMarketPlace$VinylItemProto() {
    }

    public boolean hasUserInfo() {
        return (this.bitField0_ & 1) == 1;
    }

    public UserInfo$UserInfoProto getUserInfo() {
        return this.userInfo_ == null ? UserInfo$UserInfoProto.getDefaultInstance() : this.userInfo_;
    }

    private void setUserInfo(UserInfo$UserInfoProto value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.userInfo_ = value;
        this.bitField0_ |= 1;
    }

    private void mergeUserInfo(UserInfo$UserInfoProto value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (this.userInfo_ == null || this.userInfo_ == UserInfo$UserInfoProto.getDefaultInstance()) {
            this.userInfo_ = value;
        } else {
            this.userInfo_ = UserInfo$UserInfoProto.newBuilder(this.userInfo_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void clearUserInfo() {
        this.userInfo_ = null;
        this.bitField0_ &= -2;
    }

    public boolean hasUserCarPaint() {
        return (this.bitField0_ & 2) == 2;
    }

    public long getUserCarPaint() {
        return this.userCarPaint_;
    }

    private void setUserCarPaint(long value) {
        this.bitField0_ |= 2;
        this.userCarPaint_ = value;
    }

    private void clearUserCarPaint() {
        this.bitField0_ &= -3;
        this.userCarPaint_ = 0;
    }

    public boolean hasDownloadCount() {
        return (this.bitField0_ & 4) == 4;
    }

    public int getDownloadCount() {
        return this.downloadCount_;
    }

    private void setDownloadCount(int i) {
        this.bitField0_ |= 4;
        this.downloadCount_ = i;
    }

    private void clearDownloadCount() {
        this.bitField0_ &= -5;
        this.downloadCount_ = 0;
    }

    public boolean hasRating() {
        return (this.bitField0_ & 8) == 8;
    }

    public double getRating() {
        return this.rating_;
    }

    private void setRating(double d) {
        this.bitField0_ |= 8;
        this.rating_ = d;
    }

    private void clearRating() {
        this.bitField0_ &= -9;
        this.rating_ = 0.0d;
    }

    public boolean hasRateCount() {
        return (this.bitField0_ & 16) == 16;
    }

    public int getRateCount() {
        return this.rateCount_;
    }

    private void setRateCount(int i) {
        this.bitField0_ |= 16;
        this.rateCount_ = i;
    }

    private void clearRateCount() {
        this.bitField0_ &= -17;
        this.rateCount_ = 0;
    }

    public boolean hasLastChange() {
        return (this.bitField0_ & 32) == 32;
    }

    public long getLastChange() {
        return this.lastChange_;
    }

    private void setLastChange(long value) {
        this.bitField0_ |= 32;
        this.lastChange_ = value;
    }

    private void clearLastChange() {
        this.bitField0_ &= -33;
        this.lastChange_ = 0;
    }

    public boolean hasBlockId() {
        return (this.bitField0_ & 64) == 64;
    }

    public int getBlockId() {
        return this.blockId_;
    }

    private void setBlockId(int i) {
        this.bitField0_ |= 64;
        this.blockId_ = i;
    }

    private void clearBlockId() {
        this.bitField0_ &= -65;
        this.blockId_ = 0;
    }

    public boolean hasVinylTagsProto() {
        return (this.bitField0_ & 128) == 128;
    }

    public VinylMarketPlace$VinylTagsProto getVinylTagsProto() {
        return this.vinylTagsProto_ == null ? VinylMarketPlace$VinylTagsProto.getDefaultInstance() : this.vinylTagsProto_;
    }

    private void setVinylTagsProto(VinylMarketPlace$VinylTagsProto value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.vinylTagsProto_ = value;
        this.bitField0_ |= 128;
    }

    private void mergeVinylTagsProto(VinylMarketPlace$VinylTagsProto value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (this.vinylTagsProto_ == null || this.vinylTagsProto_ == VinylMarketPlace$VinylTagsProto.getDefaultInstance()) {
            this.vinylTagsProto_ = value;
        } else {
            this.vinylTagsProto_ = VinylMarketPlace$VinylTagsProto.newBuilder(this.vinylTagsProto_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 128;
    }

    private void clearVinylTagsProto() {
        this.vinylTagsProto_ = null;
        this.bitField0_ &= -129;
    }

    public boolean hasEditorsChoice() {
        return (this.bitField0_ & 256) == 256;
    }

    public boolean getEditorsChoice() {
        return this.editorsChoice_;
    }

    private void setEditorsChoice(boolean z) {
        this.bitField0_ |= 256;
        this.editorsChoice_ = z;
    }

    private void clearEditorsChoice() {
        this.bitField0_ &= -257;
        this.editorsChoice_ = false;
    }

    public boolean hasCarClass() {
        return (this.bitField0_ & 512) == 512;
    }

    public String getCarClass() {
        return this.carClass_;
    }

    public ByteString getCarClassBytes() {
        return ByteString.copyFromUtf8(this.carClass_);
    }

    private void setCarClass(String str) {
        if (str == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 512;
        this.carClass_ = str;
    }

    private void setCarClassBytes(ByteString value) {
        this.carClass_ = value.toStringUtf8();
        this.bitField0_ |= 512;
    }

    private void clearCarClass() {
        this.bitField0_ &= -513;
        this.carClass_ = getDefaultInstance().getCarClass();
    }

    public boolean hasCarBaseId() {
        return (this.bitField0_ & 1024) == 1024;
    }

    public int getCarBaseId() {
        return this.carBaseId_;
    }

    private void setCarBaseId(int i) {
        this.bitField0_ |= 1024;
        this.carBaseId_ = i;
    }

    private void clearCarBaseId() {
        this.bitField0_ &= -1025;
        this.carBaseId_ = 0;
    }

    public static VinylMarketPlace$VinylItemProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (VinylMarketPlace$VinylItemProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VinylMarketPlace$VinylItemProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (VinylMarketPlace$VinylItemProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VinylMarketPlace$VinylItemProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (VinylMarketPlace$VinylItemProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VinylMarketPlace$VinylItemProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (VinylMarketPlace$VinylItemProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VinylMarketPlace$VinylItemProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (VinylMarketPlace$VinylItemProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static VinylMarketPlace$VinylItemProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (VinylMarketPlace$VinylItemProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static VinylMarketPlace$VinylItemProto parseFrom(CodedInputStream input) throws IOException {
        return (VinylMarketPlace$VinylItemProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VinylMarketPlace$VinylItemProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (VinylMarketPlace$VinylItemProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VinylMarketPlace$VinylItemProto parseFrom(InputStream inputStream) throws IOException {
        return (VinylMarketPlace$VinylItemProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static VinylMarketPlace$VinylItemProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (VinylMarketPlace$VinylItemProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static VinylMarketPlace$VinylItemProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (VinylMarketPlace$VinylItemProto) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static VinylMarketPlace$VinylItemProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (VinylMarketPlace$VinylItemProto) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(VinylMarketPlace$VinylItemProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new VinylMarketPlace$VinylItemProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u000b\0\u0001\u0001\u000b\u000b\0\0\0\u0001\u1009\0\u0002\u1002\u0001\u0003\u1004\u0002\u0004\u1000\u0003\u0005\u1004\u0004\u0006\u1002\u0005\u0007\u1004\u0006\b\u1009\u0007\t\u1007\b\n\u1008\t\u000b\u1004\n", new Object[]{"bitField0_", "userInfo_", "userCarPaint_", "downloadCount_", "rating_", "rateCount_", "lastChange_", "blockId_", "vinylTagsProto_", "editorsChoice_", "carClass_", "carBaseId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<VinylMarketPlace$VinylItemProto> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (VinylMarketPlace$VinylItemProto.class) {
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

    public static VinylMarketPlace$VinylItemProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<VinylMarketPlace$VinylItemProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
