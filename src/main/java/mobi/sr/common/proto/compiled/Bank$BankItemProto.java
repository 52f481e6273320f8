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

public final class Bank$BankItemProto extends GeneratedMessageLite<Bank$BankItemProto, Bank$BankItemProto.Builder> implements MessageLiteOrBuilder {
    public static final int ITEMID_FIELD_NUMBER = 1;
    public static final int MONEY_FIELD_NUMBER = 2;
    public static final int GOLD_FIELD_NUMBER = 3;
    public static final int BONUS_FIELD_NUMBER = 4;
    public static final int FUEL_FIELD_NUMBER = 5;
    public static final int LOOTID_FIELD_NUMBER = 6;
    public static final int CARID_FIELD_NUMBER = 7;
    public static final int PRICE_FIELD_NUMBER = 8;
    public static final int SPECIAL_FIELD_NUMBER = 9;
    public static final int DATE_FIELD_NUMBER = 10;
    public static final int DURATION_FIELD_NUMBER = 11;
    public static final int REVENUE_FIELD_NUMBER = 12;
    private static final Bank$BankItemProto DEFAULT_INSTANCE = new Bank$BankItemProto();
    private static volatile Parser<Bank$BankItemProto> PARSER;
    private int bitField0_;
    private String itemId_;
    private int money_;
    private int gold_;
    private int bonus_;
    private int fuel_;
    private int lootId_;
    private int carId_;
    private String price_;
    private boolean special_;
    private String date_;
    private int duration_;
    private float revenue_;

    private Bank$BankItemProto() {
        this.itemId_ = "";
        this.price_ = "";
        this.date_ = "";
    }

    public boolean hasItemId() {
        return (this.bitField0_ & 1) != 0;
    }

    public String getItemId() {
        return this.itemId_;
    }

    public ByteString getItemIdBytes() {
        return ByteString.copyFromUtf8(this.itemId_);
    }

    private void setItemId(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.itemId_ = value;
    }

    private void clearItemId() {
        this.bitField0_ &= -2;
        this.itemId_ = getDefaultInstance().getItemId();
    }

    private void setItemIdBytes(ByteString value) {
        this.itemId_ = value.toStringUtf8();
        this.bitField0_ |= 1;
    }

    public boolean hasMoney() {
        return (this.bitField0_ & 2) != 0;
    }

    public int getMoney() {
        return this.money_;
    }

    private void setMoney(int value) {
        this.bitField0_ |= 2;
        this.money_ = value;
    }

    private void clearMoney() {
        this.bitField0_ &= -3;
        this.money_ = 0;
    }

    public boolean hasGold() {
        return (this.bitField0_ & 4) != 0;
    }

    public int getGold() {
        return this.gold_;
    }

    private void setGold(int value) {
        this.bitField0_ |= 4;
        this.gold_ = value;
    }

    private void clearGold() {
        this.bitField0_ &= -5;
        this.gold_ = 0;
    }

    public boolean hasBonus() {
        return (this.bitField0_ & 8) != 0;
    }

    public int getBonus() {
        return this.bonus_;
    }

    private void setBonus(int value) {
        this.bitField0_ |= 8;
        this.bonus_ = value;
    }

    private void clearBonus() {
        this.bitField0_ &= -9;
        this.bonus_ = 0;
    }

    public boolean hasFuel() {
        return (this.bitField0_ & 16) != 0;
    }

    public int getFuel() {
        return this.fuel_;
    }

    private void setFuel(int value) {
        this.bitField0_ |= 16;
        this.fuel_ = value;
    }

    private void clearFuel() {
        this.bitField0_ &= -17;
        this.fuel_ = 0;
    }

    public boolean hasLootId() {
        return (this.bitField0_ & 32) != 0;
    }

    public int getLootId() {
        return this.lootId_;
    }

    private void setLootId(int value) {
        this.bitField0_ |= 32;
        this.lootId_ = value;
    }

    private void clearLootId() {
        this.bitField0_ &= -33;
        this.lootId_ = 0;
    }

    public boolean hasCarId() {
        return (this.bitField0_ & 64) != 0;
    }

    public int getCarId() {
        return this.carId_;
    }

    private void setCarId(int value) {
        this.bitField0_ |= 64;
        this.carId_ = value;
    }

    private void clearCarId() {
        this.bitField0_ &= -65;
        this.carId_ = 0;
    }

    public boolean hasPrice() {
        return (this.bitField0_ & 128) != 0;
    }

    public String getPrice() {
        return this.price_;
    }

    public ByteString getPriceBytes() {
        return ByteString.copyFromUtf8(this.price_);
    }

    private void setPrice(String value) {
        value.getClass();
        this.bitField0_ |= 128;
        this.price_ = value;
    }

    private void clearPrice() {
        this.bitField0_ &= -129;
        this.price_ = getDefaultInstance().getPrice();
    }

