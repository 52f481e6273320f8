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

public final class ChatProtos$ChatProto extends GeneratedMessageLite<ChatProtos$ChatProto, ChatProtos$ChatProto.Builder> implements MessageLiteOrBuilder {
    public static final int ROOMS_FIELD_NUMBER = 1;
    private static final ChatProtos$ChatProto DEFAULT_INSTANCE = new ChatProtos$ChatProto();
    private static volatile Parser<ChatProtos$ChatProto> PARSER;
    private Internal.ProtobufList<Chat$ChatRoomProto> rooms_;

    private ChatProtos$ChatProto() {
        this.rooms_ = emptyProtobufList();
    }

    public List<Chat$ChatRoomProto> getRoomsList() {
        return this.rooms_;
    }

    public int getRoomsCount() {
        return this.rooms_.size();
    }

    public Chat$ChatRoomProto getRooms(int index) {
        return this.rooms_.get(index);
    }

    private void ensureRoomsIsMutable() {
        Internal.ProtobufList<Chat$ChatRoomProto> tmp = this.rooms_;
        if (!tmp.isModifiable()) {
            this.rooms_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setRooms(int index, Chat$ChatRoomProto value) {
        value.getClass();
        ensureRoomsIsMutable();
        this.rooms_.set(index, value);
    }

    private void addRooms(Chat$ChatRoomProto value) {
        value.getClass();
        ensureRoomsIsMutable();
        this.rooms_.add(value);
    }

    private void addAllRooms(Iterable<? extends Chat$ChatRoomProto> values) {
        ensureRoomsIsMutable();
        AbstractMessageLite.addAll(values, this.rooms_);
    }

    private void clearRooms() {
        this.rooms_ = emptyProtobufList();
    }

    private void removeRooms(int index) {
        ensureRoomsIsMutable();
        this.rooms_.remove(index);
    }

    public static ChatProtos$ChatProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChatProtos$ChatProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChatProtos$ChatProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChatProtos$ChatProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChatProtos$ChatProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChatProtos$ChatProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChatProtos$ChatProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChatProtos$ChatProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChatProtos$ChatProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ChatProtos$ChatProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChatProtos$ChatProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ChatProtos$ChatProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ChatProtos$ChatProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ChatProtos$ChatProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", new Object[]{"rooms_", Chat$ChatRoomProto.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ChatProtos$ChatProto> parser = PARSER;
                if (parser == null) {
                    synchronized (ChatProtos$ChatProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(ChatProtos$ChatProto.class, DEFAULT_INSTANCE);
    }

    public static ChatProtos$ChatProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ChatProtos$ChatProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ChatProtos$ChatProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public List<Chat$ChatRoomProto> getRoomsList() {
            return java.util.Collections.unmodifiableList(((ChatProtos$ChatProto) this.instance).getRoomsList());
        }

        public int getRoomsCount() {
            return ((ChatProtos$ChatProto) this.instance).getRoomsCount();
        }

        public Chat$ChatRoomProto getRooms(int index) {
            return ((ChatProtos$ChatProto) this.instance).getRooms(index);
        }

        public Builder setRooms(int index, Chat$ChatRoomProto value) {
            copyOnWrite();
            ((ChatProtos$ChatProto) this.instance).setRooms(index, value);
            return this;
        }

        public Builder addRooms(Chat$ChatRoomProto value) {
            copyOnWrite();
            ((ChatProtos$ChatProto) this.instance).addRooms(value);
            return this;
        }

        public Builder addRooms(Chat$ChatRoomProto.Builder builderForValue) {
            copyOnWrite();
            ((ChatProtos$ChatProto) this.instance).addRooms(builderForValue.build());
            return this;
        }

        public Builder addAllRooms(Iterable<? extends Chat$ChatRoomProto> values) {
            copyOnWrite();
            ((ChatProtos$ChatProto) this.instance).addAllRooms(values);
            return this;
        }

        public Builder clearRooms() {
            copyOnWrite();
            ((ChatProtos$ChatProto) this.instance).clearRooms();
            return this;
        }

        public Builder removeRooms(int index) {
            copyOnWrite();
            ((ChatProtos$ChatProto) this.instance).removeRooms(index);
            return this;
        }
    }
}
