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

public final class LootboxLoot$LootboxLootProto extends GeneratedMessageLite<LootboxLoot$LootboxLootProto, LootboxLoot$LootboxLootProto.Builder> implements MessageLiteOrBuilder {
    public static final int CARUPGRADES_FIELD_NUMBER = 1;
    public static final int ITEMS_FIELD_NUMBER = 2;
    public static final int COUPONS_FIELD_NUMBER = 3;
    public static final int LOOTBOXES_FIELD_NUMBER = 4;
    public static final int CARS_FIELD_NUMBER = 5;
    private static final LootboxLoot$LootboxLootProto DEFAULT_INSTANCE = new LootboxLoot$LootboxLootProto();
    private static volatile Parser<LootboxLoot$LootboxLootProto> PARSER;
    private Internal.ProtobufList<CarUpgrade$CarUpgradeProto> carUpgrades_;
    private Internal.ProtobufList<InventoryItems$InventoryItemProto> items_;
    private Internal.ProtobufList<Coupon$CouponProto> coupons_;
    private Internal.ProtobufList<Lootbox$LootboxProto> lootboxes_;
    private Internal.ProtobufList<UserCar$UserCarProto> cars_;

    private LootboxLoot$LootboxLootProto() {
        this.carUpgrades_ = emptyProtobufList();
        this.items_ = emptyProtobufList();
        this.coupons_ = emptyProtobufList();
        this.lootboxes_ = emptyProtobufList();
        this.cars_ = emptyProtobufList();
    }

    public List<CarUpgrade$CarUpgradeProto> getCarUpgradesList() {
        return this.carUpgrades_;
    }

    public int getCarUpgradesCount() {
        return this.carUpgrades_.size();
    }

    public CarUpgrade$CarUpgradeProto getCarUpgrades(int index) {
        return this.carUpgrades_.get(index);
    }