    private void setPriceBytes(ByteString value) {
        this.price_ = value.toStringUtf8();
        this.bitField0_ |= 128;
    }

    public boolean hasSpecial() {
        return (this.bitField0_ & 256) != 0;
    }

    public boolean getSpecial() {
        return this.special_;
    }

    private void setSpecial(boolean value) {
        this.bitField0_ |= 256;
        this.special_ = value;
    }

    private void clearSpecial() {
        this.bitField0_ &= -257;
        this.special_ = false;
    }

    public boolean hasDate() {
        return (this.bitField0_ & 512) != 0;
    }

    public String getDate() {
        return this.date_;
    }

    public ByteString getDateBytes() {
        return ByteString.copyFromUtf8(this.date_);
    }

    private void setDate(String value) {
        value.getClass();
        this.bitField0_ |= 512;
        this.date_ = value;
    }

    private void clearDate() {
        this.bitField0_ &= -513;
        this.date_ = getDefaultInstance().getDate();
    }

    private void setDateBytes(ByteString value) {
        this.date_ = value.toStringUtf8();
        this.bitField0_ |= 512;
    }

    public boolean hasDuration() {
        return (this.bitField0_ & 1024) != 0;
    }

    public int getDuration() {
        return this.duration_;
    }

    private void setDuration(int value) {
        this.bitField0_ |= 1024;
        this.duration_ = value;
    }

    private void clearDuration() {
        this.bitField0_ &= -1025;
        this.duration_ = 0;
    }

    public boolean hasRevenue() {
        return (this.bitField0_ & 2048) != 0;
    }

    public float getRevenue() {
        return this.revenue_;
    }

    private void setRevenue(float value) {
        this.bitField0_ |= 2048;
        this.revenue_ = value;
    }

    private void clearRevenue() {
        this.bitField0_ &= -2049;
        this.revenue_ = 0.0F;
    }

