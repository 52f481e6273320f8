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

public final class Base$BaseLootboxItemProto extends GeneratedMessageLite<Base$BaseLootboxItemProto, Base$BaseLootboxItemProto.Builder> implements MessageLiteOrBuilder {
    public static final int LOOTLISTID_FIELD_NUMBER = 1;
    public static final int MINROLLCOUNT_FIELD_NUMBER = 2;
    public static final int MAXROLLCOUNT_FIELD_NUMBER = 3;
    public static final int ITEMID_FIELD_NUMBER = 4;
    public static final int QUANTITY_FIELD_NUMBER = 5;
    public static final int WEIGHT_FIELD_NUMBER = 6;
    private static final Base$BaseLootboxItemProto DEFAULT_INSTANCE = new Base$BaseLootboxItemProto();
    private static volatile Parser<Base$BaseLootboxItemProto> PARSER;
    private int bitField0_;
    private int lootListId_;
    private int minRollCount_;
    private int maxRollCount_;
    private int itemId_;
    private int quantity_;
    private int weight_;

    private Base$BaseLootboxItemProto() {
    }

    public boolean hasLootListId() {
        return (this.bitField0_ & 1) != 0;
    }

    public int getLootListId() {
        return this.lootListId_;
    }

    private void setLootListId(int value) {
        this.bitField0_ |= 1;
        this.lootListId_ = value;
    }

    private void clearLootListId() {
        this.bitField0_ &= -2;
        this.lootListId_ = 0;
    }

    public boolean hasMinRollCount() {
        return (this.bitField0_ & 2) != 0;
    }

    public int getMinRollCount() {
        return this.minRollCount_;
    }

    private void setMinRollCount(int value) {
        this.bitField0_ |= 2;
        this.minRollCount_ = value;
    }

    private void clearMinRollCount() {
        this.bitField0_ &= -3;
        this.minRollCount_ = 0;
    }

    public boolean hasMaxRollCount() {
        return (this.bitField0_ & 4) != 0;
    }

    public int getMaxRollCount() {
        return this.maxRollCount_;
    }

    private void setMaxRollCount(int value) {
        this.bitField0_ |= 4;
        this.maxRollCount_ = value;
    }

    private void clearMaxRollCount() {
        this.bitField0_ &= -5;
        this.maxRollCount_ = 0;
    }

    public boolean hasItemId() {
        return (this.bitField0_ & 8) != 0;
    }

    public int getItemId() {
        return this.itemId_;
    }

    private void setItemId(int value) {
        this.bitField0_ |= 8;
        this.itemId_ = value;
    }

    private void clearItemId() {
        this.bitField0_ &= -9;
        this.itemId_ = 0;
    }

    public boolean hasQuantity() {
        return (this.bitField0_ & 16) != 0;
    }

    public int getQuantity() {
        return this.quantity_;
    }

    private void setQuantity(int value) {
        this.bitField0_ |= 16;
        this.quantity_ = value;
    }

    private void clearQuantity() {
        this.bitField0_ &= -17;
        this.quantity_ = 0;
    }

    public boolean hasWeight() {
        return (this.bitField0_ & 32) != 0;
    }

    public int getWeight() {
        return this.weight_;
    }

    private void setWeight(int value) {
        this.bitField0_ |= 32;
        this.weight_ = value;
    }

    private void clearWeight() {
        this.bitField0_ &= -33;
        this.weight_ = 0;
    }

