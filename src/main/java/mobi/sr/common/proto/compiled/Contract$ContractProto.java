package mobi.sr.common.proto.compiled;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import mobi.briderix.racing.android.BuilderConstructorMarker;
import mobi.briderix.racing.android.ContractTaskProtoOrBuilder;
import mobi.briderix.racing.android.ContractProtoOrBuilder;
import com.google.protobuf.Parser;
import mobi.briderix.racing.android.ViewLayer;

public final class Contract$ContractProto extends GeneratedMessageLite<Contract$ContractProto, Contract$ContractProto.ContractProtoBuilder> implements ContractProtoOrBuilder {
    public static final int COMPLETEDCARID_FIELD_NUMBER = 11;
    public static final int CONSUMEDCAR_FIELD_NUMBER = 12;
    public static final int CURRENTCARBONUS_FIELD_NUMBER = 4;
    public static final int DAILYRESTRICTIONTIME_FIELD_NUMBER = 17;
    public static final int DAYTASKS_FIELD_NUMBER = 14;
    public static final int EARLYUPDATECOUNTERKEY_FIELD_NUMBER = 20;
    public static final int EARLYUPDATECOUNTERVALUE_FIELD_NUMBER = 21;
    public static final int ENDDATE_FIELD_NUMBER = 6;
    public static final int FINISHED_FIELD_NUMBER = 10;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int LEVELCAP_FIELD_NUMBER = 2;
    public static final int LEVEL_FIELD_NUMBER = 3;
    public static final int MONTHLYRESTRICTIONTIME_FIELD_NUMBER = 19;
    public static final int MONTHTASKS_FIELD_NUMBER = 16;
    public static final int NEXTDAYTASKREFRESH_FIELD_NUMBER = 7;
    public static final int NEXTMONTHTASKREFRESH_FIELD_NUMBER = 9;
    public static final int NEXTWEEKTASKREFRESH_FIELD_NUMBER = 8;
    private static volatile Parser<Contract$ContractProto> PARSER = null;
    public static final int REWARDS_FIELD_NUMBER = 13;
    public static final int STARTDATE_FIELD_NUMBER = 5;
    public static final int WEEKLYRESTRICTIONTIME_FIELD_NUMBER = 18;
    public static final int WEEKTASKS_FIELD_NUMBER = 15;
    private static final Contract$ContractProto DEFAULT_INSTANCE = new Contract$ContractProto();
    private int bitField0_;
    private int completedCarId_;
    private boolean consumedCar_;
    private int currentCarBonus_;
    private long dailyRestrictionTime_;
    private long endDate_;
    private boolean finished_;
    private int id_;
    private int levelCap_;
    private int level_;
    private long monthlyRestrictionTime_;
    private long nextDayTaskRefresh_;
    private long nextMonthTaskRefresh_;
    private long nextWeekTaskRefresh_;
    private long startDate_;
    private long weeklyRestrictionTime_;
    private Internal.ProtobufList<Contract$ContractRewardProto> rewards_ = emptyProtobufList();
    private Internal.ProtobufList<Contract$ContractTaskProto> dayTasks_ = emptyProtobufList();
    private Internal.ProtobufList<Contract$ContractTaskProto> weekTasks_ = emptyProtobufList();
    private Internal.ProtobufList<Contract$ContractTaskProto> monthTasks_ = emptyProtobufList();
    private Internal.IntList earlyUpdateCounterKey_ = emptyIntList();
    private Internal.IntList earlyUpdateCounterValue_ = emptyIntList();
    private int maxLevel_;
    private int finalLevel_;
    private int resultLevel_;
    private long signTime_;
    private long startTime_;
    private long deadline_;
    private long resultTime_;
    private long archiveTime_;
    private boolean signed_;
    private boolean consumed_;
    private Internal.ProtobufList<Contract$ContractTaskProto> dailyTasks_ = emptyProtobufList();
    private Internal.ProtobufList<Contract$ContractTaskProto> weeklyTasks_ = emptyProtobufList();
    private Internal.ProtobufList<Contract$ContractTaskProto> generalTasks_ = emptyProtobufList();

    public boolean hasMaxLevel() {
        return (this.bitField0_ & 32768) != 0;
    }

    public int getMaxLevel() {
        return this.maxLevel_;
    }

    private void setMaxLevel(int value) {
        this.bitField0_ |= 32768;
        this.maxLevel_ = value;
    }

    private void clearMaxLevel() {
        this.bitField0_ &= -32769;
        this.maxLevel_ = 0;
    }

    public boolean hasFinalLevel() {
        return (this.bitField0_ & 65536) != 0;
    }

    public int getFinalLevel() {
        return this.finalLevel_;
    }

    private void setFinalLevel(int value) {
        this.bitField0_ |= 65536;
        this.finalLevel_ = value;
    }

    private void clearFinalLevel() {
        this.bitField0_ &= -65537;
        this.finalLevel_ = 0;
    }

    public boolean hasResultLevel() {
        return (this.bitField0_ & 131072) != 0;
    }

    public int getResultLevel() {
        return this.resultLevel_;
    }

    private void setResultLevel(int value) {
        this.bitField0_ |= 131072;
        this.resultLevel_ = value;
    }

    private void clearResultLevel() {
        this.bitField0_ &= -131073;
        this.resultLevel_ = 0;
    }

    public boolean hasSignTime() {
        return (this.bitField0_ & 262144) != 0;
    }

    public long getSignTime() {
        return this.signTime_;
    }

    private void setSignTime(long value) {
        this.bitField0_ |= 262144;
        this.signTime_ = value;
    }

    private void clearSignTime() {
        this.bitField0_ &= -262145;
        this.signTime_ = 0L;
    }

