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

public final class Inventory$ThingKeyWithCount extends GeneratedMessageLite<Inventory$ThingKeyWithCount, Inventory$ThingKeyWithCount.Builder> implements MessageLiteOrBuilder {
    public static final int KEY_FIELD_NUMBER = 1;
    public static final int COUNT_FIELD_NUMBER = 2;
    private static final Inventory$ThingKeyWithCount DEFAULT_INSTANCE = new Inventory$ThingKeyWithCount();
    private static volatile Parser<Inventory$ThingKeyWithCount> PARSER;
    private int bitField0_;
    private Inventory$ThingKeyProto key_;
    private int count_;

    private Inventory$ThingKeyWithCount() {
    }

    public boolean hasKey() {
        return (this.bitField0_ & 1) != 0;
    }

    public Inventory$ThingKeyProto getKey() {
        return this.key_ == null ? Inventory$ThingKeyProto.getDefaultInstance() : this.key_;
    }

    private void setKey(Inventory$ThingKeyProto value) {
        value.getClass();
        this.key_ = value;
        this.bitField0_ |= 1;
    }

    private void mergeKey(Inventory$ThingKeyProto value) {
        value.getClass();
        if (this.key_ == null || this.key_ == Inventory$ThingKeyProto.getDefaultInstance()) {
            this.key_ = value;
        } else {
            this.key_ = Inventory$ThingKeyProto.newBuilder(this.key_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void clearKey() {
        this.key_ = null;
        this.bitField0_ &= -2;
    }

    public boolean hasCount() {
        return (this.bitField0_ & 2) != 0;
    }

    public int getCount() {
        return this.count_;
    }

    private void setCount(int value) {
        this.bitField0_ |= 2;
        this.count_ = value;
    }

    private void clearCount() {
        this.bitField0_ &= -3;
        this.count_ = 0;
    }

    public static Inventory$ThingKeyWithCount parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Inventory$ThingKeyWithCount parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Inventory$ThingKeyWithCount parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Inventory$ThingKeyWithCount parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Inventory$ThingKeyWithCount parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Inventory$ThingKeyWithCount parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Inventory$ThingKeyWithCount parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Inventory$ThingKeyWithCount parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Inventory$ThingKeyWithCount parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Inventory$ThingKeyWithCount parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Inventory$ThingKeyWithCount parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Inventory$ThingKeyWithCount parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Inventory$ThingKeyWithCount prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Inventory$ThingKeyWithCount();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1009\0\u0002\u1004\u0001", new Object[]{"bitField0_", "key_", "count_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Inventory$ThingKeyWithCount> parser = PARSER;
                if (parser == null) {
                    synchronized (Inventory$ThingKeyWithCount.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Inventory$ThingKeyWithCount.class, DEFAULT_INSTANCE);
    }

    public static Inventory$ThingKeyWithCount getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Inventory$ThingKeyWithCount> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Inventory$ThingKeyWithCount, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasKey() {
            return ((Inventory$ThingKeyWithCount) this.instance).hasKey();
        }

        public Inventory$ThingKeyProto getKey() {
            return ((Inventory$ThingKeyWithCount) this.instance).getKey();
        }

        public Builder setKey(Inventory$ThingKeyProto value) {
            copyOnWrite();
            ((Inventory$ThingKeyWithCount) this.instance).setKey(value);
            return this;
        }

        public Builder setKey(Inventory$ThingKeyProto.Builder builderForValue) {
            copyOnWrite();
            ((Inventory$ThingKeyWithCount) this.instance).setKey(builderForValue.build());
            return this;
        }

        public Builder mergeKey(Inventory$ThingKeyProto value) {
            copyOnWrite();
            ((Inventory$ThingKeyWithCount) this.instance).mergeKey(value);
            return this;
        }

        public Builder clearKey() {
            copyOnWrite();
            ((Inventory$ThingKeyWithCount) this.instance).clearKey();
            return this;
        }

        public boolean hasCount() {
            return ((Inventory$ThingKeyWithCount) this.instance).hasCount();
        }

        public int getCount() {
            return ((Inventory$ThingKeyWithCount) this.instance).getCount();
        }

        public Builder setCount(int value) {
            copyOnWrite();
            ((Inventory$ThingKeyWithCount) this.instance).setCount(value);
            return this;
        }

        public Builder clearCount() {
            copyOnWrite();
            ((Inventory$ThingKeyWithCount) this.instance).clearCount();
            return this;
        }
    }
}
