package mobi.sr.common.proto.compiled;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.google.protobuf.MessageLiteOrBuilder;

public final class Online$LobbyUserProto extends GeneratedMessageLite<Online$LobbyUserProto, Online$LobbyUserProto.Builder> implements MessageLiteOrBuilder {
    public static final int LOBBYID_FIELD_NUMBER = 1;
    public static final int CONFIG_FIELD_NUMBER = 2;
    public static final int MEMBERS_FIELD_NUMBER = 3;
    public static final int USERINFO_FIELD_NUMBER = 4;
    public static final int USERCAR_FIELD_NUMBER = 5;
    private static final Online$LobbyUserProto DEFAULT_INSTANCE = new Online$LobbyUserProto();
    private static volatile Parser<Online$LobbyUserProto> PARSER;
    private int bitField0_;
    private long lobbyId_;
    private Online$LobbyConfigProto config_;
    private Internal.ProtobufList<Online$LobbyUserProto> members_;
    private UserInfo$UserInfoProto userInfo_;
    private UserCar$UserCarProto userCar_;

    private Online$LobbyUserProto() {
        this.members_ = emptyProtobufList();
    }

    public boolean hasLobbyId() {
        return (this.bitField0_ & 1) != 0;
    }

    public long getLobbyId() {
        return this.lobbyId_;
    }

    private void setLobbyId(long value) {
        this.bitField0_ |= 1;
        this.lobbyId_ = value;
    }

    private void clearLobbyId() {
        this.bitField0_ &= -2;
        this.lobbyId_ = 0L;
    }

    public boolean hasConfig() {
        return (this.bitField0_ & 2) != 0;
    }

    public Online$LobbyConfigProto getConfig() {
        return this.config_ == null ? Online$LobbyConfigProto.getDefaultInstance() : this.config_;
    }

    private void setConfig(Online$LobbyConfigProto value) {
        value.getClass();
        this.config_ = value;
        this.bitField0_ |= 2;
    }

