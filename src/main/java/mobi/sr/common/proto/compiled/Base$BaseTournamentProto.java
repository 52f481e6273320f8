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

import mobi.briderix.racing.android.TournamentType;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Base$BaseTournamentProto extends GeneratedMessageLite<Base$BaseTournamentProto, Base$BaseTournamentProto.Builder> implements MessageLiteOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int MONTHNUMBER_FIELD_NUMBER = 2;
    public static final int DAYOFMONTH_FIELD_NUMBER = 3;
    public static final int DAYOFWEEK_FIELD_NUMBER = 4;
    public static final int HOUROFDAY_FIELD_NUMBER = 5;
    public static final int MINUTES_FIELD_NUMBER = 6;
    public static final int TRACKSIZE_FIELD_NUMBER = 7;
    public static final int DURATION_FIELD_NUMBER = 8;
    public static final int TRYESCOUNT_FIELD_NUMBER = 9;
    public static final int TRYECOST_FIELD_NUMBER = 10;
    public static final int HPT_FIELD_NUMBER = 11;
    public static final int CARCLASS_FIELD_NUMBER = 12;
    public static final int SUBCLASS_FIELD_NUMBER = 13;
    public static final int ISSWAP_FIELD_NUMBER = 14;
    public static final int FIRSTPLACEAWARD_FIELD_NUMBER = 15;
    public static final int SECONDPLACEAWARD_FIELD_NUMBER = 16;
    public static final int THIRDPLACEAWARD_FIELD_NUMBER = 17;
    public static final int TOPPLACEAWARD_FIELD_NUMBER = 18;
    public static final int FIRSTPLACEITEMS_FIELD_NUMBER = 19;
    public static final int SECONDPLACEITEMS_FIELD_NUMBER = 20;
    public static final int THIRDPLACEITEMS_FIELD_NUMBER = 21;
    public static final int FUELTORACE_FIELD_NUMBER = 22;
    public static final int TRACTION_FIELD_NUMBER = 23;
    public static final int SERIESOFWINBASEID_FIELD_NUMBER = 24;
    public static final int TITLE_FIELD_NUMBER = 25;
    public static final int DESCRIPTION_FIELD_NUMBER = 26;
    public static final int ICON_FIELD_NUMBER = 27;
    public static final int BACKGROUND_FIELD_NUMBER = 28;
    public static final int SPONSOR_FIELD_NUMBER = 29;
    public static final int PRIORITY_FIELD_NUMBER = 30;
    public static final int DIFFICULTY_FIELD_NUMBER = 31;
    public static final int MINLEVEL_FIELD_NUMBER = 32;
    public static final int ENTRYFEEGOLD_FIELD_NUMBER = 33;
    public static final int RACE_FIELD_NUMBER = 34;
    public static final int ALLOWEDCARMODELS_FIELD_NUMBER = 35;
    public static final int REWARD_FIELD_NUMBER = 36;
    public static final int BONUS_FIELD_NUMBER = 37;
    public static final int EXTRAREWARD_FIELD_NUMBER = 38;
    public static final int EXTRABONUS_FIELD_NUMBER = 39;
    public static final int LOOTID_FIELD_NUMBER = 40;
    public static final int MAINLOOTID_FIELD_NUMBER = 41;
    public static final int EXTRALOOTID_FIELD_NUMBER = 42;
    public static final int MAXATTEMPTS_FIELD_NUMBER = 43;
    public static final int CONDITIONTYPE_FIELD_NUMBER = 44;
    public static final int TYPE_FIELD_NUMBER = 45;
    public static final int RACETYPE_FIELD_NUMBER = 46;
    public static final int TOURNAMENTTYPE_FIELD_NUMBER = 47;
    private static final Base$BaseTournamentProto DEFAULT_INSTANCE = new Base$BaseTournamentProto();
    private static volatile Parser<Base$BaseTournamentProto> PARSER;
    private int bitField0_;
    private int bitField1_;
    private int id_;
    private int monthNumber_;
    private int dayOfMonth_;
    private int dayOfWeek_;
    private int hourOfDay_;
    private int minutes_;
    private int trackSize_;
    private int duration_;
    private int tryesCount_;
    private int tryeCost_;
    private int hpt_;
    private Internal.ProtobufList<String> carClass_;
    private int subClass_;
    private boolean isSwap_;
    private Money$MoneyProto firstPlaceAward_;
    private Money$MoneyProto secondPlaceAward_;
    private Money$MoneyProto thirdPlaceAward_;
    private Money$MoneyProto topPlaceAward_;
    private int firstPlaceItems_;
    private int secondPlaceItems_;
    private int thirdPlaceItems_;
    private int fuelToRace_;
    private int traction_;
    private int seriesOfWinBaseId_;
    private String title_;
    private String description_;
    private String icon_;
    private String background_;
    private int sponsor_;
    private int priority_;
    private int difficulty_;
    private int minLevel_;
    private int entryFeeGold_;
    private Internal.IntList race_;
    private Internal.ProtobufList<String> allowedCarModels_;
    private Money$MoneyProto reward_;
    private Money$MoneyProto bonus_;
    private Money$MoneyProto extraReward_;
    private Money$MoneyProto extraBonus_;
    private int lootId_;
    private int mainLootId_;
    private int extraLootId_;
    private int maxAttempts_;
    private int conditionType_;
    private int type_;
    private int raceType_;
    private int tournamentType_;

    private Base$BaseTournamentProto() {
        this.carClass_ = emptyProtobufList();
        this.title_ = "";
        this.description_ = "";
        this.icon_ = "";
        this.background_ = "";
        this.race_ = emptyIntList();
        this.allowedCarModels_ = emptyProtobufList();
    }

    public boolean hasId() {
        return (this.bitField0_ & 1) != 0;
    }

    public int getId() {
        return this.id_;
    }

    private void setId(int value) {
        this.bitField0_ |= 1;
        this.id_ = value;
    }

    private void clearId() {
        this.bitField0_ &= -2;
        this.id_ = 0;
    }

    public boolean hasMonthNumber() {
        return (this.bitField0_ & 2) != 0;
    }

    public int getMonthNumber() {
        return this.monthNumber_;
    }

    private void setMonthNumber(int value) {
        this.bitField0_ |= 2;
        this.monthNumber_ = value;
    }

    private void clearMonthNumber() {
        this.bitField0_ &= -3;
        this.monthNumber_ = 0;
    }

    public boolean hasDayOfMonth() {
        return (this.bitField0_ & 4) != 0;
    }

    public int getDayOfMonth() {
        return this.dayOfMonth_;
    }

    private void setDayOfMonth(int value) {
        this.bitField0_ |= 4;
        this.dayOfMonth_ = value;
    }

    private void clearDayOfMonth() {
        this.bitField0_ &= -5;
        this.dayOfMonth_ = 0;
    }

    public boolean hasDayOfWeek() {
        return (this.bitField0_ & 8) != 0;
    }

    public int getDayOfWeek() {
        return this.dayOfWeek_;
    }

    private void setDayOfWeek(int value) {
        this.bitField0_ |= 8;
        this.dayOfWeek_ = value;
    }

    private void clearDayOfWeek() {
        this.bitField0_ &= -9;
        this.dayOfWeek_ = 0;
    }

    public boolean hasHourOfDay() {
        return (this.bitField0_ & 16) != 0;
    }

    public int getHourOfDay() {
        return this.hourOfDay_;
    }

    private void setHourOfDay(int value) {
        this.bitField0_ |= 16;
        this.hourOfDay_ = value;
    }

    private void clearHourOfDay() {
        this.bitField0_ &= -17;
        this.hourOfDay_ = 0;
    }

    public boolean hasMinutes() {
        return (this.bitField0_ & 32) != 0;
    }

    public int getMinutes() {
        return this.minutes_;
    }

    private void setMinutes(int value) {
        this.bitField0_ |= 32;
        this.minutes_ = value;
    }

    private void clearMinutes() {
        this.bitField0_ &= -33;
        this.minutes_ = 0;
    }

    public boolean hasTrackSize() {
        return (this.bitField0_ & 64) != 0;
    }

    public int getTrackSize() {
        return this.trackSize_;
    }

    private void setTrackSize(int value) {
        this.bitField0_ |= 64;
        this.trackSize_ = value;
    }

    private void clearTrackSize() {
        this.bitField0_ &= -65;
        this.trackSize_ = 0;
    }

    public boolean hasDuration() {
        return (this.bitField0_ & 128) != 0;
    }

    public int getDuration() {
        return this.duration_;
    }

    private void setDuration(int value) {
        this.bitField0_ |= 128;
        this.duration_ = value;
    }

    private void clearDuration() {
        this.bitField0_ &= -129;
        this.duration_ = 0;
    }

    public boolean hasTryesCount() {
        return (this.bitField0_ & 256) != 0;
    }

    public int getTryesCount() {
        return this.tryesCount_;
    }

    private void setTryesCount(int value) {
        this.bitField0_ |= 256;
        this.tryesCount_ = value;
    }

    private void clearTryesCount() {
        this.bitField0_ &= -257;
        this.tryesCount_ = 0;
    }

    public boolean hasTryeCost() {
        return (this.bitField0_ & 512) != 0;
    }

    public int getTryeCost() {
        return this.tryeCost_;
    }

    private void setTryeCost(int value) {
        this.bitField0_ |= 512;
        this.tryeCost_ = value;
    }

    private void clearTryeCost() {
        this.bitField0_ &= -513;
        this.tryeCost_ = 0;
    }

    public boolean hasHpt() {
        return (this.bitField0_ & 1024) != 0;
    }

    public int getHpt() {
        return this.hpt_;
    }

    private void setHpt(int value) {
        this.bitField0_ |= 1024;
        this.hpt_ = value;
    }

    private void clearHpt() {
        this.bitField0_ &= -1025;
        this.hpt_ = 0;
    }

    public List<String> getCarClassList() {
        return this.carClass_;
    }

    public int getCarClassCount() {
        return this.carClass_.size();
    }

    public String getCarClass(int index) {
        return this.carClass_.get(index);
    }

    private void ensureCarClassIsMutable() {
        Internal.ProtobufList<String> tmp = this.carClass_;
        if (!tmp.isModifiable()) {
            this.carClass_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setCarClass(int index, String value) {
        value.getClass();
        ensureCarClassIsMutable();
        this.carClass_.set(index, value);
    }

    private void addCarClass(String value) {
        value.getClass();
        ensureCarClassIsMutable();
        this.carClass_.add(value);
    }

    private void addAllCarClass(Iterable<? extends String> values) {
        ensureCarClassIsMutable();
        AbstractMessageLite.addAll(values, this.carClass_);
    }

    private void clearCarClass() {
        this.carClass_ = emptyProtobufList();
    }

    public boolean hasSubClass() {
        return (this.bitField0_ & 2048) != 0;
    }

    public int getSubClass() {
        return this.subClass_;
    }

    private void setSubClass(int value) {
        this.bitField0_ |= 2048;
        this.subClass_ = value;
    }

    private void clearSubClass() {
        this.bitField0_ &= -2049;
        this.subClass_ = 0;
    }

    public boolean hasIsSwap() {
        return (this.bitField0_ & 4096) != 0;
    }

    public boolean getIsSwap() {
        return this.isSwap_;
    }

    private void setIsSwap(boolean value) {
        this.bitField0_ |= 4096;
        this.isSwap_ = value;
    }

    private void clearIsSwap() {
        this.bitField0_ &= -4097;
        this.isSwap_ = false;
    }

    public boolean hasFirstPlaceAward() {
        return (this.bitField0_ & 8192) != 0;
    }

    public Money$MoneyProto getFirstPlaceAward() {
        return this.firstPlaceAward_ == null ? Money$MoneyProto.getDefaultInstance() : this.firstPlaceAward_;
    }

    private void setFirstPlaceAward(Money$MoneyProto value) {
        value.getClass();
        this.firstPlaceAward_ = value;
        this.bitField0_ |= 8192;
    }

    private void mergeFirstPlaceAward(Money$MoneyProto value) {
        value.getClass();
        if (this.firstPlaceAward_ == null || this.firstPlaceAward_ == Money$MoneyProto.getDefaultInstance()) {
            this.firstPlaceAward_ = value;
        } else {
            this.firstPlaceAward_ = Money$MoneyProto.newBuilder(this.firstPlaceAward_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 8192;
    }

    private void clearFirstPlaceAward() {
        this.firstPlaceAward_ = null;
        this.bitField0_ &= -8193;
    }

    public boolean hasSecondPlaceAward() {
        return (this.bitField0_ & 16384) != 0;
    }

    public Money$MoneyProto getSecondPlaceAward() {
        return this.secondPlaceAward_ == null ? Money$MoneyProto.getDefaultInstance() : this.secondPlaceAward_;
    }

    private void setSecondPlaceAward(Money$MoneyProto value) {
        value.getClass();
        this.secondPlaceAward_ = value;
        this.bitField0_ |= 16384;
    }

    private void mergeSecondPlaceAward(Money$MoneyProto value) {
        value.getClass();
        if (this.secondPlaceAward_ == null || this.secondPlaceAward_ == Money$MoneyProto.getDefaultInstance()) {
            this.secondPlaceAward_ = value;
        } else {
            this.secondPlaceAward_ = Money$MoneyProto.newBuilder(this.secondPlaceAward_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 16384;
    }

    private void clearSecondPlaceAward() {
        this.secondPlaceAward_ = null;
        this.bitField0_ &= -16385;
    }

    public boolean hasThirdPlaceAward() {
        return (this.bitField0_ & 32768) != 0;
    }

    public Money$MoneyProto getThirdPlaceAward() {
        return this.thirdPlaceAward_ == null ? Money$MoneyProto.getDefaultInstance() : this.thirdPlaceAward_;
    }

    private void setThirdPlaceAward(Money$MoneyProto value) {
        value.getClass();
        this.thirdPlaceAward_ = value;
        this.bitField0_ |= 32768;
    }

    private void mergeThirdPlaceAward(Money$MoneyProto value) {
        value.getClass();
        if (this.thirdPlaceAward_ == null || this.thirdPlaceAward_ == Money$MoneyProto.getDefaultInstance()) {
            this.thirdPlaceAward_ = value;
        } else {
            this.thirdPlaceAward_ = Money$MoneyProto.newBuilder(this.thirdPlaceAward_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 32768;
    }

    private void clearThirdPlaceAward() {
        this.thirdPlaceAward_ = null;
        this.bitField0_ &= -32769;
    }

    public boolean hasTopPlaceAward() {
        return (this.bitField0_ & 65536) != 0;
    }

    public Money$MoneyProto getTopPlaceAward() {
        return this.topPlaceAward_ == null ? Money$MoneyProto.getDefaultInstance() : this.topPlaceAward_;
    }

    private void setTopPlaceAward(Money$MoneyProto value) {
        value.getClass();
        this.topPlaceAward_ = value;
        this.bitField0_ |= 65536;
    }

    private void mergeTopPlaceAward(Money$MoneyProto value) {
        value.getClass();
        if (this.topPlaceAward_ == null || this.topPlaceAward_ == Money$MoneyProto.getDefaultInstance()) {
            this.topPlaceAward_ = value;
        } else {
            this.topPlaceAward_ = Money$MoneyProto.newBuilder(this.topPlaceAward_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 65536;
    }

    private void clearTopPlaceAward() {
        this.topPlaceAward_ = null;
        this.bitField0_ &= -65537;
    }

    public boolean hasFirstPlaceItems() {
        return (this.bitField0_ & 131072) != 0;
    }

    public int getFirstPlaceItems() {
        return this.firstPlaceItems_;
    }

    private void setFirstPlaceItems(int value) {
        this.bitField0_ |= 131072;
        this.firstPlaceItems_ = value;
    }

    private void clearFirstPlaceItems() {
        this.bitField0_ &= -131073;
        this.firstPlaceItems_ = 0;
    }

    public boolean hasSecondPlaceItems() {
        return (this.bitField0_ & 262144) != 0;
    }

    public int getSecondPlaceItems() {
        return this.secondPlaceItems_;
    }

    private void setSecondPlaceItems(int value) {
        this.bitField0_ |= 262144;
        this.secondPlaceItems_ = value;
    }

    private void clearSecondPlaceItems() {
        this.bitField0_ &= -262145;
        this.secondPlaceItems_ = 0;
    }

    public boolean hasThirdPlaceItems() {
        return (this.bitField0_ & 524288) != 0;
    }

    public int getThirdPlaceItems() {
        return this.thirdPlaceItems_;
    }

    private void setThirdPlaceItems(int value) {
        this.bitField0_ |= 524288;
        this.thirdPlaceItems_ = value;
    }

    private void clearThirdPlaceItems() {
        this.bitField0_ &= -524289;
        this.thirdPlaceItems_ = 0;
    }

    public boolean hasFuelToRace() {
        return (this.bitField0_ & 1048576) != 0;
    }

    public int getFuelToRace() {
        return this.fuelToRace_;
    }

    private void setFuelToRace(int value) {
        this.bitField0_ |= 1048576;
        this.fuelToRace_ = value;
    }

    private void clearFuelToRace() {
        this.bitField0_ &= -1048577;
        this.fuelToRace_ = 0;
    }

    public boolean hasTraction() {
        return (this.bitField0_ & 2097152) != 0;
    }

    public int getTraction() {
        return this.traction_;
    }

    private void setTraction(int value) {
        this.bitField0_ |= 2097152;
        this.traction_ = value;
    }

    private void clearTraction() {
        this.bitField0_ &= -2097153;
        this.traction_ = 0;
    }

    public boolean hasSeriesOfWinBaseId() {
        return (this.bitField0_ & 4194304) != 0;
    }

    public int getSeriesOfWinBaseId() {
        return this.seriesOfWinBaseId_;
    }

    private void setSeriesOfWinBaseId(int value) {
        this.bitField0_ |= 4194304;
        this.seriesOfWinBaseId_ = value;
    }

    private void clearSeriesOfWinBaseId() {
        this.bitField0_ &= -4194305;
        this.seriesOfWinBaseId_ = 0;
    }

    public boolean hasTitle() {
        return (this.bitField0_ & 8388608) != 0;
    }

    public String getTitle() {
        return this.title_;
    }

    public ByteString getTitleBytes() {
        return ByteString.copyFromUtf8(this.title_);
    }

    private void setTitle(String value) {
        value.getClass();
        this.bitField0_ |= 8388608;
        this.title_ = value;
    }

    private void clearTitle() {
        this.bitField0_ &= -8388609;
        this.title_ = getDefaultInstance().getTitle();
    }

    private void setTitleBytes(ByteString value) {
        this.title_ = value.toStringUtf8();
        this.bitField0_ |= 8388608;
    }

    public boolean hasDescription() {
        return (this.bitField0_ & 16777216) != 0;
    }

    public String getDescription() {
        return this.description_;
    }

    public ByteString getDescriptionBytes() {
        return ByteString.copyFromUtf8(this.description_);
    }

    private void setDescription(String value) {
        value.getClass();
        this.bitField0_ |= 16777216;
        this.description_ = value;
    }

    private void clearDescription() {
        this.bitField0_ &= -16777217;
        this.description_ = getDefaultInstance().getDescription();
    }

    private void setDescriptionBytes(ByteString value) {
        this.description_ = value.toStringUtf8();
        this.bitField0_ |= 16777216;
    }

    public boolean hasIcon() {
        return (this.bitField0_ & 33554432) != 0;
    }

    public String getIcon() {
        return this.icon_;
    }

    public ByteString getIconBytes() {
        return ByteString.copyFromUtf8(this.icon_);
    }

    private void setIcon(String value) {
        value.getClass();
        this.bitField0_ |= 33554432;
        this.icon_ = value;
    }

    private void clearIcon() {
        this.bitField0_ &= -33554433;
        this.icon_ = getDefaultInstance().getIcon();
    }

    private void setIconBytes(ByteString value) {
        this.icon_ = value.toStringUtf8();
        this.bitField0_ |= 33554432;
    }

    public boolean hasBackground() {
        return (this.bitField0_ & 67108864) != 0;
    }

    public String getBackground() {
        return this.background_;
    }

    public ByteString getBackgroundBytes() {
        return ByteString.copyFromUtf8(this.background_);
    }

    private void setBackground(String value) {
        value.getClass();
        this.bitField0_ |= 67108864;
        this.background_ = value;
    }

    private void clearBackground() {
        this.bitField0_ &= -67108865;
        this.background_ = getDefaultInstance().getBackground();
    }

    private void setBackgroundBytes(ByteString value) {
        this.background_ = value.toStringUtf8();
        this.bitField0_ |= 67108864;
    }

    public boolean hasSponsor() {
        return (this.bitField0_ & 134217728) != 0;
    }

    public int getSponsor() {
        return this.sponsor_;
    }

    private void setSponsor(int value) {
        this.bitField0_ |= 134217728;
        this.sponsor_ = value;
    }

    private void clearSponsor() {
        this.bitField0_ &= -134217729;
        this.sponsor_ = 0;
    }

    public boolean hasPriority() {
        return (this.bitField0_ & 268435456) != 0;
    }

    public int getPriority() {
        return this.priority_;
    }

    private void setPriority(int value) {
        this.bitField0_ |= 268435456;
        this.priority_ = value;
    }

    private void clearPriority() {
        this.bitField0_ &= -268435457;
        this.priority_ = 0;
    }

    public boolean hasDifficulty() {
        return (this.bitField0_ & 536870912) != 0;
    }

    public int getDifficulty() {
        return this.difficulty_;
    }

    private void setDifficulty(int value) {
        this.bitField0_ |= 536870912;
        this.difficulty_ = value;
    }

    private void clearDifficulty() {
        this.bitField0_ &= -536870913;
        this.difficulty_ = 0;
    }

    public boolean hasMinLevel() {
        return (this.bitField0_ & 1073741824) != 0;
    }

    public int getMinLevel() {
        return this.minLevel_;
    }

    private void setMinLevel(int value) {
        this.bitField0_ |= 1073741824;
        this.minLevel_ = value;
    }

    private void clearMinLevel() {
        this.bitField0_ &= -1073741825;
        this.minLevel_ = 0;
    }

    public boolean hasEntryFeeGold() {
        return (this.bitField0_ & Integer.MIN_VALUE) != 0;
    }

    public int getEntryFeeGold() {
        return this.entryFeeGold_;
    }

    private void setEntryFeeGold(int value) {
        this.bitField0_ |= Integer.MIN_VALUE;
        this.entryFeeGold_ = value;
    }

    private void clearEntryFeeGold() {
        this.bitField0_ &= Integer.MAX_VALUE;
        this.entryFeeGold_ = 0;
    }

    public List<Integer> getRaceList() {
        return this.race_;
    }

    public int getRaceCount() {
        return this.race_.size();
    }

    public int getRace(int index) {
        return this.race_.getInt(index);
    }

    private void ensureRaceIsMutable() {
        Internal.IntList tmp = this.race_;
        if (!tmp.isModifiable()) {
            this.race_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setRace(int index, int value) {
        ensureRaceIsMutable();
        this.race_.setInt(index, value);
    }

    private void addRace(int value) {
        ensureRaceIsMutable();
        this.race_.addInt(value);
    }

    private void addAllRace(Iterable<? extends Integer> values) {
        ensureRaceIsMutable();
        AbstractMessageLite.addAll(values, this.race_);
    }

    private void clearRace() {
        this.race_ = emptyIntList();
    }

    public List<String> getAllowedCarModelsList() {
        return this.allowedCarModels_;
    }

    public int getAllowedCarModelsCount() {
        return this.allowedCarModels_.size();
    }

    public String getAllowedCarModels(int index) {
        return this.allowedCarModels_.get(index);
    }

    private void ensureAllowedCarModelsIsMutable() {
        Internal.ProtobufList<String> tmp = this.allowedCarModels_;
        if (!tmp.isModifiable()) {
            this.allowedCarModels_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setAllowedCarModels(int index, String value) {
        value.getClass();
        ensureAllowedCarModelsIsMutable();
        this.allowedCarModels_.set(index, value);
    }

    private void addAllowedCarModels(String value) {
        value.getClass();
        ensureAllowedCarModelsIsMutable();
        this.allowedCarModels_.add(value);
    }

    private void addAllAllowedCarModels(Iterable<? extends String> values) {
        ensureAllowedCarModelsIsMutable();
        AbstractMessageLite.addAll(values, this.allowedCarModels_);
    }

    private void clearAllowedCarModels() {
        this.allowedCarModels_ = emptyProtobufList();
    }

    public boolean hasReward() {
        return (this.bitField1_ & 1) != 0;
    }

    public Money$MoneyProto getReward() {
        return this.reward_ == null ? Money$MoneyProto.getDefaultInstance() : this.reward_;
    }

    private void setReward(Money$MoneyProto value) {
        value.getClass();
        this.reward_ = value;
        this.bitField1_ |= 1;
    }

    private void mergeReward(Money$MoneyProto value) {
        value.getClass();
        if (this.reward_ == null || this.reward_ == Money$MoneyProto.getDefaultInstance()) {
            this.reward_ = value;
        } else {
            this.reward_ = Money$MoneyProto.newBuilder(this.reward_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 1;
    }

    private void clearReward() {
        this.reward_ = null;
        this.bitField1_ &= -2;
    }

    public boolean hasBonus() {
        return (this.bitField1_ & 2) != 0;
    }

    public Money$MoneyProto getBonus() {
        return this.bonus_ == null ? Money$MoneyProto.getDefaultInstance() : this.bonus_;
    }

    private void setBonus(Money$MoneyProto value) {
        value.getClass();
        this.bonus_ = value;
        this.bitField1_ |= 2;
    }

    private void mergeBonus(Money$MoneyProto value) {
        value.getClass();
        if (this.bonus_ == null || this.bonus_ == Money$MoneyProto.getDefaultInstance()) {
            this.bonus_ = value;
        } else {
            this.bonus_ = Money$MoneyProto.newBuilder(this.bonus_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 2;
    }

    private void clearBonus() {
        this.bonus_ = null;
        this.bitField1_ &= -3;
    }

    public boolean hasExtraReward() {
        return (this.bitField1_ & 4) != 0;
    }

    public Money$MoneyProto getExtraReward() {
        return this.extraReward_ == null ? Money$MoneyProto.getDefaultInstance() : this.extraReward_;
    }

    private void setExtraReward(Money$MoneyProto value) {
        value.getClass();
        this.extraReward_ = value;
        this.bitField1_ |= 4;
    }

    private void mergeExtraReward(Money$MoneyProto value) {
        value.getClass();
        if (this.extraReward_ == null || this.extraReward_ == Money$MoneyProto.getDefaultInstance()) {
            this.extraReward_ = value;
        } else {
            this.extraReward_ = Money$MoneyProto.newBuilder(this.extraReward_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 4;
    }

    private void clearExtraReward() {
        this.extraReward_ = null;
        this.bitField1_ &= -5;
    }

    public boolean hasExtraBonus() {
        return (this.bitField1_ & 8) != 0;
    }

    public Money$MoneyProto getExtraBonus() {
        return this.extraBonus_ == null ? Money$MoneyProto.getDefaultInstance() : this.extraBonus_;
    }

    private void setExtraBonus(Money$MoneyProto value) {
        value.getClass();
        this.extraBonus_ = value;
        this.bitField1_ |= 8;
    }

    private void mergeExtraBonus(Money$MoneyProto value) {
        value.getClass();
        if (this.extraBonus_ == null || this.extraBonus_ == Money$MoneyProto.getDefaultInstance()) {
            this.extraBonus_ = value;
        } else {
            this.extraBonus_ = Money$MoneyProto.newBuilder(this.extraBonus_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 8;
    }

    private void clearExtraBonus() {
        this.extraBonus_ = null;
        this.bitField1_ &= -9;
    }

    public boolean hasLootId() {
        return (this.bitField1_ & 16) != 0;
    }

    public int getLootId() {
        return this.lootId_;
    }

    private void setLootId(int value) {
        this.bitField1_ |= 16;
        this.lootId_ = value;
    }

    private void clearLootId() {
        this.bitField1_ &= -17;
        this.lootId_ = 0;
    }

    public boolean hasMainLootId() {
        return (this.bitField1_ & 32) != 0;
    }

    public int getMainLootId() {
        return this.mainLootId_;
    }

    private void setMainLootId(int value) {
        this.bitField1_ |= 32;
        this.mainLootId_ = value;
    }

    private void clearMainLootId() {
        this.bitField1_ &= -33;
        this.mainLootId_ = 0;
    }

    public boolean hasExtraLootId() {
        return (this.bitField1_ & 64) != 0;
    }

    public int getExtraLootId() {
        return this.extraLootId_;
    }

    private void setExtraLootId(int value) {
        this.bitField1_ |= 64;
        this.extraLootId_ = value;
    }

    private void clearExtraLootId() {
        this.bitField1_ &= -65;
        this.extraLootId_ = 0;
    }

    public boolean hasMaxAttempts() {
        return (this.bitField1_ & 128) != 0;
    }

    public int getMaxAttempts() {
        return this.maxAttempts_;
    }

    private void setMaxAttempts(int value) {
        this.bitField1_ |= 128;
        this.maxAttempts_ = value;
    }

    private void clearMaxAttempts() {
        this.bitField1_ &= -129;
        this.maxAttempts_ = 0;
    }

    public boolean hasConditionType() {
        return (this.bitField1_ & 256) != 0;
    }

    public int getConditionType() {
        return this.conditionType_;
    }

    private void setConditionType(int value) {
        this.bitField1_ |= 256;
        this.conditionType_ = value;
    }

    private void clearConditionType() {
        this.bitField1_ &= -257;
        this.conditionType_ = 0;
    }

    public boolean hasType() {
        return (this.bitField1_ & 512) != 0;
    }

    public Type getType() {
        Type result = Type.forNumber(this.type_);
        return result == null ? Type.NONE : result;
    }

    private void setType(Type value) {
        this.type_ = value.getNumber();
        this.bitField1_ |= 512;
    }

    private void clearType() {
        this.bitField1_ &= -513;
        this.type_ = 0;
    }

    public boolean hasRaceType() {
        return (this.bitField1_ & 1024) != 0;
    }

    public RaceType getRaceType() {
        RaceType result = RaceType.forNumber(this.raceType_);
        return result == null ? RaceType.RACE : result;
    }

    private void setRaceType(RaceType value) {
        this.raceType_ = value.getNumber();
        this.bitField1_ |= 1024;
    }

    private void clearRaceType() {
        this.bitField1_ &= -1025;
        this.raceType_ = 0;
    }

    public boolean hasTournamentType() {
        return (this.bitField1_ & 2048) != 0;
    }

    public TournamentType getTournamentType() {
        TournamentType result = TournamentType.forNumber(this.tournamentType_);
        return result == null ? TournamentType.CLASS_TOURNAMENT : result;
    }

    private void setTournamentType(TournamentType value) {
        this.tournamentType_ = value.getNumber();
        this.bitField1_ |= 2048;
    }

    private void clearTournamentType() {
        this.bitField1_ &= -2049;
        this.tournamentType_ = 0;
    }

    public static Base$BaseTournamentProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseTournamentProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseTournamentProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseTournamentProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseTournamentProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseTournamentProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseTournamentProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseTournamentProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseTournamentProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BaseTournamentProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Base$BaseTournamentProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BaseTournamentProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Base$BaseTournamentProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Base$BaseTournamentProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u002f\0\u0002\u0001\u002f\u002f\0\u0003\0\u0001\u1004\0\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1004\u0003\u0005\u1004\u0004\u0006\u1004\u0005\u0007\u1004\u0006\b\u1004\u0007\t\u1004\b\n\u1004\t\u000b\u1004\n\f\u001a\r\u1004\u000b\u000e\u1007\f\u000f\u1009\r\u0010\u1009\u000e\u0011\u1009\u000f\u0012\u1009\u0010\u0013\u1004\u0011\u0014\u1004\u0012\u0015\u1004\u0013\u0016\u1004\u0014\u0017\u1004\u0015\u0018\u1004\u0016\u0019\u1008\u0017\u001a\u1008\u0018\u001b\u1008\u0019\u001c\u1008\u001a\u001d\u1004\u001b\u001e\u1004\u001c\u001f\u1004\u001d\u0020\u1004\u001e\u0021\u1004\u001f\"\u0016\u0023\u001a\u0024\u1009\u0020\u0025\u1009\u0021\u0026\u1009\"\u0027\u1009\u0023\u0028\u1004\u0024\u0029\u1004\u0025\u002a\u1004\u0026\u002b\u1004\u0027\u002c\u1004\u0028\u002d\u180c\u0029\u002e\u180c\u002a\u002f\u180c\u002b", new Object[]{"bitField0_", "bitField1_", "id_", "monthNumber_", "dayOfMonth_", "dayOfWeek_", "hourOfDay_", "minutes_", "trackSize_", "duration_", "tryesCount_", "tryeCost_", "hpt_", "carClass_", "subClass_", "isSwap_", "firstPlaceAward_", "secondPlaceAward_", "thirdPlaceAward_", "topPlaceAward_", "firstPlaceItems_", "secondPlaceItems_", "thirdPlaceItems_", "fuelToRace_", "traction_", "seriesOfWinBaseId_", "title_", "description_", "icon_", "background_", "sponsor_", "priority_", "difficulty_", "minLevel_", "entryFeeGold_", "race_", "allowedCarModels_", "reward_", "bonus_", "extraReward_", "extraBonus_", "lootId_", "mainLootId_", "extraLootId_", "maxAttempts_", "conditionType_", "type_", Type.internalGetVerifier(), "raceType_", RaceType.internalGetVerifier(), "tournamentType_", TournamentType.verifier()});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Base$BaseTournamentProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Base$BaseTournamentProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Base$BaseTournamentProto.class, DEFAULT_INSTANCE);
    }

    public static Base$BaseTournamentProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Base$BaseTournamentProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public enum RaceType implements Internal.EnumLite {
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

        private static final Internal.EnumLiteMap<RaceType> internalValueMap = new Internal.EnumLiteMap<RaceType>() {
            @Override
            public RaceType findValueByNumber(int number) {
                return RaceType.forNumber(number);
            }
        };

        private final int value;

        RaceType(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        public static RaceType forNumber(int value) {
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

        public static Internal.EnumLiteMap<RaceType> internalGetValueMap() {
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
                return RaceType.forNumber(number) != null;
            }
        }
    }

    public enum Type implements Internal.EnumLite {
        NONE(0),
        RACE(1),
        LONG_RACE(2),
        TRAILER_RACE(3),
        TOURNAMENT(4),
        TOURNAMENT_OFFROAD(5),
        CLAN(6),
        BOSS(7),
        TIME(8),
        TEST804(9),
        TEST402(10),
        TESTOFFROAD(11),
        CHALLENGE(12),
        CHAT(13),
        SHADOW(14),
        ONLINE(15),
        FAST(16),
        CLAN_TESTDRIVE(17),
        TUGOFWAR(18),
        CLAN_TOURNAMENT(19),
        FIRST_RACE(20),
        AUTORACE(21),
        CHAMPIONSHIP(22),
        CHAMPIONSHIP_REGISTER(23),
        RACE_WITH_TOP(24),
        TEAM_COMPETITION_REGISTER(25),
        TEAM_COMPETITION(26),
        FREE_RACE(27);

        public static final int NONE_VALUE = 0;
        public static final int RACE_VALUE = 1;
        public static final int LONG_RACE_VALUE = 2;
        public static final int TRAILER_RACE_VALUE = 3;
        public static final int TOURNAMENT_VALUE = 4;
        public static final int TOURNAMENT_OFFROAD_VALUE = 5;
        public static final int CLAN_VALUE = 6;
        public static final int BOSS_VALUE = 7;
        public static final int TIME_VALUE = 8;
        public static final int TEST804_VALUE = 9;
        public static final int TEST402_VALUE = 10;
        public static final int TESTOFFROAD_VALUE = 11;
        public static final int CHALLENGE_VALUE = 12;
        public static final int CHAT_VALUE = 13;
        public static final int SHADOW_VALUE = 14;
        public static final int ONLINE_VALUE = 15;
        public static final int FAST_VALUE = 16;
        public static final int CLAN_TESTDRIVE_VALUE = 17;
        public static final int TUGOFWAR_VALUE = 18;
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
                    return NONE;
                case 1:
                    return RACE;
                case 2:
                    return LONG_RACE;
                case 3:
                    return TRAILER_RACE;
                case 4:
                    return TOURNAMENT;
                case 5:
                    return TOURNAMENT_OFFROAD;
                case 6:
                    return CLAN;
                case 7:
                    return BOSS;
                case 8:
                    return TIME;
                case 9:
                    return TEST804;
                case 10:
                    return TEST402;
                case 11:
                    return TESTOFFROAD;
                case 12:
                    return CHALLENGE;
                case 13:
                    return CHAT;
                case 14:
                    return SHADOW;
                case 15:
                    return ONLINE;
                case 16:
                    return FAST;
                case 17:
                    return CLAN_TESTDRIVE;
                case 18:
                    return TUGOFWAR;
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

    public static final class Builder extends GeneratedMessageLite.Builder<Base$BaseTournamentProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasId() {
            return ((Base$BaseTournamentProto) this.instance).hasId();
        }

        public int getId() {
            return ((Base$BaseTournamentProto) this.instance).getId();
        }

        public Builder setId(int value) {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).setId(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).clearId();
            return this;
        }

        public boolean hasMonthNumber() {
            return ((Base$BaseTournamentProto) this.instance).hasMonthNumber();
        }

        public int getMonthNumber() {
            return ((Base$BaseTournamentProto) this.instance).getMonthNumber();
        }

        public Builder setMonthNumber(int value) {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).setMonthNumber(value);
            return this;
        }

        public Builder clearMonthNumber() {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).clearMonthNumber();
            return this;
        }

        public boolean hasDayOfMonth() {
            return ((Base$BaseTournamentProto) this.instance).hasDayOfMonth();
        }

        public int getDayOfMonth() {
            return ((Base$BaseTournamentProto) this.instance).getDayOfMonth();
        }

        public Builder setDayOfMonth(int value) {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).setDayOfMonth(value);
            return this;
        }

        public Builder clearDayOfMonth() {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).clearDayOfMonth();
            return this;
        }

        public boolean hasDayOfWeek() {
            return ((Base$BaseTournamentProto) this.instance).hasDayOfWeek();
        }

        public int getDayOfWeek() {
            return ((Base$BaseTournamentProto) this.instance).getDayOfWeek();
        }

        public Builder setDayOfWeek(int value) {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).setDayOfWeek(value);
            return this;
        }

        public Builder clearDayOfWeek() {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).clearDayOfWeek();
            return this;
        }

        public boolean hasHourOfDay() {
            return ((Base$BaseTournamentProto) this.instance).hasHourOfDay();
        }

        public int getHourOfDay() {
            return ((Base$BaseTournamentProto) this.instance).getHourOfDay();
        }

        public Builder setHourOfDay(int value) {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).setHourOfDay(value);
            return this;
        }

        public Builder clearHourOfDay() {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).clearHourOfDay();
            return this;
        }

        public boolean hasMinutes() {
            return ((Base$BaseTournamentProto) this.instance).hasMinutes();
        }

        public int getMinutes() {
            return ((Base$BaseTournamentProto) this.instance).getMinutes();
        }

        public Builder setMinutes(int value) {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).setMinutes(value);
            return this;
        }

        public Builder clearMinutes() {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).clearMinutes();
            return this;
        }

        public boolean hasTrackSize() {
            return ((Base$BaseTournamentProto) this.instance).hasTrackSize();
        }

        public int getTrackSize() {
            return ((Base$BaseTournamentProto) this.instance).getTrackSize();
        }

        public Builder setTrackSize(int value) {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).setTrackSize(value);
            return this;
        }

        public Builder clearTrackSize() {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).clearTrackSize();
            return this;
        }

        public boolean hasDuration() {
            return ((Base$BaseTournamentProto) this.instance).hasDuration();
        }

        public int getDuration() {
            return ((Base$BaseTournamentProto) this.instance).getDuration();
        }

        public Builder setDuration(int value) {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).setDuration(value);
            return this;
        }

        public Builder clearDuration() {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).clearDuration();
            return this;
        }

        public boolean hasTryesCount() {
            return ((Base$BaseTournamentProto) this.instance).hasTryesCount();
        }

        public int getTryesCount() {
            return ((Base$BaseTournamentProto) this.instance).getTryesCount();
        }

        public Builder setTryesCount(int value) {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).setTryesCount(value);
            return this;
        }

        public Builder clearTryesCount() {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).clearTryesCount();
            return this;
        }

        public boolean hasTryeCost() {
            return ((Base$BaseTournamentProto) this.instance).hasTryeCost();
        }

        public int getTryeCost() {
            return ((Base$BaseTournamentProto) this.instance).getTryeCost();
        }

        public Builder setTryeCost(int value) {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).setTryeCost(value);
            return this;
        }

        public Builder clearTryeCost() {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).clearTryeCost();
            return this;
        }

        public boolean hasHpt() {
            return ((Base$BaseTournamentProto) this.instance).hasHpt();
        }

        public int getHpt() {
            return ((Base$BaseTournamentProto) this.instance).getHpt();
        }

        public Builder setHpt(int value) {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).setHpt(value);
            return this;
        }

        public Builder clearHpt() {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).clearHpt();
            return this;
        }

        public List<String> getCarClassList() {
            return java.util.Collections.unmodifiableList(((Base$BaseTournamentProto) this.instance).getCarClassList());
        }

        public int getCarClassCount() {
            return ((Base$BaseTournamentProto) this.instance).getCarClassCount();
        }

        public String getCarClass(int index) {
            return ((Base$BaseTournamentProto) this.instance).getCarClass(index);
        }

        public Builder setCarClass(int index, String value) {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).setCarClass(index, value);
            return this;
        }

        public Builder addCarClass(String value) {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).addCarClass(value);
            return this;
        }

        public Builder addAllCarClass(Iterable<? extends String> values) {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).addAllCarClass(values);
            return this;
        }

        public Builder clearCarClass() {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).clearCarClass();
            return this;
        }

        public boolean hasSubClass() {
            return ((Base$BaseTournamentProto) this.instance).hasSubClass();
        }

        public int getSubClass() {
            return ((Base$BaseTournamentProto) this.instance).getSubClass();
        }

        public Builder setSubClass(int value) {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).setSubClass(value);
            return this;
        }

        public Builder clearSubClass() {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).clearSubClass();
            return this;
        }

        public boolean hasIsSwap() {
            return ((Base$BaseTournamentProto) this.instance).hasIsSwap();
        }

        public boolean getIsSwap() {
            return ((Base$BaseTournamentProto) this.instance).getIsSwap();
        }

        public Builder setIsSwap(boolean value) {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).setIsSwap(value);
            return this;
        }

        public Builder clearIsSwap() {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).clearIsSwap();
            return this;
        }

        public boolean hasFirstPlaceAward() {
            return ((Base$BaseTournamentProto) this.instance).hasFirstPlaceAward();
        }

        public Money$MoneyProto getFirstPlaceAward() {
            return ((Base$BaseTournamentProto) this.instance).getFirstPlaceAward();
        }

        public Builder setFirstPlaceAward(Money$MoneyProto value) {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).setFirstPlaceAward(value);
            return this;
        }

        public Builder setFirstPlaceAward(Money$MoneyProto.Builder builderForValue) {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).setFirstPlaceAward(builderForValue.build());
            return this;
        }

        public Builder mergeFirstPlaceAward(Money$MoneyProto value) {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).mergeFirstPlaceAward(value);
            return this;
        }

        public Builder clearFirstPlaceAward() {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).clearFirstPlaceAward();
            return this;
        }

        public boolean hasSecondPlaceAward() {
            return ((Base$BaseTournamentProto) this.instance).hasSecondPlaceAward();
        }

        public Money$MoneyProto getSecondPlaceAward() {
            return ((Base$BaseTournamentProto) this.instance).getSecondPlaceAward();
        }

        public Builder setSecondPlaceAward(Money$MoneyProto value) {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).setSecondPlaceAward(value);
            return this;
        }

        public Builder setSecondPlaceAward(Money$MoneyProto.Builder builderForValue) {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).setSecondPlaceAward(builderForValue.build());
            return this;
        }

        public Builder mergeSecondPlaceAward(Money$MoneyProto value) {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).mergeSecondPlaceAward(value);
            return this;
        }

        public Builder clearSecondPlaceAward() {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).clearSecondPlaceAward();
            return this;
        }

        public boolean hasThirdPlaceAward() {
            return ((Base$BaseTournamentProto) this.instance).hasThirdPlaceAward();
        }

        public Money$MoneyProto getThirdPlaceAward() {
            return ((Base$BaseTournamentProto) this.instance).getThirdPlaceAward();
        }

        public Builder setThirdPlaceAward(Money$MoneyProto value) {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).setThirdPlaceAward(value);
            return this;
        }

        public Builder setThirdPlaceAward(Money$MoneyProto.Builder builderForValue) {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).setThirdPlaceAward(builderForValue.build());
            return this;
        }

        public Builder mergeThirdPlaceAward(Money$MoneyProto value) {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).mergeThirdPlaceAward(value);
            return this;
        }

        public Builder clearThirdPlaceAward() {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).clearThirdPlaceAward();
            return this;
        }

        public boolean hasTopPlaceAward() {
            return ((Base$BaseTournamentProto) this.instance).hasTopPlaceAward();
        }

        public Money$MoneyProto getTopPlaceAward() {
            return ((Base$BaseTournamentProto) this.instance).getTopPlaceAward();
        }

        public Builder setTopPlaceAward(Money$MoneyProto value) {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).setTopPlaceAward(value);
            return this;
        }

        public Builder setTopPlaceAward(Money$MoneyProto.Builder builderForValue) {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).setTopPlaceAward(builderForValue.build());
            return this;
        }

        public Builder mergeTopPlaceAward(Money$MoneyProto value) {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).mergeTopPlaceAward(value);
            return this;
        }

        public Builder clearTopPlaceAward() {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).clearTopPlaceAward();
            return this;
        }

        public boolean hasFirstPlaceItems() {
            return ((Base$BaseTournamentProto) this.instance).hasFirstPlaceItems();
        }

        public int getFirstPlaceItems() {
            return ((Base$BaseTournamentProto) this.instance).getFirstPlaceItems();
        }

        public Builder setFirstPlaceItems(int value) {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).setFirstPlaceItems(value);
            return this;
        }

        public Builder clearFirstPlaceItems() {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).clearFirstPlaceItems();
            return this;
        }

        public boolean hasSecondPlaceItems() {
            return ((Base$BaseTournamentProto) this.instance).hasSecondPlaceItems();
        }

        public int getSecondPlaceItems() {
            return ((Base$BaseTournamentProto) this.instance).getSecondPlaceItems();
        }

        public Builder setSecondPlaceItems(int value) {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).setSecondPlaceItems(value);
            return this;
        }

        public Builder clearSecondPlaceItems() {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).clearSecondPlaceItems();
            return this;
        }

        public boolean hasThirdPlaceItems() {
            return ((Base$BaseTournamentProto) this.instance).hasThirdPlaceItems();
        }

        public int getThirdPlaceItems() {
            return ((Base$BaseTournamentProto) this.instance).getThirdPlaceItems();
        }

        public Builder setThirdPlaceItems(int value) {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).setThirdPlaceItems(value);
            return this;
        }

        public Builder clearThirdPlaceItems() {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).clearThirdPlaceItems();
            return this;
        }

        public boolean hasFuelToRace() {
            return ((Base$BaseTournamentProto) this.instance).hasFuelToRace();
        }

        public int getFuelToRace() {
            return ((Base$BaseTournamentProto) this.instance).getFuelToRace();
        }

        public Builder setFuelToRace(int value) {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).setFuelToRace(value);
            return this;
        }

        public Builder clearFuelToRace() {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).clearFuelToRace();
            return this;
        }

        public boolean hasTraction() {
            return ((Base$BaseTournamentProto) this.instance).hasTraction();
        }

        public int getTraction() {
            return ((Base$BaseTournamentProto) this.instance).getTraction();
        }

        public Builder setTraction(int value) {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).setTraction(value);
            return this;
        }

        public Builder clearTraction() {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).clearTraction();
            return this;
        }

        public boolean hasSeriesOfWinBaseId() {
            return ((Base$BaseTournamentProto) this.instance).hasSeriesOfWinBaseId();
        }

        public int getSeriesOfWinBaseId() {
            return ((Base$BaseTournamentProto) this.instance).getSeriesOfWinBaseId();
        }

        public Builder setSeriesOfWinBaseId(int value) {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).setSeriesOfWinBaseId(value);
            return this;
        }

        public Builder clearSeriesOfWinBaseId() {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).clearSeriesOfWinBaseId();
            return this;
        }

        public boolean hasTitle() {
            return ((Base$BaseTournamentProto) this.instance).hasTitle();
        }

        public String getTitle() {
            return ((Base$BaseTournamentProto) this.instance).getTitle();
        }

        public Builder setTitle(String value) {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).setTitle(value);
            return this;
        }

        public ByteString getTitleBytes() {
            return ((Base$BaseTournamentProto) this.instance).getTitleBytes();
        }

        public Builder setTitleBytes(ByteString value) {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).setTitleBytes(value);
            return this;
        }

        public Builder clearTitle() {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).clearTitle();
            return this;
        }

        public boolean hasDescription() {
            return ((Base$BaseTournamentProto) this.instance).hasDescription();
        }

        public String getDescription() {
            return ((Base$BaseTournamentProto) this.instance).getDescription();
        }

        public Builder setDescription(String value) {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).setDescription(value);
            return this;
        }

        public ByteString getDescriptionBytes() {
            return ((Base$BaseTournamentProto) this.instance).getDescriptionBytes();
        }

        public Builder setDescriptionBytes(ByteString value) {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).setDescriptionBytes(value);
            return this;
        }

        public Builder clearDescription() {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).clearDescription();
            return this;
        }

        public boolean hasIcon() {
            return ((Base$BaseTournamentProto) this.instance).hasIcon();
        }

        public String getIcon() {
            return ((Base$BaseTournamentProto) this.instance).getIcon();
        }

        public Builder setIcon(String value) {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).setIcon(value);
            return this;
        }

        public ByteString getIconBytes() {
            return ((Base$BaseTournamentProto) this.instance).getIconBytes();
        }

        public Builder setIconBytes(ByteString value) {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).setIconBytes(value);
            return this;
        }

        public Builder clearIcon() {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).clearIcon();
            return this;
        }

        public boolean hasBackground() {
            return ((Base$BaseTournamentProto) this.instance).hasBackground();
        }

        public String getBackground() {
            return ((Base$BaseTournamentProto) this.instance).getBackground();
        }

        public Builder setBackground(String value) {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).setBackground(value);
            return this;
        }

        public ByteString getBackgroundBytes() {
            return ((Base$BaseTournamentProto) this.instance).getBackgroundBytes();
        }

        public Builder setBackgroundBytes(ByteString value) {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).setBackgroundBytes(value);
            return this;
        }

        public Builder clearBackground() {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).clearBackground();
            return this;
        }

        public boolean hasSponsor() {
            return ((Base$BaseTournamentProto) this.instance).hasSponsor();
        }

        public int getSponsor() {
            return ((Base$BaseTournamentProto) this.instance).getSponsor();
        }

        public Builder setSponsor(int value) {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).setSponsor(value);
            return this;
        }

        public Builder clearSponsor() {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).clearSponsor();
            return this;
        }

        public boolean hasPriority() {
            return ((Base$BaseTournamentProto) this.instance).hasPriority();
        }

        public int getPriority() {
            return ((Base$BaseTournamentProto) this.instance).getPriority();
        }

        public Builder setPriority(int value) {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).setPriority(value);
            return this;
        }

        public Builder clearPriority() {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).clearPriority();
            return this;
        }

        public boolean hasDifficulty() {
            return ((Base$BaseTournamentProto) this.instance).hasDifficulty();
        }

        public int getDifficulty() {
            return ((Base$BaseTournamentProto) this.instance).getDifficulty();
        }

        public Builder setDifficulty(int value) {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).setDifficulty(value);
            return this;
        }

        public Builder clearDifficulty() {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).clearDifficulty();
            return this;
        }

        public boolean hasMinLevel() {
            return ((Base$BaseTournamentProto) this.instance).hasMinLevel();
        }

        public int getMinLevel() {
            return ((Base$BaseTournamentProto) this.instance).getMinLevel();
        }

        public Builder setMinLevel(int value) {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).setMinLevel(value);
            return this;
        }

        public Builder clearMinLevel() {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).clearMinLevel();
            return this;
        }

        public boolean hasEntryFeeGold() {
            return ((Base$BaseTournamentProto) this.instance).hasEntryFeeGold();
        }

        public int getEntryFeeGold() {
            return ((Base$BaseTournamentProto) this.instance).getEntryFeeGold();
        }

        public Builder setEntryFeeGold(int value) {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).setEntryFeeGold(value);
            return this;
        }

        public Builder clearEntryFeeGold() {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).clearEntryFeeGold();
            return this;
        }

        public List<Integer> getRaceList() {
            return java.util.Collections.unmodifiableList(((Base$BaseTournamentProto) this.instance).getRaceList());
        }

        public int getRaceCount() {
            return ((Base$BaseTournamentProto) this.instance).getRaceCount();
        }

        public int getRace(int index) {
            return ((Base$BaseTournamentProto) this.instance).getRace(index);
        }

        public Builder setRace(int index, int value) {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).setRace(index, value);
            return this;
        }

        public Builder addRace(int value) {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).addRace(value);
            return this;
        }

        public Builder addAllRace(Iterable<? extends Integer> values) {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).addAllRace(values);
            return this;
        }

        public Builder clearRace() {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).clearRace();
            return this;
        }

        public List<String> getAllowedCarModelsList() {
            return java.util.Collections.unmodifiableList(((Base$BaseTournamentProto) this.instance).getAllowedCarModelsList());
        }

        public int getAllowedCarModelsCount() {
            return ((Base$BaseTournamentProto) this.instance).getAllowedCarModelsCount();
        }

        public String getAllowedCarModels(int index) {
            return ((Base$BaseTournamentProto) this.instance).getAllowedCarModels(index);
        }

        public Builder setAllowedCarModels(int index, String value) {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).setAllowedCarModels(index, value);
            return this;
        }

        public Builder addAllowedCarModels(String value) {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).addAllowedCarModels(value);
            return this;
        }

        public Builder addAllAllowedCarModels(Iterable<? extends String> values) {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).addAllAllowedCarModels(values);
            return this;
        }

        public Builder clearAllowedCarModels() {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).clearAllowedCarModels();
            return this;
        }

        public boolean hasReward() {
            return ((Base$BaseTournamentProto) this.instance).hasReward();
        }

        public Money$MoneyProto getReward() {
            return ((Base$BaseTournamentProto) this.instance).getReward();
        }

        public Builder setReward(Money$MoneyProto value) {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).setReward(value);
            return this;
        }

        public Builder setReward(Money$MoneyProto.Builder builderForValue) {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).setReward(builderForValue.build());
            return this;
        }

        public Builder mergeReward(Money$MoneyProto value) {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).mergeReward(value);
            return this;
        }

        public Builder clearReward() {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).clearReward();
            return this;
        }

        public boolean hasBonus() {
            return ((Base$BaseTournamentProto) this.instance).hasBonus();
        }

        public Money$MoneyProto getBonus() {
            return ((Base$BaseTournamentProto) this.instance).getBonus();
        }

        public Builder setBonus(Money$MoneyProto value) {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).setBonus(value);
            return this;
        }

        public Builder setBonus(Money$MoneyProto.Builder builderForValue) {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).setBonus(builderForValue.build());
            return this;
        }

        public Builder mergeBonus(Money$MoneyProto value) {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).mergeBonus(value);
            return this;
        }

        public Builder clearBonus() {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).clearBonus();
            return this;
        }

        public boolean hasExtraReward() {
            return ((Base$BaseTournamentProto) this.instance).hasExtraReward();
        }

        public Money$MoneyProto getExtraReward() {
            return ((Base$BaseTournamentProto) this.instance).getExtraReward();
        }

        public Builder setExtraReward(Money$MoneyProto value) {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).setExtraReward(value);
            return this;
        }

        public Builder setExtraReward(Money$MoneyProto.Builder builderForValue) {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).setExtraReward(builderForValue.build());
            return this;
        }

        public Builder mergeExtraReward(Money$MoneyProto value) {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).mergeExtraReward(value);
            return this;
        }

        public Builder clearExtraReward() {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).clearExtraReward();
            return this;
        }

        public boolean hasExtraBonus() {
            return ((Base$BaseTournamentProto) this.instance).hasExtraBonus();
        }

        public Money$MoneyProto getExtraBonus() {
            return ((Base$BaseTournamentProto) this.instance).getExtraBonus();
        }

        public Builder setExtraBonus(Money$MoneyProto value) {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).setExtraBonus(value);
            return this;
        }

        public Builder setExtraBonus(Money$MoneyProto.Builder builderForValue) {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).setExtraBonus(builderForValue.build());
            return this;
        }

        public Builder mergeExtraBonus(Money$MoneyProto value) {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).mergeExtraBonus(value);
            return this;
        }

        public Builder clearExtraBonus() {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).clearExtraBonus();
            return this;
        }

        public boolean hasLootId() {
            return ((Base$BaseTournamentProto) this.instance).hasLootId();
        }

        public int getLootId() {
            return ((Base$BaseTournamentProto) this.instance).getLootId();
        }

        public Builder setLootId(int value) {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).setLootId(value);
            return this;
        }

        public Builder clearLootId() {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).clearLootId();
            return this;
        }

        public boolean hasMainLootId() {
            return ((Base$BaseTournamentProto) this.instance).hasMainLootId();
        }

        public int getMainLootId() {
            return ((Base$BaseTournamentProto) this.instance).getMainLootId();
        }

        public Builder setMainLootId(int value) {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).setMainLootId(value);
            return this;
        }

        public Builder clearMainLootId() {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).clearMainLootId();
            return this;
        }

        public boolean hasExtraLootId() {
            return ((Base$BaseTournamentProto) this.instance).hasExtraLootId();
        }

        public int getExtraLootId() {
            return ((Base$BaseTournamentProto) this.instance).getExtraLootId();
        }

        public Builder setExtraLootId(int value) {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).setExtraLootId(value);
            return this;
        }

        public Builder clearExtraLootId() {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).clearExtraLootId();
            return this;
        }

        public boolean hasMaxAttempts() {
            return ((Base$BaseTournamentProto) this.instance).hasMaxAttempts();
        }

        public int getMaxAttempts() {
            return ((Base$BaseTournamentProto) this.instance).getMaxAttempts();
        }

        public Builder setMaxAttempts(int value) {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).setMaxAttempts(value);
            return this;
        }

        public Builder clearMaxAttempts() {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).clearMaxAttempts();
            return this;
        }

        public boolean hasConditionType() {
            return ((Base$BaseTournamentProto) this.instance).hasConditionType();
        }

        public int getConditionType() {
            return ((Base$BaseTournamentProto) this.instance).getConditionType();
        }

        public Builder setConditionType(int value) {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).setConditionType(value);
            return this;
        }

        public Builder clearConditionType() {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).clearConditionType();
            return this;
        }

        public boolean hasType() {
            return ((Base$BaseTournamentProto) this.instance).hasType();
        }

        public Type getType() {
            return ((Base$BaseTournamentProto) this.instance).getType();
        }

        public Builder setType(Type value) {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).setType(value);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).clearType();
            return this;
        }

        public boolean hasRaceType() {
            return ((Base$BaseTournamentProto) this.instance).hasRaceType();
        }

        public RaceType getRaceType() {
            return ((Base$BaseTournamentProto) this.instance).getRaceType();
        }

        public Builder setRaceType(RaceType value) {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).setRaceType(value);
            return this;
        }

        public Builder clearRaceType() {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).clearRaceType();
            return this;
        }

        public boolean hasTournamentType() {
            return ((Base$BaseTournamentProto) this.instance).hasTournamentType();
        }

        public TournamentType getTournamentType() {
            return ((Base$BaseTournamentProto) this.instance).getTournamentType();
        }

        public Builder setTournamentType(TournamentType value) {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).setTournamentType(value);
            return this;
        }

        public Builder clearTournamentType() {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).clearTournamentType();
            return this;
        }
    }
}
