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

public final class User$FavouriteCarsProto extends GeneratedMessageLite<User$FavouriteCarsProto, User$FavouriteCarsProto.Builder> implements MessageLiteOrBuilder {
    public static final int CARSIDS_FIELD_NUMBER = 1;
    private static final User$FavouriteCarsProto DEFAULT_INSTANCE = new User$FavouriteCarsProto();
    private static volatile Parser<User$FavouriteCarsProto> PARSER;
    private Internal.LongList carsIds_;

    private User$FavouriteCarsProto() {
        this.carsIds_ = emptyLongList();
    }

    public List<Long> getCarsIdsList() {
        return this.carsIds_;
    }

    public int getCarsIdsCount() {
        return this.carsIds_.size();
    }

    public long getCarsIds(int index) {
        return this.carsIds_.getLong(index);
    }

    private void ensureCarsIdsIsMutable() {
        Internal.LongList tmp = this.carsIds_;
        if (!tmp.isModifiable()) {
            this.carsIds_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setCarsIds(int index, long value) {
        ensureCarsIdsIsMutable();
        this.carsIds_.setLong(index, value);
    }

    private void addCarsIds(long value) {
        ensureCarsIdsIsMutable();
        this.carsIds_.addLong(value);
    }

    private void addAllCarsIds(Iterable<? extends Long> values) {
        ensureCarsIdsIsMutable();
        AbstractMessageLite.addAll(values, this.carsIds_);
    }

    private void clearCarsIds() {
        this.carsIds_ = emptyLongList();
    }

    public static User$FavouriteCarsProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static User$FavouriteCarsProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static User$FavouriteCarsProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static User$FavouriteCarsProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static User$FavouriteCarsProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static User$FavouriteCarsProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static User$FavouriteCarsProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static User$FavouriteCarsProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static User$FavouriteCarsProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static User$FavouriteCarsProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static User$FavouriteCarsProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static User$FavouriteCarsProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(User$FavouriteCarsProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new User$FavouriteCarsProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u0014", new Object[]{"carsIds_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<User$FavouriteCarsProto> parser = PARSER;
                if (parser == null) {
                    synchronized (User$FavouriteCarsProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(User$FavouriteCarsProto.class, DEFAULT_INSTANCE);
    }

    public static User$FavouriteCarsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<User$FavouriteCarsProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<User$FavouriteCarsProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public List<Long> getCarsIdsList() {
            return java.util.Collections.unmodifiableList(((User$FavouriteCarsProto) this.instance).getCarsIdsList());
        }

        public int getCarsIdsCount() {
            return ((User$FavouriteCarsProto) this.instance).getCarsIdsCount();
        }

        public long getCarsIds(int index) {
            return ((User$FavouriteCarsProto) this.instance).getCarsIds(index);
        }

        public Builder setCarsIds(int index, long value) {
            copyOnWrite();
            ((User$FavouriteCarsProto) this.instance).setCarsIds(index, value);
            return this;
        }

        public Builder addCarsIds(long value) {
            copyOnWrite();
            ((User$FavouriteCarsProto) this.instance).addCarsIds(value);
            return this;
        }

        public Builder addAllCarsIds(Iterable<? extends Long> values) {
            copyOnWrite();
            ((User$FavouriteCarsProto) this.instance).addAllCarsIds(values);
            return this;
        }

        public Builder clearCarsIds() {
            copyOnWrite();
            ((User$FavouriteCarsProto) this.instance).clearCarsIds();
            return this;
        }
    }
}
