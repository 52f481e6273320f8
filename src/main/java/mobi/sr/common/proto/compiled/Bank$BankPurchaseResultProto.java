package mobi.sr.common.proto.compiled;

import java.util.List;

import com.google.protobuf.AbstractMessageLite;

import com.google.protobuf.Internal;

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

public final class Bank$BankPurchaseResultProto extends GeneratedMessageLite<Bank$BankPurchaseResultProto, Bank$BankPurchaseResultProto.Builder> implements MessageLiteOrBuilder {
    public static final int FUEL_FIELD_NUMBER = 1;
    public static final int PURCHASEID_FIELD_NUMBER = 2;
    public static final int PURCHASETYPE_FIELD_NUMBER = 3;
    public static final int REVENUE_FIELD_NUMBER = 4;
    public static final int PURCHASETOKEN_FIELD_NUMBER = 5;
    public static final int NEWPREMIUMSTATECONTAINER_FIELD_NUMBER = 6;
    public static final int OLDPREMIUMSTATECONTAINER_FIELD_NUMBER = 7;
    public static final int PREMIUM_FIELD_NUMBER = 8;
    public static final int VIPADDED_FIELD_NUMBER = 9;
    public static final int DROPBOX_FIELD_NUMBER = 10;
    private static final Bank$BankPurchaseResultProto DEFAULT_INSTANCE = new Bank$BankPurchaseResultProto();
    private static volatile Parser<Bank$BankPurchaseResultProto> PARSER;
    private int bitField0_;
    private int fuel_;
    private String purchaseId_;
    private String purchaseType_;
    private float revenue_;
    private String purchaseToken_;
    private Premium$PremiumStateContainerProto newPremiumStateContainer_;
    private Premium$PremiumStateContainerProto oldPremiumStateContainer_;
    private Base$BasePremiumTokenProto premium_;
    private boolean vipAdded_;
    private DropboxContainer$DropboxProto dropbox_;

    private Bank$BankPurchaseResultProto() {
        this.purchaseId_ = "";
        this.purchaseType_ = "";
        this.purchaseToken_ = "";
    }

    public boolean hasFuel() {
        return (this.bitField0_ & 1) != 0;
    }

    public int getFuel() {
        return this.fuel_;
    }

    private void setFuel(int value) {
        this.bitField0_ |= 1;
        this.fuel_ = value;
    }

    private void clearFuel() {
        this.bitField0_ &= -2;
        this.fuel_ = 0;
    }

    public boolean hasPurchaseId() {
        return (this.bitField0_ & 2) != 0;
    }

    public String getPurchaseId() {
        return this.purchaseId_;
    }

    public ByteString getPurchaseIdBytes() {
        return ByteString.copyFromUtf8(this.purchaseId_);
    }

    private void setPurchaseId(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.purchaseId_ = value;
    }

    private void clearPurchaseId() {
        this.bitField0_ &= -3;
        this.purchaseId_ = getDefaultInstance().getPurchaseId();
    }

    private void setPurchaseIdBytes(ByteString value) {
        this.purchaseId_ = value.toStringUtf8();
        this.bitField0_ |= 2;
    }

    public boolean hasPurchaseType() {
        return (this.bitField0_ & 4) != 0;
    }

    public String getPurchaseType() {
        return this.purchaseType_;
    }

    public ByteString getPurchaseTypeBytes() {
        return ByteString.copyFromUtf8(this.purchaseType_);
    }

    private void setPurchaseType(String value) {
        value.getClass();
        this.bitField0_ |= 4;
        this.purchaseType_ = value;
    }

    private void clearPurchaseType() {
        this.bitField0_ &= -5;
        this.purchaseType_ = getDefaultInstance().getPurchaseType();
    }

    private void setPurchaseTypeBytes(ByteString value) {
        this.purchaseType_ = value.toStringUtf8();
        this.bitField0_ |= 4;
    }

