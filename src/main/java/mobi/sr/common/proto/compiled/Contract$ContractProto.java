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
import mobi.briderix.racing.android.Capability;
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

    public static final class ContractProtoBuilder extends GeneratedMessageLite.Builder<Contract$ContractProto, ContractProtoBuilder> implements ContractProtoOrBuilder {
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

    public List<? extends Capability> getDayTasksOrBuilderList() {
        return this.dayTasks_;
    }

    public int getDayTasksCount() {
        return this.dayTasks_.size();
    }

    public Contract$ContractTaskProto getDayTasks(int index) {
        return this.dayTasks_.get(index);
    }

    public Capability getDayTasksOrBuilder(int index) {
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

    public List<? extends Capability> getWeekTasksOrBuilderList() {
        return this.weekTasks_;
    }

    public int getWeekTasksCount() {
        return this.weekTasks_.size();
    }

    public Contract$ContractTaskProto getWeekTasks(int index) {
        return this.weekTasks_.get(index);
    }

    public Capability getWeekTasksOrBuilder(int index) {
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

    public List<? extends Capability> getMonthTasksOrBuilderList() {
        return this.monthTasks_;
    }

    public int getMonthTasksCount() {
        return this.monthTasks_.size();
    }

    public Contract$ContractTaskProto getMonthTasks(int index) {
        return this.monthTasks_.get(index);
    }

    public Capability getMonthTasksOrBuilder(int index) {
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
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0015\u0000\u0001\u0001\u0015\u0015\u0000\u0006\u0000\u0001\u1004\u0000\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1004\u0003\u0005\u1002\u0004\u0006\u1002\u0005\u0007\u1002\u0006\b\u1002\u0007\t\u1002\b\n\u1007\t\u000b\u1004\n\f\u1007\u000b\r\u001b\u000e\u001b\u000f\u001b\u0010\u001b\u0011\u1002\f\u0012\u1002\r\u0013\u1002\u000e\u0014\u0016\u0015\u0016", new Object[]{"bitField0_", "id_", "levelCap_", "level_", "currentCarBonus_", "startDate_", "endDate_", "nextDayTaskRefresh_", "nextWeekTaskRefresh_", "nextMonthTaskRefresh_", "finished_", "completedCarId_", "consumedCar_", "rewards_", Contract$ContractRewardProto.class, "dayTasks_", Contract$ContractTaskProto.class, "weekTasks_", Contract$ContractTaskProto.class, "monthTasks_", Contract$ContractTaskProto.class, "dailyRestrictionTime_", "weeklyRestrictionTime_", "monthlyRestrictionTime_", "earlyUpdateCounterKey_", "earlyUpdateCounterValue_"});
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
