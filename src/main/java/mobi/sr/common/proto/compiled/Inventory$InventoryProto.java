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

public final class Inventory$InventoryProto extends GeneratedMessageLite<Inventory$InventoryProto, Inventory$InventoryProto.Builder> implements MessageLiteOrBuilder {
    public static final int UPGRADES_FIELD_NUMBER = 1;
    public static final int ITEMS_FIELD_NUMBER = 2;
    public static final int LOOTBOXES_FIELD_NUMBER = 3;
    public static final int COUPONS_FIELD_NUMBER = 4;
    private static final Inventory$InventoryProto DEFAULT_INSTANCE = new Inventory$InventoryProto();
    private static volatile Parser<Inventory$InventoryProto> PARSER;
    private Internal.ProtobufList<CarUpgrade$CarUpgradeProto> upgrades_;
    private Internal.ProtobufList<InventoryItems$InventoryItemProto> items_;
    private Internal.ProtobufList<Lootbox$LootboxProto> lootboxes_;
    private Internal.ProtobufList<Coupon$CouponProto> coupons_;

    private Inventory$InventoryProto() {
        this.upgrades_ = emptyProtobufList();
        this.items_ = emptyProtobufList();
        this.lootboxes_ = emptyProtobufList();
        this.coupons_ = emptyProtobufList();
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

    public static Inventory$InventoryProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Inventory$InventoryProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Inventory$InventoryProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Inventory$InventoryProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Inventory$InventoryProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Inventory$InventoryProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Inventory$InventoryProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Inventory$InventoryProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Inventory$InventoryProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Inventory$InventoryProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Inventory$InventoryProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Inventory$InventoryProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Inventory$InventoryProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Inventory$InventoryProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\0\u0001\u0004\u0004\0\u0004\0\u0001\u001b\u0002\u001b\u0003\u001b\u0004\u001b", new Object[]{"upgrades_", CarUpgrade$CarUpgradeProto.class, "items_", InventoryItems$InventoryItemProto.class, "lootboxes_", Lootbox$LootboxProto.class, "coupons_", Coupon$CouponProto.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Inventory$InventoryProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Inventory$InventoryProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Inventory$InventoryProto.class, DEFAULT_INSTANCE);
    }

    public static Inventory$InventoryProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Inventory$InventoryProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Inventory$InventoryProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public List<CarUpgrade$CarUpgradeProto> getUpgradesList() {
            return java.util.Collections.unmodifiableList(((Inventory$InventoryProto) this.instance).getUpgradesList());
        }

        public int getUpgradesCount() {
            return ((Inventory$InventoryProto) this.instance).getUpgradesCount();
        }

        public CarUpgrade$CarUpgradeProto getUpgrades(int index) {
            return ((Inventory$InventoryProto) this.instance).getUpgrades(index);
        }

        public Builder setUpgrades(int index, CarUpgrade$CarUpgradeProto value) {
            copyOnWrite();
            ((Inventory$InventoryProto) this.instance).setUpgrades(index, value);
            return this;
        }

        public Builder addUpgrades(CarUpgrade$CarUpgradeProto value) {
            copyOnWrite();
            ((Inventory$InventoryProto) this.instance).addUpgrades(value);
            return this;
        }

        public Builder addUpgrades(CarUpgrade$CarUpgradeProto.Builder builderForValue) {
            copyOnWrite();
            ((Inventory$InventoryProto) this.instance).addUpgrades(builderForValue.build());
            return this;
        }

        public Builder addAllUpgrades(Iterable<? extends CarUpgrade$CarUpgradeProto> values) {
            copyOnWrite();
            ((Inventory$InventoryProto) this.instance).addAllUpgrades(values);
            return this;
        }

        public Builder clearUpgrades() {
            copyOnWrite();
            ((Inventory$InventoryProto) this.instance).clearUpgrades();
            return this;
        }

        public Builder removeUpgrades(int index) {
            copyOnWrite();
            ((Inventory$InventoryProto) this.instance).removeUpgrades(index);
            return this;
        }

        public List<InventoryItems$InventoryItemProto> getItemsList() {
            return java.util.Collections.unmodifiableList(((Inventory$InventoryProto) this.instance).getItemsList());
        }

