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
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\0\u0001\u0001\u0006\u0006\0\0\0\u0001\u1002\0\u0002\u1002\u0001\u0003\u1001\u0002\u0004\u1008\u0003\u0005\u1008\u0004\u0006\u1008\u0005", new Object[]{"bitField0_", "id_", "itemId_", "weight_", "lootBoxItemType_", "upgradeType_", "itemType_"});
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
    private String lootBoxItemType_ = "";
    private String upgradeType_ = "";
    private String itemType_ = "";

    public boolean hasLootBoxItemType() {
        return (this.bitField0_ & 8) != 0;
    }

    public String getLootBoxItemType() {
        return this.lootBoxItemType_;
    }

    public ByteString getLootBoxItemTypeBytes() {
        return ByteString.copyFromUtf8(this.lootBoxItemType_);
    }

    private void setLootBoxItemType(String value) {
        value.getClass();
        this.bitField0_ |= 8;
        this.lootBoxItemType_ = value;
    }

    private void clearLootBoxItemType() {
        this.bitField0_ &= -9;
        this.lootBoxItemType_ = getDefaultInstance().getLootBoxItemType();
    }

    private void setLootBoxItemTypeBytes(ByteString value) {
        this.lootBoxItemType_ = value.toStringUtf8();
        this.bitField0_ |= 8;
    }

    public boolean hasUpgradeType() {
        return (this.bitField0_ & 16) != 0;
    }

    public String getUpgradeType() {
        return this.upgradeType_;
    }

    public ByteString getUpgradeTypeBytes() {
        return ByteString.copyFromUtf8(this.upgradeType_);
    }

    private void setUpgradeType(String value) {
        value.getClass();
        this.bitField0_ |= 16;
        this.upgradeType_ = value;
    }

    private void clearUpgradeType() {
        this.bitField0_ &= -17;
        this.upgradeType_ = getDefaultInstance().getUpgradeType();
    }

    private void setUpgradeTypeBytes(ByteString value) {
        this.upgradeType_ = value.toStringUtf8();
        this.bitField0_ |= 16;
    }

    public boolean hasItemType() {
        return (this.bitField0_ & 32) != 0;
    }

    public String getItemType() {
        return this.itemType_;
    }

    public ByteString getItemTypeBytes() {
        return ByteString.copyFromUtf8(this.itemType_);
    }

    private void setItemType(String value) {
        value.getClass();
        this.bitField0_ |= 32;
        this.itemType_ = value;
    }

    private void clearItemType() {
        this.bitField0_ &= -33;
        this.itemType_ = getDefaultInstance().getItemType();
    }

    private void setItemTypeBytes(ByteString value) {
        this.itemType_ = value.toStringUtf8();
        this.bitField0_ |= 32;
    }


    public static final class Builder extends GeneratedMessageLite.Builder<Base$BaseLootboxLootProto, Builder> implements MessageLiteOrBuilder {

        public boolean hasLootBoxItemType() {
            return ((Base$BaseLootboxLootProto) this.instance).hasLootBoxItemType();
        }

        public String getLootBoxItemType() {
            return ((Base$BaseLootboxLootProto) this.instance).getLootBoxItemType();
        }

        public Builder setLootBoxItemType(String value) {
            copyOnWrite();
            ((Base$BaseLootboxLootProto) this.instance).setLootBoxItemType(value);
            return this;
        }

        public ByteString getLootBoxItemTypeBytes() {
            return ((Base$BaseLootboxLootProto) this.instance).getLootBoxItemTypeBytes();
        }

        public Builder setLootBoxItemTypeBytes(ByteString value) {
            copyOnWrite();
            ((Base$BaseLootboxLootProto) this.instance).setLootBoxItemTypeBytes(value);
            return this;
        }

        public Builder clearLootBoxItemType() {
            copyOnWrite();
            ((Base$BaseLootboxLootProto) this.instance).clearLootBoxItemType();
            return this;
        }

        public boolean hasUpgradeType() {
            return ((Base$BaseLootboxLootProto) this.instance).hasUpgradeType();
        }

        public String getUpgradeType() {
            return ((Base$BaseLootboxLootProto) this.instance).getUpgradeType();
        }

        public Builder setUpgradeType(String value) {
            copyOnWrite();
            ((Base$BaseLootboxLootProto) this.instance).setUpgradeType(value);
            return this;
        }

        public ByteString getUpgradeTypeBytes() {
            return ((Base$BaseLootboxLootProto) this.instance).getUpgradeTypeBytes();
        }

        public Builder setUpgradeTypeBytes(ByteString value) {
            copyOnWrite();
            ((Base$BaseLootboxLootProto) this.instance).setUpgradeTypeBytes(value);
            return this;
        }

        public Builder clearUpgradeType() {
            copyOnWrite();
            ((Base$BaseLootboxLootProto) this.instance).clearUpgradeType();
            return this;
        }

        public boolean hasItemType() {
            return ((Base$BaseLootboxLootProto) this.instance).hasItemType();
        }

        public String getItemType() {
            return ((Base$BaseLootboxLootProto) this.instance).getItemType();
        }

        public Builder setItemType(String value) {
            copyOnWrite();
            ((Base$BaseLootboxLootProto) this.instance).setItemType(value);
            return this;
        }

        public ByteString getItemTypeBytes() {
            return ((Base$BaseLootboxLootProto) this.instance).getItemTypeBytes();
        }

        public Builder setItemTypeBytes(ByteString value) {
            copyOnWrite();
            ((Base$BaseLootboxLootProto) this.instance).setItemTypeBytes(value);
            return this;
        }

        public Builder clearItemType() {
            copyOnWrite();
            ((Base$BaseLootboxLootProto) this.instance).clearItemType();
            return this;
        }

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
