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

public final class Tournament$ClanTournamentProto extends GeneratedMessageLite<Tournament$ClanTournamentProto, Tournament$ClanTournamentProto.Builder> implements MessageLiteOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int BASECLANTOURNAMENT_FIELD_NUMBER = 2;
    public static final int CARCLASS_FIELD_NUMBER = 3;
    public static final int SUBCLASS_FIELD_NUMBER = 4;
    public static final int FINISHTIME_FIELD_NUMBER = 5;
    public static final int BESTUSERTIME_FIELD_NUMBER = 6;
    public static final int TRACKID_FIELD_NUMBER = 7;
    public static final int CLANID_FIELD_NUMBER = 8;
    public static final int PARTICIPANTS_FIELD_NUMBER = 9;
    public static final int NAME_FIELD_NUMBER = 10;
    public static final int ENDTIME_FIELD_NUMBER = 11;
    public static final int SCORE_FIELD_NUMBER = 12;
    public static final int ATTEMPTS_FIELD_NUMBER = 13;
    public static final int EXPIRY_FIELD_NUMBER = 14;
    public static final int LOOTSID_FIELD_NUMBER = 15;
    public static final int PENDINGCOUNT_FIELD_NUMBER = 16;
    private static final Tournament$ClanTournamentProto DEFAULT_INSTANCE = new Tournament$ClanTournamentProto();
    private static volatile Parser<Tournament$ClanTournamentProto> PARSER;
    private int bitField0_;
    private long id_;
    private BaseProtos$BaseClanTournamentProto baseClanTournament_;
    private String carClass_;
    private int subClass_;
    private long finishTime_;
    private float bestUserTime_;
    private int trackId_;
    private long clanId_;
    private long participants_;
    private String name_;
    private long endTime_;
    private float score_;
    private int attempts_;
    private long expiry_;
    private long lootsId_;
    private int pendingCount_;

    private Tournament$ClanTournamentProto() {
        this.carClass_ = "";
        this.name_ = "";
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

    public boolean hasBase() {
        return (this.bitField0_ & 2) != 0;
    }

    public BaseProtos$BaseClanTournamentProto getBase() {
        return this.baseClanTournament_ == null ? BaseProtos$BaseClanTournamentProto.getDefaultInstance() : this.baseClanTournament_;
    }

    private void setBase(BaseProtos$BaseClanTournamentProto value) {
        value.getClass();
        this.baseClanTournament_ = value;
        this.bitField0_ |= 2;
    }

    private void mergeBase(BaseProtos$BaseClanTournamentProto value) {
        value.getClass();
        if (this.baseClanTournament_ == null || this.baseClanTournament_ == BaseProtos$BaseClanTournamentProto.getDefaultInstance()) {
            this.baseClanTournament_ = value;
        } else {
            this.baseClanTournament_ = BaseProtos$BaseClanTournamentProto.newBuilder(this.baseClanTournament_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    private void clearBase() {
        this.baseClanTournament_ = null;
        this.bitField0_ &= -3;
    }

    public boolean hasCarClass() {
        return (this.bitField0_ & 4) != 0;
    }

    public String getCarClass() {
        return this.carClass_;
    }

    public ByteString getCarClassBytes() {
        return ByteString.copyFromUtf8(this.carClass_);
    }

    private void setCarClass(String value) {
        value.getClass();
        this.bitField0_ |= 4;
        this.carClass_ = value;
    }

    private void clearCarClass() {
        this.bitField0_ &= -5;
        this.carClass_ = getDefaultInstance().getCarClass();
    }

    private void setCarClassBytes(ByteString value) {
        this.carClass_ = value.toStringUtf8();
        this.bitField0_ |= 4;
    }

    public boolean hasSubClass() {
        return (this.bitField0_ & 8) != 0;
    }

    public int getSubClass() {
        return this.subClass_;
    }

    private void setSubClass(int value) {
        this.bitField0_ |= 8;
        this.subClass_ = value;
    }

    private void clearSubClass() {
        this.bitField0_ &= -9;
        this.subClass_ = 0;
    }

    public boolean hasFinishTime() {
        return (this.bitField0_ & 16) != 0;
    }

    public long getFinishTime() {
        return this.finishTime_;
    }

    private void setFinishTime(long value) {
        this.bitField0_ |= 16;
        this.finishTime_ = value;
    }

    private void clearFinishTime() {
        this.bitField0_ &= -17;
        this.finishTime_ = 0L;
    }

    public boolean hasBestUserTime() {
        return (this.bitField0_ & 32) != 0;
    }

    public float getBestUserTime() {
        return this.bestUserTime_;
    }

    private void setBestUserTime(float value) {
        this.bitField0_ |= 32;
        this.bestUserTime_ = value;
    }

    private void clearBestUserTime() {
        this.bitField0_ &= -33;
        this.bestUserTime_ = 0.0F;
    }

    public boolean hasTrackId() {
        return (this.bitField0_ & 64) != 0;
    }

    public int getTrackId() {
        return this.trackId_;
    }

    private void setTrackId(int value) {
        this.bitField0_ |= 64;
        this.trackId_ = value;
    }

    private void clearTrackId() {
        this.bitField0_ &= -65;
        this.trackId_ = 0;
    }

    public boolean hasClanId() {
        return (this.bitField0_ & 128) != 0;
    }

    public long getClanId() {
        return this.clanId_;
    }

    private void setClanId(long value) {
        this.bitField0_ |= 128;
        this.clanId_ = value;
    }

    private void clearClanId() {
        this.bitField0_ &= -129;
        this.clanId_ = 0L;
    }

    public boolean hasParticipants() {
        return (this.bitField0_ & 256) != 0;
    }

    public long getParticipants() {
        return this.participants_;
    }

    private void setParticipants(long value) {
        this.bitField0_ |= 256;
        this.participants_ = value;
    }

    private void clearParticipants() {
        this.bitField0_ &= -257;
        this.participants_ = 0L;
    }

    public boolean hasName() {
        return (this.bitField0_ & 512) != 0;
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    private void setName(String value) {
        value.getClass();
        this.bitField0_ |= 512;
        this.name_ = value;
    }

    private void clearName() {
        this.bitField0_ &= -513;
        this.name_ = getDefaultInstance().getName();
    }

    private void setNameBytes(ByteString value) {
        this.name_ = value.toStringUtf8();
        this.bitField0_ |= 512;
    }

    public boolean hasEndTime() {
        return (this.bitField0_ & 1024) != 0;
    }

    public long getEndTime() {
        return this.endTime_;
    }

    private void setEndTime(long value) {
        this.bitField0_ |= 1024;
        this.endTime_ = value;
    }

    private void clearEndTime() {
        this.bitField0_ &= -1025;
        this.endTime_ = 0L;
    }

    public boolean hasScore() {
        return (this.bitField0_ & 2048) != 0;
    }

    public float getScore() {
        return this.score_;
    }

    private void setScore(float value) {
        this.bitField0_ |= 2048;
        this.score_ = value;
    }

    private void clearScore() {
        this.bitField0_ &= -2049;
        this.score_ = 0.0F;
    }

    public boolean hasAttempts() {
        return (this.bitField0_ & 4096) != 0;
    }

    public int getAttempts() {
        return this.attempts_;
    }

    private void setAttempts(int value) {
        this.bitField0_ |= 4096;
        this.attempts_ = value;
    }

    private void clearAttempts() {
        this.bitField0_ &= -4097;
        this.attempts_ = 0;
    }

    public boolean hasExpiry() {
        return (this.bitField0_ & 8192) != 0;
    }

    public long getExpiry() {
        return this.expiry_;
    }

    private void setExpiry(long value) {
        this.bitField0_ |= 8192;
        this.expiry_ = value;
    }

    private void clearExpiry() {
        this.bitField0_ &= -8193;
        this.expiry_ = 0L;
    }

    public boolean hasLootsId() {
        return (this.bitField0_ & 16384) != 0;
    }

    public long getLootsId() {
        return this.lootsId_;
    }

    private void setLootsId(long value) {
        this.bitField0_ |= 16384;
        this.lootsId_ = value;
    }

    private void clearLootsId() {
        this.bitField0_ &= -16385;
        this.lootsId_ = 0L;
    }

    public boolean hasPendingCount() {
        return (this.bitField0_ & 32768) != 0;
    }

    public int getPendingCount() {
        return this.pendingCount_;
    }

    private void setPendingCount(int value) {
        this.bitField0_ |= 32768;
        this.pendingCount_ = value;
    }

    private void clearPendingCount() {
        this.bitField0_ &= -32769;
        this.pendingCount_ = 0;
    }

    public static Tournament$ClanTournamentProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Tournament$ClanTournamentProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Tournament$ClanTournamentProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Tournament$ClanTournamentProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Tournament$ClanTournamentProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Tournament$ClanTournamentProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Tournament$ClanTournamentProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Tournament$ClanTournamentProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Tournament$ClanTournamentProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Tournament$ClanTournamentProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Tournament$ClanTournamentProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Tournament$ClanTournamentProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Tournament$ClanTournamentProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Tournament$ClanTournamentProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0010\0\u0001\u0001\u0010\u0010\0\0\0\u0001\u1002\0\u0002\u1009\u0001\u0003\u1008\u0002\u0004\u1004\u0003\u0005\u1002\u0004\u0006\u1001\u0005\u0007\u1004\u0006\b\u1002\u0007\t\u1002\b\n\u1008\t\u000b\u1002\n\f\u1001\u000b\r\u1004\f\u000e\u1002\r\u000f\u1002\u000e\u0010\u1004\u000f", new Object[]{"bitField0_", "id_", "baseClanTournament_", "carClass_", "subClass_", "finishTime_", "bestUserTime_", "trackId_", "clanId_", "participants_", "name_", "endTime_", "score_", "attempts_", "expiry_", "lootsId_", "pendingCount_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Tournament$ClanTournamentProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Tournament$ClanTournamentProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Tournament$ClanTournamentProto.class, DEFAULT_INSTANCE);
    }

    public static Tournament$ClanTournamentProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Tournament$ClanTournamentProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Tournament$ClanTournamentProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasId() {
            return ((Tournament$ClanTournamentProto) this.instance).hasId();
        }

        public long getId() {
            return ((Tournament$ClanTournamentProto) this.instance).getId();
        }

        public Builder setId(long value) {
            copyOnWrite();
            ((Tournament$ClanTournamentProto) this.instance).setId(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((Tournament$ClanTournamentProto) this.instance).clearId();
            return this;
        }

        public boolean hasBase() {
            return ((Tournament$ClanTournamentProto) this.instance).hasBase();
        }

        public BaseProtos$BaseClanTournamentProto getBase() {
            return ((Tournament$ClanTournamentProto) this.instance).getBase();
        }

        public Builder setBase(BaseProtos$BaseClanTournamentProto value) {
            copyOnWrite();
            ((Tournament$ClanTournamentProto) this.instance).setBase(value);
            return this;
        }

        public Builder setBase(BaseProtos$BaseClanTournamentProto.Builder builderForValue) {
            copyOnWrite();
            ((Tournament$ClanTournamentProto) this.instance).setBase(builderForValue.build());
            return this;
        }

        public Builder mergeBase(BaseProtos$BaseClanTournamentProto value) {
            copyOnWrite();
            ((Tournament$ClanTournamentProto) this.instance).mergeBase(value);
            return this;
        }

        public Builder clearBase() {
            copyOnWrite();
            ((Tournament$ClanTournamentProto) this.instance).clearBase();
            return this;
        }

        public boolean hasCarClass() {
            return ((Tournament$ClanTournamentProto) this.instance).hasCarClass();
        }

        public String getCarClass() {
            return ((Tournament$ClanTournamentProto) this.instance).getCarClass();
        }

        public Builder setCarClass(String value) {
            copyOnWrite();
            ((Tournament$ClanTournamentProto) this.instance).setCarClass(value);
            return this;
        }

        public ByteString getCarClassBytes() {
            return ((Tournament$ClanTournamentProto) this.instance).getCarClassBytes();
        }

        public Builder setCarClassBytes(ByteString value) {
            copyOnWrite();
            ((Tournament$ClanTournamentProto) this.instance).setCarClassBytes(value);
            return this;
        }

        public Builder clearCarClass() {
            copyOnWrite();
            ((Tournament$ClanTournamentProto) this.instance).clearCarClass();
            return this;
        }

        public boolean hasSubClass() {
            return ((Tournament$ClanTournamentProto) this.instance).hasSubClass();
        }

        public int getSubClass() {
            return ((Tournament$ClanTournamentProto) this.instance).getSubClass();
        }

        public Builder setSubClass(int value) {
            copyOnWrite();
            ((Tournament$ClanTournamentProto) this.instance).setSubClass(value);
            return this;
        }

        public Builder clearSubClass() {
            copyOnWrite();
            ((Tournament$ClanTournamentProto) this.instance).clearSubClass();
            return this;
        }

        public boolean hasFinishTime() {
            return ((Tournament$ClanTournamentProto) this.instance).hasFinishTime();
        }

        public long getFinishTime() {
            return ((Tournament$ClanTournamentProto) this.instance).getFinishTime();
        }

        public Builder setFinishTime(long value) {
            copyOnWrite();
            ((Tournament$ClanTournamentProto) this.instance).setFinishTime(value);
            return this;
        }

        public Builder clearFinishTime() {
            copyOnWrite();
            ((Tournament$ClanTournamentProto) this.instance).clearFinishTime();
            return this;
        }

        public boolean hasBestUserTime() {
            return ((Tournament$ClanTournamentProto) this.instance).hasBestUserTime();
        }

        public float getBestUserTime() {
            return ((Tournament$ClanTournamentProto) this.instance).getBestUserTime();
        }

        public Builder setBestUserTime(float value) {
            copyOnWrite();
            ((Tournament$ClanTournamentProto) this.instance).setBestUserTime(value);
            return this;
        }

        public Builder clearBestUserTime() {
            copyOnWrite();
            ((Tournament$ClanTournamentProto) this.instance).clearBestUserTime();
            return this;
        }

        public boolean hasTrackId() {
            return ((Tournament$ClanTournamentProto) this.instance).hasTrackId();
        }

        public int getTrackId() {
            return ((Tournament$ClanTournamentProto) this.instance).getTrackId();
        }

        public Builder setTrackId(int value) {
            copyOnWrite();
            ((Tournament$ClanTournamentProto) this.instance).setTrackId(value);
            return this;
        }

        public Builder clearTrackId() {
            copyOnWrite();
            ((Tournament$ClanTournamentProto) this.instance).clearTrackId();
            return this;
        }

        public boolean hasClanId() {
            return ((Tournament$ClanTournamentProto) this.instance).hasClanId();
        }

        public long getClanId() {
            return ((Tournament$ClanTournamentProto) this.instance).getClanId();
        }

        public Builder setClanId(long value) {
            copyOnWrite();
            ((Tournament$ClanTournamentProto) this.instance).setClanId(value);
            return this;
        }

        public Builder clearClanId() {
            copyOnWrite();
            ((Tournament$ClanTournamentProto) this.instance).clearClanId();
            return this;
        }

        public boolean hasParticipants() {
            return ((Tournament$ClanTournamentProto) this.instance).hasParticipants();
        }

        public long getParticipants() {
            return ((Tournament$ClanTournamentProto) this.instance).getParticipants();
        }

        public Builder setParticipants(long value) {
            copyOnWrite();
            ((Tournament$ClanTournamentProto) this.instance).setParticipants(value);
            return this;
        }

        public Builder clearParticipants() {
            copyOnWrite();
            ((Tournament$ClanTournamentProto) this.instance).clearParticipants();
            return this;
        }

        public boolean hasName() {
            return ((Tournament$ClanTournamentProto) this.instance).hasName();
        }

        public String getName() {
            return ((Tournament$ClanTournamentProto) this.instance).getName();
        }

        public Builder setName(String value) {
            copyOnWrite();
            ((Tournament$ClanTournamentProto) this.instance).setName(value);
            return this;
        }

        public ByteString getNameBytes() {
            return ((Tournament$ClanTournamentProto) this.instance).getNameBytes();
        }

        public Builder setNameBytes(ByteString value) {
            copyOnWrite();
            ((Tournament$ClanTournamentProto) this.instance).setNameBytes(value);
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            ((Tournament$ClanTournamentProto) this.instance).clearName();
            return this;
        }

        public boolean hasEndTime() {
            return ((Tournament$ClanTournamentProto) this.instance).hasEndTime();
        }

        public long getEndTime() {
            return ((Tournament$ClanTournamentProto) this.instance).getEndTime();
        }

        public Builder setEndTime(long value) {
            copyOnWrite();
            ((Tournament$ClanTournamentProto) this.instance).setEndTime(value);
            return this;
        }

        public Builder clearEndTime() {
            copyOnWrite();
            ((Tournament$ClanTournamentProto) this.instance).clearEndTime();
            return this;
        }

        public boolean hasScore() {
            return ((Tournament$ClanTournamentProto) this.instance).hasScore();
        }

        public float getScore() {
            return ((Tournament$ClanTournamentProto) this.instance).getScore();
        }

        public Builder setScore(float value) {
            copyOnWrite();
            ((Tournament$ClanTournamentProto) this.instance).setScore(value);
            return this;
        }

        public Builder clearScore() {
            copyOnWrite();
            ((Tournament$ClanTournamentProto) this.instance).clearScore();
            return this;
        }

        public boolean hasAttempts() {
            return ((Tournament$ClanTournamentProto) this.instance).hasAttempts();
        }

        public int getAttempts() {
            return ((Tournament$ClanTournamentProto) this.instance).getAttempts();
        }

        public Builder setAttempts(int value) {
            copyOnWrite();
            ((Tournament$ClanTournamentProto) this.instance).setAttempts(value);
            return this;
        }

        public Builder clearAttempts() {
            copyOnWrite();
            ((Tournament$ClanTournamentProto) this.instance).clearAttempts();
            return this;
        }

        public boolean hasExpiry() {
            return ((Tournament$ClanTournamentProto) this.instance).hasExpiry();
        }

        public long getExpiry() {
            return ((Tournament$ClanTournamentProto) this.instance).getExpiry();
        }

        public Builder setExpiry(long value) {
            copyOnWrite();
            ((Tournament$ClanTournamentProto) this.instance).setExpiry(value);
            return this;
        }

        public Builder clearExpiry() {
            copyOnWrite();
            ((Tournament$ClanTournamentProto) this.instance).clearExpiry();
            return this;
        }

        public boolean hasLootsId() {
            return ((Tournament$ClanTournamentProto) this.instance).hasLootsId();
        }

        public long getLootsId() {
            return ((Tournament$ClanTournamentProto) this.instance).getLootsId();
        }

        public Builder setLootsId(long value) {
            copyOnWrite();
            ((Tournament$ClanTournamentProto) this.instance).setLootsId(value);
            return this;
        }

        public Builder clearLootsId() {
            copyOnWrite();
            ((Tournament$ClanTournamentProto) this.instance).clearLootsId();
            return this;
        }

        public boolean hasPendingCount() {
            return ((Tournament$ClanTournamentProto) this.instance).hasPendingCount();
        }

        public int getPendingCount() {
            return ((Tournament$ClanTournamentProto) this.instance).getPendingCount();
        }

        public Builder setPendingCount(int value) {
            copyOnWrite();
            ((Tournament$ClanTournamentProto) this.instance).setPendingCount(value);
            return this;
        }

        public Builder clearPendingCount() {
            copyOnWrite();
            ((Tournament$ClanTournamentProto) this.instance).clearPendingCount();
            return this;
        }
    }
}
