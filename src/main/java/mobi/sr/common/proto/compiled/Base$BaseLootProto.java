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

import mobi.briderix.racing.android.ItemType;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Base$BaseLootProto extends GeneratedMessageLite<Base$BaseLootProto, Base$BaseLootProto.Builder> implements MessageLiteOrBuilder {
    public static final int BASEID_FIELD_NUMBER = 1;
    public static final int TYPE_FIELD_NUMBER = 2;
    public static final int CHANCE_FIELD_NUMBER = 3;
    public static final int MINCOUNT_FIELD_NUMBER = 4;
    public static final int MAXCOUNT_FIELD_NUMBER = 5;
    public static final int INVENTORYLIMIT_FIELD_NUMBER = 6;
    public static final int GROUPID_FIELD_NUMBER = 7;
    public static final int AMOUNT_FIELD_NUMBER = 8;
    private static final Base$BaseLootProto DEFAULT_INSTANCE = new Base$BaseLootProto();
    private static volatile Parser<Base$BaseLootProto> PARSER;
    private int bitField0_;
    private int baseId_;
    private int type_;
    private float chance_;
    private int minCount_;
    private int maxCount_;
    private int inventoryLimit_;
    private int groupID_;
    private float amount_;

    private Base$BaseLootProto() {
        this.type_ = 1;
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

    public boolean hasType() {
        return (this.bitField0_ & 2) != 0;
    }

    public ItemType getType() {
        ItemType result = ItemType.forNumber(this.type_);
        return result == null ? ItemType.IT_LOOTBOX : result;
    }

    private void setType(ItemType value) {
        this.type_ = value.getNumber();
        this.bitField0_ |= 2;
    }

    private void clearType() {
        this.bitField0_ &= -3;
        this.type_ = 1;
    }

    public boolean hasChance() {
        return (this.bitField0_ & 4) != 0;
    }

    public float getChance() {
        return this.chance_;
    }

    private void setChance(float value) {
        this.bitField0_ |= 4;
        this.chance_ = value;
    }

    private void clearChance() {
        this.bitField0_ &= -5;
        this.chance_ = 0.0F;
    }

    public boolean hasMinCount() {
        return (this.bitField0_ & 8) != 0;
    }

    public int getMinCount() {
        return this.minCount_;
    }

    private void setMinCount(int value) {
        this.bitField0_ |= 8;
        this.minCount_ = value;
    }

    private void clearMinCount() {
        this.bitField0_ &= -9;
        this.minCount_ = 0;
    }

    public boolean hasMaxCount() {
        return (this.bitField0_ & 16) != 0;
    }

    public int getMaxCount() {
        return this.maxCount_;
    }

    private void setMaxCount(int value) {
        this.bitField0_ |= 16;
        this.maxCount_ = value;
    }

    private void clearMaxCount() {
        this.bitField0_ &= -17;
        this.maxCount_ = 0;
    }

    public boolean hasInventoryLimit() {
        return (this.bitField0_ & 32) != 0;
    }

    public int getInventoryLimit() {
        return this.inventoryLimit_;
    }

    private void setInventoryLimit(int value) {
        this.bitField0_ |= 32;
        this.inventoryLimit_ = value;
    }

    private void clearInventoryLimit() {
        this.bitField0_ &= -33;
        this.inventoryLimit_ = 0;
    }

    public boolean hasGroupID() {
        return (this.bitField0_ & 64) != 0;
    }

    public int getGroupID() {
        return this.groupID_;
    }

    private void setGroupID(int value) {
        this.bitField0_ |= 64;
        this.groupID_ = value;
    }

    private void clearGroupID() {
        this.bitField0_ &= -65;
        this.groupID_ = 0;
    }

    public boolean hasAmount() {
        return (this.bitField0_ & 128) != 0;
    }

    public float getAmount() {
        return this.amount_;
    }

    private void setAmount(float value) {
        this.bitField0_ |= 128;
        this.amount_ = value;
    }

    private void clearAmount() {
        this.bitField0_ &= -129;
        this.amount_ = 0.0F;
    }

    public static Base$BaseLootProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseLootProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseLootProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseLootProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseLootProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseLootProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseLootProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseLootProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseLootProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BaseLootProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Base$BaseLootProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BaseLootProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Base$BaseLootProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Base$BaseLootProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\b\0\u0001\u0001\b\b\0\0\0\u0001\u1004\0\u0002\u180c\u0001\u0003\u1001\u0002\u0004\u1004\u0003\u0005\u1004\u0004\u0006\u1004\u0005\u0007\u1004\u0006\b\u1001\u0007", new Object[]{"bitField0_", "baseId_", "type_", ItemType.getVerifier(), "chance_", "minCount_", "maxCount_", "inventoryLimit_", "groupID_", "amount_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Base$BaseLootProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Base$BaseLootProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Base$BaseLootProto.class, DEFAULT_INSTANCE);
    }

    public static Base$BaseLootProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Base$BaseLootProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Base$BaseLootProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasBaseId() {
            return ((Base$BaseLootProto) this.instance).hasBaseId();
        }

        public int getBaseId() {
            return ((Base$BaseLootProto) this.instance).getBaseId();
        }

        public Builder setBaseId(int value) {
            copyOnWrite();
            ((Base$BaseLootProto) this.instance).setBaseId(value);
            return this;
        }

        public Builder clearBaseId() {
            copyOnWrite();
            ((Base$BaseLootProto) this.instance).clearBaseId();
            return this;
        }

        public boolean hasType() {
            return ((Base$BaseLootProto) this.instance).hasType();
        }

        public ItemType getType() {
            return ((Base$BaseLootProto) this.instance).getType();
        }

        public Builder setType(ItemType value) {
            copyOnWrite();
            ((Base$BaseLootProto) this.instance).setType(value);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((Base$BaseLootProto) this.instance).clearType();
            return this;
        }

        public boolean hasChance() {
            return ((Base$BaseLootProto) this.instance).hasChance();
        }

        public float getChance() {
            return ((Base$BaseLootProto) this.instance).getChance();
        }

        public Builder setChance(float value) {
            copyOnWrite();
            ((Base$BaseLootProto) this.instance).setChance(value);
            return this;
        }

        public Builder clearChance() {
            copyOnWrite();
            ((Base$BaseLootProto) this.instance).clearChance();
            return this;
        }

        public boolean hasMinCount() {
            return ((Base$BaseLootProto) this.instance).hasMinCount();
        }

        public int getMinCount() {
            return ((Base$BaseLootProto) this.instance).getMinCount();
        }

        public Builder setMinCount(int value) {
            copyOnWrite();
            ((Base$BaseLootProto) this.instance).setMinCount(value);
            return this;
        }

        public Builder clearMinCount() {
            copyOnWrite();
            ((Base$BaseLootProto) this.instance).clearMinCount();
            return this;
        }

        public boolean hasMaxCount() {
            return ((Base$BaseLootProto) this.instance).hasMaxCount();
        }

        public int getMaxCount() {
            return ((Base$BaseLootProto) this.instance).getMaxCount();
        }

        public Builder setMaxCount(int value) {
            copyOnWrite();
            ((Base$BaseLootProto) this.instance).setMaxCount(value);
            return this;
        }

        public Builder clearMaxCount() {
            copyOnWrite();
            ((Base$BaseLootProto) this.instance).clearMaxCount();
            return this;
        }

        public boolean hasInventoryLimit() {
            return ((Base$BaseLootProto) this.instance).hasInventoryLimit();
        }

        public int getInventoryLimit() {
            return ((Base$BaseLootProto) this.instance).getInventoryLimit();
        }

        public Builder setInventoryLimit(int value) {
            copyOnWrite();
            ((Base$BaseLootProto) this.instance).setInventoryLimit(value);
            return this;
        }

        public Builder clearInventoryLimit() {
            copyOnWrite();
            ((Base$BaseLootProto) this.instance).clearInventoryLimit();
            return this;
        }

        public boolean hasGroupID() {
            return ((Base$BaseLootProto) this.instance).hasGroupID();
        }

        public int getGroupID() {
            return ((Base$BaseLootProto) this.instance).getGroupID();
        }

        public Builder setGroupID(int value) {
            copyOnWrite();
            ((Base$BaseLootProto) this.instance).setGroupID(value);
            return this;
        }

        public Builder clearGroupID() {
            copyOnWrite();
            ((Base$BaseLootProto) this.instance).clearGroupID();
            return this;
        }

        public boolean hasAmount() {
            return ((Base$BaseLootProto) this.instance).hasAmount();
        }

        public float getAmount() {
            return ((Base$BaseLootProto) this.instance).getAmount();
        }

        public Builder setAmount(float value) {
            copyOnWrite();
            ((Base$BaseLootProto) this.instance).setAmount(value);
            return this;
        }

        public Builder clearAmount() {
            copyOnWrite();
            ((Base$BaseLootProto) this.instance).clearAmount();
            return this;
        }
    }
}