    public boolean hasStartTime() {
        return (this.bitField0_ & 524288) != 0;
    }

    public long getStartTime() {
        return this.startTime_;
    }

    private void setStartTime(long value) {
        this.bitField0_ |= 524288;
        this.startTime_ = value;
    }

    private void clearStartTime() {
        this.bitField0_ &= -524289;
        this.startTime_ = 0L;
    }

    public boolean hasDeadline() {
        return (this.bitField0_ & 1048576) != 0;
    }

    public long getDeadline() {
        return this.deadline_;
    }

    private void setDeadline(long value) {
        this.bitField0_ |= 1048576;
        this.deadline_ = value;
    }

    private void clearDeadline() {
        this.bitField0_ &= -1048577;
        this.deadline_ = 0L;
    }

    public boolean hasResultTime() {
        return (this.bitField0_ & 2097152) != 0;
    }

    public long getResultTime() {
        return this.resultTime_;
    }

    private void setResultTime(long value) {
        this.bitField0_ |= 2097152;
        this.resultTime_ = value;
    }

    private void clearResultTime() {
        this.bitField0_ &= -2097153;
        this.resultTime_ = 0L;
    }

    public boolean hasArchiveTime() {
        return (this.bitField0_ & 4194304) != 0;
    }

    public long getArchiveTime() {
        return this.archiveTime_;
    }

    private void setArchiveTime(long value) {
        this.bitField0_ |= 4194304;
        this.archiveTime_ = value;
    }

    private void clearArchiveTime() {
        this.bitField0_ &= -4194305;
        this.archiveTime_ = 0L;
    }

    public boolean hasSigned() {
        return (this.bitField0_ & 8388608) != 0;
    }

    public boolean getSigned() {
        return this.signed_;
    }

    private void setSigned(boolean value) {
        this.bitField0_ |= 8388608;
        this.signed_ = value;
    }

    private void clearSigned() {
        this.bitField0_ &= -8388609;
        this.signed_ = false;
    }

    public boolean hasConsumed() {
        return (this.bitField0_ & 16777216) != 0;
    }

    public boolean getConsumed() {
        return this.consumed_;
    }

    private void setConsumed(boolean value) {
        this.bitField0_ |= 16777216;
        this.consumed_ = value;
    }

    private void clearConsumed() {
        this.bitField0_ &= -16777217;
        this.consumed_ = false;
    }

    public List<Contract$ContractTaskProto> getDailyTasksList() {
        return this.dailyTasks_;
    }

    public int getDailyTasksCount() {
        return this.dailyTasks_.size();
    }

    public Contract$ContractTaskProto getDailyTasks(int index) {
        return this.dailyTasks_.get(index);
    }

