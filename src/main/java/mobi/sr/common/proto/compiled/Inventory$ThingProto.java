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

public final class Inventory$ThingProto extends GeneratedMessageLite<Inventory$ThingProto, Inventory$ThingProto.Builder> implements MessageLiteOrBuilder {
    public static final int KEY_FIELD_NUMBER = 1;
    private static final Inventory$ThingProto DEFAULT_INSTANCE = new Inventory$ThingProto();
    private static volatile Parser<Inventory$ThingProto> PARSER;
    private int bitField0_;
    private Inventory$ThingKeyProto key_;

    private Inventory$ThingProto() {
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

    public static Inventory$ThingProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Inventory$ThingProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Inventory$ThingProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Inventory$ThingProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Inventory$ThingProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Inventory$ThingProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Inventory$ThingProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Inventory$ThingProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Inventory$ThingProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Inventory$ThingProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Inventory$ThingProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Inventory$ThingProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Inventory$ThingProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Inventory$ThingProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1009\0", new Object[]{"bitField0_", "key_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Inventory$ThingProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Inventory$ThingProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Inventory$ThingProto.class, DEFAULT_INSTANCE);
    }

    public static Inventory$ThingProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Inventory$ThingProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Inventory$ThingProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasKey() {
            return ((Inventory$ThingProto) this.instance).hasKey();
        }

        public Inventory$ThingKeyProto getKey() {
            return ((Inventory$ThingProto) this.instance).getKey();
        }

        public Builder setKey(Inventory$ThingKeyProto value) {
            copyOnWrite();
            ((Inventory$ThingProto) this.instance).setKey(value);
            return this;
        }

        public Builder setKey(Inventory$ThingKeyProto.Builder builderForValue) {
            copyOnWrite();
            ((Inventory$ThingProto) this.instance).setKey(builderForValue.build());
            return this;
        }

        public Builder mergeKey(Inventory$ThingKeyProto value) {
            copyOnWrite();
            ((Inventory$ThingProto) this.instance).mergeKey(value);
            return this;
        }

        public Builder clearKey() {
            copyOnWrite();
            ((Inventory$ThingProto) this.instance).clearKey();
            return this;
        }
    }
}
