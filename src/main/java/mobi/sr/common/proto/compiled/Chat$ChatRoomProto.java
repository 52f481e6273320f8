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

public final class Chat$ChatRoomProto extends GeneratedMessageLite<Chat$ChatRoomProto, Chat$ChatRoomProto.Builder> implements MessageLiteOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int NAME_FIELD_NUMBER = 2;
    public static final int MESSAGES_FIELD_NUMBER = 3;
    public static final int ISLOADED_FIELD_NUMBER = 4;
    public static final int ISLOCKED_FIELD_NUMBER = 5;
    public static final int TITLE_FIELD_NUMBER = 6;
    public static final int ALLOWMESSAGES_FIELD_NUMBER = 7;
    public static final int LOADED_FIELD_NUMBER = 8;
    public static final int TYPE_FIELD_NUMBER = 9;
    private static final Chat$ChatRoomProto DEFAULT_INSTANCE = new Chat$ChatRoomProto();
    private static volatile Parser<Chat$ChatRoomProto> PARSER;
    private int bitField0_;
    private String id_;
    private String name_;
    private Internal.ProtobufList<Chat$ChatMessageProto> messages_;
    private boolean isLoaded_;
    private boolean isLocked_;
    private String title_;
    private boolean allowMessages_;
    private boolean loaded_;
    private int type_;

    private Chat$ChatRoomProto() {
        this.id_ = "";
        this.name_ = "";
        this.messages_ = emptyProtobufList();
        this.title_ = "";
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

    public List<Chat$ChatMessageProto> getMessagesList() {
        return this.messages_;
    }

    public int getMessagesCount() {
        return this.messages_.size();
    }

    public Chat$ChatMessageProto getMessages(int index) {
        return this.messages_.get(index);
    }

    private void ensureMessagesIsMutable() {
        Internal.ProtobufList<Chat$ChatMessageProto> tmp = this.messages_;
        if (!tmp.isModifiable()) {
            this.messages_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setMessages(int index, Chat$ChatMessageProto value) {
        value.getClass();
        ensureMessagesIsMutable();
        this.messages_.set(index, value);
    }

    private void addMessages(Chat$ChatMessageProto value) {
        value.getClass();
        ensureMessagesIsMutable();
        this.messages_.add(value);
    }

    private void addAllMessages(Iterable<? extends Chat$ChatMessageProto> values) {
        ensureMessagesIsMutable();
        AbstractMessageLite.addAll(values, this.messages_);
    }

    private void clearMessages() {
        this.messages_ = emptyProtobufList();
    }

    private void removeMessages(int index) {
        ensureMessagesIsMutable();
        this.messages_.remove(index);
    }

    public boolean hasIsLoaded() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean getIsLoaded() {
        return this.isLoaded_;
    }

    private void setIsLoaded(boolean value) {
        this.bitField0_ |= 4;
        this.isLoaded_ = value;
    }

    private void clearIsLoaded() {
        this.bitField0_ &= -5;
        this.isLoaded_ = false;
    }

    public boolean hasIsLocked() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean getIsLocked() {
        return this.isLocked_;
    }

    private void setIsLocked(boolean value) {
        this.bitField0_ |= 8;
        this.isLocked_ = value;
    }

    private void clearIsLocked() {
        this.bitField0_ &= -9;
        this.isLocked_ = false;
    }

    public boolean hasTitle() {
        return (this.bitField0_ & 16) != 0;
    }

    public String getTitle() {
        return this.title_;
    }

    public ByteString getTitleBytes() {
        return ByteString.copyFromUtf8(this.title_);
    }

    private void setTitle(String value) {
        value.getClass();
        this.bitField0_ |= 16;
        this.title_ = value;
    }

    private void clearTitle() {
        this.bitField0_ &= -17;
        this.title_ = getDefaultInstance().getTitle();
    }

    private void setTitleBytes(ByteString value) {
        this.title_ = value.toStringUtf8();
        this.bitField0_ |= 16;
    }

    public boolean hasAllowMessages() {
        return (this.bitField0_ & 32) != 0;
    }

    public boolean getAllowMessages() {
        return this.allowMessages_;
    }

    private void setAllowMessages(boolean value) {
        this.bitField0_ |= 32;
        this.allowMessages_ = value;
    }

    private void clearAllowMessages() {
        this.bitField0_ &= -33;
        this.allowMessages_ = false;
    }

    public boolean hasLoaded() {
        return (this.bitField0_ & 64) != 0;
    }

    public boolean getLoaded() {
        return this.loaded_;
    }

    private void setLoaded(boolean value) {
        this.bitField0_ |= 64;
        this.loaded_ = value;
    }

    private void clearLoaded() {
        this.bitField0_ &= -65;
        this.loaded_ = false;
    }

    public boolean hasType() {
        return (this.bitField0_ & 128) != 0;
    }

    public Type getType() {
        Type result = Type.forNumber(this.type_);
        return result == null ? Type.LOCKED : result;
    }

    private void setType(Type value) {
        this.type_ = value.getNumber();
        this.bitField0_ |= 128;
    }

    private void clearType() {
        this.bitField0_ &= -129;
        this.type_ = 0;
    }

    public static Chat$ChatRoomProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Chat$ChatRoomProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Chat$ChatRoomProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Chat$ChatRoomProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Chat$ChatRoomProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Chat$ChatRoomProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Chat$ChatRoomProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Chat$ChatRoomProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Chat$ChatRoomProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Chat$ChatRoomProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Chat$ChatRoomProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Chat$ChatRoomProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Chat$ChatRoomProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Chat$ChatRoomProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\t\0\u0001\u0001\t\t\0\u0001\0\u0001\u1008\0\u0002\u1008\u0001\u0003\u001b\u0004\u1007\u0002\u0005\u1007\u0003\u0006\u1008\u0004\u0007\u1007\u0005\b\u1007\u0006\t\u180c\u0007", new Object[]{"bitField0_", "id_", "name_", "messages_", Chat$ChatMessageProto.class, "isLoaded_", "isLocked_", "title_", "allowMessages_", "loaded_", "type_", Type.internalGetVerifier()});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Chat$ChatRoomProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Chat$ChatRoomProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Chat$ChatRoomProto.class, DEFAULT_INSTANCE);
    }

    public static Chat$ChatRoomProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Chat$ChatRoomProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public enum Type implements Internal.EnumLite {
        LOCKED(0),
        PUBLIC(1),
        TAXI(2),
        PRIVATE(3),
        CHANNELS(4),
        CHAT_CLAN(5);

        public static final int LOCKED_VALUE = 0;
        public static final int PUBLIC_VALUE = 1;
        public static final int TAXI_VALUE = 2;
        public static final int PRIVATE_VALUE = 3;
        public static final int CHANNELS_VALUE = 4;
        public static final int CHAT_CLAN_VALUE = 5;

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

    public static final class Builder extends GeneratedMessageLite.Builder<Chat$ChatRoomProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasId() {
            return ((Chat$ChatRoomProto) this.instance).hasId();
        }

        public String getId() {
            return ((Chat$ChatRoomProto) this.instance).getId();
        }

        public Builder setId(String value) {
            copyOnWrite();
            ((Chat$ChatRoomProto) this.instance).setId(value);
            return this;
        }

        public ByteString getIdBytes() {
            return ((Chat$ChatRoomProto) this.instance).getIdBytes();
        }

        public Builder setIdBytes(ByteString value) {
            copyOnWrite();
            ((Chat$ChatRoomProto) this.instance).setIdBytes(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((Chat$ChatRoomProto) this.instance).clearId();
            return this;
        }

        public boolean hasName() {
            return ((Chat$ChatRoomProto) this.instance).hasName();
        }

        public String getName() {
            return ((Chat$ChatRoomProto) this.instance).getName();
        }

        public Builder setName(String value) {
            copyOnWrite();
            ((Chat$ChatRoomProto) this.instance).setName(value);
            return this;
        }

        public ByteString getNameBytes() {
            return ((Chat$ChatRoomProto) this.instance).getNameBytes();
        }

        public Builder setNameBytes(ByteString value) {
            copyOnWrite();
            ((Chat$ChatRoomProto) this.instance).setNameBytes(value);
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            ((Chat$ChatRoomProto) this.instance).clearName();
            return this;
        }

        public List<Chat$ChatMessageProto> getMessagesList() {
            return java.util.Collections.unmodifiableList(((Chat$ChatRoomProto) this.instance).getMessagesList());
        }

        public int getMessagesCount() {
            return ((Chat$ChatRoomProto) this.instance).getMessagesCount();
        }

        public Chat$ChatMessageProto getMessages(int index) {
            return ((Chat$ChatRoomProto) this.instance).getMessages(index);
        }

        public Builder setMessages(int index, Chat$ChatMessageProto value) {
            copyOnWrite();
            ((Chat$ChatRoomProto) this.instance).setMessages(index, value);
            return this;
        }

        public Builder addMessages(Chat$ChatMessageProto value) {
            copyOnWrite();
            ((Chat$ChatRoomProto) this.instance).addMessages(value);
            return this;
        }

        public Builder addMessages(Chat$ChatMessageProto.Builder builderForValue) {
            copyOnWrite();
            ((Chat$ChatRoomProto) this.instance).addMessages(builderForValue.build());
            return this;
        }

        public Builder addAllMessages(Iterable<? extends Chat$ChatMessageProto> values) {
            copyOnWrite();
            ((Chat$ChatRoomProto) this.instance).addAllMessages(values);
            return this;
        }

        public Builder clearMessages() {
            copyOnWrite();
            ((Chat$ChatRoomProto) this.instance).clearMessages();
            return this;
        }

        public Builder removeMessages(int index) {
            copyOnWrite();
            ((Chat$ChatRoomProto) this.instance).removeMessages(index);
            return this;
        }

        public boolean hasIsLoaded() {
            return ((Chat$ChatRoomProto) this.instance).hasIsLoaded();
        }

        public boolean getIsLoaded() {
            return ((Chat$ChatRoomProto) this.instance).getIsLoaded();
        }

        public Builder setIsLoaded(boolean value) {
            copyOnWrite();
            ((Chat$ChatRoomProto) this.instance).setIsLoaded(value);
            return this;
        }

        public Builder clearIsLoaded() {
            copyOnWrite();
            ((Chat$ChatRoomProto) this.instance).clearIsLoaded();
            return this;
        }

        public boolean hasIsLocked() {
            return ((Chat$ChatRoomProto) this.instance).hasIsLocked();
        }

        public boolean getIsLocked() {
            return ((Chat$ChatRoomProto) this.instance).getIsLocked();
        }

        public Builder setIsLocked(boolean value) {
            copyOnWrite();
            ((Chat$ChatRoomProto) this.instance).setIsLocked(value);
            return this;
        }

        public Builder clearIsLocked() {
            copyOnWrite();
            ((Chat$ChatRoomProto) this.instance).clearIsLocked();
            return this;
        }

        public boolean hasTitle() {
            return ((Chat$ChatRoomProto) this.instance).hasTitle();
        }

        public String getTitle() {
            return ((Chat$ChatRoomProto) this.instance).getTitle();
        }

        public Builder setTitle(String value) {
            copyOnWrite();
            ((Chat$ChatRoomProto) this.instance).setTitle(value);
            return this;
        }

        public ByteString getTitleBytes() {
            return ((Chat$ChatRoomProto) this.instance).getTitleBytes();
        }

        public Builder setTitleBytes(ByteString value) {
            copyOnWrite();
            ((Chat$ChatRoomProto) this.instance).setTitleBytes(value);
            return this;
        }

        public Builder clearTitle() {
            copyOnWrite();
            ((Chat$ChatRoomProto) this.instance).clearTitle();
            return this;
        }

        public boolean hasAllowMessages() {
            return ((Chat$ChatRoomProto) this.instance).hasAllowMessages();
        }

        public boolean getAllowMessages() {
            return ((Chat$ChatRoomProto) this.instance).getAllowMessages();
        }

        public Builder setAllowMessages(boolean value) {
            copyOnWrite();
            ((Chat$ChatRoomProto) this.instance).setAllowMessages(value);
            return this;
        }

        public Builder clearAllowMessages() {
            copyOnWrite();
            ((Chat$ChatRoomProto) this.instance).clearAllowMessages();
            return this;
        }

        public boolean hasLoaded() {
            return ((Chat$ChatRoomProto) this.instance).hasLoaded();
        }

        public boolean getLoaded() {
            return ((Chat$ChatRoomProto) this.instance).getLoaded();
        }

        public Builder setLoaded(boolean value) {
            copyOnWrite();
            ((Chat$ChatRoomProto) this.instance).setLoaded(value);
            return this;
        }

        public Builder clearLoaded() {
            copyOnWrite();
            ((Chat$ChatRoomProto) this.instance).clearLoaded();
            return this;
        }

        public boolean hasType() {
            return ((Chat$ChatRoomProto) this.instance).hasType();
        }

        public Type getType() {
            return ((Chat$ChatRoomProto) this.instance).getType();
        }

        public Builder setType(Type value) {
            copyOnWrite();
            ((Chat$ChatRoomProto) this.instance).setType(value);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((Chat$ChatRoomProto) this.instance).clearType();
            return this;
        }
    }
}