    public static Bank$BankItemProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Bank$BankItemProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Bank$BankItemProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Bank$BankItemProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Bank$BankItemProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Bank$BankItemProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Bank$BankItemProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Bank$BankItemProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Bank$BankItemProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Bank$BankItemProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Bank$BankItemProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Bank$BankItemProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Bank$BankItemProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Bank$BankItemProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\f\0\u0001\u0001\f\f\0\0\0\u0001\u1008\0\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1004\u0003\u0005\u1004\u0004\u0006\u1004\u0005\u0007\u1004\u0006\b\u1008\u0007\t\u1007\b\n\u1008\t\u000b\u1004\n\f\u1001\u000b", new Object[]{"bitField0_", "itemId_", "money_", "gold_", "bonus_", "fuel_", "lootId_", "carId_", "price_", "special_", "date_", "duration_", "revenue_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Bank$BankItemProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Bank$BankItemProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Bank$BankItemProto.class, DEFAULT_INSTANCE);
    }

    public static Bank$BankItemProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Bank$BankItemProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Bank$BankItemProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasItemId() {
            return ((Bank$BankItemProto) this.instance).hasItemId();
        }

        public String getItemId() {
            return ((Bank$BankItemProto) this.instance).getItemId();
        }

        public Builder setItemId(String value) {
            copyOnWrite();
            ((Bank$BankItemProto) this.instance).setItemId(value);
            return this;
        }

        public ByteString getItemIdBytes() {
            return ((Bank$BankItemProto) this.instance).getItemIdBytes();
        }

        public Builder setItemIdBytes(ByteString value) {
            copyOnWrite();
            ((Bank$BankItemProto) this.instance).setItemIdBytes(value);
            return this;
        }

        public Builder clearItemId() {
            copyOnWrite();
            ((Bank$BankItemProto) this.instance).clearItemId();
            return this;
        }

        public boolean hasMoney() {
            return ((Bank$BankItemProto) this.instance).hasMoney();
        }

        public int getMoney() {
            return ((Bank$BankItemProto) this.instance).getMoney();
        }

        public Builder setMoney(int value) {
            copyOnWrite();
            ((Bank$BankItemProto) this.instance).setMoney(value);
            return this;
        }

        public Builder clearMoney() {
            copyOnWrite();
            ((Bank$BankItemProto) this.instance).clearMoney();
            return this;
        }

        public boolean hasGold() {
            return ((Bank$BankItemProto) this.instance).hasGold();
        }

        public int getGold() {
            return ((Bank$BankItemProto) this.instance).getGold();
        }

        public Builder setGold(int value) {
            copyOnWrite();
            ((Bank$BankItemProto) this.instance).setGold(value);
            return this;
        }

        public Builder clearGold() {
            copyOnWrite();
            ((Bank$BankItemProto) this.instance).clearGold();
            return this;
        }

        public boolean hasBonus() {
            return ((Bank$BankItemProto) this.instance).hasBonus();
        }

        public int getBonus() {
            return ((Bank$BankItemProto) this.instance).getBonus();
        }

        public Builder setBonus(int value) {
            copyOnWrite();
            ((Bank$BankItemProto) this.instance).setBonus(value);
            return this;
        }

        public Builder clearBonus() {
            copyOnWrite();
            ((Bank$BankItemProto) this.instance).clearBonus();
            return this;
        }

        public boolean hasFuel() {
            return ((Bank$BankItemProto) this.instance).hasFuel();
        }

        public int getFuel() {
            return ((Bank$BankItemProto) this.instance).getFuel();
        }

        public Builder setFuel(int value) {
            copyOnWrite();
            ((Bank$BankItemProto) this.instance).setFuel(value);
            return this;
        }

        public Builder clearFuel() {
            copyOnWrite();
            ((Bank$BankItemProto) this.instance).clearFuel();
            return this;
        }

        public boolean hasLootId() {
            return ((Bank$BankItemProto) this.instance).hasLootId();
        }

        public int getLootId() {
            return ((Bank$BankItemProto) this.instance).getLootId();
        }

        public Builder setLootId(int value) {
            copyOnWrite();
            ((Bank$BankItemProto) this.instance).setLootId(value);
            return this;
        }

        public Builder clearLootId() {
            copyOnWrite();
            ((Bank$BankItemProto) this.instance).clearLootId();
            return this;
        }

        public boolean hasCarId() {
            return ((Bank$BankItemProto) this.instance).hasCarId();
        }

        public int getCarId() {
            return ((Bank$BankItemProto) this.instance).getCarId();
        }

        public Builder setCarId(int value) {
            copyOnWrite();
            ((Bank$BankItemProto) this.instance).setCarId(value);
            return this;
        }

        public Builder clearCarId() {
            copyOnWrite();
            ((Bank$BankItemProto) this.instance).clearCarId();
            return this;
        }

        public boolean hasPrice() {
            return ((Bank$BankItemProto) this.instance).hasPrice();
        }

        public String getPrice() {
            return ((Bank$BankItemProto) this.instance).getPrice();
        }

        public Builder setPrice(String value) {
            copyOnWrite();
            ((Bank$BankItemProto) this.instance).setPrice(value);
            return this;
        }

        public ByteString getPriceBytes() {
            return ((Bank$BankItemProto) this.instance).getPriceBytes();
        }

        public Builder setPriceBytes(ByteString value) {
            copyOnWrite();
            ((Bank$BankItemProto) this.instance).setPriceBytes(value);
            return this;
        }

        public Builder clearPrice() {
            copyOnWrite();
            ((Bank$BankItemProto) this.instance).clearPrice();
            return this;
        }

        public boolean hasSpecial() {
            return ((Bank$BankItemProto) this.instance).hasSpecial();
        }

        public boolean getSpecial() {
            return ((Bank$BankItemProto) this.instance).getSpecial();
        }

        public Builder setSpecial(boolean value) {
            copyOnWrite();
            ((Bank$BankItemProto) this.instance).setSpecial(value);
            return this;
        }

        public Builder clearSpecial() {
            copyOnWrite();
            ((Bank$BankItemProto) this.instance).clearSpecial();
            return this;
        }

        public boolean hasDate() {
            return ((Bank$BankItemProto) this.instance).hasDate();
        }

        public String getDate() {
            return ((Bank$BankItemProto) this.instance).getDate();
        }

        public Builder setDate(String value) {
            copyOnWrite();
            ((Bank$BankItemProto) this.instance).setDate(value);
            return this;
        }

        public ByteString getDateBytes() {
            return ((Bank$BankItemProto) this.instance).getDateBytes();
        }

        public Builder setDateBytes(ByteString value) {
            copyOnWrite();
            ((Bank$BankItemProto) this.instance).setDateBytes(value);
            return this;
        }

        public Builder clearDate() {
            copyOnWrite();
            ((Bank$BankItemProto) this.instance).clearDate();
            return this;
        }

        public boolean hasDuration() {
            return ((Bank$BankItemProto) this.instance).hasDuration();
        }

        public int getDuration() {
            return ((Bank$BankItemProto) this.instance).getDuration();
        }

        public Builder setDuration(int value) {
            copyOnWrite();
            ((Bank$BankItemProto) this.instance).setDuration(value);
            return this;
        }

        public Builder clearDuration() {
            copyOnWrite();
            ((Bank$BankItemProto) this.instance).clearDuration();
            return this;
        }

        public boolean hasRevenue() {
            return ((Bank$BankItemProto) this.instance).hasRevenue();
        }

        public float getRevenue() {
            return ((Bank$BankItemProto) this.instance).getRevenue();
        }

        public Builder setRevenue(float value) {
            copyOnWrite();
            ((Bank$BankItemProto) this.instance).setRevenue(value);
            return this;
        }

        public Builder clearRevenue() {
            copyOnWrite();
            ((Bank$BankItemProto) this.instance).clearRevenue();
            return this;
        }
    }
}
