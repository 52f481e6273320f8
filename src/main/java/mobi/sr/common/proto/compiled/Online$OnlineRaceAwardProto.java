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

public final class Online$OnlineRaceAwardProto extends GeneratedMessageLite<Online$OnlineRaceAwardProto, Online$OnlineRaceAwardProto.Builder> implements MessageLiteOrBuilder {
    public static final int EXP_FIELD_NUMBER = 1;
    public static final int NEWCHAMPIONSHIPRESULT_FIELD_NUMBER = 2;
    public static final int OLDCHAMPIONSHIPRESULT_FIELD_NUMBER = 3;
    public static final int DROPBOX_FIELD_NUMBER = 4;
    public static final int RESULT_FIELD_NUMBER = 5;
    public static final int TYPE_FIELD_NUMBER = 6;
    public static final int FINISHPARAMS_FIELD_NUMBER = 7;
    public static final int AWARDMULTI_FIELD_NUMBER = 8;
    public static final int CLANPOINTS_FIELD_NUMBER = 9;
    private static final Online$OnlineRaceAwardProto DEFAULT_INSTANCE = new Online$OnlineRaceAwardProto();
    private static volatile Parser<Online$OnlineRaceAwardProto> PARSER;
    private int bitField0_;
    private int exp_;
    private ChampionshipContainer$ChampionshipResultProto newChampionshipResult_;
    private ChampionshipContainer$ChampionshipResultProto oldChampionshipResult_;
    private DropboxContainer$DropboxProto dropBox_;
    private int result_;
    private int type_;
    private Internal.ProtobufList<Online$OnlineFinishParamsProto> finishParams_;
    private float awardMulti_;
    private int clanPoints_;