    private void mergeConfig(Online$LobbyConfigProto value) {
        value.getClass();
        if (this.config_ == null || this.config_ == Online$LobbyConfigProto.getDefaultInstance()) {
            this.config_ = value;
        } else {
            this.config_ = Online$LobbyConfigProto.newBuilder(this.config_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    private void clearConfig() {
        this.config_ = null;
        this.bitField0_ &= -3;
    }

    public List<Online$LobbyUserProto> getMembersList() {
        return this.members_;
    }

    public int getMembersCount() {
        return this.members_.size();
    }

    public Online$LobbyUserProto getMembers(int index) {
        return this.members_.get(index);
    }

    private void ensureMembersIsMutable() {
        Internal.ProtobufList<Online$LobbyUserProto> tmp = this.members_;
        if (!tmp.isModifiable()) {
            this.members_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setMembers(int index, Online$LobbyUserProto value) {
        value.getClass();
        ensureMembersIsMutable();
        this.members_.set(index, value);
    }

    private void addMembers(Online$LobbyUserProto value) {
        value.getClass();
        ensureMembersIsMutable();
        this.members_.add(value);
    }

    private void addAllMembers(Iterable<? extends Online$LobbyUserProto> values) {
        ensureMembersIsMutable();
        AbstractMessageLite.addAll(values, this.members_);
    }

    private void clearMembers() {
        this.members_ = emptyProtobufList();
    }

    private void removeMembers(int index) {
        ensureMembersIsMutable();
        this.members_.remove(index);
    }

    public boolean hasUserInfo() {
        return (this.bitField0_ & 4) != 0;
    }

    public UserInfo$UserInfoProto getUserInfo() {
        return this.userInfo_ == null ? UserInfo$UserInfoProto.getDefaultInstance() : this.userInfo_;
    }

    private void setUserInfo(UserInfo$UserInfoProto value) {
        value.getClass();
        this.userInfo_ = value;
        this.bitField0_ |= 4;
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

    private void clearUserInfo() {
        this.userInfo_ = null;
        this.bitField0_ &= -5;
    }

    public boolean hasUserCar() {
        return (this.bitField0_ & 8) != 0;
    }

    public UserCar$UserCarProto getUserCar() {
        return this.userCar_ == null ? UserCar$UserCarProto.getDefaultInstance() : this.userCar_;
    }

    private void setUserCar(UserCar$UserCarProto value) {
        value.getClass();
        this.userCar_ = value;
        this.bitField0_ |= 8;
    }

    private void mergeUserCar(UserCar$UserCarProto value) {
        value.getClass();
        if (this.userCar_ == null || this.userCar_ == UserCar$UserCarProto.getDefaultInstance()) {
            this.userCar_ = value;
        } else {
            this.userCar_ = UserCar$UserCarProto.newBuilder(this.userCar_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 8;
    }

    private void clearUserCar() {
        this.userCar_ = null;
        this.bitField0_ &= -9;
    }

    public static Online$LobbyUserProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Online$LobbyUserProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Online$LobbyUserProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Online$LobbyUserProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Online$LobbyUserProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Online$LobbyUserProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Online$LobbyUserProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Online$LobbyUserProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Online$LobbyUserProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Online$LobbyUserProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Online$LobbyUserProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Online$LobbyUserProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Online$LobbyUserProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Online$LobbyUserProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0001\u0005\u0005\0\u0001\0\u0001\u1002\0\u0002\u1009\u0001\u0003\u001b\u0004\u1009\u0002\u0005\u1009\u0003", new Object[]{"bitField0_", "lobbyId_", "config_", "members_", Online$LobbyUserProto.class, "userInfo_", "userCar_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Online$LobbyUserProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Online$LobbyUserProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Online$LobbyUserProto.class, DEFAULT_INSTANCE);
    }

    public static Online$LobbyUserProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Online$LobbyUserProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Online$LobbyUserProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasLobbyId() {
            return ((Online$LobbyUserProto) this.instance).hasLobbyId();
        }

        public long getLobbyId() {
            return ((Online$LobbyUserProto) this.instance).getLobbyId();
        }

        public Builder setLobbyId(long value) {
            copyOnWrite();
            ((Online$LobbyUserProto) this.instance).setLobbyId(value);
            return this;
        }

        public Builder clearLobbyId() {
            copyOnWrite();
            ((Online$LobbyUserProto) this.instance).clearLobbyId();
            return this;
        }

        public boolean hasConfig() {
            return ((Online$LobbyUserProto) this.instance).hasConfig();
        }

        public Online$LobbyConfigProto getConfig() {
            return ((Online$LobbyUserProto) this.instance).getConfig();
        }

        public Builder setConfig(Online$LobbyConfigProto value) {
            copyOnWrite();
            ((Online$LobbyUserProto) this.instance).setConfig(value);
            return this;
        }

        public Builder setConfig(Online$LobbyConfigProto.Builder builderForValue) {
            copyOnWrite();
            ((Online$LobbyUserProto) this.instance).setConfig(builderForValue.build());
            return this;
        }

        public Builder mergeConfig(Online$LobbyConfigProto value) {
            copyOnWrite();
            ((Online$LobbyUserProto) this.instance).mergeConfig(value);
            return this;
        }

        public Builder clearConfig() {
            copyOnWrite();
            ((Online$LobbyUserProto) this.instance).clearConfig();
            return this;
        }

        public List<Online$LobbyUserProto> getMembersList() {
            return java.util.Collections.unmodifiableList(((Online$LobbyUserProto) this.instance).getMembersList());
        }

        public int getMembersCount() {
            return ((Online$LobbyUserProto) this.instance).getMembersCount();
        }

        public Online$LobbyUserProto getMembers(int index) {
            return ((Online$LobbyUserProto) this.instance).getMembers(index);
        }

        public Builder setMembers(int index, Online$LobbyUserProto value) {
            copyOnWrite();
            ((Online$LobbyUserProto) this.instance).setMembers(index, value);
            return this;
        }

        public Builder addMembers(Online$LobbyUserProto value) {
            copyOnWrite();
            ((Online$LobbyUserProto) this.instance).addMembers(value);
            return this;
        }

        public Builder addMembers(Online$LobbyUserProto.Builder builderForValue) {
            copyOnWrite();
            ((Online$LobbyUserProto) this.instance).addMembers(builderForValue.build());
            return this;
        }

        public Builder addAllMembers(Iterable<? extends Online$LobbyUserProto> values) {
            copyOnWrite();
            ((Online$LobbyUserProto) this.instance).addAllMembers(values);
            return this;
        }

        public Builder clearMembers() {
            copyOnWrite();
            ((Online$LobbyUserProto) this.instance).clearMembers();
            return this;
        }

        public Builder removeMembers(int index) {
            copyOnWrite();
            ((Online$LobbyUserProto) this.instance).removeMembers(index);
            return this;
        }

        public boolean hasUserInfo() {
            return ((Online$LobbyUserProto) this.instance).hasUserInfo();
        }

        public UserInfo$UserInfoProto getUserInfo() {
            return ((Online$LobbyUserProto) this.instance).getUserInfo();
        }

        public Builder setUserInfo(UserInfo$UserInfoProto value) {
            copyOnWrite();
            ((Online$LobbyUserProto) this.instance).setUserInfo(value);
            return this;
        }

        public Builder setUserInfo(UserInfo$UserInfoProto.Builder builderForValue) {
            copyOnWrite();
            ((Online$LobbyUserProto) this.instance).setUserInfo(builderForValue.build());
            return this;
        }

        public Builder mergeUserInfo(UserInfo$UserInfoProto value) {
            copyOnWrite();
            ((Online$LobbyUserProto) this.instance).mergeUserInfo(value);
            return this;
        }

        public Builder clearUserInfo() {
            copyOnWrite();
            ((Online$LobbyUserProto) this.instance).clearUserInfo();
            return this;
        }

        public boolean hasUserCar() {
            return ((Online$LobbyUserProto) this.instance).hasUserCar();
        }

        public UserCar$UserCarProto getUserCar() {
            return ((Online$LobbyUserProto) this.instance).getUserCar();
        }

        public Builder setUserCar(UserCar$UserCarProto value) {
            copyOnWrite();
            ((Online$LobbyUserProto) this.instance).setUserCar(value);
            return this;
        }

        public Builder setUserCar(UserCar$UserCarProto.Builder builderForValue) {
            copyOnWrite();
            ((Online$LobbyUserProto) this.instance).setUserCar(builderForValue.build());
            return this;
        }

        public Builder mergeUserCar(UserCar$UserCarProto value) {
            copyOnWrite();
            ((Online$LobbyUserProto) this.instance).mergeUserCar(value);
            return this;
        }

        public Builder clearUserCar() {
            copyOnWrite();
            ((Online$LobbyUserProto) this.instance).clearUserCar();
            return this;
        }
    }
}
