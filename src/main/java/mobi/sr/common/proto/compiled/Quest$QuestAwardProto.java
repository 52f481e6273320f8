package mobi.sr.common.proto.compiled;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.google.protobuf.MessageLiteOrBuilder;

public final class Quest$QuestAwardProto extends GeneratedMessageLite<Quest$QuestAwardProto, Quest$QuestAwardProto.Builder> implements MessageLiteOrBuilder {
    public static final int MONEY_FIELD_NUMBER = 1;
    public static final int EXP_FIELD_NUMBER = 2;
    public static final int UPGRADES_FIELD_NUMBER = 3;
    public static final int ITEMS_FIELD_NUMBER = 4;
    public static final int USERCARS_FIELD_NUMBER = 5;
    public static final int LOOTBOXES_FIELD_NUMBER = 6;
    public static final int COUPONS_FIELD_NUMBER = 7;
    public static final int EXPERIENCE_FIELD_NUMBER = 8;
    public static final int CARS_FIELD_NUMBER = 9;
    private static final Quest$QuestAwardProto DEFAULT_INSTANCE = new Quest$QuestAwardProto();
    private static volatile Parser<Quest$QuestAwardProto> PARSER;
    private int bitField0_;
    private Money$MoneyProto money_;
    private int exp_;
    private Internal.ProtobufList<CarUpgrade$CarUpgradeProto> upgrades_;
    private Internal.ProtobufList<InventoryItems$InventoryItemProto> items_;
    private Internal.ProtobufList<UserCar$UserCarProto> userCars_;
    private Internal.ProtobufList<Lootbox$LootboxProto> lootboxes_;
    private Internal.ProtobufList<Coupon$CouponProto> coupons_;
    private int experience_;
    private Internal.ProtobufList<UserCar$UserCarProto> cars_;

    private Quest$QuestAwardProto() {
        this.upgrades_ = emptyProtobufList();
        this.items_ = emptyProtobufList();
        this.userCars_ = emptyProtobufList();
        this.lootboxes_ = emptyProtobufList();
        this.coupons_ = emptyProtobufList();
        this.cars_ = emptyProtobufList();
    }

    public boolean hasMoney() {
        return (this.bitField0_ & 1) != 0;
    }

    public Money$MoneyProto getMoney() {
        return this.money_ == null ? Money$MoneyProto.getDefaultInstance() : this.money_;
    }

    private void setMoney(Money$MoneyProto value) {
        value.getClass();
        this.money_ = value;
        this.bitField0_ |= 1;
    }