    private Online$OnlineRaceAwardProto() {
        this.type_ = 1;
        this.finishParams_ = emptyProtobufList();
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

    public boolean hasResult() {
        return (this.bitField0_ & 16) != 0;
    }

    public Outcome getResult() {
        Outcome result = Outcome.forNumber(this.result_);
        return result == null ? Outcome.NONE : result;
    }

    private void setResult(Outcome value) {
        this.result_ = value.getNumber();
        this.bitField0_ |= 16;
    }

    private void clearResult() {
        this.bitField0_ &= -17;
        this.result_ = 0;
    }

    public boolean hasType() {
        return (this.bitField0_ & 32) != 0;
    }

    public RaceType getType() {
        RaceType result = RaceType.forNumber(this.type_);
        return result == null ? RaceType.NONE : result;
    }

    private void setType(RaceType value) {
        this.type_ = value.getNumber();
        this.bitField0_ |= 32;
    }

    private void clearType() {
        this.bitField0_ &= -33;
        this.type_ = 1;
    }

    public List<Online$OnlineFinishParamsProto> getFinishParamsList() {
        return this.finishParams_;
    }

    public int getFinishParamsCount() {
        return this.finishParams_.size();
    }

    public Online$OnlineFinishParamsProto getFinishParams(int index) {
        return this.finishParams_.get(index);
    }

    private void ensureFinishParamsIsMutable() {
        Internal.ProtobufList<Online$OnlineFinishParamsProto> tmp = this.finishParams_;
        if (!tmp.isModifiable()) {
            this.finishParams_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setFinishParams(int index, Online$OnlineFinishParamsProto value) {
        value.getClass();
        ensureFinishParamsIsMutable();
        this.finishParams_.set(index, value);
    }

    private void addFinishParams(Online$OnlineFinishParamsProto value) {
        value.getClass();
        ensureFinishParamsIsMutable();
        this.finishParams_.add(value);
    }

    private void addAllFinishParams(Iterable<? extends Online$OnlineFinishParamsProto> values) {
        ensureFinishParamsIsMutable();
        AbstractMessageLite.addAll(values, this.finishParams_);
    }

    private void clearFinishParams() {
        this.finishParams_ = emptyProtobufList();
    }

    private void removeFinishParams(int index) {
        ensureFinishParamsIsMutable();
        this.finishParams_.remove(index);
    }

    public boolean hasAwardMulti() {
        return (this.bitField0_ & 64) != 0;
    }

    public float getAwardMulti() {
        return this.awardMulti_;
    }

    private void setAwardMulti(float value) {
        this.bitField0_ |= 64;
        this.awardMulti_ = value;
    }

    private void clearAwardMulti() {
        this.bitField0_ &= -65;
        this.awardMulti_ = 0.0F;
    }

    public boolean hasClanPoints() {
        return (this.bitField0_ & 128) != 0;
    }

    public int getClanPoints() {
        return this.clanPoints_;
    }

    private void setClanPoints(int value) {
        this.bitField0_ |= 128;
        this.clanPoints_ = value;
    }

    private void clearClanPoints() {
        this.bitField0_ &= -129;
        this.clanPoints_ = 0;
    }

    public static Online$OnlineRaceAwardProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Online$OnlineRaceAwardProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Online$OnlineRaceAwardProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Online$OnlineRaceAwardProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Online$OnlineRaceAwardProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Online$OnlineRaceAwardProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Online$OnlineRaceAwardProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Online$OnlineRaceAwardProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Online$OnlineRaceAwardProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Online$OnlineRaceAwardProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Online$OnlineRaceAwardProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Online$OnlineRaceAwardProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Online$OnlineRaceAwardProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Online$OnlineRaceAwardProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\t\0\u0001\u0001\t\t\0\u0001\0\u0001\u1004\0\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1009\u0003\u0005\u180c\u0004\u0006\u180c\u0005\u0007\u001b\b\u1001\u0006\t\u1004\u0007", new Object[]{"bitField0_", "exp_", "newChampionshipResult_", "oldChampionshipResult_", "dropBox_", "result_", Outcome.internalGetVerifier(), "type_", RaceType.internalGetVerifier(), "finishParams_", Online$OnlineFinishParamsProto.class, "awardMulti_", "clanPoints_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Online$OnlineRaceAwardProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Online$OnlineRaceAwardProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Online$OnlineRaceAwardProto.class, DEFAULT_INSTANCE);
    }

    public static Online$OnlineRaceAwardProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Online$OnlineRaceAwardProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public enum Outcome implements Internal.EnumLite {
        NONE(0),
        WIN(1),
        LOST(2),
        DRAW(3);

        public static final int NONE_VALUE = 0;
        public static final int WIN_VALUE = 1;
        public static final int LOST_VALUE = 2;
        public static final int DRAW_VALUE = 3;

        private static final Internal.EnumLiteMap<Outcome> internalValueMap = new Internal.EnumLiteMap<Outcome>() {
            @Override
            public Outcome findValueByNumber(int number) {
                return Outcome.forNumber(number);
            }
        };

        private final int value;

        Outcome(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        public static Outcome forNumber(int value) {
            switch (value) {
                case 0:
                    return NONE;
                case 1:
                    return WIN;
                case 2:
                    return LOST;
                case 3:
                    return DRAW;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<Outcome> internalGetValueMap() {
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
                return Outcome.forNumber(number) != null;
            }
        }
    }

    public enum RaceType implements Internal.EnumLite {
        NONE(1),
        RACE(2),
        LONG_RACE(3),
        TRAILER_RACE(4),
        TOURNAMENT(5),
        TOURNAMENT_OFFROAD(6),
        CLAN(7),
        BOSS(8),
        TIME(9),
        TEST804(10),
        TEST402(11),
        TESTOFFROAD(12),
        CHALLENGE(13),
        CHAT(14),
        SHADOW(15),
        ONLINE(16),
        FAST(17),
        CLAN_TESTDRIVE(18),
        TUGOFWAR(19),
        CLAN_TOURNAMENT(20),
        FIRST_RACE(21),
        AUTORACE(22),
        CHAMPIONSHIP(23),
        CHAMPIONSHIP_REGISTER(24),
        RACE_WITH_TOP(25),
        TEAM_COMPETITION_REGISTER(26),
        TEAM_COMPETITION(27),
        FREE_RACE(28);

        public static final int NONE_VALUE = 1;
        public static final int RACE_VALUE = 2;
        public static final int LONG_RACE_VALUE = 3;
        public static final int TRAILER_RACE_VALUE = 4;
        public static final int TOURNAMENT_VALUE = 5;
        public static final int TOURNAMENT_OFFROAD_VALUE = 6;
        public static final int CLAN_VALUE = 7;
        public static final int BOSS_VALUE = 8;
        public static final int TIME_VALUE = 9;
        public static final int TEST804_VALUE = 10;
        public static final int TEST402_VALUE = 11;
        public static final int TESTOFFROAD_VALUE = 12;
        public static final int CHALLENGE_VALUE = 13;
        public static final int CHAT_VALUE = 14;
        public static final int SHADOW_VALUE = 15;
        public static final int ONLINE_VALUE = 16;
        public static final int FAST_VALUE = 17;
        public static final int CLAN_TESTDRIVE_VALUE = 18;
        public static final int TUGOFWAR_VALUE = 19;
        public static final int CLAN_TOURNAMENT_VALUE = 20;
        public static final int FIRST_RACE_VALUE = 21;
        public static final int AUTORACE_VALUE = 22;
        public static final int CHAMPIONSHIP_VALUE = 23;
        public static final int CHAMPIONSHIP_REGISTER_VALUE = 24;
        public static final int RACE_WITH_TOP_VALUE = 25;
        public static final int TEAM_COMPETITION_REGISTER_VALUE = 26;
        public static final int TEAM_COMPETITION_VALUE = 27;
        public static final int FREE_RACE_VALUE = 28;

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
                case 1:
                    return NONE;
                case 2:
                    return RACE;
                case 3:
                    return LONG_RACE;
                case 4:
                    return TRAILER_RACE;
                case 5:
                    return TOURNAMENT;
                case 6:
                    return TOURNAMENT_OFFROAD;
                case 7:
                    return CLAN;
                case 8:
                    return BOSS;
                case 9:
                    return TIME;
                case 10:
                    return TEST804;
                case 11:
                    return TEST402;
                case 12:
                    return TESTOFFROAD;
                case 13:
                    return CHALLENGE;
                case 14:
                    return CHAT;
                case 15:
                    return SHADOW;
                case 16:
                    return ONLINE;
                case 17:
                    return FAST;
                case 18:
                    return CLAN_TESTDRIVE;
                case 19:
                    return TUGOFWAR;
                case 20:
                    return CLAN_TOURNAMENT;
                case 21:
                    return FIRST_RACE;
                case 22:
                    return AUTORACE;
                case 23:
                    return CHAMPIONSHIP;
                case 24:
                    return CHAMPIONSHIP_REGISTER;
                case 25:
                    return RACE_WITH_TOP;
                case 26:
                    return TEAM_COMPETITION_REGISTER;
                case 27:
                    return TEAM_COMPETITION;
                case 28:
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

    public static final class Builder extends GeneratedMessageLite.Builder<Online$OnlineRaceAwardProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasExp() {
            return ((Online$OnlineRaceAwardProto) this.instance).hasExp();
        }

        public int getExp() {
            return ((Online$OnlineRaceAwardProto) this.instance).getExp();
        }

        public Builder setExp(int value) {
            copyOnWrite();
            ((Online$OnlineRaceAwardProto) this.instance).setExp(value);
            return this;
        }

        public Builder clearExp() {
            copyOnWrite();
            ((Online$OnlineRaceAwardProto) this.instance).clearExp();
            return this;
        }

        public boolean hasNewChampionshipResult() {
            return ((Online$OnlineRaceAwardProto) this.instance).hasNewChampionshipResult();
        }

        public ChampionshipContainer$ChampionshipResultProto getNewChampionshipResult() {
            return ((Online$OnlineRaceAwardProto) this.instance).getNewChampionshipResult();
        }

        public Builder setNewChampionshipResult(ChampionshipContainer$ChampionshipResultProto value) {
            copyOnWrite();
            ((Online$OnlineRaceAwardProto) this.instance).setNewChampionshipResult(value);
            return this;
        }

        public Builder mergeNewChampionshipResult(ChampionshipContainer$ChampionshipResultProto value) {
            copyOnWrite();
            ((Online$OnlineRaceAwardProto) this.instance).mergeNewChampionshipResult(value);
            return this;
        }

        public Builder clearNewChampionshipResult() {
            copyOnWrite();
            ((Online$OnlineRaceAwardProto) this.instance).clearNewChampionshipResult();
            return this;
        }

        public boolean hasOldChampionshipResult() {
            return ((Online$OnlineRaceAwardProto) this.instance).hasOldChampionshipResult();
        }

        public ChampionshipContainer$ChampionshipResultProto getOldChampionshipResult() {
            return ((Online$OnlineRaceAwardProto) this.instance).getOldChampionshipResult();
        }

        public Builder setOldChampionshipResult(ChampionshipContainer$ChampionshipResultProto value) {
            copyOnWrite();
            ((Online$OnlineRaceAwardProto) this.instance).setOldChampionshipResult(value);
            return this;
        }

        public Builder mergeOldChampionshipResult(ChampionshipContainer$ChampionshipResultProto value) {
            copyOnWrite();
            ((Online$OnlineRaceAwardProto) this.instance).mergeOldChampionshipResult(value);
            return this;
        }

        public Builder clearOldChampionshipResult() {
            copyOnWrite();
            ((Online$OnlineRaceAwardProto) this.instance).clearOldChampionshipResult();
            return this;
        }

        public boolean hasDropBox() {
            return ((Online$OnlineRaceAwardProto) this.instance).hasDropBox();
        }

        public DropboxContainer$DropboxProto getDropBox() {
            return ((Online$OnlineRaceAwardProto) this.instance).getDropBox();
        }

        public Builder setDropBox(DropboxContainer$DropboxProto value) {
            copyOnWrite();
            ((Online$OnlineRaceAwardProto) this.instance).setDropBox(value);
            return this;
        }

        public Builder mergeDropBox(DropboxContainer$DropboxProto value) {
            copyOnWrite();
            ((Online$OnlineRaceAwardProto) this.instance).mergeDropBox(value);
            return this;
        }

        public Builder clearDropBox() {
            copyOnWrite();
            ((Online$OnlineRaceAwardProto) this.instance).clearDropBox();
            return this;
        }

        public boolean hasResult() {
            return ((Online$OnlineRaceAwardProto) this.instance).hasResult();
        }

        public Outcome getResult() {
            return ((Online$OnlineRaceAwardProto) this.instance).getResult();
        }

        public Builder setResult(Outcome value) {
            copyOnWrite();
            ((Online$OnlineRaceAwardProto) this.instance).setResult(value);
            return this;
        }

        public Builder clearResult() {
            copyOnWrite();
            ((Online$OnlineRaceAwardProto) this.instance).clearResult();
            return this;
        }

        public boolean hasType() {
            return ((Online$OnlineRaceAwardProto) this.instance).hasType();
        }

        public RaceType getType() {
            return ((Online$OnlineRaceAwardProto) this.instance).getType();
        }

        public Builder setType(RaceType value) {
            copyOnWrite();
            ((Online$OnlineRaceAwardProto) this.instance).setType(value);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((Online$OnlineRaceAwardProto) this.instance).clearType();
            return this;
        }

        public List<Online$OnlineFinishParamsProto> getFinishParamsList() {
            return java.util.Collections.unmodifiableList(((Online$OnlineRaceAwardProto) this.instance).getFinishParamsList());
        }

        public int getFinishParamsCount() {
            return ((Online$OnlineRaceAwardProto) this.instance).getFinishParamsCount();
        }

        public Online$OnlineFinishParamsProto getFinishParams(int index) {
            return ((Online$OnlineRaceAwardProto) this.instance).getFinishParams(index);
        }

        public Builder setFinishParams(int index, Online$OnlineFinishParamsProto value) {
            copyOnWrite();
            ((Online$OnlineRaceAwardProto) this.instance).setFinishParams(index, value);
            return this;
        }

        public Builder addFinishParams(Online$OnlineFinishParamsProto value) {
            copyOnWrite();
            ((Online$OnlineRaceAwardProto) this.instance).addFinishParams(value);
            return this;
        }

        public Builder addFinishParams(Online$OnlineFinishParamsProto.Builder builderForValue) {
            copyOnWrite();
            ((Online$OnlineRaceAwardProto) this.instance).addFinishParams(builderForValue.build());
            return this;
        }

        public Builder addAllFinishParams(Iterable<? extends Online$OnlineFinishParamsProto> values) {
            copyOnWrite();
            ((Online$OnlineRaceAwardProto) this.instance).addAllFinishParams(values);
            return this;
        }

        public Builder clearFinishParams() {
            copyOnWrite();
            ((Online$OnlineRaceAwardProto) this.instance).clearFinishParams();
            return this;
        }

        public Builder removeFinishParams(int index) {
            copyOnWrite();
            ((Online$OnlineRaceAwardProto) this.instance).removeFinishParams(index);
            return this;
        }

        public boolean hasAwardMulti() {
            return ((Online$OnlineRaceAwardProto) this.instance).hasAwardMulti();
        }

        public float getAwardMulti() {
            return ((Online$OnlineRaceAwardProto) this.instance).getAwardMulti();
        }

        public Builder setAwardMulti(float value) {
            copyOnWrite();
            ((Online$OnlineRaceAwardProto) this.instance).setAwardMulti(value);
            return this;
        }

        public Builder clearAwardMulti() {
            copyOnWrite();
            ((Online$OnlineRaceAwardProto) this.instance).clearAwardMulti();
            return this;
        }

        public boolean hasClanPoints() {
            return ((Online$OnlineRaceAwardProto) this.instance).hasClanPoints();
        }

        public int getClanPoints() {
            return ((Online$OnlineRaceAwardProto) this.instance).getClanPoints();
        }

        public Builder setClanPoints(int value) {
            copyOnWrite();
            ((Online$OnlineRaceAwardProto) this.instance).setClanPoints(value);
            return this;
        }

        public Builder clearClanPoints() {
            copyOnWrite();
            ((Online$OnlineRaceAwardProto) this.instance).clearClanPoints();
            return this;
        }
    }
}