    private void ensureCarUpgradesIsMutable() {
        Internal.ProtobufList<CarUpgrade$CarUpgradeProto> tmp = this.carUpgrades_;
        if (!tmp.isModifiable()) {
            this.carUpgrades_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setCarUpgrades(int index, CarUpgrade$CarUpgradeProto value) {
        value.getClass();
        ensureCarUpgradesIsMutable();
        this.carUpgrades_.set(index, value);
    }

    private void addCarUpgrades(CarUpgrade$CarUpgradeProto value) {
        value.getClass();
        ensureCarUpgradesIsMutable();
        this.carUpgrades_.add(value);
    }

    private void addAllCarUpgrades(Iterable<? extends CarUpgrade$CarUpgradeProto> values) {
        ensureCarUpgradesIsMutable();
        AbstractMessageLite.addAll(values, this.carUpgrades_);
    }

    private void clearCarUpgrades() {
        this.carUpgrades_ = emptyProtobufList();
    }

    private void removeCarUpgrades(int index) {
        ensureCarUpgradesIsMutable();
        this.carUpgrades_.remove(index);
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

    public static LootboxLoot$LootboxLootProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LootboxLoot$LootboxLootProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LootboxLoot$LootboxLootProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LootboxLoot$LootboxLootProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LootboxLoot$LootboxLootProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LootboxLoot$LootboxLootProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LootboxLoot$LootboxLootProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LootboxLoot$LootboxLootProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LootboxLoot$LootboxLootProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LootboxLoot$LootboxLootProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LootboxLoot$LootboxLootProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LootboxLoot$LootboxLootProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(LootboxLoot$LootboxLootProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LootboxLoot$LootboxLootProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\0\0\u0001\u0005\u0005\0\u0005\0\u0001\u001b\u0002\u001b\u0003\u001b\u0004\u001b\u0005\u001b", new Object[]{"carUpgrades_", CarUpgrade$CarUpgradeProto.class, "items_", InventoryItems$InventoryItemProto.class, "coupons_", Coupon$CouponProto.class, "lootboxes_", Lootbox$LootboxProto.class, "cars_", UserCar$UserCarProto.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<LootboxLoot$LootboxLootProto> parser = PARSER;
                if (parser == null) {
                    synchronized (LootboxLoot$LootboxLootProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(LootboxLoot$LootboxLootProto.class, DEFAULT_INSTANCE);
    }

    public static LootboxLoot$LootboxLootProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<LootboxLoot$LootboxLootProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<LootboxLoot$LootboxLootProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public List<CarUpgrade$CarUpgradeProto> getCarUpgradesList() {
            return java.util.Collections.unmodifiableList(((LootboxLoot$LootboxLootProto) this.instance).getCarUpgradesList());
        }

        public int getCarUpgradesCount() {
            return ((LootboxLoot$LootboxLootProto) this.instance).getCarUpgradesCount();
        }

        public CarUpgrade$CarUpgradeProto getCarUpgrades(int index) {
            return ((LootboxLoot$LootboxLootProto) this.instance).getCarUpgrades(index);
        }

        public Builder setCarUpgrades(int index, CarUpgrade$CarUpgradeProto value) {
            copyOnWrite();
            ((LootboxLoot$LootboxLootProto) this.instance).setCarUpgrades(index, value);
            return this;
        }

        public Builder addCarUpgrades(CarUpgrade$CarUpgradeProto value) {
            copyOnWrite();
            ((LootboxLoot$LootboxLootProto) this.instance).addCarUpgrades(value);
            return this;
        }

        public Builder addAllCarUpgrades(Iterable<? extends CarUpgrade$CarUpgradeProto> values) {
            copyOnWrite();
            ((LootboxLoot$LootboxLootProto) this.instance).addAllCarUpgrades(values);
            return this;
        }

        public Builder clearCarUpgrades() {
            copyOnWrite();
            ((LootboxLoot$LootboxLootProto) this.instance).clearCarUpgrades();
            return this;
        }

        public Builder removeCarUpgrades(int index) {
            copyOnWrite();
            ((LootboxLoot$LootboxLootProto) this.instance).removeCarUpgrades(index);
            return this;
        }

        public List<InventoryItems$InventoryItemProto> getItemsList() {
            return java.util.Collections.unmodifiableList(((LootboxLoot$LootboxLootProto) this.instance).getItemsList());
        }

        public int getItemsCount() {
            return ((LootboxLoot$LootboxLootProto) this.instance).getItemsCount();
        }

        public InventoryItems$InventoryItemProto getItems(int index) {
            return ((LootboxLoot$LootboxLootProto) this.instance).getItems(index);
        }

        public Builder setItems(int index, InventoryItems$InventoryItemProto value) {
            copyOnWrite();
            ((LootboxLoot$LootboxLootProto) this.instance).setItems(index, value);
            return this;
        }

        public Builder addItems(InventoryItems$InventoryItemProto value) {
            copyOnWrite();
            ((LootboxLoot$LootboxLootProto) this.instance).addItems(value);
            return this;
        }

        public Builder addAllItems(Iterable<? extends InventoryItems$InventoryItemProto> values) {
            copyOnWrite();
            ((LootboxLoot$LootboxLootProto) this.instance).addAllItems(values);
            return this;
        }

        public Builder clearItems() {
            copyOnWrite();
            ((LootboxLoot$LootboxLootProto) this.instance).clearItems();
            return this;
        }

        public Builder removeItems(int index) {
            copyOnWrite();
            ((LootboxLoot$LootboxLootProto) this.instance).removeItems(index);
            return this;
        }

        public List<Coupon$CouponProto> getCouponsList() {
            return java.util.Collections.unmodifiableList(((LootboxLoot$LootboxLootProto) this.instance).getCouponsList());
        }

        public int getCouponsCount() {
            return ((LootboxLoot$LootboxLootProto) this.instance).getCouponsCount();
        }

        public Coupon$CouponProto getCoupons(int index) {
            return ((LootboxLoot$LootboxLootProto) this.instance).getCoupons(index);
        }

        public Builder setCoupons(int index, Coupon$CouponProto value) {
            copyOnWrite();
            ((LootboxLoot$LootboxLootProto) this.instance).setCoupons(index, value);
            return this;
        }

        public Builder addCoupons(Coupon$CouponProto value) {
            copyOnWrite();
            ((LootboxLoot$LootboxLootProto) this.instance).addCoupons(value);
            return this;
        }

        public Builder addAllCoupons(Iterable<? extends Coupon$CouponProto> values) {
            copyOnWrite();
            ((LootboxLoot$LootboxLootProto) this.instance).addAllCoupons(values);
            return this;
        }

        public Builder clearCoupons() {
            copyOnWrite();
            ((LootboxLoot$LootboxLootProto) this.instance).clearCoupons();
            return this;
        }

        public Builder removeCoupons(int index) {
            copyOnWrite();
            ((LootboxLoot$LootboxLootProto) this.instance).removeCoupons(index);
            return this;
        }

        public List<Lootbox$LootboxProto> getLootboxesList() {
            return java.util.Collections.unmodifiableList(((LootboxLoot$LootboxLootProto) this.instance).getLootboxesList());
        }

        public int getLootboxesCount() {
            return ((LootboxLoot$LootboxLootProto) this.instance).getLootboxesCount();
        }

        public Lootbox$LootboxProto getLootboxes(int index) {
            return ((LootboxLoot$LootboxLootProto) this.instance).getLootboxes(index);
        }

        public Builder setLootboxes(int index, Lootbox$LootboxProto value) {
            copyOnWrite();
            ((LootboxLoot$LootboxLootProto) this.instance).setLootboxes(index, value);
            return this;
        }

        public Builder addLootboxes(Lootbox$LootboxProto value) {
            copyOnWrite();
            ((LootboxLoot$LootboxLootProto) this.instance).addLootboxes(value);
            return this;
        }

        public Builder addAllLootboxes(Iterable<? extends Lootbox$LootboxProto> values) {
            copyOnWrite();
            ((LootboxLoot$LootboxLootProto) this.instance).addAllLootboxes(values);
            return this;
        }

        public Builder clearLootboxes() {
            copyOnWrite();
            ((LootboxLoot$LootboxLootProto) this.instance).clearLootboxes();
            return this;
        }

        public Builder removeLootboxes(int index) {
            copyOnWrite();
            ((LootboxLoot$LootboxLootProto) this.instance).removeLootboxes(index);
            return this;
        }

        public List<UserCar$UserCarProto> getCarsList() {
            return java.util.Collections.unmodifiableList(((LootboxLoot$LootboxLootProto) this.instance).getCarsList());
        }

        public int getCarsCount() {
            return ((LootboxLoot$LootboxLootProto) this.instance).getCarsCount();
        }

        public UserCar$UserCarProto getCars(int index) {
            return ((LootboxLoot$LootboxLootProto) this.instance).getCars(index);
        }

        public Builder setCars(int index, UserCar$UserCarProto value) {
            copyOnWrite();
            ((LootboxLoot$LootboxLootProto) this.instance).setCars(index, value);
            return this;
        }

        public Builder addCars(UserCar$UserCarProto value) {
            copyOnWrite();
            ((LootboxLoot$LootboxLootProto) this.instance).addCars(value);
            return this;
        }

        public Builder addAllCars(Iterable<? extends UserCar$UserCarProto> values) {
            copyOnWrite();
            ((LootboxLoot$LootboxLootProto) this.instance).addAllCars(values);
            return this;
        }

        public Builder clearCars() {
            copyOnWrite();
            ((LootboxLoot$LootboxLootProto) this.instance).clearCars();
            return this;
        }

        public Builder removeCars(int index) {
            copyOnWrite();
            ((LootboxLoot$LootboxLootProto) this.instance).removeCars(index);
            return this;
        }
    }
}