    private void mergeMoney(Money$MoneyProto value) {
        value.getClass();
        if (this.money_ == null || this.money_ == Money$MoneyProto.getDefaultInstance()) {
            this.money_ = value;
        } else {
            this.money_ = Money$MoneyProto.newBuilder(this.money_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void clearMoney() {
        this.money_ = null;
        this.bitField0_ &= -2;
    }

    public boolean hasExp() {
        return (this.bitField0_ & 2) != 0;
    }

    public int getExp() {
        return this.exp_;
    }

    private void setExp(int value) {
        this.bitField0_ |= 2;
        this.exp_ = value;
    }

    private void clearExp() {
        this.bitField0_ &= -3;
        this.exp_ = 0;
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

    public List<UserCar$UserCarProto> getUserCarsList() {
        return this.userCars_;
    }

    public int getUserCarsCount() {
        return this.userCars_.size();
    }

    public UserCar$UserCarProto getUserCars(int index) {
        return this.userCars_.get(index);
    }

    private void ensureUserCarsIsMutable() {
        Internal.ProtobufList<UserCar$UserCarProto> tmp = this.userCars_;
        if (!tmp.isModifiable()) {
            this.userCars_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setUserCars(int index, UserCar$UserCarProto value) {
        value.getClass();
        ensureUserCarsIsMutable();
        this.userCars_.set(index, value);
    }

    private void addUserCars(UserCar$UserCarProto value) {
        value.getClass();
        ensureUserCarsIsMutable();
        this.userCars_.add(value);
    }

    private void addAllUserCars(Iterable<? extends UserCar$UserCarProto> values) {
        ensureUserCarsIsMutable();
        AbstractMessageLite.addAll(values, this.userCars_);
    }

    private void clearUserCars() {
        this.userCars_ = emptyProtobufList();
    }

    private void removeUserCars(int index) {
        ensureUserCarsIsMutable();
        this.userCars_.remove(index);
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

    public List<Coupon$CouponProto> getCouponsList() {
        return this.coupons_;
    }

    public int getCouponsCount() {
        return this.coupons_.size();
    }

    public Coupon$CouponProto getCoupons(int index) {
        return this.coupons_.get(index);
    }

    private void ensureCouponsIsMutable() {
        Internal.ProtobufList<Coupon$CouponProto> tmp = this.coupons_;
        if (!tmp.isModifiable()) {
            this.coupons_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setCoupons(int index, Coupon$CouponProto value) {
        value.getClass();
        ensureCouponsIsMutable();
        this.coupons_.set(index, value);
    }

    private void addCoupons(Coupon$CouponProto value) {
        value.getClass();
        ensureCouponsIsMutable();
        this.coupons_.add(value);
    }

    private void addAllCoupons(Iterable<? extends Coupon$CouponProto> values) {
        ensureCouponsIsMutable();
        AbstractMessageLite.addAll(values, this.coupons_);
    }

    private void clearCoupons() {
        this.coupons_ = emptyProtobufList();
    }

    private void removeCoupons(int index) {
        ensureCouponsIsMutable();
        this.coupons_.remove(index);
    }

    public boolean hasExperience() {
        return (this.bitField0_ & 4) != 0;
    }

    public int getExperience() {
        return this.experience_;
    }

    private void setExperience(int value) {
        this.bitField0_ |= 4;
        this.experience_ = value;
    }

    private void clearExperience() {
        this.bitField0_ &= -5;
        this.experience_ = 0;
    }

    public List<UserCar$UserCarProto> getCarsList() {
        return this.cars_;
    }

    public int getCarsCount() {
        return this.cars_.size();
    }

    public UserCar$UserCarProto getCars(int index) {
        return this.cars_.get(index);
    }

    private void ensureCarsIsMutable() {
        Internal.ProtobufList<UserCar$UserCarProto> tmp = this.cars_;
        if (!tmp.isModifiable()) {
            this.cars_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setCars(int index, UserCar$UserCarProto value) {
        value.getClass();
        ensureCarsIsMutable();
        this.cars_.set(index, value);
    }

    private void addCars(UserCar$UserCarProto value) {
        value.getClass();
        ensureCarsIsMutable();
        this.cars_.add(value);
    }

    private void addAllCars(Iterable<? extends UserCar$UserCarProto> values) {
        ensureCarsIsMutable();
        AbstractMessageLite.addAll(values, this.cars_);
    }

    private void clearCars() {
        this.cars_ = emptyProtobufList();
    }

    private void removeCars(int index) {
        ensureCarsIsMutable();
        this.cars_.remove(index);
    }

    public static Quest$QuestAwardProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Quest$QuestAwardProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Quest$QuestAwardProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Quest$QuestAwardProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Quest$QuestAwardProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Quest$QuestAwardProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Quest$QuestAwardProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Quest$QuestAwardProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Quest$QuestAwardProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Quest$QuestAwardProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Quest$QuestAwardProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Quest$QuestAwardProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Quest$QuestAwardProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Quest$QuestAwardProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\t\0\u0001\u0001\t\t\0\u0006\0\u0001\u1009\0\u0002\u1004\u0001\u0003\u001b\u0004\u001b\u0005\u001b\u0006\u001b\u0007\u001b\b\u1004\u0002\t\u001b", new Object[]{"bitField0_", "money_", "exp_", "upgrades_", CarUpgrade$CarUpgradeProto.class, "items_", InventoryItems$InventoryItemProto.class, "userCars_", UserCar$UserCarProto.class, "lootboxes_", Lootbox$LootboxProto.class, "coupons_", Coupon$CouponProto.class, "experience_", "cars_", UserCar$UserCarProto.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Quest$QuestAwardProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Quest$QuestAwardProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Quest$QuestAwardProto.class, DEFAULT_INSTANCE);
    }

    public static Quest$QuestAwardProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Quest$QuestAwardProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Quest$QuestAwardProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasMoney() {
            return ((Quest$QuestAwardProto) this.instance).hasMoney();
        }

        public Money$MoneyProto getMoney() {
            return ((Quest$QuestAwardProto) this.instance).getMoney();
        }

        public Builder setMoney(Money$MoneyProto value) {
            copyOnWrite();
            ((Quest$QuestAwardProto) this.instance).setMoney(value);
            return this;
        }

        public Builder setMoney(Money$MoneyProto.Builder builderForValue) {
            copyOnWrite();
            ((Quest$QuestAwardProto) this.instance).setMoney(builderForValue.build());
            return this;
        }

        public Builder mergeMoney(Money$MoneyProto value) {
            copyOnWrite();
            ((Quest$QuestAwardProto) this.instance).mergeMoney(value);
            return this;
        }

        public Builder clearMoney() {
            copyOnWrite();
            ((Quest$QuestAwardProto) this.instance).clearMoney();
            return this;
        }

        public boolean hasExp() {
            return ((Quest$QuestAwardProto) this.instance).hasExp();
        }

        public int getExp() {
            return ((Quest$QuestAwardProto) this.instance).getExp();
        }

        public Builder setExp(int value) {
            copyOnWrite();
            ((Quest$QuestAwardProto) this.instance).setExp(value);
            return this;
        }

        public Builder clearExp() {
            copyOnWrite();
            ((Quest$QuestAwardProto) this.instance).clearExp();
            return this;
        }

        public List<CarUpgrade$CarUpgradeProto> getUpgradesList() {
            return java.util.Collections.unmodifiableList(((Quest$QuestAwardProto) this.instance).getUpgradesList());
        }

        public int getUpgradesCount() {
            return ((Quest$QuestAwardProto) this.instance).getUpgradesCount();
        }

        public CarUpgrade$CarUpgradeProto getUpgrades(int index) {
            return ((Quest$QuestAwardProto) this.instance).getUpgrades(index);
        }

        public Builder setUpgrades(int index, CarUpgrade$CarUpgradeProto value) {
            copyOnWrite();
            ((Quest$QuestAwardProto) this.instance).setUpgrades(index, value);
            return this;
        }

        public Builder addUpgrades(CarUpgrade$CarUpgradeProto value) {
            copyOnWrite();
            ((Quest$QuestAwardProto) this.instance).addUpgrades(value);
            return this;
        }

        public Builder addUpgrades(CarUpgrade$CarUpgradeProto.Builder builderForValue) {
            copyOnWrite();
            ((Quest$QuestAwardProto) this.instance).addUpgrades(builderForValue.build());
            return this;
        }

        public Builder addAllUpgrades(Iterable<? extends CarUpgrade$CarUpgradeProto> values) {
            copyOnWrite();
            ((Quest$QuestAwardProto) this.instance).addAllUpgrades(values);
            return this;
        }

        public Builder clearUpgrades() {
            copyOnWrite();
            ((Quest$QuestAwardProto) this.instance).clearUpgrades();
            return this;
        }

        public Builder removeUpgrades(int index) {
            copyOnWrite();
            ((Quest$QuestAwardProto) this.instance).removeUpgrades(index);
            return this;
        }

        public List<InventoryItems$InventoryItemProto> getItemsList() {
            return java.util.Collections.unmodifiableList(((Quest$QuestAwardProto) this.instance).getItemsList());
        }

        public int getItemsCount() {
            return ((Quest$QuestAwardProto) this.instance).getItemsCount();
        }

        public InventoryItems$InventoryItemProto getItems(int index) {
            return ((Quest$QuestAwardProto) this.instance).getItems(index);
        }

        public Builder setItems(int index, InventoryItems$InventoryItemProto value) {
            copyOnWrite();
            ((Quest$QuestAwardProto) this.instance).setItems(index, value);
            return this;
        }

        public Builder addItems(InventoryItems$InventoryItemProto value) {
            copyOnWrite();
            ((Quest$QuestAwardProto) this.instance).addItems(value);
            return this;
        }

        public Builder addItems(InventoryItems$InventoryItemProto.Builder builderForValue) {
            copyOnWrite();
            ((Quest$QuestAwardProto) this.instance).addItems(builderForValue.build());
            return this;
        }

        public Builder addAllItems(Iterable<? extends InventoryItems$InventoryItemProto> values) {
            copyOnWrite();
            ((Quest$QuestAwardProto) this.instance).addAllItems(values);
            return this;
        }

        public Builder clearItems() {
            copyOnWrite();
            ((Quest$QuestAwardProto) this.instance).clearItems();
            return this;
        }

        public Builder removeItems(int index) {
            copyOnWrite();
            ((Quest$QuestAwardProto) this.instance).removeItems(index);
            return this;
        }

        public List<UserCar$UserCarProto> getUserCarsList() {
            return java.util.Collections.unmodifiableList(((Quest$QuestAwardProto) this.instance).getUserCarsList());
        }

        public int getUserCarsCount() {
            return ((Quest$QuestAwardProto) this.instance).getUserCarsCount();
        }

        public UserCar$UserCarProto getUserCars(int index) {
            return ((Quest$QuestAwardProto) this.instance).getUserCars(index);
        }

        public Builder setUserCars(int index, UserCar$UserCarProto value) {
            copyOnWrite();
            ((Quest$QuestAwardProto) this.instance).setUserCars(index, value);
            return this;
        }

        public Builder addUserCars(UserCar$UserCarProto value) {
            copyOnWrite();
            ((Quest$QuestAwardProto) this.instance).addUserCars(value);
            return this;
        }

        public Builder addUserCars(UserCar$UserCarProto.Builder builderForValue) {
            copyOnWrite();
            ((Quest$QuestAwardProto) this.instance).addUserCars(builderForValue.build());
            return this;
        }

        public Builder addAllUserCars(Iterable<? extends UserCar$UserCarProto> values) {
            copyOnWrite();
            ((Quest$QuestAwardProto) this.instance).addAllUserCars(values);
            return this;
        }

        public Builder clearUserCars() {
            copyOnWrite();
            ((Quest$QuestAwardProto) this.instance).clearUserCars();
            return this;
        }

        public Builder removeUserCars(int index) {
            copyOnWrite();
            ((Quest$QuestAwardProto) this.instance).removeUserCars(index);
            return this;
        }

        public List<Lootbox$LootboxProto> getLootboxesList() {
            return java.util.Collections.unmodifiableList(((Quest$QuestAwardProto) this.instance).getLootboxesList());
        }

        public int getLootboxesCount() {
            return ((Quest$QuestAwardProto) this.instance).getLootboxesCount();
        }

        public Lootbox$LootboxProto getLootboxes(int index) {
            return ((Quest$QuestAwardProto) this.instance).getLootboxes(index);
        }

        public Builder setLootboxes(int index, Lootbox$LootboxProto value) {
            copyOnWrite();
            ((Quest$QuestAwardProto) this.instance).setLootboxes(index, value);
            return this;
        }

        public Builder addLootboxes(Lootbox$LootboxProto value) {
            copyOnWrite();
            ((Quest$QuestAwardProto) this.instance).addLootboxes(value);
            return this;
        }

        public Builder addAllLootboxes(Iterable<? extends Lootbox$LootboxProto> values) {
            copyOnWrite();
            ((Quest$QuestAwardProto) this.instance).addAllLootboxes(values);
            return this;
        }

        public Builder clearLootboxes() {
            copyOnWrite();
            ((Quest$QuestAwardProto) this.instance).clearLootboxes();
            return this;
        }

        public Builder removeLootboxes(int index) {
            copyOnWrite();
            ((Quest$QuestAwardProto) this.instance).removeLootboxes(index);
            return this;
        }

        public List<Coupon$CouponProto> getCouponsList() {
            return java.util.Collections.unmodifiableList(((Quest$QuestAwardProto) this.instance).getCouponsList());
        }

        public int getCouponsCount() {
            return ((Quest$QuestAwardProto) this.instance).getCouponsCount();
        }

        public Coupon$CouponProto getCoupons(int index) {
            return ((Quest$QuestAwardProto) this.instance).getCoupons(index);
        }

        public Builder setCoupons(int index, Coupon$CouponProto value) {
            copyOnWrite();
            ((Quest$QuestAwardProto) this.instance).setCoupons(index, value);
            return this;
        }

        public Builder addCoupons(Coupon$CouponProto value) {
            copyOnWrite();
            ((Quest$QuestAwardProto) this.instance).addCoupons(value);
            return this;
        }

        public Builder addAllCoupons(Iterable<? extends Coupon$CouponProto> values) {
            copyOnWrite();
            ((Quest$QuestAwardProto) this.instance).addAllCoupons(values);
            return this;
        }

        public Builder clearCoupons() {
            copyOnWrite();
            ((Quest$QuestAwardProto) this.instance).clearCoupons();
            return this;
        }

        public Builder removeCoupons(int index) {
            copyOnWrite();
            ((Quest$QuestAwardProto) this.instance).removeCoupons(index);
            return this;
        }

        public boolean hasExperience() {
            return ((Quest$QuestAwardProto) this.instance).hasExperience();
        }

        public int getExperience() {
            return ((Quest$QuestAwardProto) this.instance).getExperience();
        }

        public Builder setExperience(int value) {
            copyOnWrite();
            ((Quest$QuestAwardProto) this.instance).setExperience(value);
            return this;
        }

        public Builder clearExperience() {
            copyOnWrite();
            ((Quest$QuestAwardProto) this.instance).clearExperience();
            return this;
        }

        public List<UserCar$UserCarProto> getCarsList() {
            return java.util.Collections.unmodifiableList(((Quest$QuestAwardProto) this.instance).getCarsList());
        }

        public int getCarsCount() {
            return ((Quest$QuestAwardProto) this.instance).getCarsCount();
        }

        public UserCar$UserCarProto getCars(int index) {
            return ((Quest$QuestAwardProto) this.instance).getCars(index);
        }

        public Builder setCars(int index, UserCar$UserCarProto value) {
            copyOnWrite();
            ((Quest$QuestAwardProto) this.instance).setCars(index, value);
            return this;
        }

        public Builder addCars(UserCar$UserCarProto value) {
            copyOnWrite();
            ((Quest$QuestAwardProto) this.instance).addCars(value);
            return this;
        }

        public Builder addCars(UserCar$UserCarProto.Builder builderForValue) {
            copyOnWrite();
            ((Quest$QuestAwardProto) this.instance).addCars(builderForValue.build());
            return this;
        }

        public Builder addAllCars(Iterable<? extends UserCar$UserCarProto> values) {
            copyOnWrite();
            ((Quest$QuestAwardProto) this.instance).addAllCars(values);
            return this;
        }

        public Builder clearCars() {
            copyOnWrite();
            ((Quest$QuestAwardProto) this.instance).clearCars();
            return this;
        }

        public Builder removeCars(int index) {
            copyOnWrite();
            ((Quest$QuestAwardProto) this.instance).removeCars(index);
            return this;
        }
    }
}