    public static Base$BaseLootboxItemProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseLootboxItemProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseLootboxItemProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseLootboxItemProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseLootboxItemProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseLootboxItemProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseLootboxItemProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseLootboxItemProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseLootboxItemProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BaseLootboxItemProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Base$BaseLootboxItemProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BaseLootboxItemProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Base$BaseLootboxItemProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Base$BaseLootboxItemProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\0\u0001\u0001\u0006\u0006\0\0\0\u0001\u1004\0\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1004\u0003\u0005\u1004\u0004\u0006\u1004\u0005", new Object[]{"bitField0_", "lootListId_", "minRollCount_", "maxRollCount_", "itemId_", "quantity_", "weight_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Base$BaseLootboxItemProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Base$BaseLootboxItemProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Base$BaseLootboxItemProto.class, DEFAULT_INSTANCE);
    }

    public static Base$BaseLootboxItemProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Base$BaseLootboxItemProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Base$BaseLootboxItemProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasLootListId() {
            return ((Base$BaseLootboxItemProto) this.instance).hasLootListId();
        }

        public int getLootListId() {
            return ((Base$BaseLootboxItemProto) this.instance).getLootListId();
        }

        public Builder setLootListId(int value) {
            copyOnWrite();
            ((Base$BaseLootboxItemProto) this.instance).setLootListId(value);
            return this;
        }

        public Builder clearLootListId() {
            copyOnWrite();
            ((Base$BaseLootboxItemProto) this.instance).clearLootListId();
            return this;
        }

        public boolean hasMinRollCount() {
            return ((Base$BaseLootboxItemProto) this.instance).hasMinRollCount();
        }

        public int getMinRollCount() {
            return ((Base$BaseLootboxItemProto) this.instance).getMinRollCount();
        }

        public Builder setMinRollCount(int value) {
            copyOnWrite();
            ((Base$BaseLootboxItemProto) this.instance).setMinRollCount(value);
            return this;
        }

        public Builder clearMinRollCount() {
            copyOnWrite();
            ((Base$BaseLootboxItemProto) this.instance).clearMinRollCount();
            return this;
        }

        public boolean hasMaxRollCount() {
            return ((Base$BaseLootboxItemProto) this.instance).hasMaxRollCount();
        }

        public int getMaxRollCount() {
            return ((Base$BaseLootboxItemProto) this.instance).getMaxRollCount();
        }

        public Builder setMaxRollCount(int value) {
            copyOnWrite();
            ((Base$BaseLootboxItemProto) this.instance).setMaxRollCount(value);
            return this;
        }

        public Builder clearMaxRollCount() {
            copyOnWrite();
            ((Base$BaseLootboxItemProto) this.instance).clearMaxRollCount();
            return this;
        }

        public boolean hasItemId() {
            return ((Base$BaseLootboxItemProto) this.instance).hasItemId();
        }

        public int getItemId() {
            return ((Base$BaseLootboxItemProto) this.instance).getItemId();
        }

        public Builder setItemId(int value) {
            copyOnWrite();
            ((Base$BaseLootboxItemProto) this.instance).setItemId(value);
            return this;
        }

        public Builder clearItemId() {
            copyOnWrite();
            ((Base$BaseLootboxItemProto) this.instance).clearItemId();
            return this;
        }

        public boolean hasQuantity() {
            return ((Base$BaseLootboxItemProto) this.instance).hasQuantity();
        }

        public int getQuantity() {
            return ((Base$BaseLootboxItemProto) this.instance).getQuantity();
        }

        public Builder setQuantity(int value) {
            copyOnWrite();
            ((Base$BaseLootboxItemProto) this.instance).setQuantity(value);
            return this;
        }

        public Builder clearQuantity() {
            copyOnWrite();
            ((Base$BaseLootboxItemProto) this.instance).clearQuantity();
            return this;
        }

        public boolean hasWeight() {
            return ((Base$BaseLootboxItemProto) this.instance).hasWeight();
        }

        public int getWeight() {
            return ((Base$BaseLootboxItemProto) this.instance).getWeight();
        }

        public Builder setWeight(int value) {
            copyOnWrite();
            ((Base$BaseLootboxItemProto) this.instance).setWeight(value);
            return this;
        }

        public Builder clearWeight() {
            copyOnWrite();
            ((Base$BaseLootboxItemProto) this.instance).clearWeight();
            return this;
        }
    }
}
