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

public final class Base$BaseLootboxLootListProto extends GeneratedMessageLite<Base$BaseLootboxLootListProto, Base$BaseLootboxLootListProto.Builder> implements MessageLiteOrBuilder {
    public static final int LOOT_FIELD_NUMBER = 1;
    public static final int ID_FIELD_NUMBER = 2;
    private static final Base$BaseLootboxLootListProto DEFAULT_INSTANCE = new Base$BaseLootboxLootListProto();
    private static volatile Parser<Base$BaseLootboxLootListProto> PARSER;
    private int bitField0_;
    private Internal.ProtobufList<Base$BaseLootboxLootProto> loot_;
    private long id_;

    private Base$BaseLootboxLootListProto() {
        this.loot_ = emptyProtobufList();
    }

    public List<Base$BaseLootboxLootProto> getLootList() {
        return this.loot_;
    }

    public int getLootCount() {
        return this.loot_.size();
    }

    public Base$BaseLootboxLootProto getLoot(int index) {
        return this.loot_.get(index);
    }

    private void ensureLootIsMutable() {
        Internal.ProtobufList<Base$BaseLootboxLootProto> tmp = this.loot_;
        if (!tmp.isModifiable()) {
            this.loot_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setLoot(int index, Base$BaseLootboxLootProto value) {
        value.getClass();
        ensureLootIsMutable();
        this.loot_.set(index, value);
    }

    private void addLoot(Base$BaseLootboxLootProto value) {
        value.getClass();
        ensureLootIsMutable();
        this.loot_.add(value);
    }

    private void addAllLoot(Iterable<? extends Base$BaseLootboxLootProto> values) {
        ensureLootIsMutable();
        AbstractMessageLite.addAll(values, this.loot_);
    }

    private void clearLoot() {
        this.loot_ = emptyProtobufList();
    }

    private void removeLoot(int index) {
        ensureLootIsMutable();
        this.loot_.remove(index);
    }

    public boolean hasId() {
        return (this.bitField0_ & 1) != 0;
    }

    public long getId() {
        return this.id_;
    }

    private void setId(long value) {
        this.bitField0_ |= 1;
        this.id_ = value;
    }

    private void clearId() {
        this.bitField0_ &= -2;
        this.id_ = 0L;
    }

    public static Base$BaseLootboxLootListProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseLootboxLootListProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseLootboxLootListProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseLootboxLootListProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseLootboxLootListProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseLootboxLootListProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseLootboxLootListProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseLootboxLootListProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseLootboxLootListProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BaseLootboxLootListProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Base$BaseLootboxLootListProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BaseLootboxLootListProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Base$BaseLootboxLootListProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Base$BaseLootboxLootListProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\u0001\0\u0001\u001b\u0002\u1002\0", new Object[]{"bitField0_", "loot_", Base$BaseLootboxLootProto.class, "id_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Base$BaseLootboxLootListProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Base$BaseLootboxLootListProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Base$BaseLootboxLootListProto.class, DEFAULT_INSTANCE);
    }

    public static Base$BaseLootboxLootListProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Base$BaseLootboxLootListProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Base$BaseLootboxLootListProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public List<Base$BaseLootboxLootProto> getLootList() {
            return java.util.Collections.unmodifiableList(((Base$BaseLootboxLootListProto) this.instance).getLootList());
        }

        public int getLootCount() {
            return ((Base$BaseLootboxLootListProto) this.instance).getLootCount();
        }

        public Base$BaseLootboxLootProto getLoot(int index) {
            return ((Base$BaseLootboxLootListProto) this.instance).getLoot(index);
        }

        public Builder setLoot(int index, Base$BaseLootboxLootProto value) {
            copyOnWrite();
            ((Base$BaseLootboxLootListProto) this.instance).setLoot(index, value);
            return this;
        }

        public Builder addLoot(Base$BaseLootboxLootProto value) {
            copyOnWrite();
            ((Base$BaseLootboxLootListProto) this.instance).addLoot(value);
            return this;
        }

        public Builder addLoot(Base$BaseLootboxLootProto.Builder builderForValue) {
            copyOnWrite();
            ((Base$BaseLootboxLootListProto) this.instance).addLoot(builderForValue.build());
            return this;
        }

        public Builder addAllLoot(Iterable<? extends Base$BaseLootboxLootProto> values) {
            copyOnWrite();
            ((Base$BaseLootboxLootListProto) this.instance).addAllLoot(values);
            return this;
        }

        public Builder clearLoot() {
            copyOnWrite();
            ((Base$BaseLootboxLootListProto) this.instance).clearLoot();
            return this;
        }

        public Builder removeLoot(int index) {
            copyOnWrite();
            ((Base$BaseLootboxLootListProto) this.instance).removeLoot(index);
            return this;
        }

        public boolean hasId() {
            return ((Base$BaseLootboxLootListProto) this.instance).hasId();
        }

        public long getId() {
            return ((Base$BaseLootboxLootListProto) this.instance).getId();
        }

        public Builder setId(long value) {
            copyOnWrite();
            ((Base$BaseLootboxLootListProto) this.instance).setId(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((Base$BaseLootboxLootListProto) this.instance).clearId();
            return this;
        }
    }
}
