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

public final class Tournament$TournamentTopItemProto extends GeneratedMessageLite<Tournament$TournamentTopItemProto, Tournament$TournamentTopItemProto.Builder> implements MessageLiteOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int PLACE_FIELD_NUMBER = 2;
    public static final int POINTS_FIELD_NUMBER = 3;
    public static final int INFO_FIELD_NUMBER = 4;
    public static final int CAR_FIELD_NUMBER = 5;
    public static final int AWARD_FIELD_NUMBER = 6;
    public static final int UPGRADES_FIELD_NUMBER = 7;
    public static final int ITEMS_FIELD_NUMBER = 8;
    public static final int CARCONTAINER_FIELD_NUMBER = 9;
    public static final int RACEDATE_FIELD_NUMBER = 10;
    public static final int TIME_FIELD_NUMBER = 11;
    public static final int TIER_FIELD_NUMBER = 12;
    public static final int USERINFO_FIELD_NUMBER = 13;
    public static final int MONEY_FIELD_NUMBER = 14;
    public static final int PRIZE_FIELD_NUMBER = 15;
    public static final int BESTTIME_FIELD_NUMBER = 16;
    private static final Tournament$TournamentTopItemProto DEFAULT_INSTANCE = new Tournament$TournamentTopItemProto();
    private static volatile Parser<Tournament$TournamentTopItemProto> PARSER;
    private int bitField0_;
    private long id_;
    private int place_;
    private int points_;
    private UserInfo$UserInfoProto info_;
    private UserCar$UserCarProto car_;
    private Money$MoneyProto award_;
    private Internal.ProtobufList<CarUpgrade$CarUpgradeProto> upgrades_;
    private Internal.ProtobufList<InventoryItems$InventoryItemProto> items_;
    private int carContainer_;
    private long raceDate_;
    private float time_;
    private int tier_;
    private UserInfo$UserInfoProto userInfo_;
    private Money$MoneyProto money_;
    private long prize_;
    private float bestTime_;

    private Tournament$TournamentTopItemProto() {
        this.upgrades_ = emptyProtobufList();
        this.items_ = emptyProtobufList();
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

    public boolean hasPlace() {
        return (this.bitField0_ & 2) != 0;
    }

    public int getPlace() {
        return this.place_;
    }

    private void setPlace(int value) {
        this.bitField0_ |= 2;
        this.place_ = value;
    }

    private void clearPlace() {
        this.bitField0_ &= -3;
        this.place_ = 0;
    }

    public boolean hasPoints() {
        return (this.bitField0_ & 4) != 0;
    }

    public int getPoints() {
        return this.points_;
    }

    private void setPoints(int value) {
        this.bitField0_ |= 4;
        this.points_ = value;
    }

    private void clearPoints() {
        this.bitField0_ &= -5;
        this.points_ = 0;
    }

    public boolean hasInfo() {
        return (this.bitField0_ & 8) != 0;
    }

    public UserInfo$UserInfoProto getInfo() {
        return this.info_ == null ? UserInfo$UserInfoProto.getDefaultInstance() : this.info_;
    }

    private void setInfo(UserInfo$UserInfoProto value) {
        value.getClass();
        this.info_ = value;
        this.bitField0_ |= 8;
    }

    private void mergeInfo(UserInfo$UserInfoProto value) {
        value.getClass();
        if (this.info_ == null || this.info_ == UserInfo$UserInfoProto.getDefaultInstance()) {
            this.info_ = value;
        } else {
            this.info_ = UserInfo$UserInfoProto.newBuilder(this.info_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 8;
    }

    private void clearInfo() {
        this.info_ = null;
        this.bitField0_ &= -9;
    }

    public boolean hasCar() {
        return (this.bitField0_ & 16) != 0;
    }

    public UserCar$UserCarProto getCar() {
        return this.car_ == null ? UserCar$UserCarProto.getDefaultInstance() : this.car_;
    }

    private void setCar(UserCar$UserCarProto value) {
        value.getClass();
        this.car_ = value;
        this.bitField0_ |= 16;
    }

    private void mergeCar(UserCar$UserCarProto value) {
        value.getClass();
        if (this.car_ == null || this.car_ == UserCar$UserCarProto.getDefaultInstance()) {
            this.car_ = value;
        } else {
            this.car_ = UserCar$UserCarProto.newBuilder(this.car_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 16;
    }

    private void clearCar() {
        this.car_ = null;
        this.bitField0_ &= -17;
    }

    public boolean hasAward() {
        return (this.bitField0_ & 32) != 0;
    }

    public Money$MoneyProto getAward() {
        return this.award_ == null ? Money$MoneyProto.getDefaultInstance() : this.award_;
    }

    private void setAward(Money$MoneyProto value) {
        value.getClass();
        this.award_ = value;
        this.bitField0_ |= 32;
    }

    private void mergeAward(Money$MoneyProto value) {
        value.getClass();
        if (this.award_ == null || this.award_ == Money$MoneyProto.getDefaultInstance()) {
            this.award_ = value;
        } else {
            this.award_ = Money$MoneyProto.newBuilder(this.award_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 32;
    }

    private void clearAward() {
        this.award_ = null;
        this.bitField0_ &= -33;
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

    public boolean hasCarContainer() {
        return (this.bitField0_ & 64) != 0;
    }

    public int getCarContainer() {
        return this.carContainer_;
    }

    private void setCarContainer(int value) {
        this.bitField0_ |= 64;
        this.carContainer_ = value;
    }

    private void clearCarContainer() {
        this.bitField0_ &= -65;
        this.carContainer_ = 0;
    }

    public boolean hasRaceDate() {
        return (this.bitField0_ & 128) != 0;
    }

    public long getRaceDate() {
        return this.raceDate_;
    }

    private void setRaceDate(long value) {
        this.bitField0_ |= 128;
        this.raceDate_ = value;
    }

    private void clearRaceDate() {
        this.bitField0_ &= -129;
        this.raceDate_ = 0L;
    }

    public boolean hasTime() {
        return (this.bitField0_ & 256) != 0;
    }

    public float getTime() {
        return this.time_;
    }

    private void setTime(float value) {
        this.bitField0_ |= 256;
        this.time_ = value;
    }

    private void clearTime() {
        this.bitField0_ &= -257;
        this.time_ = 0.0F;
    }

    public boolean hasTier() {
        return (this.bitField0_ & 512) != 0;
    }

    public int getTier() {
        return this.tier_;
    }

    private void setTier(int value) {
        this.bitField0_ |= 512;
        this.tier_ = value;
    }

    private void clearTier() {
        this.bitField0_ &= -513;
        this.tier_ = 0;
    }

    public boolean hasUserInfo() {
        return (this.bitField0_ & 1024) != 0;
    }

    public UserInfo$UserInfoProto getUserInfo() {
        return this.userInfo_ == null ? UserInfo$UserInfoProto.getDefaultInstance() : this.userInfo_;
    }

    private void setUserInfo(UserInfo$UserInfoProto value) {
        value.getClass();
        this.userInfo_ = value;
        this.bitField0_ |= 1024;
    }

    private void mergeUserInfo(UserInfo$UserInfoProto value) {
        value.getClass();
        if (this.userInfo_ == null || this.userInfo_ == UserInfo$UserInfoProto.getDefaultInstance()) {
            this.userInfo_ = value;
        } else {
            this.userInfo_ = UserInfo$UserInfoProto.newBuilder(this.userInfo_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1024;
    }

    private void clearUserInfo() {
        this.userInfo_ = null;
        this.bitField0_ &= -1025;
    }

    public boolean hasMoney() {
        return (this.bitField0_ & 2048) != 0;
    }

    public Money$MoneyProto getMoney() {
        return this.money_ == null ? Money$MoneyProto.getDefaultInstance() : this.money_;
    }

    private void setMoney(Money$MoneyProto value) {
        value.getClass();
        this.money_ = value;
        this.bitField0_ |= 2048;
    }

    private void mergeMoney(Money$MoneyProto value) {
        value.getClass();
        if (this.money_ == null || this.money_ == Money$MoneyProto.getDefaultInstance()) {
            this.money_ = value;
        } else {
            this.money_ = Money$MoneyProto.newBuilder(this.money_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 2048;
    }

    private void clearMoney() {
        this.money_ = null;
        this.bitField0_ &= -2049;
    }

    public boolean hasPrize() {
        return (this.bitField0_ & 4096) != 0;
    }

    public long getPrize() {
        return this.prize_;
    }

    private void setPrize(long value) {
        this.bitField0_ |= 4096;
        this.prize_ = value;
    }

    private void clearPrize() {
        this.bitField0_ &= -4097;
        this.prize_ = 0L;
    }

    public boolean hasBestTime() {
        return (this.bitField0_ & 8192) != 0;
    }

    public float getBestTime() {
        return this.bestTime_;
    }

    private void setBestTime(float value) {
        this.bitField0_ |= 8192;
        this.bestTime_ = value;
    }

    private void clearBestTime() {
        this.bitField0_ &= -8193;
        this.bestTime_ = 0.0F;
    }

    public static Tournament$TournamentTopItemProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Tournament$TournamentTopItemProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Tournament$TournamentTopItemProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Tournament$TournamentTopItemProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Tournament$TournamentTopItemProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Tournament$TournamentTopItemProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Tournament$TournamentTopItemProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Tournament$TournamentTopItemProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Tournament$TournamentTopItemProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Tournament$TournamentTopItemProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Tournament$TournamentTopItemProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Tournament$TournamentTopItemProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Tournament$TournamentTopItemProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Tournament$TournamentTopItemProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0010\0\u0001\u0001\u0010\u0010\0\u0002\0\u0001\u1002\0\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1009\u0003\u0005\u1009\u0004\u0006\u1009\u0005\u0007\u001b\b\u001b\t\u1004\u0006\n\u1002\u0007\u000b\u1001\b\f\u1004\t\r\u1009\n\u000e\u1009\u000b\u000f\u1002\f\u0010\u1001\r", new Object[]{"bitField0_", "id_", "place_", "points_", "info_", "car_", "award_", "upgrades_", CarUpgrade$CarUpgradeProto.class, "items_", InventoryItems$InventoryItemProto.class, "carContainer_", "raceDate_", "time_", "tier_", "userInfo_", "money_", "prize_", "bestTime_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Tournament$TournamentTopItemProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Tournament$TournamentTopItemProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Tournament$TournamentTopItemProto.class, DEFAULT_INSTANCE);
    }

    public static Tournament$TournamentTopItemProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Tournament$TournamentTopItemProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Tournament$TournamentTopItemProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasId() {
            return ((Tournament$TournamentTopItemProto) this.instance).hasId();
        }

        public long getId() {
            return ((Tournament$TournamentTopItemProto) this.instance).getId();
        }

        public Builder setId(long value) {
            copyOnWrite();
            ((Tournament$TournamentTopItemProto) this.instance).setId(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((Tournament$TournamentTopItemProto) this.instance).clearId();
            return this;
        }

        public boolean hasPlace() {
            return ((Tournament$TournamentTopItemProto) this.instance).hasPlace();
        }

        public int getPlace() {
            return ((Tournament$TournamentTopItemProto) this.instance).getPlace();
        }

        public Builder setPlace(int value) {
            copyOnWrite();
            ((Tournament$TournamentTopItemProto) this.instance).setPlace(value);
            return this;
        }

        public Builder clearPlace() {
            copyOnWrite();
            ((Tournament$TournamentTopItemProto) this.instance).clearPlace();
            return this;
        }

        public boolean hasPoints() {
            return ((Tournament$TournamentTopItemProto) this.instance).hasPoints();
        }

        public int getPoints() {
            return ((Tournament$TournamentTopItemProto) this.instance).getPoints();
        }

        public Builder setPoints(int value) {
            copyOnWrite();
            ((Tournament$TournamentTopItemProto) this.instance).setPoints(value);
            return this;
        }

        public Builder clearPoints() {
            copyOnWrite();
            ((Tournament$TournamentTopItemProto) this.instance).clearPoints();
            return this;
        }

        public boolean hasInfo() {
            return ((Tournament$TournamentTopItemProto) this.instance).hasInfo();
        }

        public UserInfo$UserInfoProto getInfo() {
            return ((Tournament$TournamentTopItemProto) this.instance).getInfo();
        }

        public Builder setInfo(UserInfo$UserInfoProto value) {
            copyOnWrite();
            ((Tournament$TournamentTopItemProto) this.instance).setInfo(value);
            return this;
        }

        public Builder setInfo(UserInfo$UserInfoProto.Builder builderForValue) {
            copyOnWrite();
            ((Tournament$TournamentTopItemProto) this.instance).setInfo(builderForValue.build());
            return this;
        }

        public Builder mergeInfo(UserInfo$UserInfoProto value) {
            copyOnWrite();
            ((Tournament$TournamentTopItemProto) this.instance).mergeInfo(value);
            return this;
        }

        public Builder clearInfo() {
            copyOnWrite();
            ((Tournament$TournamentTopItemProto) this.instance).clearInfo();
            return this;
        }

        public boolean hasCar() {
            return ((Tournament$TournamentTopItemProto) this.instance).hasCar();
        }

        public UserCar$UserCarProto getCar() {
            return ((Tournament$TournamentTopItemProto) this.instance).getCar();
        }

        public Builder setCar(UserCar$UserCarProto value) {
            copyOnWrite();
            ((Tournament$TournamentTopItemProto) this.instance).setCar(value);
            return this;
        }

        public Builder setCar(UserCar$UserCarProto.Builder builderForValue) {
            copyOnWrite();
            ((Tournament$TournamentTopItemProto) this.instance).setCar(builderForValue.build());
            return this;
        }

        public Builder mergeCar(UserCar$UserCarProto value) {
            copyOnWrite();
            ((Tournament$TournamentTopItemProto) this.instance).mergeCar(value);
            return this;
        }

        public Builder clearCar() {
            copyOnWrite();
            ((Tournament$TournamentTopItemProto) this.instance).clearCar();
            return this;
        }

        public boolean hasAward() {
            return ((Tournament$TournamentTopItemProto) this.instance).hasAward();
        }

        public Money$MoneyProto getAward() {
            return ((Tournament$TournamentTopItemProto) this.instance).getAward();
        }

        public Builder setAward(Money$MoneyProto value) {
            copyOnWrite();
            ((Tournament$TournamentTopItemProto) this.instance).setAward(value);
            return this;
        }

        public Builder setAward(Money$MoneyProto.Builder builderForValue) {
            copyOnWrite();
            ((Tournament$TournamentTopItemProto) this.instance).setAward(builderForValue.build());
            return this;
        }

        public Builder mergeAward(Money$MoneyProto value) {
            copyOnWrite();
            ((Tournament$TournamentTopItemProto) this.instance).mergeAward(value);
            return this;
        }

        public Builder clearAward() {
            copyOnWrite();
            ((Tournament$TournamentTopItemProto) this.instance).clearAward();
            return this;
        }

        public List<CarUpgrade$CarUpgradeProto> getUpgradesList() {
            return java.util.Collections.unmodifiableList(((Tournament$TournamentTopItemProto) this.instance).getUpgradesList());
        }

        public int getUpgradesCount() {
            return ((Tournament$TournamentTopItemProto) this.instance).getUpgradesCount();
        }

        public CarUpgrade$CarUpgradeProto getUpgrades(int index) {
            return ((Tournament$TournamentTopItemProto) this.instance).getUpgrades(index);
        }

        public Builder setUpgrades(int index, CarUpgrade$CarUpgradeProto value) {
            copyOnWrite();
            ((Tournament$TournamentTopItemProto) this.instance).setUpgrades(index, value);
            return this;
        }

        public Builder addUpgrades(CarUpgrade$CarUpgradeProto value) {
            copyOnWrite();
            ((Tournament$TournamentTopItemProto) this.instance).addUpgrades(value);
            return this;
        }

        public Builder addUpgrades(CarUpgrade$CarUpgradeProto.Builder builderForValue) {
            copyOnWrite();
            ((Tournament$TournamentTopItemProto) this.instance).addUpgrades(builderForValue.build());
            return this;
        }

        public Builder addAllUpgrades(Iterable<? extends CarUpgrade$CarUpgradeProto> values) {
            copyOnWrite();
            ((Tournament$TournamentTopItemProto) this.instance).addAllUpgrades(values);
            return this;
        }

        public Builder clearUpgrades() {
            copyOnWrite();
            ((Tournament$TournamentTopItemProto) this.instance).clearUpgrades();
            return this;
        }

        public Builder removeUpgrades(int index) {
            copyOnWrite();
            ((Tournament$TournamentTopItemProto) this.instance).removeUpgrades(index);
            return this;
        }

        public List<InventoryItems$InventoryItemProto> getItemsList() {
            return java.util.Collections.unmodifiableList(((Tournament$TournamentTopItemProto) this.instance).getItemsList());
        }

        public int getItemsCount() {
            return ((Tournament$TournamentTopItemProto) this.instance).getItemsCount();
        }

        public InventoryItems$InventoryItemProto getItems(int index) {
            return ((Tournament$TournamentTopItemProto) this.instance).getItems(index);
        }

        public Builder setItems(int index, InventoryItems$InventoryItemProto value) {
            copyOnWrite();
            ((Tournament$TournamentTopItemProto) this.instance).setItems(index, value);
            return this;
        }

        public Builder addItems(InventoryItems$InventoryItemProto value) {
            copyOnWrite();
            ((Tournament$TournamentTopItemProto) this.instance).addItems(value);
            return this;
        }

        public Builder addItems(InventoryItems$InventoryItemProto.Builder builderForValue) {
            copyOnWrite();
            ((Tournament$TournamentTopItemProto) this.instance).addItems(builderForValue.build());
            return this;
        }

        public Builder addAllItems(Iterable<? extends InventoryItems$InventoryItemProto> values) {
            copyOnWrite();
            ((Tournament$TournamentTopItemProto) this.instance).addAllItems(values);
            return this;
        }

        public Builder clearItems() {
            copyOnWrite();
            ((Tournament$TournamentTopItemProto) this.instance).clearItems();
            return this;
        }

        public Builder removeItems(int index) {
            copyOnWrite();
            ((Tournament$TournamentTopItemProto) this.instance).removeItems(index);
            return this;
        }

        public boolean hasCarContainer() {
            return ((Tournament$TournamentTopItemProto) this.instance).hasCarContainer();
        }

        public int getCarContainer() {
            return ((Tournament$TournamentTopItemProto) this.instance).getCarContainer();
        }

        public Builder setCarContainer(int value) {
            copyOnWrite();
            ((Tournament$TournamentTopItemProto) this.instance).setCarContainer(value);
            return this;
        }

        public Builder clearCarContainer() {
            copyOnWrite();
            ((Tournament$TournamentTopItemProto) this.instance).clearCarContainer();
            return this;
        }

        public boolean hasRaceDate() {
            return ((Tournament$TournamentTopItemProto) this.instance).hasRaceDate();
        }

        public long getRaceDate() {
            return ((Tournament$TournamentTopItemProto) this.instance).getRaceDate();
        }

        public Builder setRaceDate(long value) {
            copyOnWrite();
            ((Tournament$TournamentTopItemProto) this.instance).setRaceDate(value);
            return this;
        }

        public Builder clearRaceDate() {
            copyOnWrite();
            ((Tournament$TournamentTopItemProto) this.instance).clearRaceDate();
            return this;
        }

        public boolean hasTime() {
            return ((Tournament$TournamentTopItemProto) this.instance).hasTime();
        }

        public float getTime() {
            return ((Tournament$TournamentTopItemProto) this.instance).getTime();
        }

        public Builder setTime(float value) {
            copyOnWrite();
            ((Tournament$TournamentTopItemProto) this.instance).setTime(value);
            return this;
        }

        public Builder clearTime() {
            copyOnWrite();
            ((Tournament$TournamentTopItemProto) this.instance).clearTime();
            return this;
        }

        public boolean hasTier() {
            return ((Tournament$TournamentTopItemProto) this.instance).hasTier();
        }

        public int getTier() {
            return ((Tournament$TournamentTopItemProto) this.instance).getTier();
        }

        public Builder setTier(int value) {
            copyOnWrite();
            ((Tournament$TournamentTopItemProto) this.instance).setTier(value);
            return this;
        }

        public Builder clearTier() {
            copyOnWrite();
            ((Tournament$TournamentTopItemProto) this.instance).clearTier();
            return this;
        }

        public boolean hasUserInfo() {
            return ((Tournament$TournamentTopItemProto) this.instance).hasUserInfo();
        }

        public UserInfo$UserInfoProto getUserInfo() {
            return ((Tournament$TournamentTopItemProto) this.instance).getUserInfo();
        }

        public Builder setUserInfo(UserInfo$UserInfoProto value) {
            copyOnWrite();
            ((Tournament$TournamentTopItemProto) this.instance).setUserInfo(value);
            return this;
        }

        public Builder setUserInfo(UserInfo$UserInfoProto.Builder builderForValue) {
            copyOnWrite();
            ((Tournament$TournamentTopItemProto) this.instance).setUserInfo(builderForValue.build());
            return this;
        }

        public Builder mergeUserInfo(UserInfo$UserInfoProto value) {
            copyOnWrite();
            ((Tournament$TournamentTopItemProto) this.instance).mergeUserInfo(value);
            return this;
        }

        public Builder clearUserInfo() {
            copyOnWrite();
            ((Tournament$TournamentTopItemProto) this.instance).clearUserInfo();
            return this;
        }

        public boolean hasMoney() {
            return ((Tournament$TournamentTopItemProto) this.instance).hasMoney();
        }

        public Money$MoneyProto getMoney() {
            return ((Tournament$TournamentTopItemProto) this.instance).getMoney();
        }

        public Builder setMoney(Money$MoneyProto value) {
            copyOnWrite();
            ((Tournament$TournamentTopItemProto) this.instance).setMoney(value);
            return this;
        }

        public Builder setMoney(Money$MoneyProto.Builder builderForValue) {
            copyOnWrite();
            ((Tournament$TournamentTopItemProto) this.instance).setMoney(builderForValue.build());
            return this;
        }

        public Builder mergeMoney(Money$MoneyProto value) {
            copyOnWrite();
            ((Tournament$TournamentTopItemProto) this.instance).mergeMoney(value);
            return this;
        }

        public Builder clearMoney() {
            copyOnWrite();
            ((Tournament$TournamentTopItemProto) this.instance).clearMoney();
            return this;
        }

        public boolean hasPrize() {
            return ((Tournament$TournamentTopItemProto) this.instance).hasPrize();
        }

        public long getPrize() {
            return ((Tournament$TournamentTopItemProto) this.instance).getPrize();
        }

        public Builder setPrize(long value) {
            copyOnWrite();
            ((Tournament$TournamentTopItemProto) this.instance).setPrize(value);
            return this;
        }

        public Builder clearPrize() {
            copyOnWrite();
            ((Tournament$TournamentTopItemProto) this.instance).clearPrize();
            return this;
        }

        public boolean hasBestTime() {
            return ((Tournament$TournamentTopItemProto) this.instance).hasBestTime();
        }

        public float getBestTime() {
            return ((Tournament$TournamentTopItemProto) this.instance).getBestTime();
        }

        public Builder setBestTime(float value) {
            copyOnWrite();
            ((Tournament$TournamentTopItemProto) this.instance).setBestTime(value);
            return this;
        }

        public Builder clearBestTime() {
            copyOnWrite();
            ((Tournament$TournamentTopItemProto) this.instance).clearBestTime();
            return this;
        }
    }
}
