package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.MessageLiteOrBuilder;

public final class Base$BaseClanTournamentProto extends GeneratedMessageLite<Base$BaseClanTournamentProto, Base$BaseClanTournamentProto.Builder> implements MessageLiteOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int FIRSTPLACEAWARD_FIELD_NUMBER = 2;
    public static final int SECONDPLACEAWARD_FIELD_NUMBER = 3;
    public static final int THIRDPLACEAWARD_FIELD_NUMBER = 4;
    public static final int SUMMERTRACKID_FIELD_NUMBER = 5;
    public static final int WINTERTRACKID_FIELD_NUMBER = 6;
    public static final int CLANCARLOOTBOXID_FIELD_NUMBER = 7;
    public static final int CLANLOOTBOXID_FIELD_NUMBER = 8;
    public static final int CLANSUPERLOOTBOXID_FIELD_NUMBER = 9;
    public static final int FIRSTPLACELOOTBOXID_FIELD_NUMBER = 10;
    public static final int SECONDPLACELOOTBOXID_FIELD_NUMBER = 11;
    public static final int THIRDPLACELOOTBOXID_FIELD_NUMBER = 12;
    public static final int CARIDONBOSSWIN_FIELD_NUMBER = 13;
    public static final int CARIDONCREATE_FIELD_NUMBER = 14;
    public static final int ADDITIONALLOOTID_FIELD_NUMBER = 15;
    private static final Base$BaseClanTournamentProto DEFAULT_INSTANCE = new Base$BaseClanTournamentProto();
    private static volatile Parser<Base$BaseClanTournamentProto> PARSER;
    private int bitField0_;
    private int id_;
    private Money$MoneyProto firstPlaceAward_;
    private Money$MoneyProto secondPlaceAward_;
    private Money$MoneyProto thirdPlaceAward_;
    private int summerTrackId_;
    private int winterTrackId_;
    private int clanCarLootboxId_;
    private int clanLootboxId_;
    private int clanSuperlootboxId_;
    private int firstPlaceLootboxId_;
    private int secondPlaceLootboxId_;
    private int thirdPlaceLootboxId_;
    private int carIdOnBossWin_;
    private int carIdOnCreate_;
    private int additionalLootId_;

    private Base$BaseClanTournamentProto() {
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

    public boolean hasFirstPlaceAward() {
        return (this.bitField0_ & 2) != 0;
    }

    public Money$MoneyProto getFirstPlaceAward() {
        return this.firstPlaceAward_ == null ? Money$MoneyProto.getDefaultInstance() : this.firstPlaceAward_;
    }

    private void setFirstPlaceAward(Money$MoneyProto value) {
        value.getClass();
        this.firstPlaceAward_ = value;
        this.bitField0_ |= 2;
    }

    private void mergeFirstPlaceAward(Money$MoneyProto value) {
        value.getClass();
        if (this.firstPlaceAward_ == null || this.firstPlaceAward_ == Money$MoneyProto.getDefaultInstance()) {
            this.firstPlaceAward_ = value;
        } else {
            this.firstPlaceAward_ = Money$MoneyProto.newBuilder(this.firstPlaceAward_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    private void clearFirstPlaceAward() {
        this.firstPlaceAward_ = null;
        this.bitField0_ &= -3;
    }

    public boolean hasSecondPlaceAward() {
        return (this.bitField0_ & 4) != 0;
    }

    public Money$MoneyProto getSecondPlaceAward() {
        return this.secondPlaceAward_ == null ? Money$MoneyProto.getDefaultInstance() : this.secondPlaceAward_;
    }

    private void setSecondPlaceAward(Money$MoneyProto value) {
        value.getClass();
        this.secondPlaceAward_ = value;
        this.bitField0_ |= 4;
    }

    private void mergeSecondPlaceAward(Money$MoneyProto value) {
        value.getClass();
        if (this.secondPlaceAward_ == null || this.secondPlaceAward_ == Money$MoneyProto.getDefaultInstance()) {
            this.secondPlaceAward_ = value;
        } else {
            this.secondPlaceAward_ = Money$MoneyProto.newBuilder(this.secondPlaceAward_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 4;
    }

    private void clearSecondPlaceAward() {
        this.secondPlaceAward_ = null;
        this.bitField0_ &= -5;
    }

    public boolean hasThirdPlaceAward() {
        return (this.bitField0_ & 8) != 0;
    }

    public Money$MoneyProto getThirdPlaceAward() {
        return this.thirdPlaceAward_ == null ? Money$MoneyProto.getDefaultInstance() : this.thirdPlaceAward_;
    }

    private void setThirdPlaceAward(Money$MoneyProto value) {
        value.getClass();
        this.thirdPlaceAward_ = value;
        this.bitField0_ |= 8;
    }

    private void mergeThirdPlaceAward(Money$MoneyProto value) {
        value.getClass();
        if (this.thirdPlaceAward_ == null || this.thirdPlaceAward_ == Money$MoneyProto.getDefaultInstance()) {
            this.thirdPlaceAward_ = value;
        } else {
            this.thirdPlaceAward_ = Money$MoneyProto.newBuilder(this.thirdPlaceAward_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 8;
    }

    private void clearThirdPlaceAward() {
        this.thirdPlaceAward_ = null;
        this.bitField0_ &= -9;
    }

    public boolean hasSummerTrackId() {
        return (this.bitField0_ & 16) != 0;
    }

    public int getSummerTrackId() {
        return this.summerTrackId_;
    }

    private void setSummerTrackId(int value) {
        this.bitField0_ |= 16;
        this.summerTrackId_ = value;
    }

    private void clearSummerTrackId() {
        this.bitField0_ &= -17;
        this.summerTrackId_ = 0;
    }

    public boolean hasWinterTrackId() {
        return (this.bitField0_ & 32) != 0;
    }

    public int getWinterTrackId() {
        return this.winterTrackId_;
    }

    private void setWinterTrackId(int value) {
        this.bitField0_ |= 32;
        this.winterTrackId_ = value;
    }

    private void clearWinterTrackId() {
        this.bitField0_ &= -33;
        this.winterTrackId_ = 0;
    }

    public boolean hasClanCarLootboxId() {
        return (this.bitField0_ & 64) != 0;
    }

    public int getClanCarLootboxId() {
        return this.clanCarLootboxId_;
    }

    private void setClanCarLootboxId(int value) {
        this.bitField0_ |= 64;
        this.clanCarLootboxId_ = value;
    }

    private void clearClanCarLootboxId() {
        this.bitField0_ &= -65;
        this.clanCarLootboxId_ = 0;
    }

    public boolean hasClanLootboxId() {
        return (this.bitField0_ & 128) != 0;
    }

    public int getClanLootboxId() {
        return this.clanLootboxId_;
    }

    private void setClanLootboxId(int value) {
        this.bitField0_ |= 128;
        this.clanLootboxId_ = value;
    }

    private void clearClanLootboxId() {
        this.bitField0_ &= -129;
        this.clanLootboxId_ = 0;
    }

    public boolean hasClanSuperlootboxId() {
        return (this.bitField0_ & 256) != 0;
    }

    public int getClanSuperlootboxId() {
        return this.clanSuperlootboxId_;
    }

    private void setClanSuperlootboxId(int value) {
        this.bitField0_ |= 256;
        this.clanSuperlootboxId_ = value;
    }

    private void clearClanSuperlootboxId() {
        this.bitField0_ &= -257;
        this.clanSuperlootboxId_ = 0;
    }

    public boolean hasFirstPlaceLootboxId() {
        return (this.bitField0_ & 512) != 0;
    }

    public int getFirstPlaceLootboxId() {
        return this.firstPlaceLootboxId_;
    }

    private void setFirstPlaceLootboxId(int value) {
        this.bitField0_ |= 512;
        this.firstPlaceLootboxId_ = value;
    }

    private void clearFirstPlaceLootboxId() {
        this.bitField0_ &= -513;
        this.firstPlaceLootboxId_ = 0;
    }

    public boolean hasSecondPlaceLootboxId() {
        return (this.bitField0_ & 1024) != 0;
    }

    public int getSecondPlaceLootboxId() {
        return this.secondPlaceLootboxId_;
    }

    private void setSecondPlaceLootboxId(int value) {
        this.bitField0_ |= 1024;
        this.secondPlaceLootboxId_ = value;
    }

    private void clearSecondPlaceLootboxId() {
        this.bitField0_ &= -1025;
        this.secondPlaceLootboxId_ = 0;
    }

    public boolean hasThirdPlaceLootboxId() {
        return (this.bitField0_ & 2048) != 0;
    }

    public int getThirdPlaceLootboxId() {
        return this.thirdPlaceLootboxId_;
    }

    private void setThirdPlaceLootboxId(int value) {
        this.bitField0_ |= 2048;
        this.thirdPlaceLootboxId_ = value;
    }

    private void clearThirdPlaceLootboxId() {
        this.bitField0_ &= -2049;
        this.thirdPlaceLootboxId_ = 0;
    }

    public boolean hasCarIdOnBossWin() {
        return (this.bitField0_ & 4096) != 0;
    }

    public int getCarIdOnBossWin() {
        return this.carIdOnBossWin_;
    }

    private void setCarIdOnBossWin(int value) {
        this.bitField0_ |= 4096;
        this.carIdOnBossWin_ = value;
    }

    private void clearCarIdOnBossWin() {
        this.bitField0_ &= -4097;
        this.carIdOnBossWin_ = 0;
    }

    public boolean hasCarIdOnCreate() {
        return (this.bitField0_ & 8192) != 0;
    }

    public int getCarIdOnCreate() {
        return this.carIdOnCreate_;
    }

    private void setCarIdOnCreate(int value) {
        this.bitField0_ |= 8192;
        this.carIdOnCreate_ = value;
    }

    private void clearCarIdOnCreate() {
        this.bitField0_ &= -8193;
        this.carIdOnCreate_ = 0;
    }

    public boolean hasAdditionalLootId() {
        return (this.bitField0_ & 16384) != 0;
    }

    public int getAdditionalLootId() {
        return this.additionalLootId_;
    }

    private void setAdditionalLootId(int value) {
        this.bitField0_ |= 16384;
        this.additionalLootId_ = value;
    }

    private void clearAdditionalLootId() {
        this.bitField0_ &= -16385;
        this.additionalLootId_ = 0;
    }

    public static Base$BaseClanTournamentProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseClanTournamentProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseClanTournamentProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseClanTournamentProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseClanTournamentProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseClanTournamentProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseClanTournamentProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseClanTournamentProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseClanTournamentProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BaseClanTournamentProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Base$BaseClanTournamentProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BaseClanTournamentProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Base$BaseClanTournamentProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Base$BaseClanTournamentProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u000f\0\u0001\u0001\u000f\u000f\0\0\0\u0001\u1004\0\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1009\u0003\u0005\u1004\u0004\u0006\u1004\u0005\u0007\u1004\u0006\b\u1004\u0007\t\u1004\b\n\u1004\t\u000b\u1004\n\f\u1004\u000b\r\u1004\f\u000e\u1004\r\u000f\u1004\u000e", new Object[]{"bitField0_", "id_", "firstPlaceAward_", "secondPlaceAward_", "thirdPlaceAward_", "summerTrackId_", "winterTrackId_", "clanCarLootboxId_", "clanLootboxId_", "clanSuperlootboxId_", "firstPlaceLootboxId_", "secondPlaceLootboxId_", "thirdPlaceLootboxId_", "carIdOnBossWin_", "carIdOnCreate_", "additionalLootId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Base$BaseClanTournamentProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Base$BaseClanTournamentProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Base$BaseClanTournamentProto.class, DEFAULT_INSTANCE);
    }

    public static Base$BaseClanTournamentProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Base$BaseClanTournamentProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Base$BaseClanTournamentProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasId() {
            return ((Base$BaseClanTournamentProto) this.instance).hasId();
        }

        public int getId() {
            return ((Base$BaseClanTournamentProto) this.instance).getId();
        }

        public Builder setId(int value) {
            copyOnWrite();
            ((Base$BaseClanTournamentProto) this.instance).setId(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((Base$BaseClanTournamentProto) this.instance).clearId();
            return this;
        }

        public boolean hasFirstPlaceAward() {
            return ((Base$BaseClanTournamentProto) this.instance).hasFirstPlaceAward();
        }

        public Money$MoneyProto getFirstPlaceAward() {
            return ((Base$BaseClanTournamentProto) this.instance).getFirstPlaceAward();
        }

        public Builder setFirstPlaceAward(Money$MoneyProto value) {
            copyOnWrite();
            ((Base$BaseClanTournamentProto) this.instance).setFirstPlaceAward(value);
            return this;
        }

        public Builder setFirstPlaceAward(Money$MoneyProto.Builder builderForValue) {
            copyOnWrite();
            ((Base$BaseClanTournamentProto) this.instance).setFirstPlaceAward(builderForValue.build());
            return this;
        }

        public Builder mergeFirstPlaceAward(Money$MoneyProto value) {
            copyOnWrite();
            ((Base$BaseClanTournamentProto) this.instance).mergeFirstPlaceAward(value);
            return this;
        }

        public Builder clearFirstPlaceAward() {
            copyOnWrite();
            ((Base$BaseClanTournamentProto) this.instance).clearFirstPlaceAward();
            return this;
        }

        public boolean hasSecondPlaceAward() {
            return ((Base$BaseClanTournamentProto) this.instance).hasSecondPlaceAward();
        }

        public Money$MoneyProto getSecondPlaceAward() {
            return ((Base$BaseClanTournamentProto) this.instance).getSecondPlaceAward();
        }

        public Builder setSecondPlaceAward(Money$MoneyProto value) {
            copyOnWrite();
            ((Base$BaseClanTournamentProto) this.instance).setSecondPlaceAward(value);
            return this;
        }

        public Builder setSecondPlaceAward(Money$MoneyProto.Builder builderForValue) {
            copyOnWrite();
            ((Base$BaseClanTournamentProto) this.instance).setSecondPlaceAward(builderForValue.build());
            return this;
        }

        public Builder mergeSecondPlaceAward(Money$MoneyProto value) {
            copyOnWrite();
            ((Base$BaseClanTournamentProto) this.instance).mergeSecondPlaceAward(value);
            return this;
        }

        public Builder clearSecondPlaceAward() {
            copyOnWrite();
            ((Base$BaseClanTournamentProto) this.instance).clearSecondPlaceAward();
            return this;
        }

        public boolean hasThirdPlaceAward() {
            return ((Base$BaseClanTournamentProto) this.instance).hasThirdPlaceAward();
        }

        public Money$MoneyProto getThirdPlaceAward() {
            return ((Base$BaseClanTournamentProto) this.instance).getThirdPlaceAward();
        }

        public Builder setThirdPlaceAward(Money$MoneyProto value) {
            copyOnWrite();
            ((Base$BaseClanTournamentProto) this.instance).setThirdPlaceAward(value);
            return this;
        }

        public Builder setThirdPlaceAward(Money$MoneyProto.Builder builderForValue) {
            copyOnWrite();
            ((Base$BaseClanTournamentProto) this.instance).setThirdPlaceAward(builderForValue.build());
            return this;
        }

        public Builder mergeThirdPlaceAward(Money$MoneyProto value) {
            copyOnWrite();
            ((Base$BaseClanTournamentProto) this.instance).mergeThirdPlaceAward(value);
            return this;
        }

        public Builder clearThirdPlaceAward() {
            copyOnWrite();
            ((Base$BaseClanTournamentProto) this.instance).clearThirdPlaceAward();
            return this;
        }

        public boolean hasSummerTrackId() {
            return ((Base$BaseClanTournamentProto) this.instance).hasSummerTrackId();
        }

        public int getSummerTrackId() {
            return ((Base$BaseClanTournamentProto) this.instance).getSummerTrackId();
        }

        public Builder setSummerTrackId(int value) {
            copyOnWrite();
            ((Base$BaseClanTournamentProto) this.instance).setSummerTrackId(value);
            return this;
        }

        public Builder clearSummerTrackId() {
            copyOnWrite();
            ((Base$BaseClanTournamentProto) this.instance).clearSummerTrackId();
            return this;
        }

        public boolean hasWinterTrackId() {
            return ((Base$BaseClanTournamentProto) this.instance).hasWinterTrackId();
        }

        public int getWinterTrackId() {
            return ((Base$BaseClanTournamentProto) this.instance).getWinterTrackId();
        }

        public Builder setWinterTrackId(int value) {
            copyOnWrite();
            ((Base$BaseClanTournamentProto) this.instance).setWinterTrackId(value);
            return this;
        }

        public Builder clearWinterTrackId() {
            copyOnWrite();
            ((Base$BaseClanTournamentProto) this.instance).clearWinterTrackId();
            return this;
        }

        public boolean hasClanCarLootboxId() {
            return ((Base$BaseClanTournamentProto) this.instance).hasClanCarLootboxId();
        }

        public int getClanCarLootboxId() {
            return ((Base$BaseClanTournamentProto) this.instance).getClanCarLootboxId();
        }

        public Builder setClanCarLootboxId(int value) {
            copyOnWrite();
            ((Base$BaseClanTournamentProto) this.instance).setClanCarLootboxId(value);
            return this;
        }

        public Builder clearClanCarLootboxId() {
            copyOnWrite();
            ((Base$BaseClanTournamentProto) this.instance).clearClanCarLootboxId();
            return this;
        }

        public boolean hasClanLootboxId() {
            return ((Base$BaseClanTournamentProto) this.instance).hasClanLootboxId();
        }

        public int getClanLootboxId() {
            return ((Base$BaseClanTournamentProto) this.instance).getClanLootboxId();
        }

        public Builder setClanLootboxId(int value) {
            copyOnWrite();
            ((Base$BaseClanTournamentProto) this.instance).setClanLootboxId(value);
            return this;
        }

        public Builder clearClanLootboxId() {
            copyOnWrite();
            ((Base$BaseClanTournamentProto) this.instance).clearClanLootboxId();
            return this;
        }

        public boolean hasClanSuperlootboxId() {
            return ((Base$BaseClanTournamentProto) this.instance).hasClanSuperlootboxId();
        }

        public int getClanSuperlootboxId() {
            return ((Base$BaseClanTournamentProto) this.instance).getClanSuperlootboxId();
        }

        public Builder setClanSuperlootboxId(int value) {
            copyOnWrite();
            ((Base$BaseClanTournamentProto) this.instance).setClanSuperlootboxId(value);
            return this;
        }

        public Builder clearClanSuperlootboxId() {
            copyOnWrite();
            ((Base$BaseClanTournamentProto) this.instance).clearClanSuperlootboxId();
            return this;
        }

        public boolean hasFirstPlaceLootboxId() {
            return ((Base$BaseClanTournamentProto) this.instance).hasFirstPlaceLootboxId();
        }

        public int getFirstPlaceLootboxId() {
            return ((Base$BaseClanTournamentProto) this.instance).getFirstPlaceLootboxId();
        }

        public Builder setFirstPlaceLootboxId(int value) {
            copyOnWrite();
            ((Base$BaseClanTournamentProto) this.instance).setFirstPlaceLootboxId(value);
            return this;
        }

        public Builder clearFirstPlaceLootboxId() {
            copyOnWrite();
            ((Base$BaseClanTournamentProto) this.instance).clearFirstPlaceLootboxId();
            return this;
        }

        public boolean hasSecondPlaceLootboxId() {
            return ((Base$BaseClanTournamentProto) this.instance).hasSecondPlaceLootboxId();
        }

        public int getSecondPlaceLootboxId() {
            return ((Base$BaseClanTournamentProto) this.instance).getSecondPlaceLootboxId();
        }

        public Builder setSecondPlaceLootboxId(int value) {
            copyOnWrite();
            ((Base$BaseClanTournamentProto) this.instance).setSecondPlaceLootboxId(value);
            return this;
        }

        public Builder clearSecondPlaceLootboxId() {
            copyOnWrite();
            ((Base$BaseClanTournamentProto) this.instance).clearSecondPlaceLootboxId();
            return this;
        }

        public boolean hasThirdPlaceLootboxId() {
            return ((Base$BaseClanTournamentProto) this.instance).hasThirdPlaceLootboxId();
        }

        public int getThirdPlaceLootboxId() {
            return ((Base$BaseClanTournamentProto) this.instance).getThirdPlaceLootboxId();
        }

        public Builder setThirdPlaceLootboxId(int value) {
            copyOnWrite();
            ((Base$BaseClanTournamentProto) this.instance).setThirdPlaceLootboxId(value);
            return this;
        }

        public Builder clearThirdPlaceLootboxId() {
            copyOnWrite();
            ((Base$BaseClanTournamentProto) this.instance).clearThirdPlaceLootboxId();
            return this;
        }

        public boolean hasCarIdOnBossWin() {
            return ((Base$BaseClanTournamentProto) this.instance).hasCarIdOnBossWin();
        }

        public int getCarIdOnBossWin() {
            return ((Base$BaseClanTournamentProto) this.instance).getCarIdOnBossWin();
        }

        public Builder setCarIdOnBossWin(int value) {
            copyOnWrite();
            ((Base$BaseClanTournamentProto) this.instance).setCarIdOnBossWin(value);
            return this;
        }

        public Builder clearCarIdOnBossWin() {
            copyOnWrite();
            ((Base$BaseClanTournamentProto) this.instance).clearCarIdOnBossWin();
            return this;
        }

        public boolean hasCarIdOnCreate() {
            return ((Base$BaseClanTournamentProto) this.instance).hasCarIdOnCreate();
        }

        public int getCarIdOnCreate() {
            return ((Base$BaseClanTournamentProto) this.instance).getCarIdOnCreate();
        }

        public Builder setCarIdOnCreate(int value) {
            copyOnWrite();
            ((Base$BaseClanTournamentProto) this.instance).setCarIdOnCreate(value);
            return this;
        }

        public Builder clearCarIdOnCreate() {
            copyOnWrite();
            ((Base$BaseClanTournamentProto) this.instance).clearCarIdOnCreate();
            return this;
        }

        public boolean hasAdditionalLootId() {
            return ((Base$BaseClanTournamentProto) this.instance).hasAdditionalLootId();
        }

        public int getAdditionalLootId() {
            return ((Base$BaseClanTournamentProto) this.instance).getAdditionalLootId();
        }

        public Builder setAdditionalLootId(int value) {
            copyOnWrite();
            ((Base$BaseClanTournamentProto) this.instance).setAdditionalLootId(value);
            return this;
        }

        public Builder clearAdditionalLootId() {
            copyOnWrite();
            ((Base$BaseClanTournamentProto) this.instance).clearAdditionalLootId();
            return this;
        }
    }
}
