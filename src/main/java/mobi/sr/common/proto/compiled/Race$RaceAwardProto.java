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

public final class Race$RaceAwardProto extends GeneratedMessageLite<Race$RaceAwardProto, Race$RaceAwardProto.Builder> implements MessageLiteOrBuilder {
    public static final int EXP_FIELD_NUMBER = 1;
    public static final int NEWCHAMPIONSHIPRESULT_FIELD_NUMBER = 2;
    public static final int OLDCHAMPIONSHIPRESULT_FIELD_NUMBER = 3;
    public static final int DROPBOX_FIELD_NUMBER = 4;
    public static final int ISCANREPEAT_FIELD_NUMBER = 5;
    public static final int USERTIME_FIELD_NUMBER = 6;
    public static final int TRACKTIME_FIELD_NUMBER = 7;
    public static final int BESTTIME_FIELD_NUMBER = 8;
    public static final int LASTPLACE_FIELD_NUMBER = 9;
    public static final int CURRENTPLACE_FIELD_NUMBER = 10;
    public static final int AWARDMULTI_FIELD_NUMBER = 11;
    public static final int CLANPOINTS_FIELD_NUMBER = 12;
    public static final int ENEMY_FIELD_NUMBER = 13;
    public static final int RESULT_FIELD_NUMBER = 14;
    public static final int MONEY_FIELD_NUMBER = 15;
    public static final int PLACE_FIELD_NUMBER = 16;
    public static final int CHAMPIONSHIPRESULT_FIELD_NUMBER = 17;
    public static final int CHAMPIONSHIPSTANDING_FIELD_NUMBER = 18;
    public static final int CARUPGRADES_FIELD_NUMBER = 19;
    public static final int ITEMS_FIELD_NUMBER = 20;
    public static final int LOOTBOXES_FIELD_NUMBER = 21;
    public static final int WON_FIELD_NUMBER = 22;
    public static final int EXPERIENCE_FIELD_NUMBER = 23;
    public static final int DURATION_FIELD_NUMBER = 24;
    public static final int DISTANCE_FIELD_NUMBER = 25;
    public static final int BONUS_FIELD_NUMBER = 26;
    public static final int STREAK_FIELD_NUMBER = 27;
    public static final int MULTIPLIER_FIELD_NUMBER = 28;
    public static final int RANK_FIELD_NUMBER = 29;
    public static final int TYPE_FIELD_NUMBER = 30;
    private static final Race$RaceAwardProto DEFAULT_INSTANCE = new Race$RaceAwardProto();
    private static volatile Parser<Race$RaceAwardProto> PARSER;
    private int bitField0_;
    private int exp_;
    private ChampionshipContainer$ChampionshipResultProto newChampionshipResult_;
    private ChampionshipContainer$ChampionshipResultProto oldChampionshipResult_;
    private DropboxContainer$DropboxProto dropBox_;
    private boolean isCanRepeat_;
    private float userTime_;
    private float trackTime_;
    private float bestTime_;
    private int lastPlace_;
    private int currentPlace_;
    private float awardMulti_;
    private int clanPoints_;
    private Enemy$EnemyProto enemy_;
    private int result_;
    private Money$MoneyProto money_;
    private int place_;
    private ChampionshipContainer$ChampionshipResultProto championshipResult_;
    private ChampionshipContainer$ChampionshipResultProto championshipStanding_;
    private Internal.ProtobufList<CarUpgrade$CarUpgradeProto> carUpgrades_;
    private Internal.ProtobufList<InventoryItems$InventoryItemProto> items_;
    private Internal.ProtobufList<Lootbox$LootboxProto> lootboxes_;
    private boolean won_;
    private float experience_;
    private float duration_;
    private float distance_;
    private int bonus_;
    private int streak_;
    private float multiplier_;
    private int rank_;
    private int type_;

    private Race$RaceAwardProto() {
        this.carUpgrades_ = emptyProtobufList();
        this.items_ = emptyProtobufList();
        this.lootboxes_ = emptyProtobufList();
    }

    public boolean hasExp() {
        return (this.bitField0_ & 1) != 0;
    }

    public int getExp() {
        return this.exp_;
    }

    private void setExp(int value) {
        this.bitField0_ |= 1;
        this.exp_ = value;
    }

    private void clearExp() {
        this.bitField0_ &= -2;
        this.exp_ = 0;
    }

    public boolean hasNewChampionshipResult() {
        return (this.bitField0_ & 2) != 0;
    }

    public ChampionshipContainer$ChampionshipResultProto getNewChampionshipResult() {
        return this.newChampionshipResult_ == null ? ChampionshipContainer$ChampionshipResultProto.getDefaultInstance() : this.newChampionshipResult_;
    }

    private void setNewChampionshipResult(ChampionshipContainer$ChampionshipResultProto value) {
        value.getClass();
        this.newChampionshipResult_ = value;
        this.bitField0_ |= 2;
    }

