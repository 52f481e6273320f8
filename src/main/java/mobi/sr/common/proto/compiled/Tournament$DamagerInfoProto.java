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

public final class Tournament$DamagerInfoProto extends GeneratedMessageLite<Tournament$DamagerInfoProto, Tournament$DamagerInfoProto.Builder> implements MessageLiteOrBuilder {
    public static final int AVATARID_FIELD_NUMBER = 1;
    public static final int UPGRADES_FIELD_NUMBER = 2;
    public static final int ADDITIONALUPGRADES_FIELD_NUMBER = 3;
    public static final int ITEMS_FIELD_NUMBER = 4;
    public static final int CARS_FIELD_NUMBER = 5;
    public static final int LOOTBOXES_FIELD_NUMBER = 6;
    public static final int NAME_FIELD_NUMBER = 7;
    public static final int DAMAGE_FIELD_NUMBER = 8;
    public static final int UID_FIELD_NUMBER = 9;
    public static final int RACES_FIELD_NUMBER = 10;
    public static final int NICKNAME_FIELD_NUMBER = 11;
    public static final int PLACE_FIELD_NUMBER = 12;
    public static final int CLANNAME_FIELD_NUMBER = 13;
    public static final int USERID_FIELD_NUMBER = 14;
    public static final int REWARD_FIELD_NUMBER = 15;
    public static final int CARUPGRADES_FIELD_NUMBER = 16;
    public static final int TUNINGUPGRADES_FIELD_NUMBER = 17;
    public static final int AWARDMONEY_FIELD_NUMBER = 18;
    private static final Tournament$DamagerInfoProto DEFAULT_INSTANCE = new Tournament$DamagerInfoProto();
    private static volatile Parser<Tournament$DamagerInfoProto> PARSER;
    private int bitField0_;
    private int avatarId_;
    private Internal.ProtobufList<CarUpgrade$CarUpgradeProto> upgrades_;
    private Internal.ProtobufList<CarUpgrade$CarUpgradeProto> additionalUpgrades_;
    private Internal.ProtobufList<InventoryItems$InventoryItemProto> items_;
    private Internal.ProtobufList<UserCar$UserCarProto> cars_;
    private Internal.ProtobufList<Lootbox$LootboxProto> lootboxes_;
    private String name_;
    private int damage_;
    private long uid_;
    private int races_;
    private String nickname_;
    private int place_;
    private String clanName_;
    private long userId_;
    private Money$MoneyProto reward_;
    private Internal.ProtobufList<CarUpgrade$CarUpgradeProto> carUpgrades_;
    private Internal.ProtobufList<CarUpgrade$CarUpgradeProto> tuningUpgrades_;
    private Money$MoneyProto awardMoney_;

    private Tournament$DamagerInfoProto() {
        this.upgrades_ = emptyProtobufList();
        this.additionalUpgrades_ = emptyProtobufList();
        this.items_ = emptyProtobufList();
        this.cars_ = emptyProtobufList();
        this.lootboxes_ = emptyProtobufList();
        this.name_ = "";
        this.nickname_ = "";
        this.clanName_ = "";
        this.carUpgrades_ = emptyProtobufList();
        this.tuningUpgrades_ = emptyProtobufList();
    }

    public boolean hasAvatarId() {
        return (this.bitField0_ & 1) != 0;
    }

    public int getAvatarId() {
        return this.avatarId_;
    }

    private void setAvatarId(int value) {
        this.bitField0_ |= 1;
        this.avatarId_ = value;
    }

