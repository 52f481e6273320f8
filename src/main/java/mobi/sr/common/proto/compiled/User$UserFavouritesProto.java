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

public final class User$UserFavouritesProto extends GeneratedMessageLite<User$UserFavouritesProto, User$UserFavouritesProto.Builder> implements MessageLiteOrBuilder {
    public static final int SLOTID_FIELD_NUMBER = 1;
    private static final User$UserFavouritesProto DEFAULT_INSTANCE = new User$UserFavouritesProto();
    private static volatile Parser<User$UserFavouritesProto> PARSER;
    private Internal.ProtobufList<Market$MarketSlotIdProto> slotId_;

    private User$UserFavouritesProto() {
        this.slotId_ = emptyProtobufList();
    }

    public List<Market$MarketSlotIdProto> getSlotIdList() {
        return this.slotId_;
    }

    public int getSlotIdCount() {
        return this.slotId_.size();
    }

    public Market$MarketSlotIdProto getSlotId(int index) {
        return this.slotId_.get(index);
    }

    private void ensureSlotIdIsMutable() {
        Internal.ProtobufList<Market$MarketSlotIdProto> tmp = this.slotId_;
        if (!tmp.isModifiable()) {
            this.slotId_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setSlotId(int index, Market$MarketSlotIdProto value) {
        value.getClass();
        ensureSlotIdIsMutable();
        this.slotId_.set(index, value);
    }

    private void addSlotId(Market$MarketSlotIdProto value) {
        value.getClass();
        ensureSlotIdIsMutable();
        this.slotId_.add(value);
    }

    private void addAllSlotId(Iterable<? extends Market$MarketSlotIdProto> values) {
        ensureSlotIdIsMutable();
        AbstractMessageLite.addAll(values, this.slotId_);
    }

    private void clearSlotId() {
        this.slotId_ = emptyProtobufList();
    }

    private void removeSlotId(int index) {
        ensureSlotIdIsMutable();
        this.slotId_.remove(index);
    }

    public static User$UserFavouritesProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static User$UserFavouritesProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static User$UserFavouritesProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static User$UserFavouritesProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static User$UserFavouritesProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static User$UserFavouritesProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static User$UserFavouritesProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static User$UserFavouritesProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static User$UserFavouritesProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static User$UserFavouritesProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static User$UserFavouritesProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static User$UserFavouritesProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(User$UserFavouritesProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new User$UserFavouritesProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", new Object[]{"slotId_", Market$MarketSlotIdProto.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<User$UserFavouritesProto> parser = PARSER;
                if (parser == null) {
                    synchronized (User$UserFavouritesProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(User$UserFavouritesProto.class, DEFAULT_INSTANCE);
    }

    public static User$UserFavouritesProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<User$UserFavouritesProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<User$UserFavouritesProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public List<Market$MarketSlotIdProto> getSlotIdList() {
            return java.util.Collections.unmodifiableList(((User$UserFavouritesProto) this.instance).getSlotIdList());
        }

        public int getSlotIdCount() {
            return ((User$UserFavouritesProto) this.instance).getSlotIdCount();
        }

        public Market$MarketSlotIdProto getSlotId(int index) {
            return ((User$UserFavouritesProto) this.instance).getSlotId(index);
        }

        public Builder setSlotId(int index, Market$MarketSlotIdProto value) {
            copyOnWrite();
            ((User$UserFavouritesProto) this.instance).setSlotId(index, value);
            return this;
        }

        public Builder addSlotId(Market$MarketSlotIdProto value) {
            copyOnWrite();
            ((User$UserFavouritesProto) this.instance).addSlotId(value);
            return this;
        }

        public Builder addAllSlotId(Iterable<? extends Market$MarketSlotIdProto> values) {
            copyOnWrite();
            ((User$UserFavouritesProto) this.instance).addAllSlotId(values);
            return this;
        }

        public Builder clearSlotId() {
            copyOnWrite();
            ((User$UserFavouritesProto) this.instance).clearSlotId();
            return this;
        }

        public Builder removeSlotId(int index) {
            copyOnWrite();
            ((User$UserFavouritesProto) this.instance).removeSlotId(index);
            return this;
        }
    }
}
