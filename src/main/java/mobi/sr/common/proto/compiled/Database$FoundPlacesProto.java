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

public final class Database$FoundPlacesProto extends GeneratedMessageLite<Database$FoundPlacesProto, Database$FoundPlacesProto.Builder> implements MessageLiteOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int STRRES_FIELD_NUMBER = 2;
    private static final Database$FoundPlacesProto DEFAULT_INSTANCE = new Database$FoundPlacesProto();
    private static volatile Parser<Database$FoundPlacesProto> PARSER;
    private int bitField0_;
    private int id_;
    private int strRes_;

    private Database$FoundPlacesProto() {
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

    public boolean hasStrRes() {
        return (this.bitField0_ & 2) != 0;
    }

    public int getStrRes() {
        return this.strRes_;
    }

    private void setStrRes(int value) {
        this.bitField0_ |= 2;
        this.strRes_ = value;
    }

    private void clearStrRes() {
        this.bitField0_ &= -3;
        this.strRes_ = 0;
    }

    public static Database$FoundPlacesProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$FoundPlacesProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$FoundPlacesProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$FoundPlacesProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$FoundPlacesProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$FoundPlacesProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$FoundPlacesProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$FoundPlacesProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$FoundPlacesProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Database$FoundPlacesProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Database$FoundPlacesProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Database$FoundPlacesProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Database$FoundPlacesProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Database$FoundPlacesProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1004\0\u0002\u1004\u0001", new Object[]{"bitField0_", "id_", "strRes_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Database$FoundPlacesProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Database$FoundPlacesProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Database$FoundPlacesProto.class, DEFAULT_INSTANCE);
    }

    public static Database$FoundPlacesProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Database$FoundPlacesProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Database$FoundPlacesProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasId() {
            return ((Database$FoundPlacesProto) this.instance).hasId();
        }

        public int getId() {
            return ((Database$FoundPlacesProto) this.instance).getId();
        }

        public Builder setId(int value) {
            copyOnWrite();
            ((Database$FoundPlacesProto) this.instance).setId(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((Database$FoundPlacesProto) this.instance).clearId();
            return this;
        }

        public boolean hasStrRes() {
            return ((Database$FoundPlacesProto) this.instance).hasStrRes();
        }

        public int getStrRes() {
            return ((Database$FoundPlacesProto) this.instance).getStrRes();
        }

        public Builder setStrRes(int value) {
            copyOnWrite();
            ((Database$FoundPlacesProto) this.instance).setStrRes(value);
            return this;
        }

        public Builder clearStrRes() {
            copyOnWrite();
            ((Database$FoundPlacesProto) this.instance).clearStrRes();
            return this;
        }
    }
}