    private void clearAvatarId() {
        this.bitField0_ &= -2;
        this.avatarId_ = 0;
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

    public List<CarUpgrade$CarUpgradeProto> getAdditionalUpgradesList() {
        return this.additionalUpgrades_;
    }

    public int getAdditionalUpgradesCount() {
        return this.additionalUpgrades_.size();
    }

    public CarUpgrade$CarUpgradeProto getAdditionalUpgrades(int index) {
        return this.additionalUpgrades_.get(index);
    }

    private void ensureAdditionalUpgradesIsMutable() {
        Internal.ProtobufList<CarUpgrade$CarUpgradeProto> tmp = this.additionalUpgrades_;
        if (!tmp.isModifiable()) {
            this.additionalUpgrades_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setAdditionalUpgrades(int index, CarUpgrade$CarUpgradeProto value) {
        value.getClass();
        ensureAdditionalUpgradesIsMutable();
        this.additionalUpgrades_.set(index, value);
    }

    private void addAdditionalUpgrades(CarUpgrade$CarUpgradeProto value) {
        value.getClass();
        ensureAdditionalUpgradesIsMutable();
        this.additionalUpgrades_.add(value);
    }

    private void addAllAdditionalUpgrades(Iterable<? extends CarUpgrade$CarUpgradeProto> values) {
        ensureAdditionalUpgradesIsMutable();
        AbstractMessageLite.addAll(values, this.additionalUpgrades_);
    }

    private void clearAdditionalUpgrades() {
        this.additionalUpgrades_ = emptyProtobufList();
    }

    private void removeAdditionalUpgrades(int index) {
        ensureAdditionalUpgradesIsMutable();
        this.additionalUpgrades_.remove(index);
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

    public boolean hasName() {
        return (this.bitField0_ & 2) != 0;
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    private void setName(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.name_ = value;
    }

    private void clearName() {
        this.bitField0_ &= -3;
        this.name_ = getDefaultInstance().getName();
    }

    private void setNameBytes(ByteString value) {
        this.name_ = value.toStringUtf8();
        this.bitField0_ |= 2;
    }

    public boolean hasDamage() {
        return (this.bitField0_ & 4) != 0;
    }

    public int getDamage() {
        return this.damage_;
    }

    private void setDamage(int value) {
        this.bitField0_ |= 4;
        this.damage_ = value;
    }

    private void clearDamage() {
        this.bitField0_ &= -5;
        this.damage_ = 0;
    }

    public boolean hasUid() {
        return (this.bitField0_ & 8) != 0;
    }

    public long getUid() {
        return this.uid_;
    }

    private void setUid(long value) {
        this.bitField0_ |= 8;
        this.uid_ = value;
    }

    private void clearUid() {
        this.bitField0_ &= -9;
        this.uid_ = 0L;
    }

    public boolean hasRaces() {
        return (this.bitField0_ & 16) != 0;
    }

    public int getRaces() {
        return this.races_;
    }

    private void setRaces(int value) {
        this.bitField0_ |= 16;
        this.races_ = value;
    }

    private void clearRaces() {
        this.bitField0_ &= -17;
        this.races_ = 0;
    }

    public boolean hasNickname() {
        return (this.bitField0_ & 32) != 0;
    }

    public String getNickname() {
        return this.nickname_;
    }

    public ByteString getNicknameBytes() {
        return ByteString.copyFromUtf8(this.nickname_);
    }

    private void setNickname(String value) {
        value.getClass();
        this.bitField0_ |= 32;
        this.nickname_ = value;
    }

    private void clearNickname() {
        this.bitField0_ &= -33;
        this.nickname_ = getDefaultInstance().getNickname();
    }

    private void setNicknameBytes(ByteString value) {
        this.nickname_ = value.toStringUtf8();
        this.bitField0_ |= 32;
    }

    public boolean hasPlace() {
        return (this.bitField0_ & 64) != 0;
    }

    public int getPlace() {
        return this.place_;
    }

    private void setPlace(int value) {
        this.bitField0_ |= 64;
        this.place_ = value;
    }

    private void clearPlace() {
        this.bitField0_ &= -65;
        this.place_ = 0;
    }

    public boolean hasClanName() {
        return (this.bitField0_ & 128) != 0;
    }

    public String getClanName() {
        return this.clanName_;
    }

    public ByteString getClanNameBytes() {
        return ByteString.copyFromUtf8(this.clanName_);
    }

    private void setClanName(String value) {
        value.getClass();
        this.bitField0_ |= 128;
        this.clanName_ = value;
    }

    private void clearClanName() {
        this.bitField0_ &= -129;
        this.clanName_ = getDefaultInstance().getClanName();
    }

    private void setClanNameBytes(ByteString value) {
        this.clanName_ = value.toStringUtf8();
        this.bitField0_ |= 128;
    }

    public boolean hasUserId() {
        return (this.bitField0_ & 256) != 0;
    }

    public long getUserId() {
        return this.userId_;
    }

    private void setUserId(long value) {
        this.bitField0_ |= 256;
        this.userId_ = value;
    }

    private void clearUserId() {
        this.bitField0_ &= -257;
        this.userId_ = 0L;
    }

    public boolean hasReward() {
        return (this.bitField0_ & 512) != 0;
    }

    public Money$MoneyProto getReward() {
        return this.reward_ == null ? Money$MoneyProto.getDefaultInstance() : this.reward_;
    }

    private void setReward(Money$MoneyProto value) {
        value.getClass();
        this.reward_ = value;
        this.bitField0_ |= 512;
    }

    private void mergeReward(Money$MoneyProto value) {
        value.getClass();
        if (this.reward_ == null || this.reward_ == Money$MoneyProto.getDefaultInstance()) {
            this.reward_ = value;
        } else {
            this.reward_ = Money$MoneyProto.newBuilder(this.reward_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 512;
    }

    private void clearReward() {
        this.reward_ = null;
        this.bitField0_ &= -513;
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

    public List<CarUpgrade$CarUpgradeProto> getTuningUpgradesList() {
        return this.tuningUpgrades_;
    }

    public int getTuningUpgradesCount() {
        return this.tuningUpgrades_.size();
    }

    public CarUpgrade$CarUpgradeProto getTuningUpgrades(int index) {
        return this.tuningUpgrades_.get(index);
    }

    private void ensureTuningUpgradesIsMutable() {
        Internal.ProtobufList<CarUpgrade$CarUpgradeProto> tmp = this.tuningUpgrades_;
        if (!tmp.isModifiable()) {
            this.tuningUpgrades_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setTuningUpgrades(int index, CarUpgrade$CarUpgradeProto value) {
        value.getClass();
        ensureTuningUpgradesIsMutable();
        this.tuningUpgrades_.set(index, value);
    }

    private void addTuningUpgrades(CarUpgrade$CarUpgradeProto value) {
        value.getClass();
        ensureTuningUpgradesIsMutable();
        this.tuningUpgrades_.add(value);
    }

    private void addAllTuningUpgrades(Iterable<? extends CarUpgrade$CarUpgradeProto> values) {
        ensureTuningUpgradesIsMutable();
        AbstractMessageLite.addAll(values, this.tuningUpgrades_);
    }

    private void clearTuningUpgrades() {
        this.tuningUpgrades_ = emptyProtobufList();
    }

    private void removeTuningUpgrades(int index) {
        ensureTuningUpgradesIsMutable();
        this.tuningUpgrades_.remove(index);
    }

    public boolean hasAwardMoney() {
        return (this.bitField0_ & 1024) != 0;
    }

    public Money$MoneyProto getAwardMoney() {
        return this.awardMoney_ == null ? Money$MoneyProto.getDefaultInstance() : this.awardMoney_;
    }

    private void setAwardMoney(Money$MoneyProto value) {
        value.getClass();
        this.awardMoney_ = value;
        this.bitField0_ |= 1024;
    }

    private void mergeAwardMoney(Money$MoneyProto value) {
        value.getClass();
        if (this.awardMoney_ == null || this.awardMoney_ == Money$MoneyProto.getDefaultInstance()) {
            this.awardMoney_ = value;
        } else {
            this.awardMoney_ = Money$MoneyProto.newBuilder(this.awardMoney_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1024;
    }

    private void clearAwardMoney() {
        this.awardMoney_ = null;
        this.bitField0_ &= -1025;
    }

    public static Tournament$DamagerInfoProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Tournament$DamagerInfoProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Tournament$DamagerInfoProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Tournament$DamagerInfoProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Tournament$DamagerInfoProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Tournament$DamagerInfoProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Tournament$DamagerInfoProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Tournament$DamagerInfoProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Tournament$DamagerInfoProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Tournament$DamagerInfoProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Tournament$DamagerInfoProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Tournament$DamagerInfoProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Tournament$DamagerInfoProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Tournament$DamagerInfoProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0012\0\u0001\u0001\u0012\u0012\0\u0007\0\u0001\u1004\0\u0002\u001b\u0003\u001b\u0004\u001b\u0005\u001b\u0006\u001b\u0007\u1008\u0001\b\u1004\u0002\t\u1002\u0003\n\u1004\u0004\u000b\u1008\u0005\f\u1004\u0006\r\u1008\u0007\u000e\u1002\b\u000f\u1009\t\u0010\u001b\u0011\u001b\u0012\u1009\n", new Object[]{"bitField0_", "avatarId_", "upgrades_", CarUpgrade$CarUpgradeProto.class, "additionalUpgrades_", CarUpgrade$CarUpgradeProto.class, "items_", InventoryItems$InventoryItemProto.class, "cars_", UserCar$UserCarProto.class, "lootboxes_", Lootbox$LootboxProto.class, "name_", "damage_", "uid_", "races_", "nickname_", "place_", "clanName_", "userId_", "reward_", "carUpgrades_", CarUpgrade$CarUpgradeProto.class, "tuningUpgrades_", CarUpgrade$CarUpgradeProto.class, "awardMoney_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Tournament$DamagerInfoProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Tournament$DamagerInfoProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Tournament$DamagerInfoProto.class, DEFAULT_INSTANCE);
    }

    public static Tournament$DamagerInfoProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Tournament$DamagerInfoProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Tournament$DamagerInfoProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasAvatarId() {
            return ((Tournament$DamagerInfoProto) this.instance).hasAvatarId();
        }

        public int getAvatarId() {
            return ((Tournament$DamagerInfoProto) this.instance).getAvatarId();
        }

        public Builder setAvatarId(int value) {
            copyOnWrite();
            ((Tournament$DamagerInfoProto) this.instance).setAvatarId(value);
            return this;
        }

        public Builder clearAvatarId() {
            copyOnWrite();
            ((Tournament$DamagerInfoProto) this.instance).clearAvatarId();
            return this;
        }

        public List<CarUpgrade$CarUpgradeProto> getUpgradesList() {
            return java.util.Collections.unmodifiableList(((Tournament$DamagerInfoProto) this.instance).getUpgradesList());
        }

        public int getUpgradesCount() {
            return ((Tournament$DamagerInfoProto) this.instance).getUpgradesCount();
        }

        public CarUpgrade$CarUpgradeProto getUpgrades(int index) {
            return ((Tournament$DamagerInfoProto) this.instance).getUpgrades(index);
        }

        public Builder setUpgrades(int index, CarUpgrade$CarUpgradeProto value) {
            copyOnWrite();
            ((Tournament$DamagerInfoProto) this.instance).setUpgrades(index, value);
            return this;
        }

        public Builder addUpgrades(CarUpgrade$CarUpgradeProto value) {
            copyOnWrite();
            ((Tournament$DamagerInfoProto) this.instance).addUpgrades(value);
            return this;
        }

        public Builder addUpgrades(CarUpgrade$CarUpgradeProto.Builder builderForValue) {
            copyOnWrite();
            ((Tournament$DamagerInfoProto) this.instance).addUpgrades(builderForValue.build());
            return this;
        }

        public Builder addAllUpgrades(Iterable<? extends CarUpgrade$CarUpgradeProto> values) {
            copyOnWrite();
            ((Tournament$DamagerInfoProto) this.instance).addAllUpgrades(values);
            return this;
        }

        public Builder clearUpgrades() {
            copyOnWrite();
            ((Tournament$DamagerInfoProto) this.instance).clearUpgrades();
            return this;
        }

        public Builder removeUpgrades(int index) {
            copyOnWrite();
            ((Tournament$DamagerInfoProto) this.instance).removeUpgrades(index);
            return this;
        }

        public List<CarUpgrade$CarUpgradeProto> getAdditionalUpgradesList() {
            return java.util.Collections.unmodifiableList(((Tournament$DamagerInfoProto) this.instance).getAdditionalUpgradesList());
        }

        public int getAdditionalUpgradesCount() {
            return ((Tournament$DamagerInfoProto) this.instance).getAdditionalUpgradesCount();
        }

        public CarUpgrade$CarUpgradeProto getAdditionalUpgrades(int index) {
            return ((Tournament$DamagerInfoProto) this.instance).getAdditionalUpgrades(index);
        }

        public Builder setAdditionalUpgrades(int index, CarUpgrade$CarUpgradeProto value) {
            copyOnWrite();
            ((Tournament$DamagerInfoProto) this.instance).setAdditionalUpgrades(index, value);
            return this;
        }

        public Builder addAdditionalUpgrades(CarUpgrade$CarUpgradeProto value) {
            copyOnWrite();
            ((Tournament$DamagerInfoProto) this.instance).addAdditionalUpgrades(value);
            return this;
        }

        public Builder addAdditionalUpgrades(CarUpgrade$CarUpgradeProto.Builder builderForValue) {
            copyOnWrite();
            ((Tournament$DamagerInfoProto) this.instance).addAdditionalUpgrades(builderForValue.build());
            return this;
        }

        public Builder addAllAdditionalUpgrades(Iterable<? extends CarUpgrade$CarUpgradeProto> values) {
            copyOnWrite();
            ((Tournament$DamagerInfoProto) this.instance).addAllAdditionalUpgrades(values);
            return this;
        }

        public Builder clearAdditionalUpgrades() {
            copyOnWrite();
            ((Tournament$DamagerInfoProto) this.instance).clearAdditionalUpgrades();
            return this;
        }

        public Builder removeAdditionalUpgrades(int index) {
            copyOnWrite();
            ((Tournament$DamagerInfoProto) this.instance).removeAdditionalUpgrades(index);
            return this;
        }

        public List<InventoryItems$InventoryItemProto> getItemsList() {
            return java.util.Collections.unmodifiableList(((Tournament$DamagerInfoProto) this.instance).getItemsList());
        }

        public int getItemsCount() {
            return ((Tournament$DamagerInfoProto) this.instance).getItemsCount();
        }

        public InventoryItems$InventoryItemProto getItems(int index) {
            return ((Tournament$DamagerInfoProto) this.instance).getItems(index);
        }

        public Builder setItems(int index, InventoryItems$InventoryItemProto value) {
            copyOnWrite();
            ((Tournament$DamagerInfoProto) this.instance).setItems(index, value);
            return this;
        }

        public Builder addItems(InventoryItems$InventoryItemProto value) {
            copyOnWrite();
            ((Tournament$DamagerInfoProto) this.instance).addItems(value);
            return this;
        }

        public Builder addItems(InventoryItems$InventoryItemProto.Builder builderForValue) {
            copyOnWrite();
            ((Tournament$DamagerInfoProto) this.instance).addItems(builderForValue.build());
            return this;
        }

        public Builder addAllItems(Iterable<? extends InventoryItems$InventoryItemProto> values) {
            copyOnWrite();
            ((Tournament$DamagerInfoProto) this.instance).addAllItems(values);
            return this;
        }

        public Builder clearItems() {
            copyOnWrite();
            ((Tournament$DamagerInfoProto) this.instance).clearItems();
            return this;
        }

        public Builder removeItems(int index) {
            copyOnWrite();
            ((Tournament$DamagerInfoProto) this.instance).removeItems(index);
            return this;
        }

        public List<UserCar$UserCarProto> getCarsList() {
            return java.util.Collections.unmodifiableList(((Tournament$DamagerInfoProto) this.instance).getCarsList());
        }

        public int getCarsCount() {
            return ((Tournament$DamagerInfoProto) this.instance).getCarsCount();
        }

        public UserCar$UserCarProto getCars(int index) {
            return ((Tournament$DamagerInfoProto) this.instance).getCars(index);
        }

        public Builder setCars(int index, UserCar$UserCarProto value) {
            copyOnWrite();
            ((Tournament$DamagerInfoProto) this.instance).setCars(index, value);
            return this;
        }

        public Builder addCars(UserCar$UserCarProto value) {
            copyOnWrite();
            ((Tournament$DamagerInfoProto) this.instance).addCars(value);
            return this;
        }

        public Builder addCars(UserCar$UserCarProto.Builder builderForValue) {
            copyOnWrite();
            ((Tournament$DamagerInfoProto) this.instance).addCars(builderForValue.build());
            return this;
        }

        public Builder addAllCars(Iterable<? extends UserCar$UserCarProto> values) {
            copyOnWrite();
            ((Tournament$DamagerInfoProto) this.instance).addAllCars(values);
            return this;
        }

        public Builder clearCars() {
            copyOnWrite();
            ((Tournament$DamagerInfoProto) this.instance).clearCars();
            return this;
        }

        public Builder removeCars(int index) {
            copyOnWrite();
            ((Tournament$DamagerInfoProto) this.instance).removeCars(index);
            return this;
        }

        public List<Lootbox$LootboxProto> getLootboxesList() {
            return java.util.Collections.unmodifiableList(((Tournament$DamagerInfoProto) this.instance).getLootboxesList());
        }

        public int getLootboxesCount() {
            return ((Tournament$DamagerInfoProto) this.instance).getLootboxesCount();
        }

        public Lootbox$LootboxProto getLootboxes(int index) {
            return ((Tournament$DamagerInfoProto) this.instance).getLootboxes(index);
        }

        public Builder setLootboxes(int index, Lootbox$LootboxProto value) {
            copyOnWrite();
            ((Tournament$DamagerInfoProto) this.instance).setLootboxes(index, value);
            return this;
        }

        public Builder addLootboxes(Lootbox$LootboxProto value) {
            copyOnWrite();
            ((Tournament$DamagerInfoProto) this.instance).addLootboxes(value);
            return this;
        }

        public Builder addAllLootboxes(Iterable<? extends Lootbox$LootboxProto> values) {
            copyOnWrite();
            ((Tournament$DamagerInfoProto) this.instance).addAllLootboxes(values);
            return this;
        }

        public Builder clearLootboxes() {
            copyOnWrite();
            ((Tournament$DamagerInfoProto) this.instance).clearLootboxes();
            return this;
        }

        public Builder removeLootboxes(int index) {
            copyOnWrite();
            ((Tournament$DamagerInfoProto) this.instance).removeLootboxes(index);
            return this;
        }

        public boolean hasName() {
            return ((Tournament$DamagerInfoProto) this.instance).hasName();
        }

        public String getName() {
            return ((Tournament$DamagerInfoProto) this.instance).getName();
        }

        public Builder setName(String value) {
            copyOnWrite();
            ((Tournament$DamagerInfoProto) this.instance).setName(value);
            return this;
        }

        public ByteString getNameBytes() {
            return ((Tournament$DamagerInfoProto) this.instance).getNameBytes();
        }

        public Builder setNameBytes(ByteString value) {
            copyOnWrite();
            ((Tournament$DamagerInfoProto) this.instance).setNameBytes(value);
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            ((Tournament$DamagerInfoProto) this.instance).clearName();
            return this;
        }

        public boolean hasDamage() {
            return ((Tournament$DamagerInfoProto) this.instance).hasDamage();
        }

        public int getDamage() {
            return ((Tournament$DamagerInfoProto) this.instance).getDamage();
        }

        public Builder setDamage(int value) {
            copyOnWrite();
            ((Tournament$DamagerInfoProto) this.instance).setDamage(value);
            return this;
        }

        public Builder clearDamage() {
            copyOnWrite();
            ((Tournament$DamagerInfoProto) this.instance).clearDamage();
            return this;
        }

        public boolean hasUid() {
            return ((Tournament$DamagerInfoProto) this.instance).hasUid();
        }

        public long getUid() {
            return ((Tournament$DamagerInfoProto) this.instance).getUid();
        }

        public Builder setUid(long value) {
            copyOnWrite();
            ((Tournament$DamagerInfoProto) this.instance).setUid(value);
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((Tournament$DamagerInfoProto) this.instance).clearUid();
            return this;
        }

        public boolean hasRaces() {
            return ((Tournament$DamagerInfoProto) this.instance).hasRaces();
        }

        public int getRaces() {
            return ((Tournament$DamagerInfoProto) this.instance).getRaces();
        }

        public Builder setRaces(int value) {
            copyOnWrite();
            ((Tournament$DamagerInfoProto) this.instance).setRaces(value);
            return this;
        }

        public Builder clearRaces() {
            copyOnWrite();
            ((Tournament$DamagerInfoProto) this.instance).clearRaces();
            return this;
        }

        public boolean hasNickname() {
            return ((Tournament$DamagerInfoProto) this.instance).hasNickname();
        }

        public String getNickname() {
            return ((Tournament$DamagerInfoProto) this.instance).getNickname();
        }

        public Builder setNickname(String value) {
            copyOnWrite();
            ((Tournament$DamagerInfoProto) this.instance).setNickname(value);
            return this;
        }

        public ByteString getNicknameBytes() {
            return ((Tournament$DamagerInfoProto) this.instance).getNicknameBytes();
        }

        public Builder setNicknameBytes(ByteString value) {
            copyOnWrite();
            ((Tournament$DamagerInfoProto) this.instance).setNicknameBytes(value);
            return this;
        }

        public Builder clearNickname() {
            copyOnWrite();
            ((Tournament$DamagerInfoProto) this.instance).clearNickname();
            return this;
        }

        public boolean hasPlace() {
            return ((Tournament$DamagerInfoProto) this.instance).hasPlace();
        }

        public int getPlace() {
            return ((Tournament$DamagerInfoProto) this.instance).getPlace();
        }

        public Builder setPlace(int value) {
            copyOnWrite();
            ((Tournament$DamagerInfoProto) this.instance).setPlace(value);
            return this;
        }

        public Builder clearPlace() {
            copyOnWrite();
            ((Tournament$DamagerInfoProto) this.instance).clearPlace();
            return this;
        }

        public boolean hasClanName() {
            return ((Tournament$DamagerInfoProto) this.instance).hasClanName();
        }

        public String getClanName() {
            return ((Tournament$DamagerInfoProto) this.instance).getClanName();
        }

        public Builder setClanName(String value) {
            copyOnWrite();
            ((Tournament$DamagerInfoProto) this.instance).setClanName(value);
            return this;
        }

        public ByteString getClanNameBytes() {
            return ((Tournament$DamagerInfoProto) this.instance).getClanNameBytes();
        }

        public Builder setClanNameBytes(ByteString value) {
            copyOnWrite();
            ((Tournament$DamagerInfoProto) this.instance).setClanNameBytes(value);
            return this;
        }

        public Builder clearClanName() {
            copyOnWrite();
            ((Tournament$DamagerInfoProto) this.instance).clearClanName();
            return this;
        }

        public boolean hasUserId() {
            return ((Tournament$DamagerInfoProto) this.instance).hasUserId();
        }

        public long getUserId() {
            return ((Tournament$DamagerInfoProto) this.instance).getUserId();
        }

        public Builder setUserId(long value) {
            copyOnWrite();
            ((Tournament$DamagerInfoProto) this.instance).setUserId(value);
            return this;
        }

        public Builder clearUserId() {
            copyOnWrite();
            ((Tournament$DamagerInfoProto) this.instance).clearUserId();
            return this;
        }

        public boolean hasReward() {
            return ((Tournament$DamagerInfoProto) this.instance).hasReward();
        }

        public Money$MoneyProto getReward() {
            return ((Tournament$DamagerInfoProto) this.instance).getReward();
        }

        public Builder setReward(Money$MoneyProto value) {
            copyOnWrite();
            ((Tournament$DamagerInfoProto) this.instance).setReward(value);
            return this;
        }

        public Builder setReward(Money$MoneyProto.Builder builderForValue) {
            copyOnWrite();
            ((Tournament$DamagerInfoProto) this.instance).setReward(builderForValue.build());
            return this;
        }

        public Builder mergeReward(Money$MoneyProto value) {
            copyOnWrite();
            ((Tournament$DamagerInfoProto) this.instance).mergeReward(value);
            return this;
        }

        public Builder clearReward() {
            copyOnWrite();
            ((Tournament$DamagerInfoProto) this.instance).clearReward();
            return this;
        }

        public List<CarUpgrade$CarUpgradeProto> getCarUpgradesList() {
            return java.util.Collections.unmodifiableList(((Tournament$DamagerInfoProto) this.instance).getCarUpgradesList());
        }

        public int getCarUpgradesCount() {
            return ((Tournament$DamagerInfoProto) this.instance).getCarUpgradesCount();
        }

        public CarUpgrade$CarUpgradeProto getCarUpgrades(int index) {
            return ((Tournament$DamagerInfoProto) this.instance).getCarUpgrades(index);
        }

        public Builder setCarUpgrades(int index, CarUpgrade$CarUpgradeProto value) {
            copyOnWrite();
            ((Tournament$DamagerInfoProto) this.instance).setCarUpgrades(index, value);
            return this;
        }

        public Builder addCarUpgrades(CarUpgrade$CarUpgradeProto value) {
            copyOnWrite();
            ((Tournament$DamagerInfoProto) this.instance).addCarUpgrades(value);
            return this;
        }

        public Builder addCarUpgrades(CarUpgrade$CarUpgradeProto.Builder builderForValue) {
            copyOnWrite();
            ((Tournament$DamagerInfoProto) this.instance).addCarUpgrades(builderForValue.build());
            return this;
        }

        public Builder addAllCarUpgrades(Iterable<? extends CarUpgrade$CarUpgradeProto> values) {
            copyOnWrite();
            ((Tournament$DamagerInfoProto) this.instance).addAllCarUpgrades(values);
            return this;
        }

        public Builder clearCarUpgrades() {
            copyOnWrite();
            ((Tournament$DamagerInfoProto) this.instance).clearCarUpgrades();
            return this;
        }

        public Builder removeCarUpgrades(int index) {
            copyOnWrite();
            ((Tournament$DamagerInfoProto) this.instance).removeCarUpgrades(index);
            return this;
        }

        public List<CarUpgrade$CarUpgradeProto> getTuningUpgradesList() {
            return java.util.Collections.unmodifiableList(((Tournament$DamagerInfoProto) this.instance).getTuningUpgradesList());
        }

        public int getTuningUpgradesCount() {
            return ((Tournament$DamagerInfoProto) this.instance).getTuningUpgradesCount();
        }

        public CarUpgrade$CarUpgradeProto getTuningUpgrades(int index) {
            return ((Tournament$DamagerInfoProto) this.instance).getTuningUpgrades(index);
        }

        public Builder setTuningUpgrades(int index, CarUpgrade$CarUpgradeProto value) {
            copyOnWrite();
            ((Tournament$DamagerInfoProto) this.instance).setTuningUpgrades(index, value);
            return this;
        }

        public Builder addTuningUpgrades(CarUpgrade$CarUpgradeProto value) {
            copyOnWrite();
            ((Tournament$DamagerInfoProto) this.instance).addTuningUpgrades(value);
            return this;
        }

        public Builder addTuningUpgrades(CarUpgrade$CarUpgradeProto.Builder builderForValue) {
            copyOnWrite();
            ((Tournament$DamagerInfoProto) this.instance).addTuningUpgrades(builderForValue.build());
            return this;
        }

        public Builder addAllTuningUpgrades(Iterable<? extends CarUpgrade$CarUpgradeProto> values) {
            copyOnWrite();
            ((Tournament$DamagerInfoProto) this.instance).addAllTuningUpgrades(values);
            return this;
        }

        public Builder clearTuningUpgrades() {
            copyOnWrite();
            ((Tournament$DamagerInfoProto) this.instance).clearTuningUpgrades();
            return this;
        }

        public Builder removeTuningUpgrades(int index) {
            copyOnWrite();
            ((Tournament$DamagerInfoProto) this.instance).removeTuningUpgrades(index);
            return this;
        }

        public boolean hasAwardMoney() {
            return ((Tournament$DamagerInfoProto) this.instance).hasAwardMoney();
        }

        public Money$MoneyProto getAwardMoney() {
            return ((Tournament$DamagerInfoProto) this.instance).getAwardMoney();
        }

        public Builder setAwardMoney(Money$MoneyProto value) {
            copyOnWrite();
            ((Tournament$DamagerInfoProto) this.instance).setAwardMoney(value);
            return this;
        }

        public Builder setAwardMoney(Money$MoneyProto.Builder builderForValue) {
            copyOnWrite();
            ((Tournament$DamagerInfoProto) this.instance).setAwardMoney(builderForValue.build());
            return this;
        }

        public Builder mergeAwardMoney(Money$MoneyProto value) {
            copyOnWrite();
            ((Tournament$DamagerInfoProto) this.instance).mergeAwardMoney(value);
            return this;
        }

        public Builder clearAwardMoney() {
            copyOnWrite();
            ((Tournament$DamagerInfoProto) this.instance).clearAwardMoney();
            return this;
        }
    }
}
