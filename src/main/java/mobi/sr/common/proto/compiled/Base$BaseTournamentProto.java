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

import mobi.briderix.racing.android.MessageLiteOrBuilder;

public final class Base$BaseTournamentProto extends GeneratedMessageLite<Base$BaseTournamentProto, Base$BaseTournamentProto.Builder> implements MessageLiteOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int MONTHNUMBER_FIELD_NUMBER = 2;
    public static final int DAYOFMONTH_FIELD_NUMBER = 3;
    public static final int DAYOFWEEK_FIELD_NUMBER = 4;
    public static final int HOUROFDAY_FIELD_NUMBER = 5;
    public static final int MINUTES_FIELD_NUMBER = 6;
    public static final int TRACKSIZE_FIELD_NUMBER = 7;
    public static final int DURATION_FIELD_NUMBER = 8;
    public static final int TRYES_FIELD_NUMBER = 9;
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
    private static final Base$BaseTournamentProto DEFAULT_INSTANCE = new Base$BaseTournamentProto();
    private static volatile Parser<Base$BaseTournamentProto> PARSER;
    private int bitField0_;
    private int id_;
    private int monthNumber_;
    private int dayOfMonth_;
    private int dayOfWeek_;
    private int hourOfDay_;
    private int minutes_;
    private int trackSize_;
    private int duration_;
    private Internal.IntList tryes_;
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

    private Base$BaseTournamentProto() {
        this.tryes_ = emptyIntList();
        this.carClass_ = emptyProtobufList();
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

    public List<Integer> getTryesList() {
        return this.tryes_;
    }

    public int getTryesCount() {
        return this.tryes_.size();
    }

    public int getTryes(int index) {
        return this.tryes_.getInt(index);
    }

    private void ensureTryesIsMutable() {
        Internal.IntList tmp = this.tryes_;
        if (!tmp.isModifiable()) {
            this.tryes_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setTryes(int index, int value) {
        ensureTryesIsMutable();
        this.tryes_.setInt(index, value);
    }

    private void addTryes(int value) {
        ensureTryesIsMutable();
        this.tryes_.addInt(value);
    }

    private void addAllTryes(Iterable<? extends Integer> values) {
        ensureTryesIsMutable();
        AbstractMessageLite.addAll(values, this.tryes_);
    }

    private void clearTryes() {
        this.tryes_ = emptyIntList();
    }

    public boolean hasTryeCost() {
        return (this.bitField0_ & 256) != 0;
    }

    public int getTryeCost() {
        return this.tryeCost_;
    }

    private void setTryeCost(int value) {
        this.bitField0_ |= 256;
        this.tryeCost_ = value;
    }

    private void clearTryeCost() {
        this.bitField0_ &= -257;
        this.tryeCost_ = 0;
    }

    public boolean hasHpt() {
        return (this.bitField0_ & 512) != 0;
    }

    public int getHpt() {
        return this.hpt_;
    }

    private void setHpt(int value) {
        this.bitField0_ |= 512;
        this.hpt_ = value;
    }

    private void clearHpt() {
        this.bitField0_ &= -513;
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
        return (this.bitField0_ & 1024) != 0;
    }

    public int getSubClass() {
        return this.subClass_;
    }

    private void setSubClass(int value) {
        this.bitField0_ |= 1024;
        this.subClass_ = value;
    }

    private void clearSubClass() {
        this.bitField0_ &= -1025;
        this.subClass_ = 0;
    }

    public boolean hasIsSwap() {
        return (this.bitField0_ & 2048) != 0;
    }

    public boolean getIsSwap() {
        return this.isSwap_;
    }

    private void setIsSwap(boolean value) {
        this.bitField0_ |= 2048;
        this.isSwap_ = value;
    }

    private void clearIsSwap() {
        this.bitField0_ &= -2049;
        this.isSwap_ = false;
    }

    public boolean hasFirstPlaceAward() {
        return (this.bitField0_ & 4096) != 0;
    }

    public Money$MoneyProto getFirstPlaceAward() {
        return this.firstPlaceAward_ == null ? Money$MoneyProto.getDefaultInstance() : this.firstPlaceAward_;
    }

    private void setFirstPlaceAward(Money$MoneyProto value) {
        value.getClass();
        this.firstPlaceAward_ = value;
        this.bitField0_ |= 4096;
    }

    private void mergeFirstPlaceAward(Money$MoneyProto value) {
        value.getClass();
        if (this.firstPlaceAward_ == null || this.firstPlaceAward_ == Money$MoneyProto.getDefaultInstance()) {
            this.firstPlaceAward_ = value;
        } else {
            this.firstPlaceAward_ = Money$MoneyProto.newBuilder(this.firstPlaceAward_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 4096;
    }

    private void clearFirstPlaceAward() {
        this.firstPlaceAward_ = null;
        this.bitField0_ &= -4097;
    }

    public boolean hasSecondPlaceAward() {
        return (this.bitField0_ & 8192) != 0;
    }

    public Money$MoneyProto getSecondPlaceAward() {
        return this.secondPlaceAward_ == null ? Money$MoneyProto.getDefaultInstance() : this.secondPlaceAward_;
    }

    private void setSecondPlaceAward(Money$MoneyProto value) {
        value.getClass();
        this.secondPlaceAward_ = value;
        this.bitField0_ |= 8192;
    }

    private void mergeSecondPlaceAward(Money$MoneyProto value) {
        value.getClass();
        if (this.secondPlaceAward_ == null || this.secondPlaceAward_ == Money$MoneyProto.getDefaultInstance()) {
            this.secondPlaceAward_ = value;
        } else {
            this.secondPlaceAward_ = Money$MoneyProto.newBuilder(this.secondPlaceAward_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 8192;
    }

    private void clearSecondPlaceAward() {
        this.secondPlaceAward_ = null;
        this.bitField0_ &= -8193;
    }

    public boolean hasThirdPlaceAward() {
        return (this.bitField0_ & 16384) != 0;
    }

    public Money$MoneyProto getThirdPlaceAward() {
        return this.thirdPlaceAward_ == null ? Money$MoneyProto.getDefaultInstance() : this.thirdPlaceAward_;
    }

    private void setThirdPlaceAward(Money$MoneyProto value) {
        value.getClass();
        this.thirdPlaceAward_ = value;
        this.bitField0_ |= 16384;
    }

    private void mergeThirdPlaceAward(Money$MoneyProto value) {
        value.getClass();
        if (this.thirdPlaceAward_ == null || this.thirdPlaceAward_ == Money$MoneyProto.getDefaultInstance()) {
            this.thirdPlaceAward_ = value;
        } else {
            this.thirdPlaceAward_ = Money$MoneyProto.newBuilder(this.thirdPlaceAward_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 16384;
    }

    private void clearThirdPlaceAward() {
        this.thirdPlaceAward_ = null;
        this.bitField0_ &= -16385;
    }

    public boolean hasTopPlaceAward() {
        return (this.bitField0_ & 32768) != 0;
    }

    public Money$MoneyProto getTopPlaceAward() {
        return this.topPlaceAward_ == null ? Money$MoneyProto.getDefaultInstance() : this.topPlaceAward_;
    }

    private void setTopPlaceAward(Money$MoneyProto value) {
        value.getClass();
        this.topPlaceAward_ = value;
        this.bitField0_ |= 32768;
    }

    private void mergeTopPlaceAward(Money$MoneyProto value) {
        value.getClass();
        if (this.topPlaceAward_ == null || this.topPlaceAward_ == Money$MoneyProto.getDefaultInstance()) {
            this.topPlaceAward_ = value;
        } else {
            this.topPlaceAward_ = Money$MoneyProto.newBuilder(this.topPlaceAward_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 32768;
    }

    private void clearTopPlaceAward() {
        this.topPlaceAward_ = null;
        this.bitField0_ &= -32769;
    }

    public boolean hasFirstPlaceItems() {
        return (this.bitField0_ & 65536) != 0;
    }

    public int getFirstPlaceItems() {
        return this.firstPlaceItems_;
    }

    private void setFirstPlaceItems(int value) {
        this.bitField0_ |= 65536;
        this.firstPlaceItems_ = value;
    }

    private void clearFirstPlaceItems() {
        this.bitField0_ &= -65537;
        this.firstPlaceItems_ = 0;
    }

    public boolean hasSecondPlaceItems() {
        return (this.bitField0_ & 131072) != 0;
    }

    public int getSecondPlaceItems() {
        return this.secondPlaceItems_;
    }

    private void setSecondPlaceItems(int value) {
        this.bitField0_ |= 131072;
        this.secondPlaceItems_ = value;
    }

    private void clearSecondPlaceItems() {
        this.bitField0_ &= -131073;
        this.secondPlaceItems_ = 0;
    }

    public boolean hasThirdPlaceItems() {
        return (this.bitField0_ & 262144) != 0;
    }

    public int getThirdPlaceItems() {
        return this.thirdPlaceItems_;
    }

    private void setThirdPlaceItems(int value) {
        this.bitField0_ |= 262144;
        this.thirdPlaceItems_ = value;
    }

    private void clearThirdPlaceItems() {
        this.bitField0_ &= -262145;
        this.thirdPlaceItems_ = 0;
    }

    public boolean hasFuelToRace() {
        return (this.bitField0_ & 524288) != 0;
    }

    public int getFuelToRace() {
        return this.fuelToRace_;
    }

    private void setFuelToRace(int value) {
        this.bitField0_ |= 524288;
        this.fuelToRace_ = value;
    }

    private void clearFuelToRace() {
        this.bitField0_ &= -524289;
        this.fuelToRace_ = 0;
    }

    public boolean hasTraction() {
        return (this.bitField0_ & 1048576) != 0;
    }

    public int getTraction() {
        return this.traction_;
    }

    private void setTraction(int value) {
        this.bitField0_ |= 1048576;
        this.traction_ = value;
    }

    private void clearTraction() {
        this.bitField0_ &= -1048577;
        this.traction_ = 0;
    }

    public boolean hasSeriesOfWinBaseId() {
        return (this.bitField0_ & 2097152) != 0;
    }

    public int getSeriesOfWinBaseId() {
        return this.seriesOfWinBaseId_;
    }

    private void setSeriesOfWinBaseId(int value) {
        this.bitField0_ |= 2097152;
        this.seriesOfWinBaseId_ = value;
    }

    private void clearSeriesOfWinBaseId() {
        this.bitField0_ &= -2097153;
        this.seriesOfWinBaseId_ = 0;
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
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0018\0\u0001\u0001\u0018\u0018\0\u0002\0\u0001\u1004\0\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1004\u0003\u0005\u1004\u0004\u0006\u1004\u0005\u0007\u1004\u0006\b\u1004\u0007\t\u0016\n\u1004\b\u000b\u1004\t\f\u001a\r\u1004\n\u000e\u1007\u000b\u000f\u1009\f\u0010\u1009\r\u0011\u1009\u000e\u0012\u1009\u000f\u0013\u1004\u0010\u0014\u1004\u0011\u0015\u1004\u0012\u0016\u1004\u0013\u0017\u1004\u0014\u0018\u1004\u0015", new Object[]{"bitField0_", "id_", "monthNumber_", "dayOfMonth_", "dayOfWeek_", "hourOfDay_", "minutes_", "trackSize_", "duration_", "tryes_", "tryeCost_", "hpt_", "carClass_", "subClass_", "isSwap_", "firstPlaceAward_", "secondPlaceAward_", "thirdPlaceAward_", "topPlaceAward_", "firstPlaceItems_", "secondPlaceItems_", "thirdPlaceItems_", "fuelToRace_", "traction_", "seriesOfWinBaseId_"});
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

        public List<Integer> getTryesList() {
            return java.util.Collections.unmodifiableList(((Base$BaseTournamentProto) this.instance).getTryesList());
        }

        public int getTryesCount() {
            return ((Base$BaseTournamentProto) this.instance).getTryesCount();
        }

        public int getTryes(int index) {
            return ((Base$BaseTournamentProto) this.instance).getTryes(index);
        }

        public Builder setTryes(int index, int value) {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).setTryes(index, value);
            return this;
        }

        public Builder addTryes(int value) {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).addTryes(value);
            return this;
        }

        public Builder addAllTryes(Iterable<? extends Integer> values) {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).addAllTryes(values);
            return this;
        }

        public Builder clearTryes() {
            copyOnWrite();
            ((Base$BaseTournamentProto) this.instance).clearTryes();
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
    }
}
