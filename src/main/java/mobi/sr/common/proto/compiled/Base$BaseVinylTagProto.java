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
import mobi.briderix.racing.android.BaseVinylTagProtoOrBuilder;

public final class Base$BaseVinylTagProto extends GeneratedMessageLite<Base$BaseVinylTagProto, Base$BaseVinylTagProto.Builder> implements MessageLiteOrBuilder, BaseVinylTagProtoOrBuilder {
    public static final int BASEID_FIELD_NUMBER = 1;
    public static final int NAMEKEY_FIELD_NUMBER = 2;
    private static final Base$BaseVinylTagProto DEFAULT_INSTANCE = new Base$BaseVinylTagProto();
    private static volatile Parser<Base$BaseVinylTagProto> PARSER;
    private int bitField0_;
    private int baseId_;
    private String nameKey_;

    private Base$BaseVinylTagProto() {
        this.nameKey_ = "";
    }

    public boolean hasBaseId() {
        return (this.bitField0_ & 1) != 0;
    }

    public int getBaseId() {
        return this.baseId_;
    }

    private void setBaseId(int value) {
        this.bitField0_ |= 1;
        this.baseId_ = value;
    }

    private void clearBaseId() {
        this.bitField0_ &= -2;
        this.baseId_ = 0;
    }

    public boolean hasNameKey() {
        return (this.bitField0_ & 2) != 0;
    }

    public String getNameKey() {
        return this.nameKey_;
    }

    public ByteString getNameKeyBytes() {
        return ByteString.copyFromUtf8(this.nameKey_);
    }

    private void setNameKey(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.nameKey_ = value;
    }

    private void clearNameKey() {
        this.bitField0_ &= -3;
        this.nameKey_ = getDefaultInstance().getNameKey();
    }

    private void setNameKeyBytes(ByteString value) {
        this.nameKey_ = value.toStringUtf8();
        this.bitField0_ |= 2;
    }

    public static Base$BaseVinylTagProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseVinylTagProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseVinylTagProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseVinylTagProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseVinylTagProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseVinylTagProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseVinylTagProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseVinylTagProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseVinylTagProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BaseVinylTagProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Base$BaseVinylTagProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BaseVinylTagProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Base$BaseVinylTagProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Base$BaseVinylTagProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1004\0\u0002\u1008\u0001", new Object[]{"bitField0_", "baseId_", "nameKey_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Base$BaseVinylTagProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Base$BaseVinylTagProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Base$BaseVinylTagProto.class, DEFAULT_INSTANCE);
    }

    public static Base$BaseVinylTagProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Base$BaseVinylTagProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Base$BaseVinylTagProto, Builder> implements MessageLiteOrBuilder, BaseVinylTagProtoOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasBaseId() {
            return ((Base$BaseVinylTagProto) this.instance).hasBaseId();
        }

        public int getBaseId() {
            return ((Base$BaseVinylTagProto) this.instance).getBaseId();
        }

        public Builder setBaseId(int value) {
            copyOnWrite();
            ((Base$BaseVinylTagProto) this.instance).setBaseId(value);
            return this;
        }

        public Builder clearBaseId() {
            copyOnWrite();
            ((Base$BaseVinylTagProto) this.instance).clearBaseId();
            return this;
        }

        public boolean hasNameKey() {
            return ((Base$BaseVinylTagProto) this.instance).hasNameKey();
        }

        public String getNameKey() {
            return ((Base$BaseVinylTagProto) this.instance).getNameKey();
        }

        public Builder setNameKey(String value) {
            copyOnWrite();
            ((Base$BaseVinylTagProto) this.instance).setNameKey(value);
            return this;
        }

        public ByteString getNameKeyBytes() {
            return ((Base$BaseVinylTagProto) this.instance).getNameKeyBytes();
        }

        public Builder setNameKeyBytes(ByteString value) {
            copyOnWrite();
            ((Base$BaseVinylTagProto) this.instance).setNameKeyBytes(value);
            return this;
        }

        public Builder clearNameKey() {
            copyOnWrite();
            ((Base$BaseVinylTagProto) this.instance).clearNameKey();
            return this;
        }
    }
}