        public int getItemsCount() {
            return ((Inventory$InventoryProto) this.instance).getItemsCount();
        }

        public InventoryItems$InventoryItemProto getItems(int index) {
            return ((Inventory$InventoryProto) this.instance).getItems(index);
        }

        public Builder setItems(int index, InventoryItems$InventoryItemProto value) {
            copyOnWrite();
            ((Inventory$InventoryProto) this.instance).setItems(index, value);
            return this;
        }

        public Builder addItems(InventoryItems$InventoryItemProto value) {
            copyOnWrite();
            ((Inventory$InventoryProto) this.instance).addItems(value);
            return this;
        }

        public Builder addItems(InventoryItems$InventoryItemProto.Builder builderForValue) {
            copyOnWrite();
            ((Inventory$InventoryProto) this.instance).addItems(builderForValue.build());
            return this;
        }

        public Builder addAllItems(Iterable<? extends InventoryItems$InventoryItemProto> values) {
            copyOnWrite();
            ((Inventory$InventoryProto) this.instance).addAllItems(values);
            return this;
        }

        public Builder clearItems() {
            copyOnWrite();
            ((Inventory$InventoryProto) this.instance).clearItems();
            return this;
        }

        public Builder removeItems(int index) {
            copyOnWrite();
            ((Inventory$InventoryProto) this.instance).removeItems(index);
            return this;
        }

        public List<Lootbox$LootboxProto> getLootboxesList() {
            return java.util.Collections.unmodifiableList(((Inventory$InventoryProto) this.instance).getLootboxesList());
        }

        public int getLootboxesCount() {
            return ((Inventory$InventoryProto) this.instance).getLootboxesCount();
        }

        public Lootbox$LootboxProto getLootboxes(int index) {
            return ((Inventory$InventoryProto) this.instance).getLootboxes(index);
        }

        public Builder setLootboxes(int index, Lootbox$LootboxProto value) {
            copyOnWrite();
            ((Inventory$InventoryProto) this.instance).setLootboxes(index, value);
            return this;
        }

        public Builder addLootboxes(Lootbox$LootboxProto value) {
            copyOnWrite();
            ((Inventory$InventoryProto) this.instance).addLootboxes(value);
            return this;
        }

        public Builder addAllLootboxes(Iterable<? extends Lootbox$LootboxProto> values) {
            copyOnWrite();
            ((Inventory$InventoryProto) this.instance).addAllLootboxes(values);
            return this;
        }

        public Builder clearLootboxes() {
            copyOnWrite();
            ((Inventory$InventoryProto) this.instance).clearLootboxes();
            return this;
        }

        public Builder removeLootboxes(int index) {
            copyOnWrite();
            ((Inventory$InventoryProto) this.instance).removeLootboxes(index);
            return this;
        }

        public List<Coupon$CouponProto> getCouponsList() {
            return java.util.Collections.unmodifiableList(((Inventory$InventoryProto) this.instance).getCouponsList());
        }

        public int getCouponsCount() {
            return ((Inventory$InventoryProto) this.instance).getCouponsCount();
        }

        public Coupon$CouponProto getCoupons(int index) {
            return ((Inventory$InventoryProto) this.instance).getCoupons(index);
        }

        public Builder setCoupons(int index, Coupon$CouponProto value) {
            copyOnWrite();
            ((Inventory$InventoryProto) this.instance).setCoupons(index, value);
            return this;
        }

        public Builder addCoupons(Coupon$CouponProto value) {
            copyOnWrite();
            ((Inventory$InventoryProto) this.instance).addCoupons(value);
            return this;
        }

        public Builder addAllCoupons(Iterable<? extends Coupon$CouponProto> values) {
            copyOnWrite();
            ((Inventory$InventoryProto) this.instance).addAllCoupons(values);
            return this;
        }

        public Builder clearCoupons() {
            copyOnWrite();
            ((Inventory$InventoryProto) this.instance).clearCoupons();
            return this;
        }

        public Builder removeCoupons(int index) {
            copyOnWrite();
            ((Inventory$InventoryProto) this.instance).removeCoupons(index);
            return this;
        }
    }
}
