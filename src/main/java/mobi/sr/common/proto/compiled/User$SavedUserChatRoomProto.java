package mobi.sr.common.proto.compiled;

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

import com.google.protobuf.MessageLiteOrBuilder;

public final class User$SavedUserChatRoomProto extends GeneratedMessageLite<User$SavedUserChatRoomProto, User$SavedUserChatRoomProto.Builder> implements MessageLiteOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int NAME_FIELD_NUMBER = 2;
    public static final int TYPE_FIELD_NUMBER = 3;
    private static final User$SavedUserChatRoomProto DEFAULT_INSTANCE = new User$SavedUserChatRoomProto();
    private static volatile Parser<User$SavedUserChatRoomProto> PARSER;
    private int bitField0_;
    private String id_;
    private String name_;
    private int type_;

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

    public boolean hasType() {
        return (this.bitField0_ & 4) != 0;
    }

    public Type getType() {
        Type result = Type.forNumber(this.type_);
        return result == null ? Type.LOCKED : result;
    }

    private void setType(Type value) {
        this.type_ = value.getNumber();
        this.bitField0_ |= 4;
    }

    private void clearType() {
        this.bitField0_ &= -5;
        this.type_ = 0;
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
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1008\0\u0002\u1008\u0001\u0003\u180c\u0002", new Object[]{"bitField0_", "id_", "name_", "type_", Type.internalGetVerifier()});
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

    public enum Type implements Internal.EnumLite {
        LOCKED(0),
        PUBLIC(1),
        TAXI(2),
        PRIVATE(3),
        CHANNELS(4),
        CHAT_CLAN(5),
        FRIEND_CHAT(6),
        TC_CHAT(7);

        public static final int LOCKED_VALUE = 0;
        public static final int PUBLIC_VALUE = 1;
        public static final int TAXI_VALUE = 2;
        public static final int PRIVATE_VALUE = 3;
        public static final int CHANNELS_VALUE = 4;
        public static final int CHAT_CLAN_VALUE = 5;
        public static final int FRIEND_CHAT_VALUE = 6;
        public static final int TC_CHAT_VALUE = 7;

        private static final Internal.EnumLiteMap<Type> internalValueMap = new Internal.EnumLiteMap<Type>() {
            @Override
            public Type findValueByNumber(int number) {
                return Type.forNumber(number);
            }
        };

        private final int value;

        Type(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        public static Type forNumber(int value) {
            switch (value) {
                case 0:
                    return LOCKED;
                case 1:
                    return PUBLIC;
                case 2:
                    return TAXI;
                case 3:
                    return PRIVATE;
                case 4:
                    return CHANNELS;
                case 5:
                    return CHAT_CLAN;
                case 6:
                    return FRIEND_CHAT;
                case 7:
                    return TC_CHAT;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<Type> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return Verifier.INSTANCE;
        }

        public static Internal.EnumVerifier getVerifier() {
            return Verifier.INSTANCE;
        }

        private static final class Verifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new Verifier();

            @Override
            public boolean isInRange(int number) {
                return Type.forNumber(number) != null;
            }
        }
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

        public boolean hasType() {
            return ((User$SavedUserChatRoomProto) this.instance).hasType();
        }

        public Type getType() {
            return ((User$SavedUserChatRoomProto) this.instance).getType();
        }

        public Builder setType(Type value) {
            copyOnWrite();
            ((User$SavedUserChatRoomProto) this.instance).setType(value);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((User$SavedUserChatRoomProto) this.instance).clearType();
            return this;
        }
    }
}
