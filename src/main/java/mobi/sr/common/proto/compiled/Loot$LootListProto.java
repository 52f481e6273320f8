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

public final class Loot$LootListProto extends GeneratedMessageLite<Loot$LootListProto, Loot$LootListProto.Builder> implements MessageLiteOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int LOOT_FIELD_NUMBER = 2;
    public static final int LOOTS_FIELD_NUMBER = 3;
    private static final Loot$LootListProto DEFAULT_INSTANCE = new Loot$LootListProto();
    private static volatile Parser<Loot$LootListProto> PARSER;
    private int bitField0_;
    private int id_;
    private Internal.ProtobufList<Base$BaseLootProto> loot_;
    private Internal.IntList loots_;

    private Loot$LootListProto() {
        this.loot_ = emptyProtobufList();
        this.loots_ = emptyIntList();
    }

    public boolean hasId() {
        return (this.bitField0_ & 1) != 0;
    }

    public int getId() {
        return this.id_;
    }

    private void setId(int value) {
        this.bitField0_ |= 1;
        this.id_ = value;
    }

    private void clearId() {
        this.bitField0_ &= -2;
        this.id_ = 0;
    }

    public List<Base$BaseLootProto> getLootList() {
        return this.loot_;
    }

    public int getLootCount() {
        return this.loot_.size();
    }

    public Base$BaseLootProto getLoot(int index) {
        return this.loot_.get(index);
    }

    private void ensureLootIsMutable() {
        Internal.ProtobufList<Base$BaseLootProto> tmp = this.loot_;
        if (!tmp.isModifiable()) {
            this.loot_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setLoot(int index, Base$BaseLootProto value) {
        value.getClass();
        ensureLootIsMutable();
        this.loot_.set(index, value);
    }

    private void addLoot(Base$BaseLootProto value) {
        value.getClass();
        ensureLootIsMutable();
        this.loot_.add(value);
    }

    private void addAllLoot(Iterable<? extends Base$BaseLootProto> values) {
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

    public List<Integer> getLootsList() {
        return this.loots_;
    }

    public int getLootsCount() {
        return this.loots_.size();
    }

    public int getLoots(int index) {
        return this.loots_.getInt(index);
    }

    private void ensureLootsIsMutable() {
        Internal.IntList tmp = this.loots_;
        if (!tmp.isModifiable()) {
            this.loots_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setLoots(int index, int value) {
        ensureLootsIsMutable();
        this.loots_.setInt(index, value);
    }

    private void addLoots(int value) {
        ensureLootsIsMutable();
        this.loots_.addInt(value);
    }

    private void addAllLoots(Iterable<? extends Integer> values) {
        ensureLootsIsMutable();
        AbstractMessageLite.addAll(values, this.loots_);
    }

    private void clearLoots() {
        this.loots_ = emptyIntList();
    }

    public static Loot$LootListProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Loot$LootListProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Loot$LootListProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Loot$LootListProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Loot$LootListProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Loot$LootListProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Loot$LootListProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Loot$LootListProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Loot$LootListProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Loot$LootListProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Loot$LootListProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Loot$LootListProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Loot$LootListProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Loot$LootListProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\u0002\0\u0001\u1004\0\u0002\u001b\u0003\u0016", new Object[]{"bitField0_", "id_", "loot_", Base$BaseLootProto.class, "loots_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Loot$LootListProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Loot$LootListProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Loot$LootListProto.class, DEFAULT_INSTANCE);
    }

    public static Loot$LootListProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Loot$LootListProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Loot$LootListProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasId() {
            return ((Loot$LootListProto) this.instance).hasId();
        }

        public int getId() {
            return ((Loot$LootListProto) this.instance).getId();
        }

        public Builder setId(int value) {
            copyOnWrite();
            ((Loot$LootListProto) this.instance).setId(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((Loot$LootListProto) this.instance).clearId();
            return this;
        }

        public List<Base$BaseLootProto> getLootList() {
            return java.util.Collections.unmodifiableList(((Loot$LootListProto) this.instance).getLootList());
        }

        public int getLootCount() {
            return ((Loot$LootListProto) this.instance).getLootCount();
        }

        public Base$BaseLootProto getLoot(int index) {
            return ((Loot$LootListProto) this.instance).getLoot(index);
        }

        public Builder setLoot(int index, Base$BaseLootProto value) {
            copyOnWrite();
            ((Loot$LootListProto) this.instance).setLoot(index, value);
            return this;
        }

        public Builder addLoot(Base$BaseLootProto value) {
            copyOnWrite();
            ((Loot$LootListProto) this.instance).addLoot(value);
            return this;
        }

        public Builder addLoot(Base$BaseLootProto.Builder builderForValue) {
            copyOnWrite();
            ((Loot$LootListProto) this.instance).addLoot(builderForValue.build());
            return this;
        }

        public Builder addAllLoot(Iterable<? extends Base$BaseLootProto> values) {
            copyOnWrite();
            ((Loot$LootListProto) this.instance).addAllLoot(values);
            return this;
        }

        public Builder clearLoot() {
            copyOnWrite();
            ((Loot$LootListProto) this.instance).clearLoot();
            return this;
        }

        public Builder removeLoot(int index) {
            copyOnWrite();
            ((Loot$LootListProto) this.instance).removeLoot(index);
            return this;
        }

        public List<Integer> getLootsList() {
            return java.util.Collections.unmodifiableList(((Loot$LootListProto) this.instance).getLootsList());
        }

        public int getLootsCount() {
            return ((Loot$LootListProto) this.instance).getLootsCount();
        }

        public int getLoots(int index) {
            return ((Loot$LootListProto) this.instance).getLoots(index);
        }

        public Builder setLoots(int index, int value) {
            copyOnWrite();
            ((Loot$LootListProto) this.instance).setLoots(index, value);
            return this;
        }

        public Builder addLoots(int value) {
            copyOnWrite();
            ((Loot$LootListProto) this.instance).addLoots(value);
            return this;
        }

        public Builder addAllLoots(Iterable<? extends Integer> values) {
            copyOnWrite();
            ((Loot$LootListProto) this.instance).addAllLoots(values);
            return this;
        }

        public Builder clearLoots() {
            copyOnWrite();
            ((Loot$LootListProto) this.instance).clearLoots();
            return this;
        }
    }
}
