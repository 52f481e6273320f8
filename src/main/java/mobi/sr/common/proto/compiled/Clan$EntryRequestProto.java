package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.ClanRequestType;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import mobi.briderix.racing.android.ProtobufBuildSwitch;

public final class Clan$EntryRequestProto extends GeneratedMessageLite<Clan$EntryRequestProto, Clan$EntryRequestProto.Builder> implements MessageLiteOrBuilder {
    public static final int CARFORENTRYID_FIELD_NUMBER = 4;
    public static final int CLANID_FIELD_NUMBER = 3;
    public static final int CLANLABEL_FIELD_NUMBER = 8;
    public static final int CLANNAME_FIELD_NUMBER = 7;
    private static final Clan$EntryRequestProto DEFAULT_INSTANCE;
    public static final int MAXMEMBER_FIELD_NUMBER = 9;
    public static final int MEMBERSCOUNT_FIELD_NUMBER = 10;
    private static volatile Parser<Clan$EntryRequestProto> PARSER = null;
    public static final int REQUESTCREATORID_FIELD_NUMBER = 5;
    public static final int REQUESTTYPE_FIELD_NUMBER = 1;
    public static final int TTL_FIELD_NUMBER = 6;
    public static final int USERID_FIELD_NUMBER = 2;
    public static final int USERINFO_FIELD_NUMBER = 11;
    private int bitField0_;
    private long carForEntryId_;
    private long clanId_;
    private int maxMember_;
    private int membersCount_;
    private long requestCreatorId_;
    private int requestType_ = 1;
    private long ttl_;
    private long userId_;
    private UserInfo$UserInfoProto userInfo_;
    private String clanName_ = "";
    private String clanLabel_ = "";