    public boolean hasRevenue() {
        return (this.bitField0_ & 8) != 0;
    }

    public float getRevenue() {
        return this.revenue_;
    }

    private void setRevenue(float value) {
        this.bitField0_ |= 8;
        this.revenue_ = value;
    }

    private void clearRevenue() {
        this.bitField0_ &= -9;
        this.revenue_ = 0.0F;
    }

    public boolean hasPurchaseToken() {
        return (this.bitField0_ & 16) != 0;
    }

    public String getPurchaseToken() {
        return this.purchaseToken_;
    }

    public ByteString getPurchaseTokenBytes() {
        return ByteString.copyFromUtf8(this.purchaseToken_);
    }

    private void setPurchaseToken(String value) {
        value.getClass();
        this.bitField0_ |= 16;
        this.purchaseToken_ = value;
    }

    private void clearPurchaseToken() {
        this.bitField0_ &= -17;
        this.purchaseToken_ = getDefaultInstance().getPurchaseToken();
    }

    private void setPurchaseTokenBytes(ByteString value) {
        this.purchaseToken_ = value.toStringUtf8();
        this.bitField0_ |= 16;
    }

    public boolean hasNewPremiumStateContainer() {
        return (this.bitField0_ & 32) != 0;
    }

    public Premium$PremiumStateContainerProto getNewPremiumStateContainer() {
        return this.newPremiumStateContainer_ == null ? Premium$PremiumStateContainerProto.getDefaultInstance() : this.newPremiumStateContainer_;
    }

    private void setNewPremiumStateContainer(Premium$PremiumStateContainerProto value) {
        value.getClass();
        this.newPremiumStateContainer_ = value;
        this.bitField0_ |= 32;
    }

