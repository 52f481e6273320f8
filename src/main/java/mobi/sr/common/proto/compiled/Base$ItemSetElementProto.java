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

public final class Base$ItemSetElementProto extends GeneratedMessageLite<Base$ItemSetElementProto, Base$ItemSetElementProto.Builder> implements MessageLiteOrBuilder {
    public static final int ITEMID_FIELD_NUMBER = 1;
    public static final int ITEMTYPE_FIELD_NUMBER = 2;
    public static final int POSTYPE_FIELD_NUMBER = 3;
    private static final Base$ItemSetElementProto DEFAULT_INSTANCE = new Base$ItemSetElementProto();
    private static volatile Parser<Base$ItemSetElementProto> PARSER;
    private int bitField0_;
    private int itemId_;
    private int itemType_;
    private int posType_;

    private Base$ItemSetElementProto() {
    }

    public boolean hasItemId() {
        return (this.bitField0_ & 1) != 0;
    }

    public int getItemId() {
        return this.itemId_;
    }

    private void setItemId(int value) {
        this.bitField0_ |= 1;
        this.itemId_ = value;
    }

    private void clearItemId() {
        this.bitField0_ &= -2;
        this.itemId_ = 0;
    }

    public boolean hasItemType() {
        return (this.bitField0_ & 2) != 0;
    }

    public int getItemType() {
        return this.itemType_;
    }

    private void setItemType(int value) {
        this.bitField0_ |= 2;
        this.itemType_ = value;
    }

    private void clearItemType() {
        this.bitField0_ &= -3;
        this.itemType_ = 0;
    }

    public boolean hasPosType() {
        return (this.bitField0_ & 4) != 0;
    }

    public int getPosType() {
        return this.posType_;
    }

    private void setPosType(int value) {
        this.bitField0_ |= 4;
        this.posType_ = value;
    }

    private void clearPosType() {
        this.bitField0_ &= -5;
        this.posType_ = 0;
    }

    public static Base$ItemSetElementProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$ItemSetElementProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$ItemSetElementProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$ItemSetElementProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$ItemSetElementProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$ItemSetElementProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$ItemSetElementProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$ItemSetElementProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$ItemSetElementProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$ItemSetElementProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Base$ItemSetElementProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$ItemSetElementProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Base$ItemSetElementProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Base$ItemSetElementProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1004\0\u0002\u1004\u0001\u0003\u1004\u0002", new Object[]{"bitField0_", "itemId_", "itemType_", "posType_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Base$ItemSetElementProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Base$ItemSetElementProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Base$ItemSetElementProto.class, DEFAULT_INSTANCE);
    }

    public static Base$ItemSetElementProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Base$ItemSetElementProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Base$ItemSetElementProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasItemId() {
            return ((Base$ItemSetElementProto) this.instance).hasItemId();
        }

        public int getItemId() {
            return ((Base$ItemSetElementProto) this.instance).getItemId();
        }

        public Builder setItemId(int value) {
            copyOnWrite();
            ((Base$ItemSetElementProto) this.instance).setItemId(value);
            return this;
        }

        public Builder clearItemId() {
            copyOnWrite();
            ((Base$ItemSetElementProto) this.instance).clearItemId();
            return this;
        }

        public boolean hasItemType() {
            return ((Base$ItemSetElementProto) this.instance).hasItemType();
        }

        public int getItemType() {
            return ((Base$ItemSetElementProto) this.instance).getItemType();
        }

        public Builder setItemType(int value) {
            copyOnWrite();
            ((Base$ItemSetElementProto) this.instance).setItemType(value);
            return this;
        }

        public Builder clearItemType() {
            copyOnWrite();
            ((Base$ItemSetElementProto) this.instance).clearItemType();
            return this;
        }

        public boolean hasPosType() {
            return ((Base$ItemSetElementProto) this.instance).hasPosType();
        }

        public int getPosType() {
            return ((Base$ItemSetElementProto) this.instance).getPosType();
        }

        public Builder setPosType(int value) {
            copyOnWrite();
            ((Base$ItemSetElementProto) this.instance).setPosType(value);
            return this;
        }

        public Builder clearPosType() {
            copyOnWrite();
            ((Base$ItemSetElementProto) this.instance).clearPosType();
            return this;
        }
    }
}