    static {
        final Clan$EntryRequestProto defaultInstance = new Clan$EntryRequestProto();
        GeneratedMessageLite.registerDefaultInstance(Clan$EntryRequestProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private Clan$EntryRequestProto() {
    }

    private void clearCarForEntryId() {
        this.bitField0_ &= 0xFFFFFFF7;
        this.carForEntryId_ = 0L;
    }

    private void clearClanId() {
        this.bitField0_ &= 0xFFFFFFFB;
        this.clanId_ = 0L;
    }

    private void clearClanLabel() {
        this.bitField0_ &= 0xFFFFFF7F;
        this.clanLabel_ = getDefaultInstance().getClanLabel();
    }

    private void clearClanName() {
        this.bitField0_ &= 0xFFFFFFBF;
        this.clanName_ = getDefaultInstance().getClanName();
    }

    private void clearMaxMember() {
        this.bitField0_ &= 0xFFFFFEFF;
        this.maxMember_ = 0;
    }

    private void clearMembersCount() {
        this.bitField0_ &= 0xFFFFFDFF;
        this.membersCount_ = 0;
    }

    private void clearRequestCreatorId() {
        this.bitField0_ &= 0xFFFFFFEF;
        this.requestCreatorId_ = 0L;
    }

    private void clearRequestType() {
        this.bitField0_ &= 0xFFFFFFFE;
        this.requestType_ = 1;
    }

    private void clearTtl() {
        this.bitField0_ &= 0xFFFFFFDF;
        this.ttl_ = 0L;
    }

    private void clearUserId() {
        this.bitField0_ &= 0xFFFFFFFD;
        this.userId_ = 0L;
    }

    private void clearUserInfo() {
        this.userInfo_ = null;
        this.bitField0_ &= 0xFFFFFBFF;
    }

    public static Clan$EntryRequestProto getDefaultInstance() {
        return Clan$EntryRequestProto.DEFAULT_INSTANCE;
    }

    private void mergeUserInfo(final UserInfo$UserInfoProto userInfo) {
        userInfo.getClass();
        if (this.userInfo_ == null || this.userInfo_ == UserInfo$UserInfoProto.getDefaultInstance()) {
            this.userInfo_ = userInfo;
        }
        else {
            this.userInfo_ = UserInfo$UserInfoProto.newBuilder(this.userInfo_).mergeFrom(userInfo).buildPartial();
        }
        this.bitField0_ |= 0x400;
    }

    public static Builder newBuilder() {
        return (Builder) Clan$EntryRequestProto.DEFAULT_INSTANCE.createBuilder();
    }

    public static Clan$EntryRequestProto parseDelimitedFrom(final InputStream inputStream) throws IOException {
        return parseDelimitedFrom(Clan$EntryRequestProto.DEFAULT_INSTANCE, inputStream);
    }

    public static Clan$EntryRequestProto parseFrom(final ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return parseFrom(Clan$EntryRequestProto.DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<Clan$EntryRequestProto> parser() {
        return Clan$EntryRequestProto.DEFAULT_INSTANCE.getParserForType();
    }

    private void setCarForEntryId(final long carForEntryId) {
        this.bitField0_ |= 0x8;
        this.carForEntryId_ = carForEntryId;
    }

    private void setClanId(final long clanId) {
        this.bitField0_ |= 0x4;
        this.clanId_ = clanId;
    }

    private void setClanLabel(final String s) {
        s.getClass();
        this.bitField0_ |= 0x80;
        this.clanLabel_ = s;
    }

    private void setClanLabelBytes(final ByteString value) {
        this.clanLabel_ = value.toStringUtf8();
        this.bitField0_ |= 0x80;
    }

    private void setClanName(final String s) {
        s.getClass();
        this.bitField0_ |= 0x40;
        this.clanName_ = s;
    }

    private void setClanNameBytes(final ByteString value) {
        this.clanName_ = value.toStringUtf8();
        this.bitField0_ |= 0x40;
    }

    private void setMaxMember(final int maxMember) {
        this.bitField0_ |= 0x100;
        this.maxMember_ = maxMember;
    }

    private void setMembersCount(final int membersCount) {
        this.bitField0_ |= 0x200;
        this.membersCount_ = membersCount;
    }

    private void setRequestCreatorId(final long requestCreatorId) {
        this.bitField0_ |= 0x10;
        this.requestCreatorId_ = requestCreatorId;
    }

    private void setRequestType(final ClanRequestType clanRequestType) {
        this.requestType_ = clanRequestType.getNumber();
        this.bitField0_ |= 0x1;
    }

    private void setTtl(final long ttl) {
        this.bitField0_ |= 0x20;
        this.ttl_ = ttl;
    }

    private void setUserId(final long userId) {
        this.bitField0_ |= 0x2;
        this.userId_ = userId;
    }

    private void setUserInfo(final UserInfo$UserInfoProto userInfo) {
        userInfo.getClass();
        this.userInfo_ = userInfo;
        this.bitField0_ |= 0x400;
    }

    @Override
    public final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            default: {
                throw new UnsupportedOperationException();
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case GET_PARSER: {
                final Parser<Clan$EntryRequestProto> parser = Clan$EntryRequestProto.PARSER;
                if (parser == null) {
                    synchronized (Clan$EntryRequestProto.class) {
                        Parser<Clan$EntryRequestProto> parser2;
                        if ((parser2 = Clan$EntryRequestProto.PARSER) == null) {
                            parser2 = new GeneratedMessageLite.DefaultInstanceBasedParser<>(Clan$EntryRequestProto.DEFAULT_INSTANCE);
                            Clan$EntryRequestProto.PARSER = parser2;
                        }
                        return parser2;
                    }
                }
                return parser;
            }
            case GET_DEFAULT_INSTANCE: {
                return Clan$EntryRequestProto.DEFAULT_INSTANCE;
            }
            case BUILD_MESSAGE_INFO: {
                final Object[] objects = { "bitField0_", "requestType_", ClanRequestType.getVerifier(), "userId_", "clanId_", "carForEntryId_", "requestCreatorId_", "ttl_", "clanName_", "clanLabel_", "maxMember_", "membersCount_", "userInfo_" };
                final String s = "\u0001\u000b\u0000\u0001\u0001\u000b\u000b\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u1002\u0001\u0003\u1002\u0002\u0004\u1002\u0003\u0005\u1002\u0004\u0006\u1002\u0005\u0007\u1008\u0006\b\u1008\u0007\t\u1004\b\n\u1004\t\u000b\u1009\n";
                return newMessageInfo(Clan$EntryRequestProto.DEFAULT_INSTANCE, s, objects);
            }
            case NEW_BUILDER: {
                return new Builder(null);
            }
            case NEW_MUTABLE_INSTANCE: {
                return new Clan$EntryRequestProto();
            }
        }
    }

    public long getCarForEntryId() {
        return this.carForEntryId_;
    }

    public long getClanId() {
        return this.clanId_;
    }

    public String getClanLabel() {
        return this.clanLabel_;
    }

    public ByteString getClanLabelBytes() {
        return ByteString.copyFromUtf8(this.clanLabel_);
    }

    public String getClanName() {
        return this.clanName_;
    }

    public ByteString getClanNameBytes() {
        return ByteString.copyFromUtf8(this.clanName_);
    }

    public int getMaxMember() {
        return this.maxMember_;
    }

    public int getMembersCount() {
        return this.membersCount_;
    }

    public long getRequestCreatorId() {
        return this.requestCreatorId_;
    }

    public ClanRequestType getRequestType() {
        final ClanRequestType forNumber = ClanRequestType.forNumber(this.requestType_);
        return (forNumber == null) ? ClanRequestType.USER_REQUEST : forNumber;
    }

    public long getTtl() {
        return this.ttl_;
    }

    public long getUserId() {
        return this.userId_;
    }

    public UserInfo$UserInfoProto getUserInfo() {
        return (this.userInfo_ == null) ? UserInfo$UserInfoProto.getDefaultInstance() : this.userInfo_;
    }

    public boolean hasCarForEntryId() {
        return (this.bitField0_ & 0x8) != 0x0;
    }

    public boolean hasClanId() {
        return (this.bitField0_ & 0x4) != 0x0;
    }

    public boolean hasClanLabel() {
        return (this.bitField0_ & 0x80) != 0x0;
    }

    public boolean hasClanName() {
        return (this.bitField0_ & 0x40) != 0x0;
    }

    public boolean hasMaxMember() {
        return (this.bitField0_ & 0x100) != 0x0;
    }

    public boolean hasMembersCount() {
        return (this.bitField0_ & 0x200) != 0x0;
    }

    public boolean hasRequestCreatorId() {
        return (this.bitField0_ & 0x10) != 0x0;
    }

    public boolean hasRequestType() {
        return (this.bitField0_ & 0x1) != 0x0;
    }

    public boolean hasTtl() {
        return (this.bitField0_ & 0x20) != 0x0;
    }

    public boolean hasUserId() {
        return (this.bitField0_ & 0x2) != 0x0;
    }

    public boolean hasUserInfo() {
        return (this.bitField0_ & 0x400) != 0x0;
    }

    public static Builder newBuilder(final Clan$EntryRequestProto prototype) {
        return (Builder) Clan$EntryRequestProto.DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Clan$EntryRequestProto parseDelimitedFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(Clan$EntryRequestProto.DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Clan$EntryRequestProto parseFrom(final ByteBuffer byteBuffer, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(Clan$EntryRequestProto.DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Clan$EntryRequestProto parseFrom(final ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(Clan$EntryRequestProto.DEFAULT_INSTANCE, data);
    }

    public static Clan$EntryRequestProto parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(Clan$EntryRequestProto.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Clan$EntryRequestProto parseFrom(final byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(Clan$EntryRequestProto.DEFAULT_INSTANCE, data);
    }

    public static Clan$EntryRequestProto parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(Clan$EntryRequestProto.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Clan$EntryRequestProto parseFrom(final InputStream inputStream) throws IOException {
        return parseFrom(Clan$EntryRequestProto.DEFAULT_INSTANCE, inputStream);
    }

    public static Clan$EntryRequestProto parseFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(Clan$EntryRequestProto.DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Clan$EntryRequestProto parseFrom(final CodedInputStream input) throws IOException {
        return parseFrom(Clan$EntryRequestProto.DEFAULT_INSTANCE, input);
    }

    public static Clan$EntryRequestProto parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(Clan$EntryRequestProto.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Clan$EntryRequestProto, Builder> implements MessageLiteOrBuilder
    {
        public Builder() {
            super(Clan$EntryRequestProto.DEFAULT_INSTANCE);
        }

        public Builder(final ProtobufBuildSwitch buildSwitch) {
            this();
        }

        public Builder setCarForEntryId(final long carForEntryId) {
            this.copyOnWrite();
            ((Clan$EntryRequestProto)this.instance).setCarForEntryId(carForEntryId);
            return this;
        }

        public Builder setClanId(final long clanId) {
            this.copyOnWrite();
            ((Clan$EntryRequestProto)this.instance).setClanId(clanId);
            return this;
        }

        public Builder setClanLabel(final String s) {
            this.copyOnWrite();
            ((Clan$EntryRequestProto)this.instance).setClanLabel(s);
            return this;
        }

        public Builder setClanName(final String s) {
            this.copyOnWrite();
            ((Clan$EntryRequestProto)this.instance).setClanName(s);
            return this;
        }

        public Builder setMaxMember(final int maxMember) {
            this.copyOnWrite();
            ((Clan$EntryRequestProto)this.instance).setMaxMember(maxMember);
            return this;
        }

        public Builder setMembersCount(final int membersCount) {
            this.copyOnWrite();
            ((Clan$EntryRequestProto)this.instance).setMembersCount(membersCount);
            return this;
        }

        public Builder setRequestCreatorId(final long requestCreatorId) {
            this.copyOnWrite();
            ((Clan$EntryRequestProto)this.instance).setRequestCreatorId(requestCreatorId);
            return this;
        }

        public Builder setRequestType(final ClanRequestType requestType) {
            this.copyOnWrite();
            ((Clan$EntryRequestProto)this.instance).setRequestType(requestType);
            return this;
        }

        public Builder setTtl(final long ttl) {
            this.copyOnWrite();
            ((Clan$EntryRequestProto)this.instance).setTtl(ttl);
            return this;
        }

        public Builder setUserId(final long userId) {
            this.copyOnWrite();
            ((Clan$EntryRequestProto)this.instance).setUserId(userId);
            return this;
        }

        public Builder setUserInfo(final UserInfo$UserInfoProto userInfo) {
            this.copyOnWrite();
            ((Clan$EntryRequestProto)this.instance).setUserInfo(userInfo);
            return this;
        }
    }
}
