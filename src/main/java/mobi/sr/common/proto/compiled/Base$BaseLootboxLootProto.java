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

import mobi.briderix.racing.android.MessageLiteOrBuilder;

public final class Base$BaseLootboxLootProto extends GeneratedMessageLite<Base$BaseLootboxLootProto, Base$BaseLootboxLootProto.Builder> implements MessageLiteOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int ITEMID_FIELD_NUMBER = 2;
    public static final int WEIGHT_FIELD_NUMBER = 3;
    private static final Base$BaseLootboxLootProto DEFAULT_INSTANCE = new Base$BaseLootboxLootProto();
    private static volatile Parser<Base$BaseLootboxLootProto> PARSER;
    private int bitField0_;
    private long id_;
    private long itemId_;
    private float weight_;

    private Base$BaseLootboxLootProto() {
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

    public boolean hasItemId() {
        return (this.bitField0_ & 2) != 0;
    }

    public long getItemId() {
        return this.itemId_;
    }

    private void setItemId(long value) {
        this.bitField0_ |= 2;
        this.itemId_ = value;
    }

    private void clearItemId() {
        this.bitField0_ &= -3;
        this.itemId_ = 0L;
    }

    public boolean hasWeight() {
        return (this.bitField0_ & 4) != 0;
    }

    public float getWeight() {
        return this.weight_;
    }

    private void setWeight(float value) {
        this.bitField0_ |= 4;
        this.weight_ = value;
    }

    private void clearWeight() {
        this.bitField0_ &= -5;
        this.weight_ = 0.0F;
    }

    public static Base$BaseLootboxLootProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseLootboxLootProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseLootboxLootProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseLootboxLootProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseLootboxLootProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseLootboxLootProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseLootboxLootProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseLootboxLootProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseLootboxLootProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BaseLootboxLootProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Base$BaseLootboxLootProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BaseLootboxLootProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Base$BaseLootboxLootProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Base$BaseLootboxLootProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1002\0\u0002\u1002\u0001\u0003\u1001\u0002", new Object[]{"bitField0_", "id_", "itemId_", "weight_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Base$BaseLootboxLootProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Base$BaseLootboxLootProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Base$BaseLootboxLootProto.class, DEFAULT_INSTANCE);
    }

    public static Base$BaseLootboxLootProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Base$BaseLootboxLootProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Base$BaseLootboxLootProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasId() {
            return ((Base$BaseLootboxLootProto) this.instance).hasId();
        }

        public long getId() {
            return ((Base$BaseLootboxLootProto) this.instance).getId();
        }

        public Builder setId(long value) {
            copyOnWrite();
            ((Base$BaseLootboxLootProto) this.instance).setId(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((Base$BaseLootboxLootProto) this.instance).clearId();
            return this;
        }

        public boolean hasItemId() {
            return ((Base$BaseLootboxLootProto) this.instance).hasItemId();
        }

        public long getItemId() {
            return ((Base$BaseLootboxLootProto) this.instance).getItemId();
        }

        public Builder setItemId(long value) {
            copyOnWrite();
            ((Base$BaseLootboxLootProto) this.instance).setItemId(value);
            return this;
        }

        public Builder clearItemId() {
            copyOnWrite();
            ((Base$BaseLootboxLootProto) this.instance).clearItemId();
            return this;
        }

        public boolean hasWeight() {
            return ((Base$BaseLootboxLootProto) this.instance).hasWeight();
        }

        public float getWeight() {
            return ((Base$BaseLootboxLootProto) this.instance).getWeight();
        }

        public Builder setWeight(float value) {
            copyOnWrite();
            ((Base$BaseLootboxLootProto) this.instance).setWeight(value);
            return this;
        }

        public Builder clearWeight() {
            copyOnWrite();
            ((Base$BaseLootboxLootProto) this.instance).clearWeight();
            return this;
        }
    }
}
