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

public final class Base$BaseContractProto extends GeneratedMessageLite<Base$BaseContractProto, Base$BaseContractProto.Builder> implements MessageLiteOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int TYPE_FIELD_NUMBER = 2;
    public static final int STARTDATE_FIELD_NUMBER = 3;
    public static final int ENDDATE_FIELD_NUMBER = 4;
    public static final int BONUSCARS_FIELD_NUMBER = 5;
    public static final int TASKPOOL_FIELD_NUMBER = 26;
    public static final int LEVELTASKSINDAY_FIELD_NUMBER = 6;
    public static final int LEVELTASKSINWEEK_FIELD_NUMBER = 7;
    public static final int LEVELTASKSINMONTH_FIELD_NUMBER = 8;
    public static final int EXPTASKSINDAY_FIELD_NUMBER = 9;
    public static final int EXPTASKSINWEEK_FIELD_NUMBER = 10;
    public static final int EXPTASKSINMONTH_FIELD_NUMBER = 11;
    public static final int MINACCESSLEVEL_FIELD_NUMBER = 12;
    public static final int MAXACCESSLEVEL_FIELD_NUMBER = 13;
    public static final int LEVELCAP_FIELD_NUMBER = 14;
    public static final int REWARDS_FIELD_NUMBER = 15;
    public static final int EARLYUPDATE_FIELD_NUMBER = 16;
    private static final Base$BaseContractProto DEFAULT_INSTANCE = new Base$BaseContractProto();
    private static volatile Parser<Base$BaseContractProto> PARSER;
    private int bitField0_;
    private int id_;
    private String type_;
    private long startDate_;
    private long endDate_;
    private Internal.IntList bonusCars_;
    private Internal.IntList taskPool_;
    private int levelTasksInDay_;
    private int levelTasksInWeek_;
    private int levelTasksInMonth_;
    private int expTasksInDay_;
    private int expTasksInWeek_;
    private int expTasksInMonth_;
    private int minAccessLevel_;
    private int maxAccessLevel_;
    private int levelCap_;
    private Internal.ProtobufList<Base$BaseContractRewardProto> rewards_;
    private Internal.ProtobufList<Base$BaseContractEarlyUpdateProto> earlyUpdate_;

    private Base$BaseContractProto() {
        this.type_ = "";
        this.bonusCars_ = emptyIntList();
        this.taskPool_ = emptyIntList();
        this.rewards_ = emptyProtobufList();
        this.earlyUpdate_ = emptyProtobufList();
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

    public boolean hasType() {
        return (this.bitField0_ & 2) != 0;
    }

    public String getType() {
        return this.type_;
    }

    public ByteString getTypeBytes() {
        return ByteString.copyFromUtf8(this.type_);
    }

    private void setType(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.type_ = value;
    }

    private void clearType() {
        this.bitField0_ &= -3;
        this.type_ = getDefaultInstance().getType();
    }

    private void setTypeBytes(ByteString value) {
        this.type_ = value.toStringUtf8();
        this.bitField0_ |= 2;
    }

    public boolean hasStartDate() {
        return (this.bitField0_ & 4) != 0;
    }

    public long getStartDate() {
        return this.startDate_;
    }

    private void setStartDate(long value) {
        this.bitField0_ |= 4;
        this.startDate_ = value;
    }

    private void clearStartDate() {
        this.bitField0_ &= -5;
        this.startDate_ = 0L;
    }

    public boolean hasEndDate() {
        return (this.bitField0_ & 8) != 0;
    }

    public long getEndDate() {
        return this.endDate_;
    }

    private void setEndDate(long value) {
        this.bitField0_ |= 8;
        this.endDate_ = value;
    }

    private void clearEndDate() {
        this.bitField0_ &= -9;
        this.endDate_ = 0L;
    }

    public List<Integer> getBonusCarsList() {
        return this.bonusCars_;
    }

    public int getBonusCarsCount() {
        return this.bonusCars_.size();
    }

    public int getBonusCars(int index) {
        return this.bonusCars_.getInt(index);
    }

    private void ensureBonusCarsIsMutable() {
        Internal.IntList tmp = this.bonusCars_;
        if (!tmp.isModifiable()) {
            this.bonusCars_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setBonusCars(int index, int value) {
        ensureBonusCarsIsMutable();
        this.bonusCars_.setInt(index, value);
    }

    private void addBonusCars(int value) {
        ensureBonusCarsIsMutable();
        this.bonusCars_.addInt(value);
    }

    private void addAllBonusCars(Iterable<? extends Integer> values) {
        ensureBonusCarsIsMutable();
        AbstractMessageLite.addAll(values, this.bonusCars_);
    }

    private void clearBonusCars() {
        this.bonusCars_ = emptyIntList();
    }

    public List<Integer> getTaskPoolList() {
        return this.taskPool_;
    }

    public int getTaskPoolCount() {
        return this.taskPool_.size();
    }

    public int getTaskPool(int index) {
        return this.taskPool_.getInt(index);
    }

    private void ensureTaskPoolIsMutable() {
        Internal.IntList tmp = this.taskPool_;
        if (!tmp.isModifiable()) {
            this.taskPool_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setTaskPool(int index, int value) {
        ensureTaskPoolIsMutable();
        this.taskPool_.setInt(index, value);
    }

    private void addTaskPool(int value) {
        ensureTaskPoolIsMutable();
        this.taskPool_.addInt(value);
    }

    private void addAllTaskPool(Iterable<? extends Integer> values) {
        ensureTaskPoolIsMutable();
        AbstractMessageLite.addAll(values, this.taskPool_);
    }

    private void clearTaskPool() {
        this.taskPool_ = emptyIntList();
    }

    public boolean hasLevelTasksInDay() {
        return (this.bitField0_ & 16) != 0;
    }

    public int getLevelTasksInDay() {
        return this.levelTasksInDay_;
    }

    private void setLevelTasksInDay(int value) {
        this.bitField0_ |= 16;
        this.levelTasksInDay_ = value;
    }

    private void clearLevelTasksInDay() {
        this.bitField0_ &= -17;
        this.levelTasksInDay_ = 0;
    }

    public boolean hasLevelTasksInWeek() {
        return (this.bitField0_ & 32) != 0;
    }

    public int getLevelTasksInWeek() {
        return this.levelTasksInWeek_;
    }

    private void setLevelTasksInWeek(int value) {
        this.bitField0_ |= 32;
        this.levelTasksInWeek_ = value;
    }

    private void clearLevelTasksInWeek() {
        this.bitField0_ &= -33;
        this.levelTasksInWeek_ = 0;
    }

    public boolean hasLevelTasksInMonth() {
        return (this.bitField0_ & 64) != 0;
    }

    public int getLevelTasksInMonth() {
        return this.levelTasksInMonth_;
    }

    private void setLevelTasksInMonth(int value) {
        this.bitField0_ |= 64;
        this.levelTasksInMonth_ = value;
    }

    private void clearLevelTasksInMonth() {
        this.bitField0_ &= -65;
        this.levelTasksInMonth_ = 0;
    }

    public boolean hasExpTasksInDay() {
        return (this.bitField0_ & 128) != 0;
    }

    public int getExpTasksInDay() {
        return this.expTasksInDay_;
    }

    private void setExpTasksInDay(int value) {
        this.bitField0_ |= 128;
        this.expTasksInDay_ = value;
    }

    private void clearExpTasksInDay() {
        this.bitField0_ &= -129;
        this.expTasksInDay_ = 0;
    }

    public boolean hasExpTasksInWeek() {
        return (this.bitField0_ & 256) != 0;
    }

    public int getExpTasksInWeek() {
        return this.expTasksInWeek_;
    }

    private void setExpTasksInWeek(int value) {
        this.bitField0_ |= 256;
        this.expTasksInWeek_ = value;
    }

    private void clearExpTasksInWeek() {
        this.bitField0_ &= -257;
        this.expTasksInWeek_ = 0;
    }

    public boolean hasExpTasksInMonth() {
        return (this.bitField0_ & 512) != 0;
    }

    public int getExpTasksInMonth() {
        return this.expTasksInMonth_;
    }

    private void setExpTasksInMonth(int value) {
        this.bitField0_ |= 512;
        this.expTasksInMonth_ = value;
    }

    private void clearExpTasksInMonth() {
        this.bitField0_ &= -513;
        this.expTasksInMonth_ = 0;
    }

    public boolean hasMinAccessLevel() {
        return (this.bitField0_ & 1024) != 0;
    }

    public int getMinAccessLevel() {
        return this.minAccessLevel_;
    }

    private void setMinAccessLevel(int value) {
        this.bitField0_ |= 1024;
        this.minAccessLevel_ = value;
    }

    private void clearMinAccessLevel() {
        this.bitField0_ &= -1025;
        this.minAccessLevel_ = 0;
    }

    public boolean hasMaxAccessLevel() {
        return (this.bitField0_ & 2048) != 0;
    }

    public int getMaxAccessLevel() {
        return this.maxAccessLevel_;
    }

    private void setMaxAccessLevel(int value) {
        this.bitField0_ |= 2048;
        this.maxAccessLevel_ = value;
    }

    private void clearMaxAccessLevel() {
        this.bitField0_ &= -2049;
        this.maxAccessLevel_ = 0;
    }

    public boolean hasLevelCap() {
        return (this.bitField0_ & 4096) != 0;
    }

    public int getLevelCap() {
        return this.levelCap_;
    }

    private void setLevelCap(int value) {
        this.bitField0_ |= 4096;
        this.levelCap_ = value;
    }

    private void clearLevelCap() {
        this.bitField0_ &= -4097;
        this.levelCap_ = 0;
    }

    public List<Base$BaseContractRewardProto> getRewardsList() {
        return this.rewards_;
    }

    public int getRewardsCount() {
        return this.rewards_.size();
    }

    public Base$BaseContractRewardProto getRewards(int index) {
        return this.rewards_.get(index);
    }

    private void ensureRewardsIsMutable() {
        Internal.ProtobufList<Base$BaseContractRewardProto> tmp = this.rewards_;
        if (!tmp.isModifiable()) {
            this.rewards_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setRewards(int index, Base$BaseContractRewardProto value) {
        value.getClass();
        ensureRewardsIsMutable();
        this.rewards_.set(index, value);
    }

    private void addRewards(Base$BaseContractRewardProto value) {
        value.getClass();
        ensureRewardsIsMutable();
        this.rewards_.add(value);
    }

    private void addAllRewards(Iterable<? extends Base$BaseContractRewardProto> values) {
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

    public List<Base$BaseContractEarlyUpdateProto> getEarlyUpdateList() {
        return this.earlyUpdate_;
    }

    public int getEarlyUpdateCount() {
        return this.earlyUpdate_.size();
    }

    public Base$BaseContractEarlyUpdateProto getEarlyUpdate(int index) {
        return this.earlyUpdate_.get(index);
    }

    private void ensureEarlyUpdateIsMutable() {
        Internal.ProtobufList<Base$BaseContractEarlyUpdateProto> tmp = this.earlyUpdate_;
        if (!tmp.isModifiable()) {
            this.earlyUpdate_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setEarlyUpdate(int index, Base$BaseContractEarlyUpdateProto value) {
        value.getClass();
        ensureEarlyUpdateIsMutable();
        this.earlyUpdate_.set(index, value);
    }

    private void addEarlyUpdate(Base$BaseContractEarlyUpdateProto value) {
        value.getClass();
        ensureEarlyUpdateIsMutable();
        this.earlyUpdate_.add(value);
    }

    private void addAllEarlyUpdate(Iterable<? extends Base$BaseContractEarlyUpdateProto> values) {
        ensureEarlyUpdateIsMutable();
        AbstractMessageLite.addAll(values, this.earlyUpdate_);
    }

    private void clearEarlyUpdate() {
        this.earlyUpdate_ = emptyProtobufList();
    }

    private void removeEarlyUpdate(int index) {
        ensureEarlyUpdateIsMutable();
        this.earlyUpdate_.remove(index);
    }

    public static Base$BaseContractProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseContractProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseContractProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseContractProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseContractProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseContractProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseContractProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseContractProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseContractProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BaseContractProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Base$BaseContractProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BaseContractProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Base$BaseContractProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Base$BaseContractProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u001a\0\u0001\u0001\u001a\u001a\0\u0006\0\u0001\u1004\0\u0002\u1008\u0001\u0003\u1002\u0002\u0004\u1002\u0003\u0005\u0016\u0006\u1004\u0004\u0007\u1004\u0005\b\u1004\u0006\t\u1004\u0007\n\u1004\b\u000b\u1004\t\f\u1004\n\r\u1004\u000b\u000e\u1004\f\u000f\u001b\u0010\u001b\u0011\u0016\u0012\u0016\u0013\u1008\r\u0014\u1008\u000e\u0015\u1008\u000f\u0016\u1004\u0010\u0017\u1004\u0011\u0018\u1004\u0012\u0019\u1004\u0013\u001a\u0016", new Object[]{"bitField0_", "id_", "type_", "startDate_", "endDate_", "bonusCars_", "levelTasksInDay_", "levelTasksInWeek_", "levelTasksInMonth_", "expTasksInDay_", "expTasksInWeek_", "expTasksInMonth_", "minAccessLevel_", "maxAccessLevel_", "levelCap_", "rewards_", Base$BaseContractRewardProto.class, "earlyUpdate_", Base$BaseContractEarlyUpdateProto.class, "tagIds_", "entries_", "title_", "description_", "image_", "cost_", "duration_", "cooldown_", "stage_", "taskPool_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Base$BaseContractProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Base$BaseContractProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Base$BaseContractProto.class, DEFAULT_INSTANCE);
    }

    public static Base$BaseContractProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Base$BaseContractProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
    private Internal.IntList tagIds_ = emptyIntList();
    private Internal.IntList entries_ = emptyIntList();
    private String title_ = "";
    private String description_ = "";
    private String image_ = "";
    private int cost_;
    private int duration_;
    private int cooldown_;
    private int stage_;

    public List<Integer> getTagIdsList() {
        return this.tagIds_;
    }

    public int getTagIdsCount() {
        return this.tagIds_.size();
    }

    public int getTagIds(int index) {
        return this.tagIds_.getInt(index);
    }

    private void ensureTagIdsIsMutable() {
        Internal.IntList tmp = this.tagIds_;
        if (!tmp.isModifiable()) {
            this.tagIds_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setTagIds(int index, int value) {
        ensureTagIdsIsMutable();
        this.tagIds_.setInt(index, value);
    }

    private void addTagIds(int value) {
        ensureTagIdsIsMutable();
        this.tagIds_.addInt(value);
    }

    private void addAllTagIds(Iterable<? extends Integer> values) {
        ensureTagIdsIsMutable();
        AbstractMessageLite.addAll(values, this.tagIds_);
    }

    private void clearTagIds() {
        this.tagIds_ = emptyIntList();
    }

    public List<Integer> getEntriesList() {
        return this.entries_;
    }

    public int getEntriesCount() {
        return this.entries_.size();
    }

    public int getEntries(int index) {
        return this.entries_.getInt(index);
    }

    private void ensureEntriesIsMutable() {
        Internal.IntList tmp = this.entries_;
        if (!tmp.isModifiable()) {
            this.entries_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setEntries(int index, int value) {
        ensureEntriesIsMutable();
        this.entries_.setInt(index, value);
    }

    private void addEntries(int value) {
        ensureEntriesIsMutable();
        this.entries_.addInt(value);
    }

    private void addAllEntries(Iterable<? extends Integer> values) {
        ensureEntriesIsMutable();
        AbstractMessageLite.addAll(values, this.entries_);
    }

    private void clearEntries() {
        this.entries_ = emptyIntList();
    }

    public boolean hasTitle() {
        return (this.bitField0_ & 8192) != 0;
    }

    public String getTitle() {
        return this.title_;
    }

    public ByteString getTitleBytes() {
        return ByteString.copyFromUtf8(this.title_);
    }

    private void setTitle(String value) {
        value.getClass();
        this.bitField0_ |= 8192;
        this.title_ = value;
    }

    private void clearTitle() {
        this.bitField0_ &= -8193;
        this.title_ = getDefaultInstance().getTitle();
    }

    private void setTitleBytes(ByteString value) {
        this.title_ = value.toStringUtf8();
        this.bitField0_ |= 8192;
    }

    public boolean hasDescription() {
        return (this.bitField0_ & 16384) != 0;
    }

    public String getDescription() {
        return this.description_;
    }

    public ByteString getDescriptionBytes() {
        return ByteString.copyFromUtf8(this.description_);
    }

    private void setDescription(String value) {
        value.getClass();
        this.bitField0_ |= 16384;
        this.description_ = value;
    }

    private void clearDescription() {
        this.bitField0_ &= -16385;
        this.description_ = getDefaultInstance().getDescription();
    }

    private void setDescriptionBytes(ByteString value) {
        this.description_ = value.toStringUtf8();
        this.bitField0_ |= 16384;
    }

    public boolean hasImage() {
        return (this.bitField0_ & 32768) != 0;
    }

    public String getImage() {
        return this.image_;
    }

    public ByteString getImageBytes() {
        return ByteString.copyFromUtf8(this.image_);
    }

    private void setImage(String value) {
        value.getClass();
        this.bitField0_ |= 32768;
        this.image_ = value;
    }

    private void clearImage() {
        this.bitField0_ &= -32769;
        this.image_ = getDefaultInstance().getImage();
    }

    private void setImageBytes(ByteString value) {
        this.image_ = value.toStringUtf8();
        this.bitField0_ |= 32768;
    }

    public boolean hasCost() {
        return (this.bitField0_ & 65536) != 0;
    }

    public int getCost() {
        return this.cost_;
    }

    private void setCost(int value) {
        this.bitField0_ |= 65536;
        this.cost_ = value;
    }

    private void clearCost() {
        this.bitField0_ &= -65537;
        this.cost_ = 0;
    }

    public boolean hasDuration() {
        return (this.bitField0_ & 131072) != 0;
    }

    public int getDuration() {
        return this.duration_;
    }

    private void setDuration(int value) {
        this.bitField0_ |= 131072;
        this.duration_ = value;
    }

    private void clearDuration() {
        this.bitField0_ &= -131073;
        this.duration_ = 0;
    }

    public boolean hasCooldown() {
        return (this.bitField0_ & 262144) != 0;
    }

    public int getCooldown() {
        return this.cooldown_;
    }

    private void setCooldown(int value) {
        this.bitField0_ |= 262144;
        this.cooldown_ = value;
    }

    private void clearCooldown() {
        this.bitField0_ &= -262145;
        this.cooldown_ = 0;
    }

    public boolean hasStage() {
        return (this.bitField0_ & 524288) != 0;
    }

    public int getStage() {
        return this.stage_;
    }

    private void setStage(int value) {
        this.bitField0_ |= 524288;
        this.stage_ = value;
    }

    private void clearStage() {
        this.bitField0_ &= -524289;
        this.stage_ = 0;
    }


    public static final class Builder extends GeneratedMessageLite.Builder<Base$BaseContractProto, Builder> implements MessageLiteOrBuilder {

        public List<Integer> getTagIdsList() {
            return java.util.Collections.unmodifiableList(((Base$BaseContractProto) this.instance).getTagIdsList());
        }

        public int getTagIdsCount() {
            return ((Base$BaseContractProto) this.instance).getTagIdsCount();
        }

        public int getTagIds(int index) {
            return ((Base$BaseContractProto) this.instance).getTagIds(index);
        }

        public Builder setTagIds(int index, int value) {
            copyOnWrite();
            ((Base$BaseContractProto) this.instance).setTagIds(index, value);
            return this;
        }

        public Builder addTagIds(int value) {
            copyOnWrite();
            ((Base$BaseContractProto) this.instance).addTagIds(value);
            return this;
        }

        public Builder addAllTagIds(Iterable<? extends Integer> values) {
            copyOnWrite();
            ((Base$BaseContractProto) this.instance).addAllTagIds(values);
            return this;
        }

        public Builder clearTagIds() {
            copyOnWrite();
            ((Base$BaseContractProto) this.instance).clearTagIds();
            return this;
        }

        public List<Integer> getEntriesList() {
            return java.util.Collections.unmodifiableList(((Base$BaseContractProto) this.instance).getEntriesList());
        }

        public int getEntriesCount() {
            return ((Base$BaseContractProto) this.instance).getEntriesCount();
        }

        public int getEntries(int index) {
            return ((Base$BaseContractProto) this.instance).getEntries(index);
        }

        public Builder setEntries(int index, int value) {
            copyOnWrite();
            ((Base$BaseContractProto) this.instance).setEntries(index, value);
            return this;
        }

        public Builder addEntries(int value) {
            copyOnWrite();
            ((Base$BaseContractProto) this.instance).addEntries(value);
            return this;
        }

        public Builder addAllEntries(Iterable<? extends Integer> values) {
            copyOnWrite();
            ((Base$BaseContractProto) this.instance).addAllEntries(values);
            return this;
        }

        public Builder clearEntries() {
            copyOnWrite();
            ((Base$BaseContractProto) this.instance).clearEntries();
            return this;
        }

        public boolean hasTitle() {
            return ((Base$BaseContractProto) this.instance).hasTitle();
        }

        public String getTitle() {
            return ((Base$BaseContractProto) this.instance).getTitle();
        }

        public Builder setTitle(String value) {
            copyOnWrite();
            ((Base$BaseContractProto) this.instance).setTitle(value);
            return this;
        }

        public ByteString getTitleBytes() {
            return ((Base$BaseContractProto) this.instance).getTitleBytes();
        }

        public Builder setTitleBytes(ByteString value) {
            copyOnWrite();
            ((Base$BaseContractProto) this.instance).setTitleBytes(value);
            return this;
        }

        public Builder clearTitle() {
            copyOnWrite();
            ((Base$BaseContractProto) this.instance).clearTitle();
            return this;
        }

        public boolean hasDescription() {
            return ((Base$BaseContractProto) this.instance).hasDescription();
        }

        public String getDescription() {
            return ((Base$BaseContractProto) this.instance).getDescription();
        }

        public Builder setDescription(String value) {
            copyOnWrite();
            ((Base$BaseContractProto) this.instance).setDescription(value);
            return this;
        }

        public ByteString getDescriptionBytes() {
            return ((Base$BaseContractProto) this.instance).getDescriptionBytes();
        }

        public Builder setDescriptionBytes(ByteString value) {
            copyOnWrite();
            ((Base$BaseContractProto) this.instance).setDescriptionBytes(value);
            return this;
        }

        public Builder clearDescription() {
            copyOnWrite();
            ((Base$BaseContractProto) this.instance).clearDescription();
            return this;
        }

        public boolean hasImage() {
            return ((Base$BaseContractProto) this.instance).hasImage();
        }

        public String getImage() {
            return ((Base$BaseContractProto) this.instance).getImage();
        }

        public Builder setImage(String value) {
            copyOnWrite();
            ((Base$BaseContractProto) this.instance).setImage(value);
            return this;
        }

        public ByteString getImageBytes() {
            return ((Base$BaseContractProto) this.instance).getImageBytes();
        }

        public Builder setImageBytes(ByteString value) {
            copyOnWrite();
            ((Base$BaseContractProto) this.instance).setImageBytes(value);
            return this;
        }

        public Builder clearImage() {
            copyOnWrite();
            ((Base$BaseContractProto) this.instance).clearImage();
            return this;
        }

        public boolean hasCost() {
            return ((Base$BaseContractProto) this.instance).hasCost();
        }

        public int getCost() {
            return ((Base$BaseContractProto) this.instance).getCost();
        }

        public Builder setCost(int value) {
            copyOnWrite();
            ((Base$BaseContractProto) this.instance).setCost(value);
            return this;
        }

        public Builder clearCost() {
            copyOnWrite();
            ((Base$BaseContractProto) this.instance).clearCost();
            return this;
        }

        public boolean hasDuration() {
            return ((Base$BaseContractProto) this.instance).hasDuration();
        }

        public int getDuration() {
            return ((Base$BaseContractProto) this.instance).getDuration();
        }

        public Builder setDuration(int value) {
            copyOnWrite();
            ((Base$BaseContractProto) this.instance).setDuration(value);
            return this;
        }

        public Builder clearDuration() {
            copyOnWrite();
            ((Base$BaseContractProto) this.instance).clearDuration();
            return this;
        }

        public boolean hasCooldown() {
            return ((Base$BaseContractProto) this.instance).hasCooldown();
        }

        public int getCooldown() {
            return ((Base$BaseContractProto) this.instance).getCooldown();
        }

        public Builder setCooldown(int value) {
            copyOnWrite();
            ((Base$BaseContractProto) this.instance).setCooldown(value);
            return this;
        }

        public Builder clearCooldown() {
            copyOnWrite();
            ((Base$BaseContractProto) this.instance).clearCooldown();
            return this;
        }

        public boolean hasStage() {
            return ((Base$BaseContractProto) this.instance).hasStage();
        }

        public int getStage() {
            return ((Base$BaseContractProto) this.instance).getStage();
        }

        public Builder setStage(int value) {
            copyOnWrite();
            ((Base$BaseContractProto) this.instance).setStage(value);
            return this;
        }

        public Builder clearStage() {
            copyOnWrite();
            ((Base$BaseContractProto) this.instance).clearStage();
            return this;
        }

        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasId() {
            return ((Base$BaseContractProto) this.instance).hasId();
        }

        public int getId() {
            return ((Base$BaseContractProto) this.instance).getId();
        }

        public Builder setId(int value) {
            copyOnWrite();
            ((Base$BaseContractProto) this.instance).setId(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((Base$BaseContractProto) this.instance).clearId();
            return this;
        }

        public boolean hasType() {
            return ((Base$BaseContractProto) this.instance).hasType();
        }

        public String getType() {
            return ((Base$BaseContractProto) this.instance).getType();
        }

        public Builder setType(String value) {
            copyOnWrite();
            ((Base$BaseContractProto) this.instance).setType(value);
            return this;
        }

        public ByteString getTypeBytes() {
            return ((Base$BaseContractProto) this.instance).getTypeBytes();
        }

        public Builder setTypeBytes(ByteString value) {
            copyOnWrite();
            ((Base$BaseContractProto) this.instance).setTypeBytes(value);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((Base$BaseContractProto) this.instance).clearType();
            return this;
        }

        public boolean hasStartDate() {
            return ((Base$BaseContractProto) this.instance).hasStartDate();
        }

        public long getStartDate() {
            return ((Base$BaseContractProto) this.instance).getStartDate();
        }

        public Builder setStartDate(long value) {
            copyOnWrite();
            ((Base$BaseContractProto) this.instance).setStartDate(value);
            return this;
        }

        public Builder clearStartDate() {
            copyOnWrite();
            ((Base$BaseContractProto) this.instance).clearStartDate();
            return this;
        }

        public boolean hasEndDate() {
            return ((Base$BaseContractProto) this.instance).hasEndDate();
        }

        public long getEndDate() {
            return ((Base$BaseContractProto) this.instance).getEndDate();
        }

        public Builder setEndDate(long value) {
            copyOnWrite();
            ((Base$BaseContractProto) this.instance).setEndDate(value);
            return this;
        }

        public Builder clearEndDate() {
            copyOnWrite();
            ((Base$BaseContractProto) this.instance).clearEndDate();
            return this;
        }

        public List<Integer> getBonusCarsList() {
            return java.util.Collections.unmodifiableList(((Base$BaseContractProto) this.instance).getBonusCarsList());
        }

        public int getBonusCarsCount() {
            return ((Base$BaseContractProto) this.instance).getBonusCarsCount();
        }

        public int getBonusCars(int index) {
            return ((Base$BaseContractProto) this.instance).getBonusCars(index);
        }

        public Builder setBonusCars(int index, int value) {
            copyOnWrite();
            ((Base$BaseContractProto) this.instance).setBonusCars(index, value);
            return this;
        }

        public Builder addBonusCars(int value) {
            copyOnWrite();
            ((Base$BaseContractProto) this.instance).addBonusCars(value);
            return this;
        }

        public Builder addAllBonusCars(Iterable<? extends Integer> values) {
            copyOnWrite();
            ((Base$BaseContractProto) this.instance).addAllBonusCars(values);
            return this;
        }

        public Builder clearBonusCars() {
            copyOnWrite();
            ((Base$BaseContractProto) this.instance).clearBonusCars();
            return this;
        }

        public List<Integer> getTaskPoolList() {
            return java.util.Collections.unmodifiableList(((Base$BaseContractProto) this.instance).getTaskPoolList());
        }

        public int getTaskPoolCount() {
            return ((Base$BaseContractProto) this.instance).getTaskPoolCount();
        }

        public int getTaskPool(int index) {
            return ((Base$BaseContractProto) this.instance).getTaskPool(index);
        }

        public Builder setTaskPool(int index, int value) {
            copyOnWrite();
            ((Base$BaseContractProto) this.instance).setTaskPool(index, value);
            return this;
        }

        public Builder addTaskPool(int value) {
            copyOnWrite();
            ((Base$BaseContractProto) this.instance).addTaskPool(value);
            return this;
        }

        public Builder addAllTaskPool(Iterable<? extends Integer> values) {
            copyOnWrite();
            ((Base$BaseContractProto) this.instance).addAllTaskPool(values);
            return this;
        }

        public Builder clearTaskPool() {
            copyOnWrite();
            ((Base$BaseContractProto) this.instance).clearTaskPool();
            return this;
        }

        public boolean hasLevelTasksInDay() {
            return ((Base$BaseContractProto) this.instance).hasLevelTasksInDay();
        }

        public int getLevelTasksInDay() {
            return ((Base$BaseContractProto) this.instance).getLevelTasksInDay();
        }

        public Builder setLevelTasksInDay(int value) {
            copyOnWrite();
            ((Base$BaseContractProto) this.instance).setLevelTasksInDay(value);
            return this;
        }

        public Builder clearLevelTasksInDay() {
            copyOnWrite();
            ((Base$BaseContractProto) this.instance).clearLevelTasksInDay();
            return this;
        }

        public boolean hasLevelTasksInWeek() {
            return ((Base$BaseContractProto) this.instance).hasLevelTasksInWeek();
        }

        public int getLevelTasksInWeek() {
            return ((Base$BaseContractProto) this.instance).getLevelTasksInWeek();
        }

        public Builder setLevelTasksInWeek(int value) {
            copyOnWrite();
            ((Base$BaseContractProto) this.instance).setLevelTasksInWeek(value);
            return this;
        }

        public Builder clearLevelTasksInWeek() {
            copyOnWrite();
            ((Base$BaseContractProto) this.instance).clearLevelTasksInWeek();
            return this;
        }

        public boolean hasLevelTasksInMonth() {
            return ((Base$BaseContractProto) this.instance).hasLevelTasksInMonth();
        }

        public int getLevelTasksInMonth() {
            return ((Base$BaseContractProto) this.instance).getLevelTasksInMonth();
        }

        public Builder setLevelTasksInMonth(int value) {
            copyOnWrite();
            ((Base$BaseContractProto) this.instance).setLevelTasksInMonth(value);
            return this;
        }

        public Builder clearLevelTasksInMonth() {
            copyOnWrite();
            ((Base$BaseContractProto) this.instance).clearLevelTasksInMonth();
            return this;
        }

        public boolean hasExpTasksInDay() {
            return ((Base$BaseContractProto) this.instance).hasExpTasksInDay();
        }

        public int getExpTasksInDay() {
            return ((Base$BaseContractProto) this.instance).getExpTasksInDay();
        }

        public Builder setExpTasksInDay(int value) {
            copyOnWrite();
            ((Base$BaseContractProto) this.instance).setExpTasksInDay(value);
            return this;
        }

        public Builder clearExpTasksInDay() {
            copyOnWrite();
            ((Base$BaseContractProto) this.instance).clearExpTasksInDay();
            return this;
        }

        public boolean hasExpTasksInWeek() {
            return ((Base$BaseContractProto) this.instance).hasExpTasksInWeek();
        }

        public int getExpTasksInWeek() {
            return ((Base$BaseContractProto) this.instance).getExpTasksInWeek();
        }

        public Builder setExpTasksInWeek(int value) {
            copyOnWrite();
            ((Base$BaseContractProto) this.instance).setExpTasksInWeek(value);
            return this;
        }

        public Builder clearExpTasksInWeek() {
            copyOnWrite();
            ((Base$BaseContractProto) this.instance).clearExpTasksInWeek();
            return this;
        }

        public boolean hasExpTasksInMonth() {
            return ((Base$BaseContractProto) this.instance).hasExpTasksInMonth();
        }

        public int getExpTasksInMonth() {
            return ((Base$BaseContractProto) this.instance).getExpTasksInMonth();
        }

        public Builder setExpTasksInMonth(int value) {
            copyOnWrite();
            ((Base$BaseContractProto) this.instance).setExpTasksInMonth(value);
            return this;
        }

        public Builder clearExpTasksInMonth() {
            copyOnWrite();
            ((Base$BaseContractProto) this.instance).clearExpTasksInMonth();
            return this;
        }

        public boolean hasMinAccessLevel() {
            return ((Base$BaseContractProto) this.instance).hasMinAccessLevel();
        }

        public int getMinAccessLevel() {
            return ((Base$BaseContractProto) this.instance).getMinAccessLevel();
        }

        public Builder setMinAccessLevel(int value) {
            copyOnWrite();
            ((Base$BaseContractProto) this.instance).setMinAccessLevel(value);
            return this;
        }

        public Builder clearMinAccessLevel() {
            copyOnWrite();
            ((Base$BaseContractProto) this.instance).clearMinAccessLevel();
            return this;
        }

        public boolean hasMaxAccessLevel() {
            return ((Base$BaseContractProto) this.instance).hasMaxAccessLevel();
        }

        public int getMaxAccessLevel() {
            return ((Base$BaseContractProto) this.instance).getMaxAccessLevel();
        }

        public Builder setMaxAccessLevel(int value) {
            copyOnWrite();
            ((Base$BaseContractProto) this.instance).setMaxAccessLevel(value);
            return this;
        }

        public Builder clearMaxAccessLevel() {
            copyOnWrite();
            ((Base$BaseContractProto) this.instance).clearMaxAccessLevel();
            return this;
        }

        public boolean hasLevelCap() {
            return ((Base$BaseContractProto) this.instance).hasLevelCap();
        }

        public int getLevelCap() {
            return ((Base$BaseContractProto) this.instance).getLevelCap();
        }

        public Builder setLevelCap(int value) {
            copyOnWrite();
            ((Base$BaseContractProto) this.instance).setLevelCap(value);
            return this;
        }

        public Builder clearLevelCap() {
            copyOnWrite();
            ((Base$BaseContractProto) this.instance).clearLevelCap();
            return this;
        }

        public List<Base$BaseContractRewardProto> getRewardsList() {
            return java.util.Collections.unmodifiableList(((Base$BaseContractProto) this.instance).getRewardsList());
        }

        public int getRewardsCount() {
            return ((Base$BaseContractProto) this.instance).getRewardsCount();
        }

        public Base$BaseContractRewardProto getRewards(int index) {
            return ((Base$BaseContractProto) this.instance).getRewards(index);
        }

        public Builder setRewards(int index, Base$BaseContractRewardProto value) {
            copyOnWrite();
            ((Base$BaseContractProto) this.instance).setRewards(index, value);
            return this;
        }

        public Builder addRewards(Base$BaseContractRewardProto value) {
            copyOnWrite();
            ((Base$BaseContractProto) this.instance).addRewards(value);
            return this;
        }

        public Builder addRewards(Base$BaseContractRewardProto.Builder builderForValue) {
            copyOnWrite();
            ((Base$BaseContractProto) this.instance).addRewards(builderForValue.build());
            return this;
        }

        public Builder addAllRewards(Iterable<? extends Base$BaseContractRewardProto> values) {
            copyOnWrite();
            ((Base$BaseContractProto) this.instance).addAllRewards(values);
            return this;
        }

        public Builder clearRewards() {
            copyOnWrite();
            ((Base$BaseContractProto) this.instance).clearRewards();
            return this;
        }

        public Builder removeRewards(int index) {
            copyOnWrite();
            ((Base$BaseContractProto) this.instance).removeRewards(index);
            return this;
        }

        public List<Base$BaseContractEarlyUpdateProto> getEarlyUpdateList() {
            return java.util.Collections.unmodifiableList(((Base$BaseContractProto) this.instance).getEarlyUpdateList());
        }

        public int getEarlyUpdateCount() {
            return ((Base$BaseContractProto) this.instance).getEarlyUpdateCount();
        }

        public Base$BaseContractEarlyUpdateProto getEarlyUpdate(int index) {
            return ((Base$BaseContractProto) this.instance).getEarlyUpdate(index);
        }

        public Builder setEarlyUpdate(int index, Base$BaseContractEarlyUpdateProto value) {
            copyOnWrite();
            ((Base$BaseContractProto) this.instance).setEarlyUpdate(index, value);
            return this;
        }

        public Builder addEarlyUpdate(Base$BaseContractEarlyUpdateProto value) {
            copyOnWrite();
            ((Base$BaseContractProto) this.instance).addEarlyUpdate(value);
            return this;
        }

        public Builder addEarlyUpdate(Base$BaseContractEarlyUpdateProto.Builder builderForValue) {
            copyOnWrite();
            ((Base$BaseContractProto) this.instance).addEarlyUpdate(builderForValue.build());
            return this;
        }

        public Builder addAllEarlyUpdate(Iterable<? extends Base$BaseContractEarlyUpdateProto> values) {
            copyOnWrite();
            ((Base$BaseContractProto) this.instance).addAllEarlyUpdate(values);
            return this;
        }

        public Builder clearEarlyUpdate() {
            copyOnWrite();
            ((Base$BaseContractProto) this.instance).clearEarlyUpdate();
            return this;
        }

        public Builder removeEarlyUpdate(int index) {
            copyOnWrite();
            ((Base$BaseContractProto) this.instance).removeEarlyUpdate(index);
            return this;
        }
    }
}
