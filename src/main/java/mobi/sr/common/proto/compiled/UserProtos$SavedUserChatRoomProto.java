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

public final class UserProtos$SavedUserChatRoomProto extends GeneratedMessageLite<UserProtos$SavedUserChatRoomProto, UserProtos$SavedUserChatRoomProto.Builder> implements MessageLiteOrBuilder {
    public static final int ROOMID_FIELD_NUMBER = 1;
    public static final int TITLE_FIELD_NUMBER = 2;
    private static final UserProtos$SavedUserChatRoomProto DEFAULT_INSTANCE = new UserProtos$SavedUserChatRoomProto();
    private static volatile Parser<UserProtos$SavedUserChatRoomProto> PARSER;
    private int bitField0_;
    private String roomId_;
    private String title_;

    private UserProtos$SavedUserChatRoomProto() {
        this.roomId_ = "";
        this.title_ = "";
    }

    public boolean hasRoomId() {
        return (this.bitField0_ & 1) != 0;
    }

    public String getRoomId() {
        return this.roomId_;
    }

    public ByteString getRoomIdBytes() {
        return ByteString.copyFromUtf8(this.roomId_);
    }

    private void setRoomId(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.roomId_ = value;
    }

    private void clearRoomId() {
        this.bitField0_ &= -2;
        this.roomId_ = getDefaultInstance().getRoomId();
    }

    private void setRoomIdBytes(ByteString value) {
        this.roomId_ = value.toStringUtf8();
        this.bitField0_ |= 1;
    }

    public boolean hasTitle() {
        return (this.bitField0_ & 2) != 0;
    }

    public String getTitle() {
        return this.title_;
    }

    public ByteString getTitleBytes() {
        return ByteString.copyFromUtf8(this.title_);
    }

    private void setTitle(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.title_ = value;
    }

    private void clearTitle() {
        this.bitField0_ &= -3;
        this.title_ = getDefaultInstance().getTitle();
    }

    private void setTitleBytes(ByteString value) {
        this.title_ = value.toStringUtf8();
        this.bitField0_ |= 2;
    }

    public static UserProtos$SavedUserChatRoomProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserProtos$SavedUserChatRoomProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserProtos$SavedUserChatRoomProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserProtos$SavedUserChatRoomProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserProtos$SavedUserChatRoomProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserProtos$SavedUserChatRoomProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserProtos$SavedUserChatRoomProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserProtos$SavedUserChatRoomProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserProtos$SavedUserChatRoomProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserProtos$SavedUserChatRoomProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserProtos$SavedUserChatRoomProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserProtos$SavedUserChatRoomProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserProtos$SavedUserChatRoomProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserProtos$SavedUserChatRoomProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1008\0\u0002\u1008\u0001\u0003\u1008\u0002", new Object[]{"bitField0_", "roomId_", "title_", "type_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserProtos$SavedUserChatRoomProto> parser = PARSER;
                if (parser == null) {
                    synchronized (UserProtos$SavedUserChatRoomProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(UserProtos$SavedUserChatRoomProto.class, DEFAULT_INSTANCE);
    }

    public static UserProtos$SavedUserChatRoomProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UserProtos$SavedUserChatRoomProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
    private String type_ = "";

    public boolean hasType() {
        return (this.bitField0_ & 4) != 0;
    }

    public String getType() {
        return this.type_;
    }

    public ByteString getTypeBytes() {
        return ByteString.copyFromUtf8(this.type_);
    }

    private void setType(String value) {
        value.getClass();
        this.bitField0_ |= 4;
        this.type_ = value;
    }

    private void clearType() {
        this.bitField0_ &= -5;
        this.type_ = getDefaultInstance().getType();
    }

    private void setTypeBytes(ByteString value) {
        this.type_ = value.toStringUtf8();
        this.bitField0_ |= 4;
    }


    public static final class Builder extends GeneratedMessageLite.Builder<UserProtos$SavedUserChatRoomProto, Builder> implements MessageLiteOrBuilder {

        public boolean hasType() {
            return ((UserProtos$SavedUserChatRoomProto) this.instance).hasType();
        }

        public String getType() {
            return ((UserProtos$SavedUserChatRoomProto) this.instance).getType();
        }

        public Builder setType(String value) {
            copyOnWrite();
            ((UserProtos$SavedUserChatRoomProto) this.instance).setType(value);
            return this;
        }

        public ByteString getTypeBytes() {
            return ((UserProtos$SavedUserChatRoomProto) this.instance).getTypeBytes();
        }

        public Builder setTypeBytes(ByteString value) {
            copyOnWrite();
            ((UserProtos$SavedUserChatRoomProto) this.instance).setTypeBytes(value);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((UserProtos$SavedUserChatRoomProto) this.instance).clearType();
            return this;
        }

        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasRoomId() {
            return ((UserProtos$SavedUserChatRoomProto) this.instance).hasRoomId();
        }

        public String getRoomId() {
            return ((UserProtos$SavedUserChatRoomProto) this.instance).getRoomId();
        }

        public Builder setRoomId(String value) {
            copyOnWrite();
            ((UserProtos$SavedUserChatRoomProto) this.instance).setRoomId(value);
            return this;
        }

        public ByteString getRoomIdBytes() {
            return ((UserProtos$SavedUserChatRoomProto) this.instance).getRoomIdBytes();
        }

        public Builder setRoomIdBytes(ByteString value) {
            copyOnWrite();
            ((UserProtos$SavedUserChatRoomProto) this.instance).setRoomIdBytes(value);
            return this;
        }

        public Builder clearRoomId() {
            copyOnWrite();
            ((UserProtos$SavedUserChatRoomProto) this.instance).clearRoomId();
            return this;
        }

        public boolean hasTitle() {
            return ((UserProtos$SavedUserChatRoomProto) this.instance).hasTitle();
        }

        public String getTitle() {
            return ((UserProtos$SavedUserChatRoomProto) this.instance).getTitle();
        }

        public Builder setTitle(String value) {
            copyOnWrite();
            ((UserProtos$SavedUserChatRoomProto) this.instance).setTitle(value);
            return this;
        }

        public ByteString getTitleBytes() {
            return ((UserProtos$SavedUserChatRoomProto) this.instance).getTitleBytes();
        }

        public Builder setTitleBytes(ByteString value) {
            copyOnWrite();
            ((UserProtos$SavedUserChatRoomProto) this.instance).setTitleBytes(value);
            return this;
        }

        public Builder clearTitle() {
            copyOnWrite();
            ((UserProtos$SavedUserChatRoomProto) this.instance).clearTitle();
            return this;
        }
    }
}
