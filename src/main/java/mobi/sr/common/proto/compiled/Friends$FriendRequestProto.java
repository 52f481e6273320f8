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

public final class Friends$FriendRequestProto extends
        GeneratedMessageLite<Friends$FriendRequestProto, Friends$FriendRequestProto.FriendRequestBuilder> implements
        ProtoMessageOrBuilder {
    private static final Friends$FriendRequestProto DEFAULT_INSTANCE;
    private static volatile Parser<Friends$FriendRequestProto> PARSER;
    public static final int RECIPIENTID_FIELD_NUMBER = 2;
    public static final int SENDERID_FIELD_NUMBER = 1;
    public static final int TTL_FIELD_NUMBER = 4;
    public static final int USERINFO_FIELD_NUMBER = 3;
    private int bitField0_;
    private long recipientId_;
    private long senderId_;
    private long ttl_;
    private UserInfo$UserInfoProto userInfo_;

    public static final class FriendRequestBuilder extends
            GeneratedMessageLite.Builder<Friends$FriendRequestProto, FriendRequestBuilder> implements
            ProtoMessageOrBuilder {
        public FriendRequestBuilder() {
            super(Friends$FriendRequestProto.DEFAULT_INSTANCE);
        }

        public FriendRequestBuilder setRecipientId(long value) {
            copyOnWrite();
            ((Friends$FriendRequestProto) this.instance).setRecipientId(value);
            return this;
        }

        public FriendRequestBuilder setSenderId(long value) {
            copyOnWrite();
            ((Friends$FriendRequestProto) this.instance).setSenderId(value);
            return this;
        }

        public FriendRequestBuilder setTtl(long value) {
            copyOnWrite();
            ((Friends$FriendRequestProto) this.instance).setTtl(value);
            return this;
        }

        public FriendRequestBuilder setUserInfo(UserInfo$UserInfoProto value) {
            copyOnWrite();
            ((Friends$FriendRequestProto) this.instance).setUserInfo(value);
            return this;
        }
    }

    static {
        DEFAULT_INSTANCE = new Friends$FriendRequestProto();
        GeneratedMessageLite.registerDefaultInstance(Friends$FriendRequestProto.class, DEFAULT_INSTANCE);
    }

    private Friends$FriendRequestProto() {
    }

    private void clearRecipientId() {
        this.bitField0_ &= -3;
        this.recipientId_ = 0;
    }

    private void clearSenderId() {
        this.bitField0_ &= -2;
        this.senderId_ = 0;
    }

    private void clearTtl() {
        this.bitField0_ &= -9;
        this.ttl_ = 0;
    }

    private void clearUserInfo() {
        this.userInfo_ = null;
        this.bitField0_ &= -5;
    }

    public static Friends$FriendRequestProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeUserInfo(UserInfo$UserInfoProto value) {
        value.getClass();
        if (this.userInfo_ == null || this.userInfo_ == UserInfo$UserInfoProto.getDefaultInstance()) {
            this.userInfo_ = value;
        } else {
            this.userInfo_ = UserInfo$UserInfoProto.newBuilder(this.userInfo_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 4;
    }

    public static FriendRequestBuilder newBuilder() {
        return (FriendRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Friends$FriendRequestProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Friends$FriendRequestProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<Friends$FriendRequestProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setRecipientId(long value) {
        this.bitField0_ |= 2;
        this.recipientId_ = value;
    }

    private void setSenderId(long value) {
        this.bitField0_ |= 1;
        this.senderId_ = value;
    }

    private void setTtl(long value) {
        this.bitField0_ |= 8;
        this.ttl_ = value;
    }

    private void setUserInfo(UserInfo$UserInfoProto value) {
        value.getClass();
        this.userInfo_ = value;
        this.bitField0_ |= 4;
    }

    // Entry point the lite runtime uses for instances, builders, schema and parser.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser<Friends$FriendRequestProto> parser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Friends$FriendRequestProto();
            case NEW_BUILDER:
                return new FriendRequestBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"bitField0_", "senderId_", "recipientId_", "userInfo_", "ttl_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u1002\0\u0002\u1002\u0001\u0003\u1009\u0002\u0004\u1002\u0003", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Friends$FriendRequestProto> parser2 = PARSER;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (Friends$FriendRequestProto.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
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

    public long getRecipientId() {
        return this.recipientId_;
    }

    public long getSenderId() {
        return this.senderId_;
    }

    public long getTtl() {
        return this.ttl_;
    }

    public UserInfo$UserInfoProto getUserInfo() {
        return this.userInfo_ == null ? UserInfo$UserInfoProto.getDefaultInstance() : this.userInfo_;
    }

    public boolean hasRecipientId() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasSenderId() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasTtl() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasUserInfo() {
        return (this.bitField0_ & 4) != 0;
    }

    public static FriendRequestBuilder newBuilder(Friends$FriendRequestProto prototype) {
        return (FriendRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Friends$FriendRequestProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Friends$FriendRequestProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Friends$FriendRequestProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Friends$FriendRequestProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Friends$FriendRequestProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Friends$FriendRequestProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Friends$FriendRequestProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Friends$FriendRequestProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Friends$FriendRequestProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Friends$FriendRequestProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