    private void mergeNewPremiumStateContainer(Premium$PremiumStateContainerProto value) {
        value.getClass();
        if (this.newPremiumStateContainer_ == null || this.newPremiumStateContainer_ == Premium$PremiumStateContainerProto.getDefaultInstance()) {
            this.newPremiumStateContainer_ = value;
        } else {
            this.newPremiumStateContainer_ = Premium$PremiumStateContainerProto.newBuilder(this.newPremiumStateContainer_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 32;
    }

    private void clearNewPremiumStateContainer() {
        this.newPremiumStateContainer_ = null;
        this.bitField0_ &= -33;
    }

    public boolean hasOldPremiumStateContainer() {
        return (this.bitField0_ & 64) != 0;
    }

    public Premium$PremiumStateContainerProto getOldPremiumStateContainer() {
        return this.oldPremiumStateContainer_ == null ? Premium$PremiumStateContainerProto.getDefaultInstance() : this.oldPremiumStateContainer_;
    }

    private void setOldPremiumStateContainer(Premium$PremiumStateContainerProto value) {
        value.getClass();
        this.oldPremiumStateContainer_ = value;
        this.bitField0_ |= 64;
    }

    private void mergeOldPremiumStateContainer(Premium$PremiumStateContainerProto value) {
        value.getClass();
        if (this.oldPremiumStateContainer_ == null || this.oldPremiumStateContainer_ == Premium$PremiumStateContainerProto.getDefaultInstance()) {
            this.oldPremiumStateContainer_ = value;
        } else {
            this.oldPremiumStateContainer_ = Premium$PremiumStateContainerProto.newBuilder(this.oldPremiumStateContainer_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 64;
    }

    private void clearOldPremiumStateContainer() {
        this.oldPremiumStateContainer_ = null;
        this.bitField0_ &= -65;
    }

    public boolean hasPremium() {
        return (this.bitField0_ & 128) != 0;
    }

    public Base$BasePremiumTokenProto getPremium() {
        return this.premium_ == null ? Base$BasePremiumTokenProto.getDefaultInstance() : this.premium_;
    }

    private void setPremium(Base$BasePremiumTokenProto value) {
        value.getClass();
        this.premium_ = value;
        this.bitField0_ |= 128;
    }

    private void mergePremium(Base$BasePremiumTokenProto value) {
        value.getClass();
        if (this.premium_ == null || this.premium_ == Base$BasePremiumTokenProto.getDefaultInstance()) {
            this.premium_ = value;
        } else {
            this.premium_ = Base$BasePremiumTokenProto.newBuilder(this.premium_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 128;
    }

    private void clearPremium() {
        this.premium_ = null;
        this.bitField0_ &= -129;
    }

    public boolean hasVipAdded() {
        return (this.bitField0_ & 256) != 0;
    }

    public boolean getVipAdded() {
        return this.vipAdded_;
    }

    private void setVipAdded(boolean value) {
        this.bitField0_ |= 256;
        this.vipAdded_ = value;
    }

    private void clearVipAdded() {
        this.bitField0_ &= -257;
        this.vipAdded_ = false;
    }

    public boolean hasDropbox() {
        return (this.bitField0_ & 512) != 0;
    }

    public DropboxContainer$DropboxProto getDropbox() {
        return this.dropbox_ == null ? DropboxContainer$DropboxProto.getDefaultInstance() : this.dropbox_;
    }

    private void setDropbox(DropboxContainer$DropboxProto value) {
        value.getClass();
        this.bitField0_ |= 512;
        this.dropbox_ = value;
    }

    private void clearDropbox() {
        this.bitField0_ &= -513;
        this.dropbox_ = null;
    }

    public static Bank$BankPurchaseResultProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Bank$BankPurchaseResultProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Bank$BankPurchaseResultProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Bank$BankPurchaseResultProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Bank$BankPurchaseResultProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Bank$BankPurchaseResultProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Bank$BankPurchaseResultProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Bank$BankPurchaseResultProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Bank$BankPurchaseResultProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Bank$BankPurchaseResultProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Bank$BankPurchaseResultProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Bank$BankPurchaseResultProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Bank$BankPurchaseResultProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Bank$BankPurchaseResultProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u000f\0\u0001\u0001\u000f\u000f\0\u0003\0\u0001\u1004\0\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1001\u0003\u0005\u1008\u0004\u0006\u1009\u0005\u0007\u1009\u0006\b\u1009\u0007\t\u1007\b\n\u1009\t\u000b\u1009\n\f\u001b\r\u001b\u000e\u001b\u000f\u1009\u000b", new Object[]{"bitField0_", "fuel_", "purchaseId_", "purchaseType_", "revenue_", "purchaseToken_", "newPremiumStateContainer_", "oldPremiumStateContainer_", "premium_", "vipAdded_", "dropbox_", "money_", "upgrades_", CarUpgrade$CarUpgradeProto.class, "items_", InventoryItems$InventoryItemProto.class, "lootboxes_", Lootbox$LootboxProto.class, "car_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Bank$BankPurchaseResultProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Bank$BankPurchaseResultProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Bank$BankPurchaseResultProto.class, DEFAULT_INSTANCE);
    }

    public static Bank$BankPurchaseResultProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Bank$BankPurchaseResultProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
    private Money$MoneyProto money_;
    private Internal.ProtobufList<CarUpgrade$CarUpgradeProto> upgrades_ = emptyProtobufList();
    private Internal.ProtobufList<InventoryItems$InventoryItemProto> items_ = emptyProtobufList();
    private Internal.ProtobufList<Lootbox$LootboxProto> lootboxes_ = emptyProtobufList();
    private UserCar$UserCarProto car_;

    public boolean hasMoney() {
        return (this.bitField0_ & 1024) != 0;
    }

    public Money$MoneyProto getMoney() {
        return this.money_ == null ? Money$MoneyProto.getDefaultInstance() : this.money_;
    }

    private void setMoney(Money$MoneyProto value) {
        value.getClass();
        this.money_ = value;
        this.bitField0_ |= 1024;
    }

    private void mergeMoney(Money$MoneyProto value) {
        value.getClass();
        if (this.money_ == null || this.money_ == Money$MoneyProto.getDefaultInstance()) {
            this.money_ = value;
        } else {
            this.money_ = Money$MoneyProto.newBuilder(this.money_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1024;
    }

    private void clearMoney() {
        this.money_ = null;
        this.bitField0_ &= -1025;
    }

    public List<CarUpgrade$CarUpgradeProto> getUpgradesList() {
        return this.upgrades_;
    }

    public int getUpgradesCount() {
        return this.upgrades_.size();
    }

    public CarUpgrade$CarUpgradeProto getUpgrades(int index) {
        return this.upgrades_.get(index);
    }

    private void ensureUpgradesIsMutable() {
        Internal.ProtobufList<CarUpgrade$CarUpgradeProto> tmp = this.upgrades_;
        if (!tmp.isModifiable()) {
            this.upgrades_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setUpgrades(int index, CarUpgrade$CarUpgradeProto value) {
        value.getClass();
        ensureUpgradesIsMutable();
        this.upgrades_.set(index, value);
    }

    private void addUpgrades(CarUpgrade$CarUpgradeProto value) {
        value.getClass();
        ensureUpgradesIsMutable();
        this.upgrades_.add(value);
    }

    private void addAllUpgrades(Iterable<? extends CarUpgrade$CarUpgradeProto> values) {
        ensureUpgradesIsMutable();
        AbstractMessageLite.addAll(values, this.upgrades_);
    }

    private void clearUpgrades() {
        this.upgrades_ = emptyProtobufList();
    }

    private void removeUpgrades(int index) {
        ensureUpgradesIsMutable();
        this.upgrades_.remove(index);
    }

    public List<InventoryItems$InventoryItemProto> getItemsList() {
        return this.items_;
    }

    public int getItemsCount() {
        return this.items_.size();
    }

    public InventoryItems$InventoryItemProto getItems(int index) {
        return this.items_.get(index);
    }

    private void ensureItemsIsMutable() {
        Internal.ProtobufList<InventoryItems$InventoryItemProto> tmp = this.items_;
        if (!tmp.isModifiable()) {
            this.items_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setItems(int index, InventoryItems$InventoryItemProto value) {
        value.getClass();
        ensureItemsIsMutable();
        this.items_.set(index, value);
    }

    private void addItems(InventoryItems$InventoryItemProto value) {
        value.getClass();
        ensureItemsIsMutable();
        this.items_.add(value);
    }

    private void addAllItems(Iterable<? extends InventoryItems$InventoryItemProto> values) {
        ensureItemsIsMutable();
        AbstractMessageLite.addAll(values, this.items_);
    }

    private void clearItems() {
        this.items_ = emptyProtobufList();
    }

    private void removeItems(int index) {
        ensureItemsIsMutable();
        this.items_.remove(index);
    }

    public List<Lootbox$LootboxProto> getLootboxesList() {
        return this.lootboxes_;
    }

    public int getLootboxesCount() {
        return this.lootboxes_.size();
    }

    public Lootbox$LootboxProto getLootboxes(int index) {
        return this.lootboxes_.get(index);
    }

    private void ensureLootboxesIsMutable() {
        Internal.ProtobufList<Lootbox$LootboxProto> tmp = this.lootboxes_;
        if (!tmp.isModifiable()) {
            this.lootboxes_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setLootboxes(int index, Lootbox$LootboxProto value) {
        value.getClass();
        ensureLootboxesIsMutable();
        this.lootboxes_.set(index, value);
    }

    private void addLootboxes(Lootbox$LootboxProto value) {
        value.getClass();
        ensureLootboxesIsMutable();
        this.lootboxes_.add(value);
    }

    private void addAllLootboxes(Iterable<? extends Lootbox$LootboxProto> values) {
        ensureLootboxesIsMutable();
        AbstractMessageLite.addAll(values, this.lootboxes_);
    }

    private void clearLootboxes() {
        this.lootboxes_ = emptyProtobufList();
    }

    private void removeLootboxes(int index) {
        ensureLootboxesIsMutable();
        this.lootboxes_.remove(index);
    }

    public boolean hasCar() {
        return (this.bitField0_ & 2048) != 0;
    }

    public UserCar$UserCarProto getCar() {
        return this.car_ == null ? UserCar$UserCarProto.getDefaultInstance() : this.car_;
    }

    private void setCar(UserCar$UserCarProto value) {
        value.getClass();
        this.car_ = value;
        this.bitField0_ |= 2048;
    }

    private void mergeCar(UserCar$UserCarProto value) {
        value.getClass();
        if (this.car_ == null || this.car_ == UserCar$UserCarProto.getDefaultInstance()) {
            this.car_ = value;
        } else {
            this.car_ = UserCar$UserCarProto.newBuilder(this.car_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 2048;
    }

    private void clearCar() {
        this.car_ = null;
        this.bitField0_ &= -2049;
    }


    public static final class Builder extends GeneratedMessageLite.Builder<Bank$BankPurchaseResultProto, Builder> implements MessageLiteOrBuilder {

        public boolean hasMoney() {
            return ((Bank$BankPurchaseResultProto) this.instance).hasMoney();
        }

        public Money$MoneyProto getMoney() {
            return ((Bank$BankPurchaseResultProto) this.instance).getMoney();
        }

        public Builder setMoney(Money$MoneyProto value) {
            copyOnWrite();
            ((Bank$BankPurchaseResultProto) this.instance).setMoney(value);
            return this;
        }

        public Builder mergeMoney(Money$MoneyProto value) {
            copyOnWrite();
            ((Bank$BankPurchaseResultProto) this.instance).mergeMoney(value);
            return this;
        }

        public Builder clearMoney() {
            copyOnWrite();
            ((Bank$BankPurchaseResultProto) this.instance).clearMoney();
            return this;
        }

        public List<CarUpgrade$CarUpgradeProto> getUpgradesList() {
            return java.util.Collections.unmodifiableList(((Bank$BankPurchaseResultProto) this.instance).getUpgradesList());
        }

        public int getUpgradesCount() {
            return ((Bank$BankPurchaseResultProto) this.instance).getUpgradesCount();
        }

        public CarUpgrade$CarUpgradeProto getUpgrades(int index) {
            return ((Bank$BankPurchaseResultProto) this.instance).getUpgrades(index);
        }

        public Builder setUpgrades(int index, CarUpgrade$CarUpgradeProto value) {
            copyOnWrite();
            ((Bank$BankPurchaseResultProto) this.instance).setUpgrades(index, value);
            return this;
        }

        public Builder addUpgrades(CarUpgrade$CarUpgradeProto value) {
            copyOnWrite();
            ((Bank$BankPurchaseResultProto) this.instance).addUpgrades(value);
            return this;
        }

        public Builder addAllUpgrades(Iterable<? extends CarUpgrade$CarUpgradeProto> values) {
            copyOnWrite();
            ((Bank$BankPurchaseResultProto) this.instance).addAllUpgrades(values);
            return this;
        }

        public Builder clearUpgrades() {
            copyOnWrite();
            ((Bank$BankPurchaseResultProto) this.instance).clearUpgrades();
            return this;
        }

        public Builder removeUpgrades(int index) {
            copyOnWrite();
            ((Bank$BankPurchaseResultProto) this.instance).removeUpgrades(index);
            return this;
        }

        public List<InventoryItems$InventoryItemProto> getItemsList() {
            return java.util.Collections.unmodifiableList(((Bank$BankPurchaseResultProto) this.instance).getItemsList());
        }

        public int getItemsCount() {
            return ((Bank$BankPurchaseResultProto) this.instance).getItemsCount();
        }

        public InventoryItems$InventoryItemProto getItems(int index) {
            return ((Bank$BankPurchaseResultProto) this.instance).getItems(index);
        }

        public Builder setItems(int index, InventoryItems$InventoryItemProto value) {
            copyOnWrite();
            ((Bank$BankPurchaseResultProto) this.instance).setItems(index, value);
            return this;
        }

        public Builder addItems(InventoryItems$InventoryItemProto value) {
            copyOnWrite();
            ((Bank$BankPurchaseResultProto) this.instance).addItems(value);
            return this;
        }

        public Builder addAllItems(Iterable<? extends InventoryItems$InventoryItemProto> values) {
            copyOnWrite();
            ((Bank$BankPurchaseResultProto) this.instance).addAllItems(values);
            return this;
        }

        public Builder clearItems() {
            copyOnWrite();
            ((Bank$BankPurchaseResultProto) this.instance).clearItems();
            return this;
        }

        public Builder removeItems(int index) {
            copyOnWrite();
            ((Bank$BankPurchaseResultProto) this.instance).removeItems(index);
            return this;
        }

        public List<Lootbox$LootboxProto> getLootboxesList() {
            return java.util.Collections.unmodifiableList(((Bank$BankPurchaseResultProto) this.instance).getLootboxesList());
        }

        public int getLootboxesCount() {
            return ((Bank$BankPurchaseResultProto) this.instance).getLootboxesCount();
        }

        public Lootbox$LootboxProto getLootboxes(int index) {
            return ((Bank$BankPurchaseResultProto) this.instance).getLootboxes(index);
        }

        public Builder setLootboxes(int index, Lootbox$LootboxProto value) {
            copyOnWrite();
            ((Bank$BankPurchaseResultProto) this.instance).setLootboxes(index, value);
            return this;
        }

        public Builder addLootboxes(Lootbox$LootboxProto value) {
            copyOnWrite();
            ((Bank$BankPurchaseResultProto) this.instance).addLootboxes(value);
            return this;
        }

        public Builder addAllLootboxes(Iterable<? extends Lootbox$LootboxProto> values) {
            copyOnWrite();
            ((Bank$BankPurchaseResultProto) this.instance).addAllLootboxes(values);
            return this;
        }

        public Builder clearLootboxes() {
            copyOnWrite();
            ((Bank$BankPurchaseResultProto) this.instance).clearLootboxes();
            return this;
        }

        public Builder removeLootboxes(int index) {
            copyOnWrite();
            ((Bank$BankPurchaseResultProto) this.instance).removeLootboxes(index);
            return this;
        }

        public boolean hasCar() {
            return ((Bank$BankPurchaseResultProto) this.instance).hasCar();
        }

        public UserCar$UserCarProto getCar() {
            return ((Bank$BankPurchaseResultProto) this.instance).getCar();
        }

        public Builder setCar(UserCar$UserCarProto value) {
            copyOnWrite();
            ((Bank$BankPurchaseResultProto) this.instance).setCar(value);
            return this;
        }

        public Builder mergeCar(UserCar$UserCarProto value) {
            copyOnWrite();
            ((Bank$BankPurchaseResultProto) this.instance).mergeCar(value);
            return this;
        }

        public Builder clearCar() {
            copyOnWrite();
            ((Bank$BankPurchaseResultProto) this.instance).clearCar();
            return this;
        }

        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasFuel() {
            return ((Bank$BankPurchaseResultProto) this.instance).hasFuel();
        }

        public int getFuel() {
            return ((Bank$BankPurchaseResultProto) this.instance).getFuel();
        }

        public Builder setFuel(int value) {
            copyOnWrite();
            ((Bank$BankPurchaseResultProto) this.instance).setFuel(value);
            return this;
        }

        public Builder clearFuel() {
            copyOnWrite();
            ((Bank$BankPurchaseResultProto) this.instance).clearFuel();
            return this;
        }

        public boolean hasPurchaseId() {
            return ((Bank$BankPurchaseResultProto) this.instance).hasPurchaseId();
        }

        public String getPurchaseId() {
            return ((Bank$BankPurchaseResultProto) this.instance).getPurchaseId();
        }

        public Builder setPurchaseId(String value) {
            copyOnWrite();
            ((Bank$BankPurchaseResultProto) this.instance).setPurchaseId(value);
            return this;
        }

        public ByteString getPurchaseIdBytes() {
            return ((Bank$BankPurchaseResultProto) this.instance).getPurchaseIdBytes();
        }

        public Builder setPurchaseIdBytes(ByteString value) {
            copyOnWrite();
            ((Bank$BankPurchaseResultProto) this.instance).setPurchaseIdBytes(value);
            return this;
        }

        public Builder clearPurchaseId() {
            copyOnWrite();
            ((Bank$BankPurchaseResultProto) this.instance).clearPurchaseId();
            return this;
        }

        public boolean hasPurchaseType() {
            return ((Bank$BankPurchaseResultProto) this.instance).hasPurchaseType();
        }

        public String getPurchaseType() {
            return ((Bank$BankPurchaseResultProto) this.instance).getPurchaseType();
        }

        public Builder setPurchaseType(String value) {
            copyOnWrite();
            ((Bank$BankPurchaseResultProto) this.instance).setPurchaseType(value);
            return this;
        }

        public ByteString getPurchaseTypeBytes() {
            return ((Bank$BankPurchaseResultProto) this.instance).getPurchaseTypeBytes();
        }

        public Builder setPurchaseTypeBytes(ByteString value) {
            copyOnWrite();
            ((Bank$BankPurchaseResultProto) this.instance).setPurchaseTypeBytes(value);
            return this;
        }

        public Builder clearPurchaseType() {
            copyOnWrite();
            ((Bank$BankPurchaseResultProto) this.instance).clearPurchaseType();
            return this;
        }

        public boolean hasRevenue() {
            return ((Bank$BankPurchaseResultProto) this.instance).hasRevenue();
        }

        public float getRevenue() {
            return ((Bank$BankPurchaseResultProto) this.instance).getRevenue();
        }

        public Builder setRevenue(float value) {
            copyOnWrite();
            ((Bank$BankPurchaseResultProto) this.instance).setRevenue(value);
            return this;
        }

        public Builder clearRevenue() {
            copyOnWrite();
            ((Bank$BankPurchaseResultProto) this.instance).clearRevenue();
            return this;
        }

        public boolean hasPurchaseToken() {
            return ((Bank$BankPurchaseResultProto) this.instance).hasPurchaseToken();
        }

        public String getPurchaseToken() {
            return ((Bank$BankPurchaseResultProto) this.instance).getPurchaseToken();
        }

        public Builder setPurchaseToken(String value) {
            copyOnWrite();
            ((Bank$BankPurchaseResultProto) this.instance).setPurchaseToken(value);
            return this;
        }

        public ByteString getPurchaseTokenBytes() {
            return ((Bank$BankPurchaseResultProto) this.instance).getPurchaseTokenBytes();
        }

        public Builder setPurchaseTokenBytes(ByteString value) {
            copyOnWrite();
            ((Bank$BankPurchaseResultProto) this.instance).setPurchaseTokenBytes(value);
            return this;
        }

        public Builder clearPurchaseToken() {
            copyOnWrite();
            ((Bank$BankPurchaseResultProto) this.instance).clearPurchaseToken();
            return this;
        }

        public boolean hasNewPremiumStateContainer() {
            return ((Bank$BankPurchaseResultProto) this.instance).hasNewPremiumStateContainer();
        }

        public Premium$PremiumStateContainerProto getNewPremiumStateContainer() {
            return ((Bank$BankPurchaseResultProto) this.instance).getNewPremiumStateContainer();
        }

        public Builder setNewPremiumStateContainer(Premium$PremiumStateContainerProto value) {
            copyOnWrite();
            ((Bank$BankPurchaseResultProto) this.instance).setNewPremiumStateContainer(value);
            return this;
        }

        public Builder mergeNewPremiumStateContainer(Premium$PremiumStateContainerProto value) {
            copyOnWrite();
            ((Bank$BankPurchaseResultProto) this.instance).mergeNewPremiumStateContainer(value);
            return this;
        }

        public Builder clearNewPremiumStateContainer() {
            copyOnWrite();
            ((Bank$BankPurchaseResultProto) this.instance).clearNewPremiumStateContainer();
            return this;
        }

        public boolean hasOldPremiumStateContainer() {
            return ((Bank$BankPurchaseResultProto) this.instance).hasOldPremiumStateContainer();
        }

        public Premium$PremiumStateContainerProto getOldPremiumStateContainer() {
            return ((Bank$BankPurchaseResultProto) this.instance).getOldPremiumStateContainer();
        }

        public Builder setOldPremiumStateContainer(Premium$PremiumStateContainerProto value) {
            copyOnWrite();
            ((Bank$BankPurchaseResultProto) this.instance).setOldPremiumStateContainer(value);
            return this;
        }

        public Builder mergeOldPremiumStateContainer(Premium$PremiumStateContainerProto value) {
            copyOnWrite();
            ((Bank$BankPurchaseResultProto) this.instance).mergeOldPremiumStateContainer(value);
            return this;
        }

        public Builder clearOldPremiumStateContainer() {
            copyOnWrite();
            ((Bank$BankPurchaseResultProto) this.instance).clearOldPremiumStateContainer();
            return this;
        }

        public boolean hasPremium() {
            return ((Bank$BankPurchaseResultProto) this.instance).hasPremium();
        }

        public Base$BasePremiumTokenProto getPremium() {
            return ((Bank$BankPurchaseResultProto) this.instance).getPremium();
        }

        public Builder setPremium(Base$BasePremiumTokenProto value) {
            copyOnWrite();
            ((Bank$BankPurchaseResultProto) this.instance).setPremium(value);
            return this;
        }

        public Builder setPremium(Base$BasePremiumTokenProto.Builder builderForValue) {
            copyOnWrite();
            ((Bank$BankPurchaseResultProto) this.instance).setPremium(builderForValue.build());
            return this;
        }

        public Builder mergePremium(Base$BasePremiumTokenProto value) {
            copyOnWrite();
            ((Bank$BankPurchaseResultProto) this.instance).mergePremium(value);
            return this;
        }

        public Builder clearPremium() {
            copyOnWrite();
            ((Bank$BankPurchaseResultProto) this.instance).clearPremium();
            return this;
        }

        public boolean hasVipAdded() {
            return ((Bank$BankPurchaseResultProto) this.instance).hasVipAdded();
        }

        public boolean getVipAdded() {
            return ((Bank$BankPurchaseResultProto) this.instance).getVipAdded();
        }

        public Builder setVipAdded(boolean value) {
            copyOnWrite();
            ((Bank$BankPurchaseResultProto) this.instance).setVipAdded(value);
            return this;
        }

        public Builder clearVipAdded() {
            copyOnWrite();
            ((Bank$BankPurchaseResultProto) this.instance).clearVipAdded();
            return this;
        }

        public boolean hasDropbox() {
            return ((Bank$BankPurchaseResultProto) this.instance).hasDropbox();
        }

        public DropboxContainer$DropboxProto getDropbox() {
            return ((Bank$BankPurchaseResultProto) this.instance).getDropbox();
        }

        public Builder setDropbox(DropboxContainer$DropboxProto value) {
            copyOnWrite();
            ((Bank$BankPurchaseResultProto) this.instance).setDropbox(value);
            return this;
        }

        public Builder clearDropbox() {
            copyOnWrite();
            ((Bank$BankPurchaseResultProto) this.instance).clearDropbox();
            return this;
        }
    }
}