    private void mergeNewChampionshipResult(ChampionshipContainer$ChampionshipResultProto value) {
        value.getClass();
        if (this.newChampionshipResult_ == null || this.newChampionshipResult_ == ChampionshipContainer$ChampionshipResultProto.getDefaultInstance()) {
            this.newChampionshipResult_ = value;
        } else {
            this.newChampionshipResult_ = ChampionshipContainer$ChampionshipResultProto.newBuilder(this.newChampionshipResult_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    private void clearNewChampionshipResult() {
        this.newChampionshipResult_ = null;
        this.bitField0_ &= -3;
    }

    public boolean hasOldChampionshipResult() {
        return (this.bitField0_ & 4) != 0;
    }

    public ChampionshipContainer$ChampionshipResultProto getOldChampionshipResult() {
        return this.oldChampionshipResult_ == null ? ChampionshipContainer$ChampionshipResultProto.getDefaultInstance() : this.oldChampionshipResult_;
    }

    private void setOldChampionshipResult(ChampionshipContainer$ChampionshipResultProto value) {
        value.getClass();
        this.oldChampionshipResult_ = value;
        this.bitField0_ |= 4;
    }

    private void mergeOldChampionshipResult(ChampionshipContainer$ChampionshipResultProto value) {
        value.getClass();
        if (this.oldChampionshipResult_ == null || this.oldChampionshipResult_ == ChampionshipContainer$ChampionshipResultProto.getDefaultInstance()) {
            this.oldChampionshipResult_ = value;
        } else {
            this.oldChampionshipResult_ = ChampionshipContainer$ChampionshipResultProto.newBuilder(this.oldChampionshipResult_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 4;
    }

    private void clearOldChampionshipResult() {
        this.oldChampionshipResult_ = null;
        this.bitField0_ &= -5;
    }

    public boolean hasDropBox() {
        return (this.bitField0_ & 8) != 0;
    }

    public DropboxContainer$DropboxProto getDropBox() {
        return this.dropBox_ == null ? DropboxContainer$DropboxProto.getDefaultInstance() : this.dropBox_;
    }

    private void setDropBox(DropboxContainer$DropboxProto value) {
        value.getClass();
        this.dropBox_ = value;
        this.bitField0_ |= 8;
    }

    private void mergeDropBox(DropboxContainer$DropboxProto value) {
        value.getClass();
        if (this.dropBox_ == null || this.dropBox_ == DropboxContainer$DropboxProto.getDefaultInstance()) {
            this.dropBox_ = value;
        } else {
            this.dropBox_ = DropboxContainer$DropboxProto.newBuilder(this.dropBox_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 8;
    }

    private void clearDropBox() {
        this.dropBox_ = null;
        this.bitField0_ &= -9;
    }

    public boolean hasIsCanRepeat() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean getIsCanRepeat() {
        return this.isCanRepeat_;
    }

    private void setIsCanRepeat(boolean value) {
        this.bitField0_ |= 16;
        this.isCanRepeat_ = value;
    }

    private void clearIsCanRepeat() {
        this.bitField0_ &= -17;
        this.isCanRepeat_ = false;
    }

    public boolean hasUserTime() {
        return (this.bitField0_ & 32) != 0;
    }

    public float getUserTime() {
        return this.userTime_;
    }

    private void setUserTime(float value) {
        this.bitField0_ |= 32;
        this.userTime_ = value;
    }

    private void clearUserTime() {
        this.bitField0_ &= -33;
        this.userTime_ = 0.0F;
    }

    public boolean hasTrackTime() {
        return (this.bitField0_ & 64) != 0;
    }

    public float getTrackTime() {
        return this.trackTime_;
    }

    private void setTrackTime(float value) {
        this.bitField0_ |= 64;
        this.trackTime_ = value;
    }

    private void clearTrackTime() {
        this.bitField0_ &= -65;
        this.trackTime_ = 0.0F;
    }

    public boolean hasBestTime() {
        return (this.bitField0_ & 128) != 0;
    }

    public float getBestTime() {
        return this.bestTime_;
    }

    private void setBestTime(float value) {
        this.bitField0_ |= 128;
        this.bestTime_ = value;
    }

    private void clearBestTime() {
        this.bitField0_ &= -129;
        this.bestTime_ = 0.0F;
    }

    public boolean hasLastPlace() {
        return (this.bitField0_ & 256) != 0;
    }

    public int getLastPlace() {
        return this.lastPlace_;
    }

    private void setLastPlace(int value) {
        this.bitField0_ |= 256;
        this.lastPlace_ = value;
    }

    private void clearLastPlace() {
        this.bitField0_ &= -257;
        this.lastPlace_ = 0;
    }

    public boolean hasCurrentPlace() {
        return (this.bitField0_ & 512) != 0;
    }

    public int getCurrentPlace() {
        return this.currentPlace_;
    }

    private void setCurrentPlace(int value) {
        this.bitField0_ |= 512;
        this.currentPlace_ = value;
    }

    private void clearCurrentPlace() {
        this.bitField0_ &= -513;
        this.currentPlace_ = 0;
    }

    public boolean hasAwardMulti() {
        return (this.bitField0_ & 1024) != 0;
    }

    public float getAwardMulti() {
        return this.awardMulti_;
    }

    private void setAwardMulti(float value) {
        this.bitField0_ |= 1024;
        this.awardMulti_ = value;
    }

    private void clearAwardMulti() {
        this.bitField0_ &= -1025;
        this.awardMulti_ = 0.0F;
    }

    public boolean hasClanPoints() {
        return (this.bitField0_ & 2048) != 0;
    }

    public int getClanPoints() {
        return this.clanPoints_;
    }

    private void setClanPoints(int value) {
        this.bitField0_ |= 2048;
        this.clanPoints_ = value;
    }

    private void clearClanPoints() {
        this.bitField0_ &= -2049;
        this.clanPoints_ = 0;
    }

    public boolean hasEnemy() {
        return (this.bitField0_ & 4096) != 0;
    }

    public Enemy$EnemyProto getEnemy() {
        return this.enemy_ == null ? Enemy$EnemyProto.getDefaultInstance() : this.enemy_;
    }

    private void setEnemy(Enemy$EnemyProto value) {
        value.getClass();
        this.enemy_ = value;
        this.bitField0_ |= 4096;
    }

    private void mergeEnemy(Enemy$EnemyProto value) {
        value.getClass();
        if (this.enemy_ == null || this.enemy_ == Enemy$EnemyProto.getDefaultInstance()) {
            this.enemy_ = value;
        } else {
            this.enemy_ = Enemy$EnemyProto.newBuilder(this.enemy_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 4096;
    }

    private void clearEnemy() {
        this.enemy_ = null;
        this.bitField0_ &= -4097;
    }

    public boolean hasResult() {
        return (this.bitField0_ & 8192) != 0;
    }

    public int getResult() {
        return this.result_;
    }

    private void setResult(int value) {
        this.bitField0_ |= 8192;
        this.result_ = value;
    }

    private void clearResult() {
        this.bitField0_ &= -8193;
        this.result_ = 0;
    }

    public boolean hasMoney() {
        return (this.bitField0_ & 16384) != 0;
    }

    public Money$MoneyProto getMoney() {
        return this.money_ == null ? Money$MoneyProto.getDefaultInstance() : this.money_;
    }

    private void setMoney(Money$MoneyProto value) {
        value.getClass();
        this.money_ = value;
        this.bitField0_ |= 16384;
    }

    private void mergeMoney(Money$MoneyProto value) {
        value.getClass();
        if (this.money_ == null || this.money_ == Money$MoneyProto.getDefaultInstance()) {
            this.money_ = value;
        } else {
            this.money_ = Money$MoneyProto.newBuilder(this.money_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 16384;
    }

    private void clearMoney() {
        this.money_ = null;
        this.bitField0_ &= -16385;
    }

    public boolean hasPlace() {
        return (this.bitField0_ & 32768) != 0;
    }

    public int getPlace() {
        return this.place_;
    }

    private void setPlace(int value) {
        this.bitField0_ |= 32768;
        this.place_ = value;
    }

    private void clearPlace() {
        this.bitField0_ &= -32769;
        this.place_ = 0;
    }

    public boolean hasChampionshipResult() {
        return (this.bitField0_ & 65536) != 0;
    }

    public ChampionshipContainer$ChampionshipResultProto getChampionshipResult() {
        return this.championshipResult_ == null ? ChampionshipContainer$ChampionshipResultProto.getDefaultInstance() : this.championshipResult_;
    }

    private void setChampionshipResult(ChampionshipContainer$ChampionshipResultProto value) {
        value.getClass();
        this.championshipResult_ = value;
        this.bitField0_ |= 65536;
    }

    private void mergeChampionshipResult(ChampionshipContainer$ChampionshipResultProto value) {
        value.getClass();
        if (this.championshipResult_ == null || this.championshipResult_ == ChampionshipContainer$ChampionshipResultProto.getDefaultInstance()) {
            this.championshipResult_ = value;
        } else {
            this.championshipResult_ = ChampionshipContainer$ChampionshipResultProto.newBuilder(this.championshipResult_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 65536;
    }

    private void clearChampionshipResult() {
        this.championshipResult_ = null;
        this.bitField0_ &= -65537;
    }

    public boolean hasChampionshipStanding() {
        return (this.bitField0_ & 131072) != 0;
    }

    public ChampionshipContainer$ChampionshipResultProto getChampionshipStanding() {
        return this.championshipStanding_ == null ? ChampionshipContainer$ChampionshipResultProto.getDefaultInstance() : this.championshipStanding_;
    }

    private void setChampionshipStanding(ChampionshipContainer$ChampionshipResultProto value) {
        value.getClass();
        this.championshipStanding_ = value;
        this.bitField0_ |= 131072;
    }

    private void mergeChampionshipStanding(ChampionshipContainer$ChampionshipResultProto value) {
        value.getClass();
        if (this.championshipStanding_ == null || this.championshipStanding_ == ChampionshipContainer$ChampionshipResultProto.getDefaultInstance()) {
            this.championshipStanding_ = value;
        } else {
            this.championshipStanding_ = ChampionshipContainer$ChampionshipResultProto.newBuilder(this.championshipStanding_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 131072;
    }

    private void clearChampionshipStanding() {
        this.championshipStanding_ = null;
        this.bitField0_ &= -131073;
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

    public boolean hasWon() {
        return (this.bitField0_ & 262144) != 0;
    }

    public boolean getWon() {
        return this.won_;
    }

    private void setWon(boolean value) {
        this.bitField0_ |= 262144;
        this.won_ = value;
    }

    private void clearWon() {
        this.bitField0_ &= -262145;
        this.won_ = false;
    }

    public boolean hasExperience() {
        return (this.bitField0_ & 524288) != 0;
    }

    public float getExperience() {
        return this.experience_;
    }

    private void setExperience(float value) {
        this.bitField0_ |= 524288;
        this.experience_ = value;
    }

    private void clearExperience() {
        this.bitField0_ &= -524289;
        this.experience_ = 0.0F;
    }

    public boolean hasDuration() {
        return (this.bitField0_ & 1048576) != 0;
    }

    public float getDuration() {
        return this.duration_;
    }

    private void setDuration(float value) {
        this.bitField0_ |= 1048576;
        this.duration_ = value;
    }

    private void clearDuration() {
        this.bitField0_ &= -1048577;
        this.duration_ = 0.0F;
    }

    public boolean hasDistance() {
        return (this.bitField0_ & 2097152) != 0;
    }

    public float getDistance() {
        return this.distance_;
    }

    private void setDistance(float value) {
        this.bitField0_ |= 2097152;
        this.distance_ = value;
    }

    private void clearDistance() {
        this.bitField0_ &= -2097153;
        this.distance_ = 0.0F;
    }

    public boolean hasBonus() {
        return (this.bitField0_ & 4194304) != 0;
    }

    public int getBonus() {
        return this.bonus_;
    }

    private void setBonus(int value) {
        this.bitField0_ |= 4194304;
        this.bonus_ = value;
    }

    private void clearBonus() {
        this.bitField0_ &= -4194305;
        this.bonus_ = 0;
    }

    public boolean hasStreak() {
        return (this.bitField0_ & 8388608) != 0;
    }

    public int getStreak() {
        return this.streak_;
    }

    private void setStreak(int value) {
        this.bitField0_ |= 8388608;
        this.streak_ = value;
    }

    private void clearStreak() {
        this.bitField0_ &= -8388609;
        this.streak_ = 0;
    }

    public boolean hasMultiplier() {
        return (this.bitField0_ & 16777216) != 0;
    }

    public float getMultiplier() {
        return this.multiplier_;
    }

    private void setMultiplier(float value) {
        this.bitField0_ |= 16777216;
        this.multiplier_ = value;
    }

    private void clearMultiplier() {
        this.bitField0_ &= -16777217;
        this.multiplier_ = 0.0F;
    }

    public boolean hasRank() {
        return (this.bitField0_ & 33554432) != 0;
    }

    public int getRank() {
        return this.rank_;
    }

    private void setRank(int value) {
        this.bitField0_ |= 33554432;
        this.rank_ = value;
    }

    private void clearRank() {
        this.bitField0_ &= -33554433;
        this.rank_ = 0;
    }

    public boolean hasType() {
        return (this.bitField0_ & 67108864) != 0;
    }

    public Type getType() {
        Type result = Type.forNumber(this.type_);
        return result == null ? Type.RACE : result;
    }

    private void setType(Type value) {
        this.type_ = value.getNumber();
        this.bitField0_ |= 67108864;
    }

    private void clearType() {
        this.bitField0_ &= -67108865;
        this.type_ = 0;
    }

    public static Race$RaceAwardProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Race$RaceAwardProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Race$RaceAwardProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Race$RaceAwardProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Race$RaceAwardProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Race$RaceAwardProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Race$RaceAwardProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Race$RaceAwardProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Race$RaceAwardProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Race$RaceAwardProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Race$RaceAwardProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Race$RaceAwardProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Race$RaceAwardProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Race$RaceAwardProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u001e\0\u0001\u0001\u001e\u001e\0\u0003\0\u0001\u1004\0\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1009\u0003\u0005\u1007\u0004\u0006\u1001\u0005\u0007\u1001\u0006\b\u1001\u0007\t\u1004\b\n\u1004\t\u000b\u1001\n\f\u1004\u000b\r\u1009\f\u000e\u1004\r\u000f\u1009\u000e\u0010\u1004\u000f\u0011\u1009\u0010\u0012\u1009\u0011\u0013\u001b\u0014\u001b\u0015\u001b\u0016\u1007\u0012\u0017\u1001\u0013\u0018\u1001\u0014\u0019\u1001\u0015\u001a\u1004\u0016\u001b\u1004\u0017\u001c\u1001\u0018\u001d\u1004\u0019\u001e\u180c\u001a", new Object[]{"bitField0_", "exp_", "newChampionshipResult_", "oldChampionshipResult_", "dropBox_", "isCanRepeat_", "userTime_", "trackTime_", "bestTime_", "lastPlace_", "currentPlace_", "awardMulti_", "clanPoints_", "enemy_", "result_", "money_", "place_", "championshipResult_", "championshipStanding_", "carUpgrades_", CarUpgrade$CarUpgradeProto.class, "items_", InventoryItems$InventoryItemProto.class, "lootboxes_", Lootbox$LootboxProto.class, "won_", "experience_", "duration_", "distance_", "bonus_", "streak_", "multiplier_", "rank_", "type_", Type.internalGetVerifier()});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Race$RaceAwardProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Race$RaceAwardProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Race$RaceAwardProto.class, DEFAULT_INSTANCE);
    }

    public static Race$RaceAwardProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Race$RaceAwardProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public enum Type implements Internal.EnumLite {
        RACE(0),
        TOURNAMENT(1),
        CLAN(2),
        BOSS(3),
        POINTS(4),
        TIME(5),
        CHALLENGE(6),
        TEST804(7),
        TEST402(8),
        CHAT(9),
        SHADOW(10),
        ONLINE(11),
        TESTOFFROAD(12),
        TOURNAMENT_OFFROAD(13),
        FAST(14),
        CLAN_TESTDRIVE(15),
        LONG_RACE(16),
        TUGOFWAR(17),
        TRAILER_RACE(18),
        CLAN_TOURNAMENT(19),
        FIRST_RACE(20),
        AUTORACE(21),
        CHAMPIONSHIP(22),
        CHAMPIONSHIP_REGISTER(23),
        RACE_WITH_TOP(24),
        TEAM_COMPETITION_REGISTER(25),
        TEAM_COMPETITION(26),
        FREE_RACE(27);

        public static final int RACE_VALUE = 0;
        public static final int TOURNAMENT_VALUE = 1;
        public static final int CLAN_VALUE = 2;
        public static final int BOSS_VALUE = 3;
        public static final int POINTS_VALUE = 4;
        public static final int TIME_VALUE = 5;
        public static final int CHALLENGE_VALUE = 6;
        public static final int TEST804_VALUE = 7;
        public static final int TEST402_VALUE = 8;
        public static final int CHAT_VALUE = 9;
        public static final int SHADOW_VALUE = 10;
        public static final int ONLINE_VALUE = 11;
        public static final int TESTOFFROAD_VALUE = 12;
        public static final int TOURNAMENT_OFFROAD_VALUE = 13;
        public static final int FAST_VALUE = 14;
        public static final int CLAN_TESTDRIVE_VALUE = 15;
        public static final int LONG_RACE_VALUE = 16;
        public static final int TUGOFWAR_VALUE = 17;
        public static final int TRAILER_RACE_VALUE = 18;
        public static final int CLAN_TOURNAMENT_VALUE = 19;
        public static final int FIRST_RACE_VALUE = 20;
        public static final int AUTORACE_VALUE = 21;
        public static final int CHAMPIONSHIP_VALUE = 22;
        public static final int CHAMPIONSHIP_REGISTER_VALUE = 23;
        public static final int RACE_WITH_TOP_VALUE = 24;
        public static final int TEAM_COMPETITION_REGISTER_VALUE = 25;
        public static final int TEAM_COMPETITION_VALUE = 26;
        public static final int FREE_RACE_VALUE = 27;

        private static final Internal.EnumLiteMap<Type> internalValueMap = new Internal.EnumLiteMap<Type>() {
            @Override
            public Type findValueByNumber(int number) {
                return Type.forNumber(number);
            }
        };

        private final int value;

        Type(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        public static Type forNumber(int value) {
            switch (value) {
                case 0:
                    return RACE;
                case 1:
                    return TOURNAMENT;
                case 2:
                    return CLAN;
                case 3:
                    return BOSS;
                case 4:
                    return POINTS;
                case 5:
                    return TIME;
                case 6:
                    return CHALLENGE;
                case 7:
                    return TEST804;
                case 8:
                    return TEST402;
                case 9:
                    return CHAT;
                case 10:
                    return SHADOW;
                case 11:
                    return ONLINE;
                case 12:
                    return TESTOFFROAD;
                case 13:
                    return TOURNAMENT_OFFROAD;
                case 14:
                    return FAST;
                case 15:
                    return CLAN_TESTDRIVE;
                case 16:
                    return LONG_RACE;
                case 17:
                    return TUGOFWAR;
                case 18:
                    return TRAILER_RACE;
                case 19:
                    return CLAN_TOURNAMENT;
                case 20:
                    return FIRST_RACE;
                case 21:
                    return AUTORACE;
                case 22:
                    return CHAMPIONSHIP;
                case 23:
                    return CHAMPIONSHIP_REGISTER;
                case 24:
                    return RACE_WITH_TOP;
                case 25:
                    return TEAM_COMPETITION_REGISTER;
                case 26:
                    return TEAM_COMPETITION;
                case 27:
                    return FREE_RACE;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<Type> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return Verifier.INSTANCE;
        }

        public static Internal.EnumVerifier getVerifier() {
            return Verifier.INSTANCE;
        }

        private static final class Verifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new Verifier();

            @Override
            public boolean isInRange(int number) {
                return Type.forNumber(number) != null;
            }
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Race$RaceAwardProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasExp() {
            return ((Race$RaceAwardProto) this.instance).hasExp();
        }

        public int getExp() {
            return ((Race$RaceAwardProto) this.instance).getExp();
        }

        public Builder setExp(int value) {
            copyOnWrite();
            ((Race$RaceAwardProto) this.instance).setExp(value);
            return this;
        }

        public Builder clearExp() {
            copyOnWrite();
            ((Race$RaceAwardProto) this.instance).clearExp();
            return this;
        }

        public boolean hasNewChampionshipResult() {
            return ((Race$RaceAwardProto) this.instance).hasNewChampionshipResult();
        }

        public ChampionshipContainer$ChampionshipResultProto getNewChampionshipResult() {
            return ((Race$RaceAwardProto) this.instance).getNewChampionshipResult();
        }

        public Builder setNewChampionshipResult(ChampionshipContainer$ChampionshipResultProto value) {
            copyOnWrite();
            ((Race$RaceAwardProto) this.instance).setNewChampionshipResult(value);
            return this;
        }

        public Builder mergeNewChampionshipResult(ChampionshipContainer$ChampionshipResultProto value) {
            copyOnWrite();
            ((Race$RaceAwardProto) this.instance).mergeNewChampionshipResult(value);
            return this;
        }

        public Builder clearNewChampionshipResult() {
            copyOnWrite();
            ((Race$RaceAwardProto) this.instance).clearNewChampionshipResult();
            return this;
        }

        public boolean hasOldChampionshipResult() {
            return ((Race$RaceAwardProto) this.instance).hasOldChampionshipResult();
        }

        public ChampionshipContainer$ChampionshipResultProto getOldChampionshipResult() {
            return ((Race$RaceAwardProto) this.instance).getOldChampionshipResult();
        }

        public Builder setOldChampionshipResult(ChampionshipContainer$ChampionshipResultProto value) {
            copyOnWrite();
            ((Race$RaceAwardProto) this.instance).setOldChampionshipResult(value);
            return this;
        }

        public Builder mergeOldChampionshipResult(ChampionshipContainer$ChampionshipResultProto value) {
            copyOnWrite();
            ((Race$RaceAwardProto) this.instance).mergeOldChampionshipResult(value);
            return this;
        }

        public Builder clearOldChampionshipResult() {
            copyOnWrite();
            ((Race$RaceAwardProto) this.instance).clearOldChampionshipResult();
            return this;
        }

        public boolean hasDropBox() {
            return ((Race$RaceAwardProto) this.instance).hasDropBox();
        }

        public DropboxContainer$DropboxProto getDropBox() {
            return ((Race$RaceAwardProto) this.instance).getDropBox();
        }

        public Builder setDropBox(DropboxContainer$DropboxProto value) {
            copyOnWrite();
            ((Race$RaceAwardProto) this.instance).setDropBox(value);
            return this;
        }

        public Builder mergeDropBox(DropboxContainer$DropboxProto value) {
            copyOnWrite();
            ((Race$RaceAwardProto) this.instance).mergeDropBox(value);
            return this;
        }

        public Builder clearDropBox() {
            copyOnWrite();
            ((Race$RaceAwardProto) this.instance).clearDropBox();
            return this;
        }

        public boolean hasIsCanRepeat() {
            return ((Race$RaceAwardProto) this.instance).hasIsCanRepeat();
        }

        public boolean getIsCanRepeat() {
            return ((Race$RaceAwardProto) this.instance).getIsCanRepeat();
        }

        public Builder setIsCanRepeat(boolean value) {
            copyOnWrite();
            ((Race$RaceAwardProto) this.instance).setIsCanRepeat(value);
            return this;
        }

        public Builder clearIsCanRepeat() {
            copyOnWrite();
            ((Race$RaceAwardProto) this.instance).clearIsCanRepeat();
            return this;
        }

        public boolean hasUserTime() {
            return ((Race$RaceAwardProto) this.instance).hasUserTime();
        }

        public float getUserTime() {
            return ((Race$RaceAwardProto) this.instance).getUserTime();
        }

        public Builder setUserTime(float value) {
            copyOnWrite();
            ((Race$RaceAwardProto) this.instance).setUserTime(value);
            return this;
        }

        public Builder clearUserTime() {
            copyOnWrite();
            ((Race$RaceAwardProto) this.instance).clearUserTime();
            return this;
        }

        public boolean hasTrackTime() {
            return ((Race$RaceAwardProto) this.instance).hasTrackTime();
        }

        public float getTrackTime() {
            return ((Race$RaceAwardProto) this.instance).getTrackTime();
        }

        public Builder setTrackTime(float value) {
            copyOnWrite();
            ((Race$RaceAwardProto) this.instance).setTrackTime(value);
            return this;
        }

        public Builder clearTrackTime() {
            copyOnWrite();
            ((Race$RaceAwardProto) this.instance).clearTrackTime();
            return this;
        }

        public boolean hasBestTime() {
            return ((Race$RaceAwardProto) this.instance).hasBestTime();
        }

        public float getBestTime() {
            return ((Race$RaceAwardProto) this.instance).getBestTime();
        }

        public Builder setBestTime(float value) {
            copyOnWrite();
            ((Race$RaceAwardProto) this.instance).setBestTime(value);
            return this;
        }

        public Builder clearBestTime() {
            copyOnWrite();
            ((Race$RaceAwardProto) this.instance).clearBestTime();
            return this;
        }

        public boolean hasLastPlace() {
            return ((Race$RaceAwardProto) this.instance).hasLastPlace();
        }

        public int getLastPlace() {
            return ((Race$RaceAwardProto) this.instance).getLastPlace();
        }

        public Builder setLastPlace(int value) {
            copyOnWrite();
            ((Race$RaceAwardProto) this.instance).setLastPlace(value);
            return this;
        }

        public Builder clearLastPlace() {
            copyOnWrite();
            ((Race$RaceAwardProto) this.instance).clearLastPlace();
            return this;
        }

        public boolean hasCurrentPlace() {
            return ((Race$RaceAwardProto) this.instance).hasCurrentPlace();
        }

        public int getCurrentPlace() {
            return ((Race$RaceAwardProto) this.instance).getCurrentPlace();
        }

        public Builder setCurrentPlace(int value) {
            copyOnWrite();
            ((Race$RaceAwardProto) this.instance).setCurrentPlace(value);
            return this;
        }

        public Builder clearCurrentPlace() {
            copyOnWrite();
            ((Race$RaceAwardProto) this.instance).clearCurrentPlace();
            return this;
        }

        public boolean hasAwardMulti() {
            return ((Race$RaceAwardProto) this.instance).hasAwardMulti();
        }

        public float getAwardMulti() {
            return ((Race$RaceAwardProto) this.instance).getAwardMulti();
        }

        public Builder setAwardMulti(float value) {
            copyOnWrite();
            ((Race$RaceAwardProto) this.instance).setAwardMulti(value);
            return this;
        }

        public Builder clearAwardMulti() {
            copyOnWrite();
            ((Race$RaceAwardProto) this.instance).clearAwardMulti();
            return this;
        }

        public boolean hasClanPoints() {
            return ((Race$RaceAwardProto) this.instance).hasClanPoints();
        }

        public int getClanPoints() {
            return ((Race$RaceAwardProto) this.instance).getClanPoints();
        }

        public Builder setClanPoints(int value) {
            copyOnWrite();
            ((Race$RaceAwardProto) this.instance).setClanPoints(value);
            return this;
        }

        public Builder clearClanPoints() {
            copyOnWrite();
            ((Race$RaceAwardProto) this.instance).clearClanPoints();
            return this;
        }

        public boolean hasEnemy() {
            return ((Race$RaceAwardProto) this.instance).hasEnemy();
        }

        public Enemy$EnemyProto getEnemy() {
            return ((Race$RaceAwardProto) this.instance).getEnemy();
        }

        public Builder setEnemy(Enemy$EnemyProto value) {
            copyOnWrite();
            ((Race$RaceAwardProto) this.instance).setEnemy(value);
            return this;
        }

        public Builder setEnemy(Enemy$EnemyProto.Builder builderForValue) {
            copyOnWrite();
            ((Race$RaceAwardProto) this.instance).setEnemy(builderForValue.build());
            return this;
        }

        public Builder mergeEnemy(Enemy$EnemyProto value) {
            copyOnWrite();
            ((Race$RaceAwardProto) this.instance).mergeEnemy(value);
            return this;
        }

        public Builder clearEnemy() {
            copyOnWrite();
            ((Race$RaceAwardProto) this.instance).clearEnemy();
            return this;
        }

        public boolean hasResult() {
            return ((Race$RaceAwardProto) this.instance).hasResult();
        }

        public int getResult() {
            return ((Race$RaceAwardProto) this.instance).getResult();
        }

        public Builder setResult(int value) {
            copyOnWrite();
            ((Race$RaceAwardProto) this.instance).setResult(value);
            return this;
        }

        public Builder clearResult() {
            copyOnWrite();
            ((Race$RaceAwardProto) this.instance).clearResult();
            return this;
        }

        public boolean hasMoney() {
            return ((Race$RaceAwardProto) this.instance).hasMoney();
        }

        public Money$MoneyProto getMoney() {
            return ((Race$RaceAwardProto) this.instance).getMoney();
        }

        public Builder setMoney(Money$MoneyProto value) {
            copyOnWrite();
            ((Race$RaceAwardProto) this.instance).setMoney(value);
            return this;
        }

        public Builder mergeMoney(Money$MoneyProto value) {
            copyOnWrite();
            ((Race$RaceAwardProto) this.instance).mergeMoney(value);
            return this;
        }

        public Builder clearMoney() {
            copyOnWrite();
            ((Race$RaceAwardProto) this.instance).clearMoney();
            return this;
        }

        public boolean hasPlace() {
            return ((Race$RaceAwardProto) this.instance).hasPlace();
        }

        public int getPlace() {
            return ((Race$RaceAwardProto) this.instance).getPlace();
        }

        public Builder setPlace(int value) {
            copyOnWrite();
            ((Race$RaceAwardProto) this.instance).setPlace(value);
            return this;
        }

        public Builder clearPlace() {
            copyOnWrite();
            ((Race$RaceAwardProto) this.instance).clearPlace();
            return this;
        }

        public boolean hasChampionshipResult() {
            return ((Race$RaceAwardProto) this.instance).hasChampionshipResult();
        }

        public ChampionshipContainer$ChampionshipResultProto getChampionshipResult() {
            return ((Race$RaceAwardProto) this.instance).getChampionshipResult();
        }

        public Builder setChampionshipResult(ChampionshipContainer$ChampionshipResultProto value) {
            copyOnWrite();
            ((Race$RaceAwardProto) this.instance).setChampionshipResult(value);
            return this;
        }

        public Builder mergeChampionshipResult(ChampionshipContainer$ChampionshipResultProto value) {
            copyOnWrite();
            ((Race$RaceAwardProto) this.instance).mergeChampionshipResult(value);
            return this;
        }

        public Builder clearChampionshipResult() {
            copyOnWrite();
            ((Race$RaceAwardProto) this.instance).clearChampionshipResult();
            return this;
        }

        public boolean hasChampionshipStanding() {
            return ((Race$RaceAwardProto) this.instance).hasChampionshipStanding();
        }

        public ChampionshipContainer$ChampionshipResultProto getChampionshipStanding() {
            return ((Race$RaceAwardProto) this.instance).getChampionshipStanding();
        }

        public Builder setChampionshipStanding(ChampionshipContainer$ChampionshipResultProto value) {
            copyOnWrite();
            ((Race$RaceAwardProto) this.instance).setChampionshipStanding(value);
            return this;
        }

        public Builder mergeChampionshipStanding(ChampionshipContainer$ChampionshipResultProto value) {
            copyOnWrite();
            ((Race$RaceAwardProto) this.instance).mergeChampionshipStanding(value);
            return this;
        }

        public Builder clearChampionshipStanding() {
            copyOnWrite();
            ((Race$RaceAwardProto) this.instance).clearChampionshipStanding();
            return this;
        }

        public List<CarUpgrade$CarUpgradeProto> getCarUpgradesList() {
            return java.util.Collections.unmodifiableList(((Race$RaceAwardProto) this.instance).getCarUpgradesList());
        }

        public int getCarUpgradesCount() {
            return ((Race$RaceAwardProto) this.instance).getCarUpgradesCount();
        }

        public CarUpgrade$CarUpgradeProto getCarUpgrades(int index) {
            return ((Race$RaceAwardProto) this.instance).getCarUpgrades(index);
        }

        public Builder setCarUpgrades(int index, CarUpgrade$CarUpgradeProto value) {
            copyOnWrite();
            ((Race$RaceAwardProto) this.instance).setCarUpgrades(index, value);
            return this;
        }

        public Builder addCarUpgrades(CarUpgrade$CarUpgradeProto value) {
            copyOnWrite();
            ((Race$RaceAwardProto) this.instance).addCarUpgrades(value);
            return this;
        }

        public Builder addCarUpgrades(CarUpgrade$CarUpgradeProto.Builder builderForValue) {
            copyOnWrite();
            ((Race$RaceAwardProto) this.instance).addCarUpgrades(builderForValue.build());
            return this;
        }

        public Builder addAllCarUpgrades(Iterable<? extends CarUpgrade$CarUpgradeProto> values) {
            copyOnWrite();
            ((Race$RaceAwardProto) this.instance).addAllCarUpgrades(values);
            return this;
        }

        public Builder clearCarUpgrades() {
            copyOnWrite();
            ((Race$RaceAwardProto) this.instance).clearCarUpgrades();
            return this;
        }

        public Builder removeCarUpgrades(int index) {
            copyOnWrite();
            ((Race$RaceAwardProto) this.instance).removeCarUpgrades(index);
            return this;
        }

        public List<InventoryItems$InventoryItemProto> getItemsList() {
            return java.util.Collections.unmodifiableList(((Race$RaceAwardProto) this.instance).getItemsList());
        }

        public int getItemsCount() {
            return ((Race$RaceAwardProto) this.instance).getItemsCount();
        }

        public InventoryItems$InventoryItemProto getItems(int index) {
            return ((Race$RaceAwardProto) this.instance).getItems(index);
        }

        public Builder setItems(int index, InventoryItems$InventoryItemProto value) {
            copyOnWrite();
            ((Race$RaceAwardProto) this.instance).setItems(index, value);
            return this;
        }

        public Builder addItems(InventoryItems$InventoryItemProto value) {
            copyOnWrite();
            ((Race$RaceAwardProto) this.instance).addItems(value);
            return this;
        }

        public Builder addItems(InventoryItems$InventoryItemProto.Builder builderForValue) {
            copyOnWrite();
            ((Race$RaceAwardProto) this.instance).addItems(builderForValue.build());
            return this;
        }

        public Builder addAllItems(Iterable<? extends InventoryItems$InventoryItemProto> values) {
            copyOnWrite();
            ((Race$RaceAwardProto) this.instance).addAllItems(values);
            return this;
        }

        public Builder clearItems() {
            copyOnWrite();
            ((Race$RaceAwardProto) this.instance).clearItems();
            return this;
        }

        public Builder removeItems(int index) {
            copyOnWrite();
            ((Race$RaceAwardProto) this.instance).removeItems(index);
            return this;
        }

        public List<Lootbox$LootboxProto> getLootboxesList() {
            return java.util.Collections.unmodifiableList(((Race$RaceAwardProto) this.instance).getLootboxesList());
        }

        public int getLootboxesCount() {
            return ((Race$RaceAwardProto) this.instance).getLootboxesCount();
        }

        public Lootbox$LootboxProto getLootboxes(int index) {
            return ((Race$RaceAwardProto) this.instance).getLootboxes(index);
        }

        public Builder setLootboxes(int index, Lootbox$LootboxProto value) {
            copyOnWrite();
            ((Race$RaceAwardProto) this.instance).setLootboxes(index, value);
            return this;
        }

        public Builder addLootboxes(Lootbox$LootboxProto value) {
            copyOnWrite();
            ((Race$RaceAwardProto) this.instance).addLootboxes(value);
            return this;
        }

        public Builder addAllLootboxes(Iterable<? extends Lootbox$LootboxProto> values) {
            copyOnWrite();
            ((Race$RaceAwardProto) this.instance).addAllLootboxes(values);
            return this;
        }

        public Builder clearLootboxes() {
            copyOnWrite();
            ((Race$RaceAwardProto) this.instance).clearLootboxes();
            return this;
        }

        public Builder removeLootboxes(int index) {
            copyOnWrite();
            ((Race$RaceAwardProto) this.instance).removeLootboxes(index);
            return this;
        }

        public boolean hasWon() {
            return ((Race$RaceAwardProto) this.instance).hasWon();
        }

        public boolean getWon() {
            return ((Race$RaceAwardProto) this.instance).getWon();
        }

        public Builder setWon(boolean value) {
            copyOnWrite();
            ((Race$RaceAwardProto) this.instance).setWon(value);
            return this;
        }

        public Builder clearWon() {
            copyOnWrite();
            ((Race$RaceAwardProto) this.instance).clearWon();
            return this;
        }

        public boolean hasExperience() {
            return ((Race$RaceAwardProto) this.instance).hasExperience();
        }

        public float getExperience() {
            return ((Race$RaceAwardProto) this.instance).getExperience();
        }

        public Builder setExperience(float value) {
            copyOnWrite();
            ((Race$RaceAwardProto) this.instance).setExperience(value);
            return this;
        }

        public Builder clearExperience() {
            copyOnWrite();
            ((Race$RaceAwardProto) this.instance).clearExperience();
            return this;
        }

        public boolean hasDuration() {
            return ((Race$RaceAwardProto) this.instance).hasDuration();
        }

        public float getDuration() {
            return ((Race$RaceAwardProto) this.instance).getDuration();
        }

        public Builder setDuration(float value) {
            copyOnWrite();
            ((Race$RaceAwardProto) this.instance).setDuration(value);
            return this;
        }

        public Builder clearDuration() {
            copyOnWrite();
            ((Race$RaceAwardProto) this.instance).clearDuration();
            return this;
        }

        public boolean hasDistance() {
            return ((Race$RaceAwardProto) this.instance).hasDistance();
        }

        public float getDistance() {
            return ((Race$RaceAwardProto) this.instance).getDistance();
        }

        public Builder setDistance(float value) {
            copyOnWrite();
            ((Race$RaceAwardProto) this.instance).setDistance(value);
            return this;
        }

        public Builder clearDistance() {
            copyOnWrite();
            ((Race$RaceAwardProto) this.instance).clearDistance();
            return this;
        }

        public boolean hasBonus() {
            return ((Race$RaceAwardProto) this.instance).hasBonus();
        }

        public int getBonus() {
            return ((Race$RaceAwardProto) this.instance).getBonus();
        }

        public Builder setBonus(int value) {
            copyOnWrite();
            ((Race$RaceAwardProto) this.instance).setBonus(value);
            return this;
        }

        public Builder clearBonus() {
            copyOnWrite();
            ((Race$RaceAwardProto) this.instance).clearBonus();
            return this;
        }

        public boolean hasStreak() {
            return ((Race$RaceAwardProto) this.instance).hasStreak();
        }

        public int getStreak() {
            return ((Race$RaceAwardProto) this.instance).getStreak();
        }

        public Builder setStreak(int value) {
            copyOnWrite();
            ((Race$RaceAwardProto) this.instance).setStreak(value);
            return this;
        }

        public Builder clearStreak() {
            copyOnWrite();
            ((Race$RaceAwardProto) this.instance).clearStreak();
            return this;
        }

        public boolean hasMultiplier() {
            return ((Race$RaceAwardProto) this.instance).hasMultiplier();
        }

        public float getMultiplier() {
            return ((Race$RaceAwardProto) this.instance).getMultiplier();
        }

        public Builder setMultiplier(float value) {
            copyOnWrite();
            ((Race$RaceAwardProto) this.instance).setMultiplier(value);
            return this;
        }

        public Builder clearMultiplier() {
            copyOnWrite();
            ((Race$RaceAwardProto) this.instance).clearMultiplier();
            return this;
        }

        public boolean hasRank() {
            return ((Race$RaceAwardProto) this.instance).hasRank();
        }

        public int getRank() {
            return ((Race$RaceAwardProto) this.instance).getRank();
        }

        public Builder setRank(int value) {
            copyOnWrite();
            ((Race$RaceAwardProto) this.instance).setRank(value);
            return this;
        }

        public Builder clearRank() {
            copyOnWrite();
            ((Race$RaceAwardProto) this.instance).clearRank();
            return this;
        }

        public boolean hasType() {
            return ((Race$RaceAwardProto) this.instance).hasType();
        }

        public Type getType() {
            return ((Race$RaceAwardProto) this.instance).getType();
        }

        public Builder setType(Type value) {
            copyOnWrite();
            ((Race$RaceAwardProto) this.instance).setType(value);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((Race$RaceAwardProto) this.instance).clearType();
            return this;
        }
    }
}
