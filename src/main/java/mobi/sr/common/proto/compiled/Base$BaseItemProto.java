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

public final class Base$BaseItemProto extends GeneratedMessageLite<Base$BaseItemProto, Base$BaseItemProto.Builder> implements MessageLiteOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int TYPE_FIELD_NUMBER = 2;
    public static final int PRICE_FIELD_NUMBER = 3;
    public static final int NAME_FIELD_NUMBER = 4;
    public static final int AMOUNT_FIELD_NUMBER = 5;
    private static final Base$BaseItemProto DEFAULT_INSTANCE = new Base$BaseItemProto();
    private static volatile Parser<Base$BaseItemProto> PARSER;
    private int bitField0_;
    private int id_;
    private int type_;
    private Money$MoneyProto price_;
    private String name_;
    private int amount_;

    private Base$BaseItemProto() {
        this.name_ = "";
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

    public boolean hasType() {
        return (this.bitField0_ & 2) != 0;
    }

    public InventoryItems$InventoryItemProto.Type getType() {
        InventoryItems$InventoryItemProto.Type result = InventoryItems$InventoryItemProto.Type.forNumber(this.type_);
        return result == null ? InventoryItems$InventoryItemProto.Type.NONE : result;
    }

    private void setType(InventoryItems$InventoryItemProto.Type value) {
        this.type_ = value.getNumber();
        this.bitField0_ |= 2;
    }

    private void clearType() {
        this.bitField0_ &= -3;
        this.type_ = 0;
    }

    public boolean hasPrice() {
        return (this.bitField0_ & 4) != 0;
    }

    public Money$MoneyProto getPrice() {
        return this.price_ == null ? Money$MoneyProto.getDefaultInstance() : this.price_;
    }

    private void setPrice(Money$MoneyProto value) {
        value.getClass();
        this.price_ = value;
        this.bitField0_ |= 4;
    }

    private void mergePrice(Money$MoneyProto value) {
        value.getClass();
        if (this.price_ == null || this.price_ == Money$MoneyProto.getDefaultInstance()) {
            this.price_ = value;
        } else {
            this.price_ = Money$MoneyProto.newBuilder(this.price_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 4;
    }

    private void clearPrice() {
        this.price_ = null;
        this.bitField0_ &= -5;
    }

    public boolean hasName() {
        return (this.bitField0_ & 8) != 0;
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    private void setName(String value) {
        value.getClass();
        this.bitField0_ |= 8;
        this.name_ = value;
    }

    private void clearName() {
        this.bitField0_ &= -9;
        this.name_ = getDefaultInstance().getName();
    }

    private void setNameBytes(ByteString value) {
        this.name_ = value.toStringUtf8();
        this.bitField0_ |= 8;
    }

    public boolean hasAmount() {
        return (this.bitField0_ & 16) != 0;
    }

    public int getAmount() {
        return this.amount_;
    }

    private void setAmount(int value) {
        this.bitField0_ |= 16;
        this.amount_ = value;
    }

    private void clearAmount() {
        this.bitField0_ &= -17;
        this.amount_ = 0;
    }

    public static Base$BaseItemProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseItemProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseItemProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseItemProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseItemProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseItemProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseItemProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseItemProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseItemProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BaseItemProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Base$BaseItemProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BaseItemProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Base$BaseItemProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Base$BaseItemProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\0\u0001\u0001\u0006\u0006\0\0\0\u0001\u1004\0\u0002\u180c\u0001\u0003\u1009\u0002\u0004\u1008\u0003\u0005\u1004\u0004\u0006\u1004\u0005", new Object[]{"bitField0_", "id_", "type_", InventoryItems$InventoryItemProto.Type.internalGetVerifier(), "price_", "name_", "amount_", "baseId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Base$BaseItemProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Base$BaseItemProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Base$BaseItemProto.class, DEFAULT_INSTANCE);
    }

    public static Base$BaseItemProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Base$BaseItemProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
    private int baseId_;

    public boolean hasBaseId() {
        return (this.bitField0_ & 32) != 0;
    }

    public int getBaseId() {
        return this.baseId_;
    }

    private void setBaseId(int value) {
        this.bitField0_ |= 32;
        this.baseId_ = value;
    }

    private void clearBaseId() {
        this.bitField0_ &= -33;
        this.baseId_ = 0;
    }


    public static final class Builder extends GeneratedMessageLite.Builder<Base$BaseItemProto, Builder> implements MessageLiteOrBuilder {

        public boolean hasBaseId() {
            return ((Base$BaseItemProto) this.instance).hasBaseId();
        }

        public int getBaseId() {
            return ((Base$BaseItemProto) this.instance).getBaseId();
        }

        public Builder setBaseId(int value) {
            copyOnWrite();
            ((Base$BaseItemProto) this.instance).setBaseId(value);
            return this;
        }

        public Builder clearBaseId() {
            copyOnWrite();
            ((Base$BaseItemProto) this.instance).clearBaseId();
            return this;
        }

        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasId() {
            return ((Base$BaseItemProto) this.instance).hasId();
        }

        public int getId() {
            return ((Base$BaseItemProto) this.instance).getId();
        }

        public Builder setId(int value) {
            copyOnWrite();
            ((Base$BaseItemProto) this.instance).setId(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((Base$BaseItemProto) this.instance).clearId();
            return this;
        }

        public boolean hasType() {
            return ((Base$BaseItemProto) this.instance).hasType();
        }

        public InventoryItems$InventoryItemProto.Type getType() {
            return ((Base$BaseItemProto) this.instance).getType();
        }

        public Builder setType(InventoryItems$InventoryItemProto.Type value) {
            copyOnWrite();
            ((Base$BaseItemProto) this.instance).setType(value);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((Base$BaseItemProto) this.instance).clearType();
            return this;
        }

        public boolean hasPrice() {
            return ((Base$BaseItemProto) this.instance).hasPrice();
        }

        public Money$MoneyProto getPrice() {
            return ((Base$BaseItemProto) this.instance).getPrice();
        }

        public Builder setPrice(Money$MoneyProto value) {
            copyOnWrite();
            ((Base$BaseItemProto) this.instance).setPrice(value);
            return this;
        }

        public Builder setPrice(Money$MoneyProto.Builder builderForValue) {
            copyOnWrite();
            ((Base$BaseItemProto) this.instance).setPrice(builderForValue.build());
            return this;
        }

        public Builder mergePrice(Money$MoneyProto value) {
            copyOnWrite();
            ((Base$BaseItemProto) this.instance).mergePrice(value);
            return this;
        }

        public Builder clearPrice() {
            copyOnWrite();
            ((Base$BaseItemProto) this.instance).clearPrice();
            return this;
        }

        public boolean hasName() {
            return ((Base$BaseItemProto) this.instance).hasName();
        }

        public String getName() {
            return ((Base$BaseItemProto) this.instance).getName();
        }

        public Builder setName(String value) {
            copyOnWrite();
            ((Base$BaseItemProto) this.instance).setName(value);
            return this;
        }

        public ByteString getNameBytes() {
            return ((Base$BaseItemProto) this.instance).getNameBytes();
        }

        public Builder setNameBytes(ByteString value) {
            copyOnWrite();
            ((Base$BaseItemProto) this.instance).setNameBytes(value);
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            ((Base$BaseItemProto) this.instance).clearName();
            return this;
        }

        public boolean hasAmount() {
            return ((Base$BaseItemProto) this.instance).hasAmount();
        }

        public int getAmount() {
            return ((Base$BaseItemProto) this.instance).getAmount();
        }

        public Builder setAmount(int value) {
            copyOnWrite();
            ((Base$BaseItemProto) this.instance).setAmount(value);
            return this;
        }

        public Builder clearAmount() {
            copyOnWrite();
            ((Base$BaseItemProto) this.instance).clearAmount();
            return this;
        }
    }
}
