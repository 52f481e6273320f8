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

import mobi.briderix.racing.android.MessageLiteOrBuilder;

public final class User$SavedUserChatRoomProto extends GeneratedMessageLite<User$SavedUserChatRoomProto, User$SavedUserChatRoomProto.Builder> implements MessageLiteOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int NAME_FIELD_NUMBER = 2;
    private static final User$SavedUserChatRoomProto DEFAULT_INSTANCE = new User$SavedUserChatRoomProto();
    private static volatile Parser<User$SavedUserChatRoomProto> PARSER;
    private int bitField0_;
    private String id_;
    private String name_;

    private User$SavedUserChatRoomProto() {
        this.id_ = "";
        this.name_ = "";
    }

    public boolean hasId() {
        return (this.bitField0_ & 1) != 0;
    }

    public String getId() {
        return this.id_;
    }

    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    private void setId(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.id_ = value;
    }

    private void clearId() {
        this.bitField0_ &= -2;
        this.id_ = getDefaultInstance().getId();
    }

    private void setIdBytes(ByteString value) {
        this.id_ = value.toStringUtf8();
        this.bitField0_ |= 1;
    }

    public boolean hasName() {
        return (this.bitField0_ & 2) != 0;
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    private void setName(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.name_ = value;
    }

    private void clearName() {
        this.bitField0_ &= -3;
        this.name_ = getDefaultInstance().getName();
    }

    private void setNameBytes(ByteString value) {
        this.name_ = value.toStringUtf8();
        this.bitField0_ |= 2;
    }

    public static User$SavedUserChatRoomProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static User$SavedUserChatRoomProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static User$SavedUserChatRoomProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static User$SavedUserChatRoomProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static User$SavedUserChatRoomProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static User$SavedUserChatRoomProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static User$SavedUserChatRoomProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static User$SavedUserChatRoomProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static User$SavedUserChatRoomProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static User$SavedUserChatRoomProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static User$SavedUserChatRoomProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static User$SavedUserChatRoomProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(User$SavedUserChatRoomProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new User$SavedUserChatRoomProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1008\0\u0002\u1008\u0001", new Object[]{"bitField0_", "id_", "name_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<User$SavedUserChatRoomProto> parser = PARSER;
                if (parser == null) {
                    synchronized (User$SavedUserChatRoomProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(User$SavedUserChatRoomProto.class, DEFAULT_INSTANCE);
    }

    public static User$SavedUserChatRoomProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<User$SavedUserChatRoomProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<User$SavedUserChatRoomProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasId() {
            return ((User$SavedUserChatRoomProto) this.instance).hasId();
        }

        public String getId() {
            return ((User$SavedUserChatRoomProto) this.instance).getId();
        }

        public Builder setId(String value) {
            copyOnWrite();
            ((User$SavedUserChatRoomProto) this.instance).setId(value);
            return this;
        }

        public ByteString getIdBytes() {
            return ((User$SavedUserChatRoomProto) this.instance).getIdBytes();
        }

        public Builder setIdBytes(ByteString value) {
            copyOnWrite();
            ((User$SavedUserChatRoomProto) this.instance).setIdBytes(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((User$SavedUserChatRoomProto) this.instance).clearId();
            return this;
        }

        public boolean hasName() {
            return ((User$SavedUserChatRoomProto) this.instance).hasName();
        }

        public String getName() {
            return ((User$SavedUserChatRoomProto) this.instance).getName();
        }

        public Builder setName(String value) {
            copyOnWrite();
            ((User$SavedUserChatRoomProto) this.instance).setName(value);
            return this;
        }

        public ByteString getNameBytes() {
            return ((User$SavedUserChatRoomProto) this.instance).getNameBytes();
        }

        public Builder setNameBytes(ByteString value) {
            copyOnWrite();
            ((User$SavedUserChatRoomProto) this.instance).setNameBytes(value);
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            ((User$SavedUserChatRoomProto) this.instance).clearName();
            return this;
        }
    }
}
