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

import mobi.briderix.racing.android.UserInfoStateProtoOrBuilder;
import com.google.protobuf.Parser;
import mobi.briderix.racing.android.ProtoMessageOrBuilder;

public final class Friends$FriendsProto extends GeneratedMessageLite<Friends$FriendsProto, Friends$FriendsProto.FriendsBuilder> implements
        ProtoMessageOrBuilder {
    private static final Friends$FriendsProto DEFAULT_INSTANCE;
    private static volatile Parser<Friends$FriendsProto> PARSER;
    public static final int USERINFOSTATELIST_FIELD_NUMBER = 1;
    private Internal.ProtobufList<Friends$UserInfoStateProto> userInfoStateList_;

    public static final class FriendsBuilder extends GeneratedMessageLite.Builder<Friends$FriendsProto, FriendsBuilder> implements
            ProtoMessageOrBuilder {
        public FriendsBuilder() {
            super(Friends$FriendsProto.DEFAULT_INSTANCE);
        }

        public FriendsBuilder addUserInfoStateList(Friends$UserInfoStateProto value) {
            copyOnWrite();
            ((Friends$FriendsProto) this.instance).addUserInfoStateList(value);
            return this;
        }
    }

    static {
        DEFAULT_INSTANCE = new Friends$FriendsProto();
        GeneratedMessageLite.registerDefaultInstance(Friends$FriendsProto.class, DEFAULT_INSTANCE);
    }

    private Friends$FriendsProto() {
        this.userInfoStateList_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addAllUserInfoStateList(Iterable<? extends Friends$UserInfoStateProto> values) {
        ensureUserInfoStateListIsMutable();
        AbstractMessageLite.addAll(values, this.userInfoStateList_);
    }

    private void addUserInfoStateList(Friends$UserInfoStateProto value) {
        value.getClass();
        ensureUserInfoStateListIsMutable();
        this.userInfoStateList_.add(value);
    }

    private void addUserInfoStateList(int index, Friends$UserInfoStateProto value) {
        value.getClass();
        ensureUserInfoStateListIsMutable();
        this.userInfoStateList_.add(index, value);
    }

    private void clearUserInfoStateList() {
        this.userInfoStateList_ = GeneratedMessageLite.emptyProtobufList();
    }

    // Replaces the shared immutable list with a mutable copy before the first change.
    private void ensureUserInfoStateListIsMutable() {
        Internal.ProtobufList<Friends$UserInfoStateProto> tmp = this.userInfoStateList_;
        if (!tmp.isModifiable()) {
            this.userInfoStateList_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static Friends$FriendsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static FriendsBuilder newBuilder() {
        return (FriendsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Friends$FriendsProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Friends$FriendsProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<Friends$FriendsProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeUserInfoStateList(int index) {
        ensureUserInfoStateListIsMutable();
        this.userInfoStateList_.remove(index);
    }

    private void setUserInfoStateList(int index, Friends$UserInfoStateProto value) {
        value.getClass();
        ensureUserInfoStateListIsMutable();
        this.userInfoStateList_.set(index, value);
    }

    // Entry point the lite runtime uses for instances, builders, schema and parser.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser<Friends$FriendsProto> parser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Friends$FriendsProto();
            case NEW_BUILDER:
                return new FriendsBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"userInfoStateList_", Friends$UserInfoStateProto.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Friends$FriendsProto> parser2 = PARSER;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (Friends$FriendsProto.class) {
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

    public Friends$UserInfoStateProto getUserInfoStateList(int index) {
        return this.userInfoStateList_.get(index);
    }

    public int getUserInfoStateListCount() {
        return this.userInfoStateList_.size();
    }

    public List<Friends$UserInfoStateProto> getUserInfoStateListList() {
        return this.userInfoStateList_;
    }

    public UserInfoStateProtoOrBuilder getUserInfoStateListOrBuilder(int index) {
        return this.userInfoStateList_.get(index);
    }

    public List<? extends UserInfoStateProtoOrBuilder> getUserInfoStateListOrBuilderList() {
        return this.userInfoStateList_;
    }

    public static FriendsBuilder newBuilder(Friends$FriendsProto prototype) {
        return (FriendsBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Friends$FriendsProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Friends$FriendsProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Friends$FriendsProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Friends$FriendsProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Friends$FriendsProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Friends$FriendsProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Friends$FriendsProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Friends$FriendsProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Friends$FriendsProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Friends$FriendsProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
