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

public final class Chat$ChatMessageProto extends GeneratedMessageLite<Chat$ChatMessageProto, Chat$ChatMessageProto.Builder> implements MessageLiteOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int TIME_FIELD_NUMBER = 2;
    public static final int FROMUID_FIELD_NUMBER = 3;
    public static final int USERINFO_FIELD_NUMBER = 4;
    public static final int MESSAGE_FIELD_NUMBER = 5;
    public static final int TOUID_FIELD_NUMBER = 6;
    public static final int TOUSERINFO_FIELD_NUMBER = 7;
    public static final int REGISTERED_FIELD_NUMBER = 8;
    public static final int PREMIUMLVL_FIELD_NUMBER = 9;
    public static final int TIMESTAMP_FIELD_NUMBER = 10;
    public static final int USERID_FIELD_NUMBER = 11;
    public static final int TARGETID_FIELD_NUMBER = 12;
    public static final int RECIPIENT_FIELD_NUMBER = 13;
    public static final int TEXT_FIELD_NUMBER = 14;
    public static final int FLAGGED_FIELD_NUMBER = 15;
    private static final Chat$ChatMessageProto DEFAULT_INSTANCE = new Chat$ChatMessageProto();
    private static volatile Parser<Chat$ChatMessageProto> PARSER;
    private int bitField0_;
    private long id_;
    private long time_;
    private long fromUid_;
    private UserInfo$UserInfoProto userInfo_;
    private String message_;
    private long toUid_;
    private UserInfo$UserInfoProto toUserInfo_;
    private boolean registered_;
    private int premiumLvl_;
    private long timestamp_;
    private long userId_;
    private long targetId_;
    private UserInfo$UserInfoProto recipient_;
    private String text_;
    private boolean flagged_;

    private Chat$ChatMessageProto() {
        this.message_ = "";
        this.text_ = "";
    }

    public boolean hasId() {
        return (this.bitField0_ & 1) != 0;
    }

    public long getId() {
        return this.id_;
    }

    private void setId(long value) {
        this.bitField0_ |= 1;
        this.id_ = value;
    }

    private void clearId() {
        this.bitField0_ &= -2;
        this.id_ = 0L;
    }

    public boolean hasTime() {
        return (this.bitField0_ & 2) != 0;
    }

    public long getTime() {
        return this.time_;
    }

    private void setTime(long value) {
        this.bitField0_ |= 2;
        this.time_ = value;
    }

    private void clearTime() {
        this.bitField0_ &= -3;
        this.time_ = 0L;
    }

    public boolean hasFromUid() {
        return (this.bitField0_ & 4) != 0;
    }

    public long getFromUid() {
        return this.fromUid_;
    }

    private void setFromUid(long value) {
        this.bitField0_ |= 4;
        this.fromUid_ = value;
    }

    private void clearFromUid() {
        this.bitField0_ &= -5;
        this.fromUid_ = 0L;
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

    public boolean hasMessage() {
        return (this.bitField0_ & 16) != 0;
    }

    public String getMessage() {
        return this.message_;
    }

    public ByteString getMessageBytes() {
        return ByteString.copyFromUtf8(this.message_);
    }

    private void setMessage(String value) {
        value.getClass();
        this.bitField0_ |= 16;
        this.message_ = value;
    }

    private void clearMessage() {
        this.bitField0_ &= -17;
        this.message_ = getDefaultInstance().getMessage();
    }

    private void setMessageBytes(ByteString value) {
        this.message_ = value.toStringUtf8();
        this.bitField0_ |= 16;
    }

    public boolean hasToUid() {
        return (this.bitField0_ & 32) != 0;
    }

    public long getToUid() {
        return this.toUid_;
    }

    private void setToUid(long value) {
        this.bitField0_ |= 32;
        this.toUid_ = value;
    }

    private void clearToUid() {
        this.bitField0_ &= -33;
        this.toUid_ = 0L;
    }

    public boolean hasToUserInfo() {
        return (this.bitField0_ & 64) != 0;
    }

    public UserInfo$UserInfoProto getToUserInfo() {
        return this.toUserInfo_ == null ? UserInfo$UserInfoProto.getDefaultInstance() : this.toUserInfo_;
    }

    private void setToUserInfo(UserInfo$UserInfoProto value) {
        value.getClass();
        this.toUserInfo_ = value;
        this.bitField0_ |= 64;
    }

    private void mergeToUserInfo(UserInfo$UserInfoProto value) {
        value.getClass();
        if (this.toUserInfo_ == null || this.toUserInfo_ == UserInfo$UserInfoProto.getDefaultInstance()) {
            this.toUserInfo_ = value;
        } else {
            this.toUserInfo_ = UserInfo$UserInfoProto.newBuilder(this.toUserInfo_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 64;
    }

    private void clearToUserInfo() {
        this.toUserInfo_ = null;
        this.bitField0_ &= -65;
    }

    public boolean hasRegistered() {
        return (this.bitField0_ & 128) != 0;
    }

    public boolean getRegistered() {
        return this.registered_;
    }

    private void setRegistered(boolean value) {
        this.bitField0_ |= 128;
        this.registered_ = value;
    }

    private void clearRegistered() {
        this.bitField0_ &= -129;
        this.registered_ = false;
    }

    public boolean hasPremiumLvl() {
        return (this.bitField0_ & 256) != 0;
    }

    public int getPremiumLvl() {
        return this.premiumLvl_;
    }

    private void setPremiumLvl(int value) {
        this.bitField0_ |= 256;
        this.premiumLvl_ = value;
    }

    private void clearPremiumLvl() {
        this.bitField0_ &= -257;
        this.premiumLvl_ = 0;
    }

    public boolean hasTimestamp() {
        return (this.bitField0_ & 512) != 0;
    }

    public long getTimestamp() {
        return this.timestamp_;
    }

    private void setTimestamp(long value) {
        this.bitField0_ |= 512;
        this.timestamp_ = value;
    }

    private void clearTimestamp() {
        this.bitField0_ &= -513;
        this.timestamp_ = 0L;
    }

    public boolean hasUserId() {
        return (this.bitField0_ & 1024) != 0;
    }

    public long getUserId() {
        return this.userId_;
    }

    private void setUserId(long value) {
        this.bitField0_ |= 1024;
        this.userId_ = value;
    }

    private void clearUserId() {
        this.bitField0_ &= -1025;
        this.userId_ = 0L;
    }

    public boolean hasTargetId() {
        return (this.bitField0_ & 2048) != 0;
    }

    public long getTargetId() {
        return this.targetId_;
    }

    private void setTargetId(long value) {
        this.bitField0_ |= 2048;
        this.targetId_ = value;
    }

    private void clearTargetId() {
        this.bitField0_ &= -2049;
        this.targetId_ = 0L;
    }

    public boolean hasRecipient() {
        return (this.bitField0_ & 4096) != 0;
    }

    public UserInfo$UserInfoProto getRecipient() {
        return this.recipient_ == null ? UserInfo$UserInfoProto.getDefaultInstance() : this.recipient_;
    }

    private void setRecipient(UserInfo$UserInfoProto value) {
        value.getClass();
        this.recipient_ = value;
        this.bitField0_ |= 4096;
    }

    private void mergeRecipient(UserInfo$UserInfoProto value) {
        value.getClass();
        if (this.recipient_ == null || this.recipient_ == UserInfo$UserInfoProto.getDefaultInstance()) {
            this.recipient_ = value;
        } else {
            this.recipient_ = UserInfo$UserInfoProto.newBuilder(this.recipient_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 4096;
    }

    private void clearRecipient() {
        this.recipient_ = null;
        this.bitField0_ &= -4097;
    }

    public boolean hasText() {
        return (this.bitField0_ & 8192) != 0;
    }

    public String getText() {
        return this.text_;
    }

    public ByteString getTextBytes() {
        return ByteString.copyFromUtf8(this.text_);
    }

    private void setText(String value) {
        value.getClass();
        this.bitField0_ |= 8192;
        this.text_ = value;
    }

    private void clearText() {
        this.bitField0_ &= -8193;
        this.text_ = getDefaultInstance().getText();
    }

    private void setTextBytes(ByteString value) {
        this.text_ = value.toStringUtf8();
        this.bitField0_ |= 8192;
    }

    public boolean hasFlagged() {
        return (this.bitField0_ & 16384) != 0;
    }

    public boolean getFlagged() {
        return this.flagged_;
    }

    private void setFlagged(boolean value) {
        this.bitField0_ |= 16384;
        this.flagged_ = value;
    }

    private void clearFlagged() {
        this.bitField0_ &= -16385;
        this.flagged_ = false;
    }

    public static Chat$ChatMessageProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Chat$ChatMessageProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Chat$ChatMessageProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Chat$ChatMessageProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Chat$ChatMessageProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Chat$ChatMessageProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Chat$ChatMessageProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Chat$ChatMessageProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Chat$ChatMessageProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Chat$ChatMessageProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Chat$ChatMessageProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Chat$ChatMessageProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Chat$ChatMessageProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Chat$ChatMessageProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u000f\0\u0001\u0001\u000f\u000f\0\0\0\u0001\u1002\0\u0002\u1002\u0001\u0003\u1002\u0002\u0004\u1009\u0003\u0005\u1008\u0004\u0006\u1002\u0005\u0007\u1009\u0006\b\u1007\u0007\t\u1004\b\n\u1002\t\u000b\u1002\n\f\u1002\u000b\r\u1009\f\u000e\u1008\r\u000f\u1007\u000e", new Object[]{"bitField0_", "id_", "time_", "fromUid_", "userInfo_", "message_", "toUid_", "toUserInfo_", "registered_", "premiumLvl_", "timestamp_", "userId_", "targetId_", "recipient_", "text_", "flagged_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Chat$ChatMessageProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Chat$ChatMessageProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Chat$ChatMessageProto.class, DEFAULT_INSTANCE);
    }

    public static Chat$ChatMessageProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Chat$ChatMessageProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Chat$ChatMessageProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasId() {
            return ((Chat$ChatMessageProto) this.instance).hasId();
        }

        public long getId() {
            return ((Chat$ChatMessageProto) this.instance).getId();
        }

        public Builder setId(long value) {
            copyOnWrite();
            ((Chat$ChatMessageProto) this.instance).setId(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((Chat$ChatMessageProto) this.instance).clearId();
            return this;
        }

        public boolean hasTime() {
            return ((Chat$ChatMessageProto) this.instance).hasTime();
        }

        public long getTime() {
            return ((Chat$ChatMessageProto) this.instance).getTime();
        }

        public Builder setTime(long value) {
            copyOnWrite();
            ((Chat$ChatMessageProto) this.instance).setTime(value);
            return this;
        }

        public Builder clearTime() {
            copyOnWrite();
            ((Chat$ChatMessageProto) this.instance).clearTime();
            return this;
        }

        public boolean hasFromUid() {
            return ((Chat$ChatMessageProto) this.instance).hasFromUid();
        }

        public long getFromUid() {
            return ((Chat$ChatMessageProto) this.instance).getFromUid();
        }

        public Builder setFromUid(long value) {
            copyOnWrite();
            ((Chat$ChatMessageProto) this.instance).setFromUid(value);
            return this;
        }

        public Builder clearFromUid() {
            copyOnWrite();
            ((Chat$ChatMessageProto) this.instance).clearFromUid();
            return this;
        }

        public boolean hasUserInfo() {
            return ((Chat$ChatMessageProto) this.instance).hasUserInfo();
        }

        public UserInfo$UserInfoProto getUserInfo() {
            return ((Chat$ChatMessageProto) this.instance).getUserInfo();
        }

        public Builder setUserInfo(UserInfo$UserInfoProto value) {
            copyOnWrite();
            ((Chat$ChatMessageProto) this.instance).setUserInfo(value);
            return this;
        }

        public Builder setUserInfo(UserInfo$UserInfoProto.Builder builderForValue) {
            copyOnWrite();
            ((Chat$ChatMessageProto) this.instance).setUserInfo(builderForValue.build());
            return this;
        }

        public Builder mergeUserInfo(UserInfo$UserInfoProto value) {
            copyOnWrite();
            ((Chat$ChatMessageProto) this.instance).mergeUserInfo(value);
            return this;
        }

        public Builder clearUserInfo() {
            copyOnWrite();
            ((Chat$ChatMessageProto) this.instance).clearUserInfo();
            return this;
        }

        public boolean hasMessage() {
            return ((Chat$ChatMessageProto) this.instance).hasMessage();
        }

        public String getMessage() {
            return ((Chat$ChatMessageProto) this.instance).getMessage();
        }

        public Builder setMessage(String value) {
            copyOnWrite();
            ((Chat$ChatMessageProto) this.instance).setMessage(value);
            return this;
        }

        public ByteString getMessageBytes() {
            return ((Chat$ChatMessageProto) this.instance).getMessageBytes();
        }

        public Builder setMessageBytes(ByteString value) {
            copyOnWrite();
            ((Chat$ChatMessageProto) this.instance).setMessageBytes(value);
            return this;
        }

        public Builder clearMessage() {
            copyOnWrite();
            ((Chat$ChatMessageProto) this.instance).clearMessage();
            return this;
        }

        public boolean hasToUid() {
            return ((Chat$ChatMessageProto) this.instance).hasToUid();
        }

        public long getToUid() {
            return ((Chat$ChatMessageProto) this.instance).getToUid();
        }

        public Builder setToUid(long value) {
            copyOnWrite();
            ((Chat$ChatMessageProto) this.instance).setToUid(value);
            return this;
        }

        public Builder clearToUid() {
            copyOnWrite();
            ((Chat$ChatMessageProto) this.instance).clearToUid();
            return this;
        }

        public boolean hasToUserInfo() {
            return ((Chat$ChatMessageProto) this.instance).hasToUserInfo();
        }

        public UserInfo$UserInfoProto getToUserInfo() {
            return ((Chat$ChatMessageProto) this.instance).getToUserInfo();
        }

        public Builder setToUserInfo(UserInfo$UserInfoProto value) {
            copyOnWrite();
            ((Chat$ChatMessageProto) this.instance).setToUserInfo(value);
            return this;
        }

        public Builder setToUserInfo(UserInfo$UserInfoProto.Builder builderForValue) {
            copyOnWrite();
            ((Chat$ChatMessageProto) this.instance).setToUserInfo(builderForValue.build());
            return this;
        }

        public Builder mergeToUserInfo(UserInfo$UserInfoProto value) {
            copyOnWrite();
            ((Chat$ChatMessageProto) this.instance).mergeToUserInfo(value);
            return this;
        }

        public Builder clearToUserInfo() {
            copyOnWrite();
            ((Chat$ChatMessageProto) this.instance).clearToUserInfo();
            return this;
        }

        public boolean hasRegistered() {
            return ((Chat$ChatMessageProto) this.instance).hasRegistered();
        }

        public boolean getRegistered() {
            return ((Chat$ChatMessageProto) this.instance).getRegistered();
        }

        public Builder setRegistered(boolean value) {
            copyOnWrite();
            ((Chat$ChatMessageProto) this.instance).setRegistered(value);
            return this;
        }

        public Builder clearRegistered() {
            copyOnWrite();
            ((Chat$ChatMessageProto) this.instance).clearRegistered();
            return this;
        }

        public boolean hasPremiumLvl() {
            return ((Chat$ChatMessageProto) this.instance).hasPremiumLvl();
        }

        public int getPremiumLvl() {
            return ((Chat$ChatMessageProto) this.instance).getPremiumLvl();
        }

        public Builder setPremiumLvl(int value) {
            copyOnWrite();
            ((Chat$ChatMessageProto) this.instance).setPremiumLvl(value);
            return this;
        }

        public Builder clearPremiumLvl() {
            copyOnWrite();
            ((Chat$ChatMessageProto) this.instance).clearPremiumLvl();
            return this;
        }

        public boolean hasTimestamp() {
            return ((Chat$ChatMessageProto) this.instance).hasTimestamp();
        }

        public long getTimestamp() {
            return ((Chat$ChatMessageProto) this.instance).getTimestamp();
        }

        public Builder setTimestamp(long value) {
            copyOnWrite();
            ((Chat$ChatMessageProto) this.instance).setTimestamp(value);
            return this;
        }

        public Builder clearTimestamp() {
            copyOnWrite();
            ((Chat$ChatMessageProto) this.instance).clearTimestamp();
            return this;
        }

        public boolean hasUserId() {
            return ((Chat$ChatMessageProto) this.instance).hasUserId();
        }

        public long getUserId() {
            return ((Chat$ChatMessageProto) this.instance).getUserId();
        }

        public Builder setUserId(long value) {
            copyOnWrite();
            ((Chat$ChatMessageProto) this.instance).setUserId(value);
            return this;
        }

        public Builder clearUserId() {
            copyOnWrite();
            ((Chat$ChatMessageProto) this.instance).clearUserId();
            return this;
        }

        public boolean hasTargetId() {
            return ((Chat$ChatMessageProto) this.instance).hasTargetId();
        }

        public long getTargetId() {
            return ((Chat$ChatMessageProto) this.instance).getTargetId();
        }

        public Builder setTargetId(long value) {
            copyOnWrite();
            ((Chat$ChatMessageProto) this.instance).setTargetId(value);
            return this;
        }

        public Builder clearTargetId() {
            copyOnWrite();
            ((Chat$ChatMessageProto) this.instance).clearTargetId();
            return this;
        }

        public boolean hasRecipient() {
            return ((Chat$ChatMessageProto) this.instance).hasRecipient();
        }

        public UserInfo$UserInfoProto getRecipient() {
            return ((Chat$ChatMessageProto) this.instance).getRecipient();
        }

        public Builder setRecipient(UserInfo$UserInfoProto value) {
            copyOnWrite();
            ((Chat$ChatMessageProto) this.instance).setRecipient(value);
            return this;
        }

        public Builder setRecipient(UserInfo$UserInfoProto.Builder builderForValue) {
            copyOnWrite();
            ((Chat$ChatMessageProto) this.instance).setRecipient(builderForValue.build());
            return this;
        }

        public Builder mergeRecipient(UserInfo$UserInfoProto value) {
            copyOnWrite();
            ((Chat$ChatMessageProto) this.instance).mergeRecipient(value);
            return this;
        }

        public Builder clearRecipient() {
            copyOnWrite();
            ((Chat$ChatMessageProto) this.instance).clearRecipient();
            return this;
        }

        public boolean hasText() {
            return ((Chat$ChatMessageProto) this.instance).hasText();
        }

        public String getText() {
            return ((Chat$ChatMessageProto) this.instance).getText();
        }

        public Builder setText(String value) {
            copyOnWrite();
            ((Chat$ChatMessageProto) this.instance).setText(value);
            return this;
        }

        public ByteString getTextBytes() {
            return ((Chat$ChatMessageProto) this.instance).getTextBytes();
        }

        public Builder setTextBytes(ByteString value) {
            copyOnWrite();
            ((Chat$ChatMessageProto) this.instance).setTextBytes(value);
            return this;
        }

        public Builder clearText() {
            copyOnWrite();
            ((Chat$ChatMessageProto) this.instance).clearText();
            return this;
        }

        public boolean hasFlagged() {
            return ((Chat$ChatMessageProto) this.instance).hasFlagged();
        }

        public boolean getFlagged() {
            return ((Chat$ChatMessageProto) this.instance).getFlagged();
        }

        public Builder setFlagged(boolean value) {
            copyOnWrite();
            ((Chat$ChatMessageProto) this.instance).setFlagged(value);
            return this;
        }

        public Builder clearFlagged() {
            copyOnWrite();
            ((Chat$ChatMessageProto) this.instance).clearFlagged();
            return this;
        }
    }
}
