package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;
import mobi.briderix.racing.android.ProtoMessageOrBuilder;
import mobi.briderix.racing.android.ProtobufBuildSwitch;

public final class Clan$InviteClanEventProto extends GeneratedMessageLite<Clan$InviteClanEventProto, Clan$InviteClanEventProto.Builder> implements ProtoMessageOrBuilder {
    public static final int CLANID_FIELD_NUMBER = 2;
    private static final Clan$InviteClanEventProto DEFAULT_INSTANCE;
    public static final int INFO_FIELD_NUMBER = 3;
    public static final int INVITERID_FIELD_NUMBER = 5;
    private static volatile Parser<Clan$InviteClanEventProto> PARSER = null;
    public static final int USERID_FIELD_NUMBER = 1;
    public static final int USERINFO_FIELD_NUMBER = 4;
    private int bitField0_;
    private long clanId_;
    private Clan$ClanInfoProto info_;
    private long inviterId_;
    private long userId_;
    private UserInfo$UserInfoProto userInfo_;
    private long expireTime_;

    public boolean hasExpireTime() {
        return (this.bitField0_ & 32) != 0;
    }

    public long getExpireTime() {
        return this.expireTime_;
    }

    private void setExpireTime(long value) {
        this.bitField0_ |= 32;
        this.expireTime_ = value;
    }

    private void clearExpireTime() {
        this.bitField0_ &= -33;
        this.expireTime_ = 0L;
    }


    public static final class Builder extends GeneratedMessageLite.Builder<Clan$InviteClanEventProto, Builder> implements ProtoMessageOrBuilder {

        public boolean hasExpireTime() {
            return ((Clan$InviteClanEventProto) this.instance).hasExpireTime();
        }

        public long getExpireTime() {
            return ((Clan$InviteClanEventProto) this.instance).getExpireTime();
        }

        public Builder setExpireTime(long value) {
            copyOnWrite();
            ((Clan$InviteClanEventProto) this.instance).setExpireTime(value);
            return this;
        }

        public Builder clearExpireTime() {
            copyOnWrite();
            ((Clan$InviteClanEventProto) this.instance).clearExpireTime();
            return this;
        }

        public Builder setUserId(long value) {
            copyOnWrite();
            ((Clan$InviteClanEventProto) this.instance).setUserId(value);
            return this;
        }

        public Builder setInfo(Clan$ClanInfoProto value) {
            copyOnWrite();
            ((Clan$InviteClanEventProto) this.instance).setInfo(value);
            return this;
        }

        public Builder setUserInfo(UserInfo$UserInfoProto value) {
            copyOnWrite();
            ((Clan$InviteClanEventProto) this.instance).setUserInfo(value);
            return this;
        }

        public Builder setInviterId(long value) {
            copyOnWrite();
            ((Clan$InviteClanEventProto) this.instance).setInviterId(value);
            return this;
        }

        public Builder(ProtobufBuildSwitch unused) {
            this();
        }

        public Builder() {
            super(Clan$InviteClanEventProto.DEFAULT_INSTANCE);
        }
    }

    static {
        DEFAULT_INSTANCE = new Clan$InviteClanEventProto();
        GeneratedMessageLite.registerDefaultInstance(Clan$InviteClanEventProto.class, DEFAULT_INSTANCE);
    }

    private Clan$InviteClanEventProto() {
    }

    public boolean hasUserId() {
        return (this.bitField0_ & 1) != 0;
    }

    public long getUserId() {
        return this.userId_;
    }

    private void setUserId(long value) {
        this.bitField0_ |= 1;
        this.userId_ = value;
    }

    private void clearUserId() {
        this.bitField0_ &= -2;
        this.userId_ = 0;
    }

    public boolean hasClanId() {
        return (this.bitField0_ & 2) != 0;
    }

    public long getClanId() {
        return this.clanId_;
    }

    private void setClanId(long value) {
        this.bitField0_ |= 2;
        this.clanId_ = value;
    }

    private void clearClanId() {
        this.bitField0_ &= -3;
        this.clanId_ = 0;
    }

    public boolean hasInfo() {
        return (this.bitField0_ & 4) != 0;
    }

    public Clan$ClanInfoProto getInfo() {
        return this.info_ == null ? Clan$ClanInfoProto.getDefaultInstance() : this.info_;
    }

    private void setInfo(Clan$ClanInfoProto value) {
        value.getClass();
        this.info_ = value;
        this.bitField0_ |= 4;
    }

    private void mergeInfo(Clan$ClanInfoProto value) {
        value.getClass();
        if (this.info_ == null || this.info_ == Clan$ClanInfoProto.getDefaultInstance()) {
            this.info_ = value;
        } else {
            this.info_ = Clan$ClanInfoProto.newBuilder(this.info_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 4;
    }

    private void clearInfo() {
        this.info_ = null;
        this.bitField0_ &= -5;
    }

    public boolean hasUserInfo() {
        return (this.bitField0_ & 8) != 0;
    }

    public UserInfo$UserInfoProto getUserInfo() {
        return this.userInfo_ == null ? UserInfo$UserInfoProto.getDefaultInstance() : this.userInfo_;
    }

    private void setUserInfo(UserInfo$UserInfoProto value) {
        value.getClass();
        this.userInfo_ = value;
        this.bitField0_ |= 8;
    }

    private void mergeUserInfo(UserInfo$UserInfoProto value) {
        value.getClass();
        if (this.userInfo_ == null || this.userInfo_ == UserInfo$UserInfoProto.getDefaultInstance()) {
            this.userInfo_ = value;
        } else {
            this.userInfo_ = UserInfo$UserInfoProto.newBuilder(this.userInfo_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 8;
    }

    private void clearUserInfo() {
        this.userInfo_ = null;
        this.bitField0_ &= -9;
    }

    public boolean hasInviterId() {
        return (this.bitField0_ & 16) != 0;
    }

    public long getInviterId() {
        return this.inviterId_;
    }

    private void setInviterId(long value) {
        this.bitField0_ |= 16;
        this.inviterId_ = value;
    }

    private void clearInviterId() {
        this.bitField0_ &= -17;
        this.inviterId_ = 0;
    }

    public static Clan$InviteClanEventProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Clan$InviteClanEventProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Clan$InviteClanEventProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Clan$InviteClanEventProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Clan$InviteClanEventProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Clan$InviteClanEventProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Clan$InviteClanEventProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Clan$InviteClanEventProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Clan$InviteClanEventProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Clan$InviteClanEventProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Clan$InviteClanEventProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Clan$InviteClanEventProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Clan$InviteClanEventProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Clan$InviteClanEventProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = new Object[]{"bitField0_", "userId_", "clanId_", "info_", "userInfo_", "inviterId_", "expireTime_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\0\u0001\u0001\u0006\u0006\0\0\0\u0001\u1002\0\u0002\u1002\u0001\u0003\u1009\u0002\u0004\u1009\u0003\u0005\u1002\u0004\u0006\u1002\u0005", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Clan$InviteClanEventProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Clan$InviteClanEventProto.class) {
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

    public static Clan$InviteClanEventProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Clan$InviteClanEventProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