    private void ensureDailyTasksIsMutable() {
        Internal.ProtobufList<Contract$ContractTaskProto> tmp = this.dailyTasks_;
        if (!tmp.isModifiable()) {
            this.dailyTasks_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setDailyTasks(int index, Contract$ContractTaskProto value) {
        value.getClass();
        ensureDailyTasksIsMutable();
        this.dailyTasks_.set(index, value);
    }

    private void addDailyTasks(Contract$ContractTaskProto value) {
        value.getClass();
        ensureDailyTasksIsMutable();
        this.dailyTasks_.add(value);
    }

    private void addAllDailyTasks(Iterable<? extends Contract$ContractTaskProto> values) {
        ensureDailyTasksIsMutable();
        AbstractMessageLite.addAll(values, this.dailyTasks_);
    }

    private void clearDailyTasks() {
        this.dailyTasks_ = emptyProtobufList();
    }

    private void removeDailyTasks(int index) {
        ensureDailyTasksIsMutable();
        this.dailyTasks_.remove(index);
    }

    public List<Contract$ContractTaskProto> getWeeklyTasksList() {
        return this.weeklyTasks_;
    }

    public int getWeeklyTasksCount() {
        return this.weeklyTasks_.size();
    }

    public Contract$ContractTaskProto getWeeklyTasks(int index) {
        return this.weeklyTasks_.get(index);
    }

    private void ensureWeeklyTasksIsMutable() {
        Internal.ProtobufList<Contract$ContractTaskProto> tmp = this.weeklyTasks_;
        if (!tmp.isModifiable()) {
            this.weeklyTasks_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setWeeklyTasks(int index, Contract$ContractTaskProto value) {
        value.getClass();
        ensureWeeklyTasksIsMutable();
        this.weeklyTasks_.set(index, value);
    }

    private void addWeeklyTasks(Contract$ContractTaskProto value) {
        value.getClass();
        ensureWeeklyTasksIsMutable();
        this.weeklyTasks_.add(value);
    }

    private void addAllWeeklyTasks(Iterable<? extends Contract$ContractTaskProto> values) {
        ensureWeeklyTasksIsMutable();
        AbstractMessageLite.addAll(values, this.weeklyTasks_);
    }

    private void clearWeeklyTasks() {
        this.weeklyTasks_ = emptyProtobufList();
    }

    private void removeWeeklyTasks(int index) {
        ensureWeeklyTasksIsMutable();
        this.weeklyTasks_.remove(index);
    }

    public List<Contract$ContractTaskProto> getGeneralTasksList() {
        return this.generalTasks_;
    }

    public int getGeneralTasksCount() {
        return this.generalTasks_.size();
    }

    public Contract$ContractTaskProto getGeneralTasks(int index) {
        return this.generalTasks_.get(index);
    }

    private void ensureGeneralTasksIsMutable() {
        Internal.ProtobufList<Contract$ContractTaskProto> tmp = this.generalTasks_;
        if (!tmp.isModifiable()) {
            this.generalTasks_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setGeneralTasks(int index, Contract$ContractTaskProto value) {
        value.getClass();
        ensureGeneralTasksIsMutable();
        this.generalTasks_.set(index, value);
    }

    private void addGeneralTasks(Contract$ContractTaskProto value) {
        value.getClass();
        ensureGeneralTasksIsMutable();
        this.generalTasks_.add(value);
    }

    private void addAllGeneralTasks(Iterable<? extends Contract$ContractTaskProto> values) {
        ensureGeneralTasksIsMutable();
        AbstractMessageLite.addAll(values, this.generalTasks_);
    }

    private void clearGeneralTasks() {
        this.generalTasks_ = emptyProtobufList();
    }

    private void removeGeneralTasks(int index) {
        ensureGeneralTasksIsMutable();
        this.generalTasks_.remove(index);
    }


    public static final class ContractProtoBuilder extends GeneratedMessageLite.Builder<Contract$ContractProto, ContractProtoBuilder> implements ContractProtoOrBuilder {

        public boolean hasMaxLevel() {
            return ((Contract$ContractProto) this.instance).hasMaxLevel();
        }

        public int getMaxLevel() {
            return ((Contract$ContractProto) this.instance).getMaxLevel();
        }

        public ContractProtoBuilder setMaxLevel(int value) {
            copyOnWrite();
            ((Contract$ContractProto) this.instance).setMaxLevel(value);
            return this;
        }

        public ContractProtoBuilder clearMaxLevel() {
            copyOnWrite();
            ((Contract$ContractProto) this.instance).clearMaxLevel();
            return this;
        }

        public boolean hasFinalLevel() {
            return ((Contract$ContractProto) this.instance).hasFinalLevel();
        }

        public int getFinalLevel() {
            return ((Contract$ContractProto) this.instance).getFinalLevel();
        }

        public ContractProtoBuilder setFinalLevel(int value) {
            copyOnWrite();
            ((Contract$ContractProto) this.instance).setFinalLevel(value);
            return this;
        }

        public ContractProtoBuilder clearFinalLevel() {
            copyOnWrite();
            ((Contract$ContractProto) this.instance).clearFinalLevel();
            return this;
        }

        public boolean hasResultLevel() {
            return ((Contract$ContractProto) this.instance).hasResultLevel();
        }

        public int getResultLevel() {
            return ((Contract$ContractProto) this.instance).getResultLevel();
        }

        public ContractProtoBuilder setResultLevel(int value) {
            copyOnWrite();
            ((Contract$ContractProto) this.instance).setResultLevel(value);
            return this;
        }

        public ContractProtoBuilder clearResultLevel() {
            copyOnWrite();
            ((Contract$ContractProto) this.instance).clearResultLevel();
            return this;
        }

        public boolean hasSignTime() {
            return ((Contract$ContractProto) this.instance).hasSignTime();
        }

        public long getSignTime() {
            return ((Contract$ContractProto) this.instance).getSignTime();
        }

        public ContractProtoBuilder setSignTime(long value) {
            copyOnWrite();
            ((Contract$ContractProto) this.instance).setSignTime(value);
            return this;
        }

        public ContractProtoBuilder clearSignTime() {
            copyOnWrite();
            ((Contract$ContractProto) this.instance).clearSignTime();
            return this;
        }

        public boolean hasStartTime() {
            return ((Contract$ContractProto) this.instance).hasStartTime();
        }

        public long getStartTime() {
            return ((Contract$ContractProto) this.instance).getStartTime();
        }

        public ContractProtoBuilder setStartTime(long value) {
            copyOnWrite();
            ((Contract$ContractProto) this.instance).setStartTime(value);
            return this;
        }

        public ContractProtoBuilder clearStartTime() {
            copyOnWrite();
            ((Contract$ContractProto) this.instance).clearStartTime();
            return this;
        }

        public boolean hasDeadline() {
            return ((Contract$ContractProto) this.instance).hasDeadline();
        }

        public long getDeadline() {
            return ((Contract$ContractProto) this.instance).getDeadline();
        }

        public ContractProtoBuilder setDeadline(long value) {
            copyOnWrite();
            ((Contract$ContractProto) this.instance).setDeadline(value);
            return this;
        }

        public ContractProtoBuilder clearDeadline() {
            copyOnWrite();
            ((Contract$ContractProto) this.instance).clearDeadline();
            return this;
        }

        public boolean hasResultTime() {
            return ((Contract$ContractProto) this.instance).hasResultTime();
        }

        public long getResultTime() {
            return ((Contract$ContractProto) this.instance).getResultTime();
        }

        public ContractProtoBuilder setResultTime(long value) {
            copyOnWrite();
            ((Contract$ContractProto) this.instance).setResultTime(value);
            return this;
        }

        public ContractProtoBuilder clearResultTime() {
            copyOnWrite();
            ((Contract$ContractProto) this.instance).clearResultTime();
            return this;
        }

        public boolean hasArchiveTime() {
            return ((Contract$ContractProto) this.instance).hasArchiveTime();
        }

        public long getArchiveTime() {
            return ((Contract$ContractProto) this.instance).getArchiveTime();
        }

        public ContractProtoBuilder setArchiveTime(long value) {
            copyOnWrite();
            ((Contract$ContractProto) this.instance).setArchiveTime(value);
            return this;
        }

        public ContractProtoBuilder clearArchiveTime() {
            copyOnWrite();
            ((Contract$ContractProto) this.instance).clearArchiveTime();
            return this;
        }

        public boolean hasSigned() {
            return ((Contract$ContractProto) this.instance).hasSigned();
        }

        public boolean getSigned() {
            return ((Contract$ContractProto) this.instance).getSigned();
        }

        public ContractProtoBuilder setSigned(boolean value) {
            copyOnWrite();
            ((Contract$ContractProto) this.instance).setSigned(value);
            return this;
        }

        public ContractProtoBuilder clearSigned() {
            copyOnWrite();
            ((Contract$ContractProto) this.instance).clearSigned();
            return this;
        }

        public boolean hasConsumed() {
            return ((Contract$ContractProto) this.instance).hasConsumed();
        }

        public boolean getConsumed() {
            return ((Contract$ContractProto) this.instance).getConsumed();
        }

        public ContractProtoBuilder setConsumed(boolean value) {
            copyOnWrite();
            ((Contract$ContractProto) this.instance).setConsumed(value);
            return this;
        }

        public ContractProtoBuilder clearConsumed() {
            copyOnWrite();
            ((Contract$ContractProto) this.instance).clearConsumed();
            return this;
        }

        public List<Contract$ContractTaskProto> getDailyTasksList() {
            return java.util.Collections.unmodifiableList(((Contract$ContractProto) this.instance).getDailyTasksList());
        }

        public int getDailyTasksCount() {
            return ((Contract$ContractProto) this.instance).getDailyTasksCount();
        }

        public Contract$ContractTaskProto getDailyTasks(int index) {
            return ((Contract$ContractProto) this.instance).getDailyTasks(index);
        }

        public ContractProtoBuilder setDailyTasks(int index, Contract$ContractTaskProto value) {
            copyOnWrite();
            ((Contract$ContractProto) this.instance).setDailyTasks(index, value);
            return this;
        }

        public ContractProtoBuilder addDailyTasks(Contract$ContractTaskProto value) {
            copyOnWrite();
            ((Contract$ContractProto) this.instance).addDailyTasks(value);
            return this;
        }

        public ContractProtoBuilder addAllDailyTasks(Iterable<? extends Contract$ContractTaskProto> values) {
            copyOnWrite();
            ((Contract$ContractProto) this.instance).addAllDailyTasks(values);
            return this;
        }

        public ContractProtoBuilder clearDailyTasks() {
            copyOnWrite();
            ((Contract$ContractProto) this.instance).clearDailyTasks();
            return this;
        }

        public ContractProtoBuilder removeDailyTasks(int index) {
            copyOnWrite();
            ((Contract$ContractProto) this.instance).removeDailyTasks(index);
            return this;
        }

        public List<Contract$ContractTaskProto> getWeeklyTasksList() {
            return java.util.Collections.unmodifiableList(((Contract$ContractProto) this.instance).getWeeklyTasksList());
        }

        public int getWeeklyTasksCount() {
            return ((Contract$ContractProto) this.instance).getWeeklyTasksCount();
        }

        public Contract$ContractTaskProto getWeeklyTasks(int index) {
            return ((Contract$ContractProto) this.instance).getWeeklyTasks(index);
        }

        public ContractProtoBuilder setWeeklyTasks(int index, Contract$ContractTaskProto value) {
            copyOnWrite();
            ((Contract$ContractProto) this.instance).setWeeklyTasks(index, value);
            return this;
        }

        public ContractProtoBuilder addWeeklyTasks(Contract$ContractTaskProto value) {
            copyOnWrite();
            ((Contract$ContractProto) this.instance).addWeeklyTasks(value);
            return this;
        }

        public ContractProtoBuilder addAllWeeklyTasks(Iterable<? extends Contract$ContractTaskProto> values) {
            copyOnWrite();
            ((Contract$ContractProto) this.instance).addAllWeeklyTasks(values);
            return this;
        }

        public ContractProtoBuilder clearWeeklyTasks() {
            copyOnWrite();
            ((Contract$ContractProto) this.instance).clearWeeklyTasks();
            return this;
        }

        public ContractProtoBuilder removeWeeklyTasks(int index) {
            copyOnWrite();
            ((Contract$ContractProto) this.instance).removeWeeklyTasks(index);
            return this;
        }

        public List<Contract$ContractTaskProto> getGeneralTasksList() {
            return java.util.Collections.unmodifiableList(((Contract$ContractProto) this.instance).getGeneralTasksList());
        }

        public int getGeneralTasksCount() {
            return ((Contract$ContractProto) this.instance).getGeneralTasksCount();
        }

        public Contract$ContractTaskProto getGeneralTasks(int index) {
            return ((Contract$ContractProto) this.instance).getGeneralTasks(index);
        }

        public ContractProtoBuilder setGeneralTasks(int index, Contract$ContractTaskProto value) {
            copyOnWrite();
            ((Contract$ContractProto) this.instance).setGeneralTasks(index, value);
            return this;
        }

        public ContractProtoBuilder addGeneralTasks(Contract$ContractTaskProto value) {
            copyOnWrite();
            ((Contract$ContractProto) this.instance).addGeneralTasks(value);
            return this;
        }

        public ContractProtoBuilder addAllGeneralTasks(Iterable<? extends Contract$ContractTaskProto> values) {
            copyOnWrite();
            ((Contract$ContractProto) this.instance).addAllGeneralTasks(values);
            return this;
        }

        public ContractProtoBuilder clearGeneralTasks() {
            copyOnWrite();
            ((Contract$ContractProto) this.instance).clearGeneralTasks();
            return this;
        }

        public ContractProtoBuilder removeGeneralTasks(int index) {
            copyOnWrite();
            ((Contract$ContractProto) this.instance).removeGeneralTasks(index);
            return this;
        }

        public ContractProtoBuilder(BuilderConstructorMarker marker) {
            this();
        }

        public ContractProtoBuilder() {
            super(Contract$ContractProto.DEFAULT_INSTANCE);
        }

        public ContractProtoBuilder setId(int value) {
            copyOnWrite();
            ((Contract$ContractProto) this.instance).setId(value);
            return this;
        }

        public ContractProtoBuilder setLevelCap(int value) {
            copyOnWrite();
            ((Contract$ContractProto) this.instance).setLevelCap(value);
            return this;
        }

        public ContractProtoBuilder setLevel(int value) {
            copyOnWrite();
            ((Contract$ContractProto) this.instance).setLevel(value);
            return this;
        }

        public ContractProtoBuilder setCurrentCarBonus(int value) {
            copyOnWrite();
            ((Contract$ContractProto) this.instance).setCurrentCarBonus(value);
            return this;
        }

        public ContractProtoBuilder setStartDate(long value) {
            copyOnWrite();
            ((Contract$ContractProto) this.instance).setStartDate(value);
            return this;
        }

        public ContractProtoBuilder setEndDate(long value) {
            copyOnWrite();
            ((Contract$ContractProto) this.instance).setEndDate(value);
            return this;
        }

        public ContractProtoBuilder setNextDayTaskRefresh(long value) {
            copyOnWrite();
            ((Contract$ContractProto) this.instance).setNextDayTaskRefresh(value);
            return this;
        }

        public ContractProtoBuilder setNextWeekTaskRefresh(long value) {
            copyOnWrite();
            ((Contract$ContractProto) this.instance).setNextWeekTaskRefresh(value);
            return this;
        }

        public ContractProtoBuilder setNextMonthTaskRefresh(long value) {
            copyOnWrite();
            ((Contract$ContractProto) this.instance).setNextMonthTaskRefresh(value);
            return this;
        }

        public ContractProtoBuilder setFinished(boolean value) {
            copyOnWrite();
            ((Contract$ContractProto) this.instance).setFinished(value);
            return this;
        }

        public ContractProtoBuilder setCompletedCarId(int value) {
            copyOnWrite();
            ((Contract$ContractProto) this.instance).setCompletedCarId(value);
            return this;
        }

        public ContractProtoBuilder setConsumedCar(boolean value) {
            copyOnWrite();
            ((Contract$ContractProto) this.instance).setConsumedCar(value);
            return this;
        }

        public ContractProtoBuilder addDayTasks(Contract$ContractTaskProto value) {
            copyOnWrite();
            ((Contract$ContractProto) this.instance).addDayTasks(value);
            return this;
        }

        public ContractProtoBuilder addMonthTasks(Contract$ContractTaskProto value) {
            copyOnWrite();
            ((Contract$ContractProto) this.instance).addMonthTasks(value);
            return this;
        }

        public ContractProtoBuilder setDailyRestrictionTime(long value) {
            copyOnWrite();
            ((Contract$ContractProto) this.instance).setDailyRestrictionTime(value);
            return this;
        }

        public ContractProtoBuilder setWeeklyRestrictionTime(long value) {
            copyOnWrite();
            ((Contract$ContractProto) this.instance).setWeeklyRestrictionTime(value);
            return this;
        }

        public ContractProtoBuilder setMonthlyRestrictionTime(long value) {
            copyOnWrite();
            ((Contract$ContractProto) this.instance).setMonthlyRestrictionTime(value);
            return this;
        }

        public ContractProtoBuilder addRewards(Contract$ContractRewardProto value) {
            copyOnWrite();
            ((Contract$ContractProto) this.instance).addRewards(value);
            return this;
        }

        public ContractProtoBuilder addWeekTasks(Contract$ContractTaskProto value) {
            copyOnWrite();
            ((Contract$ContractProto) this.instance).addWeekTasks(value);
            return this;
        }

        public ContractProtoBuilder addEarlyUpdateCounterKey(int value) {
            copyOnWrite();
            ((Contract$ContractProto) this.instance).addEarlyUpdateCounterKey(value);
            return this;
        }

        public ContractProtoBuilder addEarlyUpdateCounterValue(int value) {
            copyOnWrite();
            ((Contract$ContractProto) this.instance).addEarlyUpdateCounterValue(value);
            return this;
        }
    }

    private Contract$ContractProto() {
    }

    public boolean hasId() {
        return (this.bitField0_ & 1) != 0;
    }

    private void setId(int value) {
        this.bitField0_ |= 1;
        this.id_ = value;
    }

    private void clearId() {
        this.bitField0_ &= -2;
        this.id_ = 0;
    }

    public boolean hasLevelCap() {
        return (this.bitField0_ & 2) != 0;
    }

    private void setLevelCap(int value) {
        this.bitField0_ |= 2;
        this.levelCap_ = value;
    }

    private void clearLevelCap() {
        this.bitField0_ &= -3;
        this.levelCap_ = 0;
    }

    public boolean hasLevel() {
        return (this.bitField0_ & 4) != 0;
    }

    private void setLevel(int value) {
        this.bitField0_ |= 4;
        this.level_ = value;
    }

    private void clearLevel() {
        this.bitField0_ &= -5;
        this.level_ = 0;
    }

    public boolean hasCurrentCarBonus() {
        return (this.bitField0_ & 8) != 0;
    }

    private void setCurrentCarBonus(int value) {
        this.bitField0_ |= 8;
        this.currentCarBonus_ = value;
    }

    private void clearCurrentCarBonus() {
        this.bitField0_ &= -9;
        this.currentCarBonus_ = 0;
    }

    public boolean hasStartDate() {
        return (this.bitField0_ & 16) != 0;
    }

    private void setStartDate(long value) {
        this.bitField0_ |= 16;
        this.startDate_ = value;
    }

    private void clearStartDate() {
        this.bitField0_ &= -17;
        this.startDate_ = 0;
    }

    public boolean hasEndDate() {
        return (this.bitField0_ & 32) != 0;
    }

    private void setEndDate(long value) {
        this.bitField0_ |= 32;
        this.endDate_ = value;
    }

    private void clearEndDate() {
        this.bitField0_ &= -33;
        this.endDate_ = 0;
    }

    public boolean hasNextDayTaskRefresh() {
        return (this.bitField0_ & 64) != 0;
    }

    private void setNextDayTaskRefresh(long value) {
        this.bitField0_ |= 64;
        this.nextDayTaskRefresh_ = value;
    }

    private void clearNextDayTaskRefresh() {
        this.bitField0_ &= -65;
        this.nextDayTaskRefresh_ = 0;
    }

    public boolean hasNextWeekTaskRefresh() {
        return (this.bitField0_ & 128) != 0;
    }

    private void setNextWeekTaskRefresh(long value) {
        this.bitField0_ |= 128;
        this.nextWeekTaskRefresh_ = value;
    }

    private void clearNextWeekTaskRefresh() {
        this.bitField0_ &= -129;
        this.nextWeekTaskRefresh_ = 0;
    }

    public boolean hasNextMonthTaskRefresh() {
        return (this.bitField0_ & 256) != 0;
    }

    private void setNextMonthTaskRefresh(long value) {
        this.bitField0_ |= 256;
        this.nextMonthTaskRefresh_ = value;
    }

    private void clearNextMonthTaskRefresh() {
        this.bitField0_ &= -257;
        this.nextMonthTaskRefresh_ = 0;
    }

    public boolean hasFinished() {
        return (this.bitField0_ & 512) != 0;
    }

    private void setFinished(boolean value) {
        this.bitField0_ |= 512;
        this.finished_ = value;
    }

    private void clearFinished() {
        this.bitField0_ &= -513;
        this.finished_ = false;
    }

    public boolean hasCompletedCarId() {
        return (this.bitField0_ & 1024) != 0;
    }

    private void setCompletedCarId(int value) {
        this.bitField0_ |= 1024;
        this.completedCarId_ = value;
    }

    private void clearCompletedCarId() {
        this.bitField0_ &= -1025;
        this.completedCarId_ = 0;
    }

    public boolean hasConsumedCar() {
        return (this.bitField0_ & 2048) != 0;
    }

    private void setConsumedCar(boolean value) {
        this.bitField0_ |= 2048;
        this.consumedCar_ = value;
    }

    private void clearConsumedCar() {
        this.bitField0_ &= -2049;
        this.consumedCar_ = false;
    }

    public boolean hasDailyRestrictionTime() {
        return (this.bitField0_ & 4096) != 0;
    }

    private void setDailyRestrictionTime(long value) {
        this.bitField0_ |= 4096;
        this.dailyRestrictionTime_ = value;
    }

    private void clearDailyRestrictionTime() {
        this.bitField0_ &= -4097;
        this.dailyRestrictionTime_ = 0;
    }

    public boolean hasWeeklyRestrictionTime() {
        return (this.bitField0_ & 8192) != 0;
    }

    private void setWeeklyRestrictionTime(long value) {
        this.bitField0_ |= 8192;
        this.weeklyRestrictionTime_ = value;
    }

    private void clearWeeklyRestrictionTime() {
        this.bitField0_ &= -8193;
        this.weeklyRestrictionTime_ = 0;
    }

    public boolean hasMonthlyRestrictionTime() {
        return (this.bitField0_ & 16384) != 0;
    }

    private void setMonthlyRestrictionTime(long value) {
        this.bitField0_ |= 16384;
        this.monthlyRestrictionTime_ = value;
    }

    private void clearMonthlyRestrictionTime() {
        this.bitField0_ &= -16385;
        this.monthlyRestrictionTime_ = 0;
    }

    public List<Contract$ContractRewardProto> getRewardsList() {
        return this.rewards_;
    }

    public List<? extends ViewLayer> getRewardsOrBuilderList() {
        return this.rewards_;
    }

    public int getRewardsCount() {
        return this.rewards_.size();
    }

    public Contract$ContractRewardProto getRewards(int index) {
        return this.rewards_.get(index);
    }

    public ViewLayer getRewardsOrBuilder(int index) {
        return this.rewards_.get(index);
    }

    private void ensureRewardsIsMutable() {
        if (!this.rewards_.isModifiable()) {
            this.rewards_ = GeneratedMessageLite.mutableCopy(this.rewards_);
        }
    }

    private void setRewards(int index, Contract$ContractRewardProto value) {
        value.getClass();
        ensureRewardsIsMutable();
        this.rewards_.set(index, value);
    }

    private void addRewards(Contract$ContractRewardProto value) {
        value.getClass();
        ensureRewardsIsMutable();
        this.rewards_.add(value);
    }

    private void addRewards(int index, Contract$ContractRewardProto value) {
        value.getClass();
        ensureRewardsIsMutable();
        this.rewards_.add(index, value);
    }

    private void addAllRewards(Iterable<? extends Contract$ContractRewardProto> values) {
        ensureRewardsIsMutable();
        AbstractMessageLite.addAll(values, this.rewards_);
    }

    private void clearRewards() {
        this.rewards_ = emptyProtobufList();
    }

    private void removeRewards(int index) {
        ensureRewardsIsMutable();
        this.rewards_.remove(index);
    }

    public List<Contract$ContractTaskProto> getDayTasksList() {
        return this.dayTasks_;
    }

    public List<? extends ContractTaskProtoOrBuilder> getDayTasksOrBuilderList() {
        return this.dayTasks_;
    }

    public int getDayTasksCount() {
        return this.dayTasks_.size();
    }

    public Contract$ContractTaskProto getDayTasks(int index) {
        return this.dayTasks_.get(index);
    }

    public ContractTaskProtoOrBuilder getDayTasksOrBuilder(int index) {
        return this.dayTasks_.get(index);
    }

    private void ensureDayTasksIsMutable() {
        if (!this.dayTasks_.isModifiable()) {
            this.dayTasks_ = GeneratedMessageLite.mutableCopy(this.dayTasks_);
        }
    }

    private void setDayTasks(int index, Contract$ContractTaskProto value) {
        value.getClass();
        ensureDayTasksIsMutable();
        this.dayTasks_.set(index, value);
    }

    private void addDayTasks(Contract$ContractTaskProto value) {
        value.getClass();
        ensureDayTasksIsMutable();
        this.dayTasks_.add(value);
    }

    private void addDayTasks(int index, Contract$ContractTaskProto value) {
        value.getClass();
        ensureDayTasksIsMutable();
        this.dayTasks_.add(index, value);
    }

    private void addAllDayTasks(Iterable<? extends Contract$ContractTaskProto> values) {
        ensureDayTasksIsMutable();
        AbstractMessageLite.addAll(values, this.dayTasks_);
    }

    private void clearDayTasks() {
        this.dayTasks_ = emptyProtobufList();
    }

    private void removeDayTasks(int index) {
        ensureDayTasksIsMutable();
        this.dayTasks_.remove(index);
    }

    public List<Contract$ContractTaskProto> getWeekTasksList() {
        return this.weekTasks_;
    }

    public List<? extends ContractTaskProtoOrBuilder> getWeekTasksOrBuilderList() {
        return this.weekTasks_;
    }

    public int getWeekTasksCount() {
        return this.weekTasks_.size();
    }

    public Contract$ContractTaskProto getWeekTasks(int index) {
        return this.weekTasks_.get(index);
    }

    public ContractTaskProtoOrBuilder getWeekTasksOrBuilder(int index) {
        return this.weekTasks_.get(index);
    }

    private void ensureWeekTasksIsMutable() {
        if (!this.weekTasks_.isModifiable()) {
            this.weekTasks_ = GeneratedMessageLite.mutableCopy(this.weekTasks_);
        }
    }

    private void setWeekTasks(int index, Contract$ContractTaskProto value) {
        value.getClass();
        ensureWeekTasksIsMutable();
        this.weekTasks_.set(index, value);
    }

    private void addWeekTasks(Contract$ContractTaskProto value) {
        value.getClass();
        ensureWeekTasksIsMutable();
        this.weekTasks_.add(value);
    }

    private void addWeekTasks(int index, Contract$ContractTaskProto value) {
        value.getClass();
        ensureWeekTasksIsMutable();
        this.weekTasks_.add(index, value);
    }

    private void addAllWeekTasks(Iterable<? extends Contract$ContractTaskProto> values) {
        ensureWeekTasksIsMutable();
        AbstractMessageLite.addAll(values, this.weekTasks_);
    }

    private void clearWeekTasks() {
        this.weekTasks_ = emptyProtobufList();
    }

    private void removeWeekTasks(int index) {
        ensureWeekTasksIsMutable();
        this.weekTasks_.remove(index);
    }

    public List<Contract$ContractTaskProto> getMonthTasksList() {
        return this.monthTasks_;
    }

    public List<? extends ContractTaskProtoOrBuilder> getMonthTasksOrBuilderList() {
        return this.monthTasks_;
    }

    public int getMonthTasksCount() {
        return this.monthTasks_.size();
    }

    public Contract$ContractTaskProto getMonthTasks(int index) {
        return this.monthTasks_.get(index);
    }

    public ContractTaskProtoOrBuilder getMonthTasksOrBuilder(int index) {
        return this.monthTasks_.get(index);
    }

    private void ensureMonthTasksIsMutable() {
        if (!this.monthTasks_.isModifiable()) {
            this.monthTasks_ = GeneratedMessageLite.mutableCopy(this.monthTasks_);
        }
    }

    private void setMonthTasks(int index, Contract$ContractTaskProto value) {
        value.getClass();
        ensureMonthTasksIsMutable();
        this.monthTasks_.set(index, value);
    }

    private void addMonthTasks(Contract$ContractTaskProto value) {
        value.getClass();
        ensureMonthTasksIsMutable();
        this.monthTasks_.add(value);
    }

    private void addMonthTasks(int index, Contract$ContractTaskProto value) {
        value.getClass();
        ensureMonthTasksIsMutable();
        this.monthTasks_.add(index, value);
    }

    private void addAllMonthTasks(Iterable<? extends Contract$ContractTaskProto> values) {
        ensureMonthTasksIsMutable();
        AbstractMessageLite.addAll(values, this.monthTasks_);
    }

    private void clearMonthTasks() {
        this.monthTasks_ = emptyProtobufList();
    }

    private void removeMonthTasks(int index) {
        ensureMonthTasksIsMutable();
        this.monthTasks_.remove(index);
    }

    public List<Integer> getEarlyUpdateCounterKeyList() {
        return this.earlyUpdateCounterKey_;
    }

    public int getEarlyUpdateCounterKeyCount() {
        return this.earlyUpdateCounterKey_.size();
    }

    public int getEarlyUpdateCounterKey(int index) {
        return this.earlyUpdateCounterKey_.getInt(index);
    }

    private void ensureEarlyUpdateCounterKeyIsMutable() {
        if (!this.earlyUpdateCounterKey_.isModifiable()) {
            this.earlyUpdateCounterKey_ = GeneratedMessageLite.mutableCopy(this.earlyUpdateCounterKey_);
        }
    }

    private void setEarlyUpdateCounterKey(int index, int value) {
        ensureEarlyUpdateCounterKeyIsMutable();
        this.earlyUpdateCounterKey_.setInt(index, value);
    }

    private void addEarlyUpdateCounterKey(int value) {
        ensureEarlyUpdateCounterKeyIsMutable();
        this.earlyUpdateCounterKey_.addInt(value);
    }

    private void addAllEarlyUpdateCounterKey(Iterable<? extends Integer> values) {
        ensureEarlyUpdateCounterKeyIsMutable();
        AbstractMessageLite.addAll(values, this.earlyUpdateCounterKey_);
    }

    private void clearEarlyUpdateCounterKey() {
        this.earlyUpdateCounterKey_ = emptyIntList();
    }

    public List<Integer> getEarlyUpdateCounterValueList() {
        return this.earlyUpdateCounterValue_;
    }

    public int getEarlyUpdateCounterValueCount() {
        return this.earlyUpdateCounterValue_.size();
    }

    public int getEarlyUpdateCounterValue(int index) {
        return this.earlyUpdateCounterValue_.getInt(index);
    }

    private void ensureEarlyUpdateCounterValueIsMutable() {
        if (!this.earlyUpdateCounterValue_.isModifiable()) {
            this.earlyUpdateCounterValue_ = GeneratedMessageLite.mutableCopy(this.earlyUpdateCounterValue_);
        }
    }

    private void setEarlyUpdateCounterValue(int index, int value) {
        ensureEarlyUpdateCounterValueIsMutable();
        this.earlyUpdateCounterValue_.setInt(index, value);
    }

    private void addEarlyUpdateCounterValue(int value) {
        ensureEarlyUpdateCounterValueIsMutable();
        this.earlyUpdateCounterValue_.addInt(value);
    }

    private void addAllEarlyUpdateCounterValue(Iterable<? extends Integer> values) {
        ensureEarlyUpdateCounterValueIsMutable();
        AbstractMessageLite.addAll(values, this.earlyUpdateCounterValue_);
    }

    private void clearEarlyUpdateCounterValue() {
        this.earlyUpdateCounterValue_ = emptyIntList();
    }

    public static Contract$ContractProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Contract$ContractProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Contract$ContractProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Contract$ContractProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Contract$ContractProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Contract$ContractProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Contract$ContractProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Contract$ContractProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Contract$ContractProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Contract$ContractProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Contract$ContractProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Contract$ContractProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ContractProtoBuilder newBuilder() {
        return (ContractProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ContractProtoBuilder newBuilder(Contract$ContractProto prototype) {
        return (ContractProtoBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Contract$ContractProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Contract$ContractProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Contract$ContractProto();
            case NEW_BUILDER:
                return new ContractProtoBuilder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\"\0\u0001\u0001\"\"\0\t\0\u0001\u1004\0\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1004\u0003\u0005\u1002\u0004\u0006\u1002\u0005\u0007\u1002\u0006\b\u1002\u0007\t\u1002\b\n\u1007\t\u000b\u1004\n\f\u1007\u000b\r\u001b\u000e\u001b\u000f\u001b\u0010\u001b\u0011\u1002\f\u0012\u1002\r\u0013\u1002\u000e\u0014\u0016\u0015\u0016\u0016\u1004\u000f\u0017\u1004\u0010\u0018\u1004\u0011\u0019\u1002\u0012\u001a\u1002\u0013\u001b\u1002\u0014\u001c\u1002\u0015\u001d\u1002\u0016\u001e\u1007\u0017\u001f\u1007\u0018\u0020\u001b\u0021\u001b\"\u001b", new Object[]{"bitField0_", "id_", "levelCap_", "level_", "currentCarBonus_", "startDate_", "endDate_", "nextDayTaskRefresh_", "nextWeekTaskRefresh_", "nextMonthTaskRefresh_", "finished_", "completedCarId_", "consumedCar_", "rewards_", Contract$ContractRewardProto.class, "dayTasks_", Contract$ContractTaskProto.class, "weekTasks_", Contract$ContractTaskProto.class, "monthTasks_", Contract$ContractTaskProto.class, "dailyRestrictionTime_", "weeklyRestrictionTime_", "monthlyRestrictionTime_", "earlyUpdateCounterKey_", "earlyUpdateCounterValue_", "maxLevel_", "finalLevel_", "resultLevel_", "signTime_", "startTime_", "deadline_", "resultTime_", "archiveTime_", "signed_", "consumed_", "dailyTasks_", Contract$ContractTaskProto.class, "weeklyTasks_", Contract$ContractTaskProto.class, "generalTasks_", Contract$ContractTaskProto.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Contract$ContractProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Contract$ContractProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Contract$ContractProto.class, DEFAULT_INSTANCE);
    }

    public int getId() {
        return this.id_;
    }

    public int getLevelCap() {
        return this.levelCap_;
    }

    public int getLevel() {
        return this.level_;
    }

    public int getCurrentCarBonus() {
        return this.currentCarBonus_;
    }

    public long getStartDate() {
        return this.startDate_;
    }

    public long getEndDate() {
        return this.endDate_;
    }

    public long getNextDayTaskRefresh() {
        return this.nextDayTaskRefresh_;
    }

    public long getNextWeekTaskRefresh() {
        return this.nextWeekTaskRefresh_;
    }

    public long getNextMonthTaskRefresh() {
        return this.nextMonthTaskRefresh_;
    }

    public boolean getFinished() {
        return this.finished_;
    }

    public int getCompletedCarId() {
        return this.completedCarId_;
    }

    public boolean getConsumedCar() {
        return this.consumedCar_;
    }

    public long getDailyRestrictionTime() {
        return this.dailyRestrictionTime_;
    }

    public long getWeeklyRestrictionTime() {
        return this.weeklyRestrictionTime_;
    }

    public long getMonthlyRestrictionTime() {
        return this.monthlyRestrictionTime_;
    }
}
