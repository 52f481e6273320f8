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

public final class Inventory$ThingKeysWithCount extends GeneratedMessageLite<Inventory$ThingKeysWithCount, Inventory$ThingKeysWithCount.Builder> implements MessageLiteOrBuilder {
    public static final int KEYS_FIELD_NUMBER = 1;
    private static final Inventory$ThingKeysWithCount DEFAULT_INSTANCE = new Inventory$ThingKeysWithCount();
    private static volatile Parser<Inventory$ThingKeysWithCount> PARSER;
    private Internal.ProtobufList<Inventory$ThingKeyWithCount> keys_;

    private Inventory$ThingKeysWithCount() {
        this.keys_ = emptyProtobufList();
    }

    public List<Inventory$ThingKeyWithCount> getKeysList() {
        return this.keys_;
    }

    public int getKeysCount() {
        return this.keys_.size();
    }

    public Inventory$ThingKeyWithCount getKeys(int index) {
        return this.keys_.get(index);
    }

    private void ensureKeysIsMutable() {
        Internal.ProtobufList<Inventory$ThingKeyWithCount> tmp = this.keys_;
        if (!tmp.isModifiable()) {
            this.keys_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setKeys(int index, Inventory$ThingKeyWithCount value) {
        value.getClass();
        ensureKeysIsMutable();
        this.keys_.set(index, value);
    }

    private void addKeys(Inventory$ThingKeyWithCount value) {
        value.getClass();
        ensureKeysIsMutable();
        this.keys_.add(value);
    }

    private void addAllKeys(Iterable<? extends Inventory$ThingKeyWithCount> values) {
        ensureKeysIsMutable();
        AbstractMessageLite.addAll(values, this.keys_);
    }

    private void clearKeys() {
        this.keys_ = emptyProtobufList();
    }

    private void removeKeys(int index) {
        ensureKeysIsMutable();
        this.keys_.remove(index);
    }

    public static Inventory$ThingKeysWithCount parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Inventory$ThingKeysWithCount parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Inventory$ThingKeysWithCount parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Inventory$ThingKeysWithCount parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Inventory$ThingKeysWithCount parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Inventory$ThingKeysWithCount parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Inventory$ThingKeysWithCount parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Inventory$ThingKeysWithCount parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Inventory$ThingKeysWithCount parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Inventory$ThingKeysWithCount parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Inventory$ThingKeysWithCount parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Inventory$ThingKeysWithCount parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Inventory$ThingKeysWithCount prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Inventory$ThingKeysWithCount();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", new Object[]{"keys_", Inventory$ThingKeyWithCount.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Inventory$ThingKeysWithCount> parser = PARSER;
                if (parser == null) {
                    synchronized (Inventory$ThingKeysWithCount.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Inventory$ThingKeysWithCount.class, DEFAULT_INSTANCE);
    }

    public static Inventory$ThingKeysWithCount getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Inventory$ThingKeysWithCount> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Inventory$ThingKeysWithCount, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public List<Inventory$ThingKeyWithCount> getKeysList() {
            return java.util.Collections.unmodifiableList(((Inventory$ThingKeysWithCount) this.instance).getKeysList());
        }

        public int getKeysCount() {
            return ((Inventory$ThingKeysWithCount) this.instance).getKeysCount();
        }

        public Inventory$ThingKeyWithCount getKeys(int index) {
            return ((Inventory$ThingKeysWithCount) this.instance).getKeys(index);
        }

        public Builder setKeys(int index, Inventory$ThingKeyWithCount value) {
            copyOnWrite();
            ((Inventory$ThingKeysWithCount) this.instance).setKeys(index, value);
            return this;
        }

        public Builder addKeys(Inventory$ThingKeyWithCount value) {
            copyOnWrite();
            ((Inventory$ThingKeysWithCount) this.instance).addKeys(value);
            return this;
        }

        public Builder addKeys(Inventory$ThingKeyWithCount.Builder builderForValue) {
            copyOnWrite();
            ((Inventory$ThingKeysWithCount) this.instance).addKeys(builderForValue.build());
            return this;
        }

        public Builder addAllKeys(Iterable<? extends Inventory$ThingKeyWithCount> values) {
            copyOnWrite();
            ((Inventory$ThingKeysWithCount) this.instance).addAllKeys(values);
            return this;
        }

        public Builder clearKeys() {
            copyOnWrite();
            ((Inventory$ThingKeysWithCount) this.instance).clearKeys();
            return this;
        }

        public Builder removeKeys(int index) {
            copyOnWrite();
            ((Inventory$ThingKeysWithCount) this.instance).removeKeys(index);
            return this;
        }
    }
}
