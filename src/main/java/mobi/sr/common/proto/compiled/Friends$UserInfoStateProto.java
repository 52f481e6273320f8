package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.UserInfoStateProtoOrBuilder;
import com.google.protobuf.Parser;
import mobi.briderix.racing.android.Presence;

public final class Friends$UserInfoStateProto extends GeneratedMessageLite<Friends$UserInfoStateProto, Friends$UserInfoStateProto.UserInfoStateBuilder> implements UserInfoStateProtoOrBuilder {
    private static final Friends$UserInfoStateProto DEFAULT_INSTANCE;
    public static final int HASH_FIELD_NUMBER = 2;
    public static final int LASTLOGINTIME_FIELD_NUMBER = 3;
    public static final int ONLINESTATE_FIELD_NUMBER = 4;
    private static volatile Parser<Friends$UserInfoStateProto> PARSER;
    public static final int UID_FIELD_NUMBER = 1;
    private int bitField0_;
    private int hash_;
    private long lastLoginTime_;
    private int onlineState_;
    private long uid_;

    public static final class UserInfoStateBuilder extends GeneratedMessageLite.Builder<Friends$UserInfoStateProto, UserInfoStateBuilder> implements UserInfoStateProtoOrBuilder {
        public UserInfoStateBuilder() {
            super(Friends$UserInfoStateProto.DEFAULT_INSTANCE);
        }

        public UserInfoStateBuilder setHash(int value) {
            copyOnWrite();
            ((Friends$UserInfoStateProto) this.instance).setHash(value);
            return this;
        }

        public UserInfoStateBuilder setLastLoginTime(long value) {
            copyOnWrite();
            ((Friends$UserInfoStateProto) this.instance).setLastLoginTime(value);
            return this;
        }

        public UserInfoStateBuilder setOnlineState(Presence value) {
            copyOnWrite();
            ((Friends$UserInfoStateProto) this.instance).setOnlineState(value);
            return this;
        }

        public UserInfoStateBuilder setUid(long value) {
            copyOnWrite();
            ((Friends$UserInfoStateProto) this.instance).setUid(value);
            return this;
        }
    }

    static {
        DEFAULT_INSTANCE = new Friends$UserInfoStateProto();
        GeneratedMessageLite.registerDefaultInstance(Friends$UserInfoStateProto.class, DEFAULT_INSTANCE);
    }

    private Friends$UserInfoStateProto() {
        this.onlineState_ = 1;
    }

    private void clearHash() {
        this.bitField0_ &= -3;
        this.hash_ = 0;
    }

    private void clearLastLoginTime() {
        this.bitField0_ &= -5;
        this.lastLoginTime_ = 0;
    }

    private void clearOnlineState() {
        this.bitField0_ &= -9;
        this.onlineState_ = 1;
    }

    private void clearUid() {
        this.bitField0_ &= -2;
        this.uid_ = 0;
    }

    public static Friends$UserInfoStateProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserInfoStateBuilder newBuilder() {
        return (UserInfoStateBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Friends$UserInfoStateProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Friends$UserInfoStateProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<Friends$UserInfoStateProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setHash(int value) {
        this.bitField0_ |= 2;
        this.hash_ = value;
    }

    private void setLastLoginTime(long value) {
        this.bitField0_ |= 4;
        this.lastLoginTime_ = value;
    }

    private void setOnlineState(Presence value) {
        this.onlineState_ = value.getNumber();
        this.bitField0_ |= 8;
    }

    private void setUid(long value) {
        this.bitField0_ |= 1;
        this.uid_ = value;
    }

    // Entry point the lite runtime uses for instances, builders, schema and parser.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser<Friends$UserInfoStateProto> parser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Friends$UserInfoStateProto();
            case NEW_BUILDER:
                return new UserInfoStateBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"bitField0_", "uid_", "hash_", "lastLoginTime_", "onlineState_", Presence.getVerifier()};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u1002\0\u0002\u1004\u0001\u0003\u1002\u0002\u0004\u180c\u0003", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Friends$UserInfoStateProto> parser2 = PARSER;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (Friends$UserInfoStateProto.class) {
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

    public int getHash() {
        return this.hash_;
    }

    public long getLastLoginTime() {
        return this.lastLoginTime_;
    }

    public Presence getOnlineState() {
        Presence result = Presence.forNumber(this.onlineState_);
        return result == null ? Presence.FRIEND_IS_ONLINE : result;
    }

    public long getUid() {
        return this.uid_;
    }

    public boolean hasHash() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasLastLoginTime() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasOnlineState() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasUid() {
        return (this.bitField0_ & 1) != 0;
    }

    public static UserInfoStateBuilder newBuilder(Friends$UserInfoStateProto prototype) {
        return (UserInfoStateBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Friends$UserInfoStateProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Friends$UserInfoStateProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Friends$UserInfoStateProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Friends$UserInfoStateProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Friends$UserInfoStateProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Friends$UserInfoStateProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Friends$UserInfoStateProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Friends$UserInfoStateProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Friends$UserInfoStateProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Friends$UserInfoStateProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
