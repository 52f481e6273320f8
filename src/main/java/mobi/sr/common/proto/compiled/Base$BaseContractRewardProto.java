package mobi.sr.common.proto.compiled;

import java.util.List;

import com.google.protobuf.AbstractMessageLite;

import com.google.protobuf.Internal;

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

public final class Base$BaseContractRewardProto extends GeneratedMessageLite<Base$BaseContractRewardProto, Base$BaseContractRewardProto.Builder> implements MessageLiteOrBuilder {
    private static final Base$BaseContractRewardProto DEFAULT_INSTANCE = new Base$BaseContractRewardProto();
    private static volatile Parser<Base$BaseContractRewardProto> PARSER;

    private Base$BaseContractRewardProto() {
    }

    public static Base$BaseContractRewardProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseContractRewardProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseContractRewardProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseContractRewardProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseContractRewardProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseContractRewardProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseContractRewardProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseContractRewardProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseContractRewardProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BaseContractRewardProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Base$BaseContractRewardProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BaseContractRewardProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Base$BaseContractRewardProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Base$BaseContractRewardProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\u0001\0\u0001\u1004\0\u0002\u001b", new Object[]{"bitField0_", "id_", "items_", Base$BaseContractRewardItemProto.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Base$BaseContractRewardProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Base$BaseContractRewardProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Base$BaseContractRewardProto.class, DEFAULT_INSTANCE);
    }

    public static Base$BaseContractRewardProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Base$BaseContractRewardProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
    private int bitField0_;
    private int id_;
    private Internal.ProtobufList<Base$BaseContractRewardItemProto> items_ = emptyProtobufList();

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

    public List<Base$BaseContractRewardItemProto> getItemsList() {
        return this.items_;
    }

    public int getItemsCount() {
        return this.items_.size();
    }

    public Base$BaseContractRewardItemProto getItems(int index) {
        return this.items_.get(index);
    }

    private void ensureItemsIsMutable() {
        Internal.ProtobufList<Base$BaseContractRewardItemProto> tmp = this.items_;
        if (!tmp.isModifiable()) {
            this.items_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setItems(int index, Base$BaseContractRewardItemProto value) {
        value.getClass();
        ensureItemsIsMutable();
        this.items_.set(index, value);
    }

    private void addItems(Base$BaseContractRewardItemProto value) {
        value.getClass();
        ensureItemsIsMutable();
        this.items_.add(value);
    }

    private void addAllItems(Iterable<? extends Base$BaseContractRewardItemProto> values) {
        ensureItemsIsMutable();
        AbstractMessageLite.addAll(values, this.items_);
    }

    private void clearItems() {
        this.items_ = emptyProtobufList();
    }

    private void removeItems(int index) {
        ensureItemsIsMutable();
        this.items_.remove(index);
    }


    public static final class Builder extends GeneratedMessageLite.Builder<Base$BaseContractRewardProto, Builder> implements MessageLiteOrBuilder {

        public boolean hasId() {
            return ((Base$BaseContractRewardProto) this.instance).hasId();
        }

        public int getId() {
            return ((Base$BaseContractRewardProto) this.instance).getId();
        }

        public Builder setId(int value) {
            copyOnWrite();
            ((Base$BaseContractRewardProto) this.instance).setId(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((Base$BaseContractRewardProto) this.instance).clearId();
            return this;
        }

        public List<Base$BaseContractRewardItemProto> getItemsList() {
            return java.util.Collections.unmodifiableList(((Base$BaseContractRewardProto) this.instance).getItemsList());
        }

        public int getItemsCount() {
            return ((Base$BaseContractRewardProto) this.instance).getItemsCount();
        }

        public Base$BaseContractRewardItemProto getItems(int index) {
            return ((Base$BaseContractRewardProto) this.instance).getItems(index);
        }

        public Builder setItems(int index, Base$BaseContractRewardItemProto value) {
            copyOnWrite();
            ((Base$BaseContractRewardProto) this.instance).setItems(index, value);
            return this;
        }

        public Builder addItems(Base$BaseContractRewardItemProto value) {
            copyOnWrite();
            ((Base$BaseContractRewardProto) this.instance).addItems(value);
            return this;
        }

        public Builder addAllItems(Iterable<? extends Base$BaseContractRewardItemProto> values) {
            copyOnWrite();
            ((Base$BaseContractRewardProto) this.instance).addAllItems(values);
            return this;
        }

        public Builder clearItems() {
            copyOnWrite();
            ((Base$BaseContractRewardProto) this.instance).clearItems();
            return this;
        }

        public Builder removeItems(int index) {
            copyOnWrite();
            ((Base$BaseContractRewardProto) this.instance).removeItems(index);
            return this;
        }

        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
