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

public final class Online$OnlineRaceEventProto extends GeneratedMessageLite<Online$OnlineRaceEventProto, Online$OnlineRaceEventProto.Builder> implements MessageLiteOrBuilder {
    public static final int LOBBYID_FIELD_NUMBER = 1;
    public static final int TYPE_FIELD_NUMBER = 2;
    public static final int VALUE_FIELD_NUMBER = 3;
    public static final int TRACK_FIELD_NUMBER = 4;
    public static final int AWARD_FIELD_NUMBER = 5;
    public static final int MEMBERS_FIELD_NUMBER = 6;
    public static final int RACEID_FIELD_NUMBER = 7;
    public static final int PROGRESS_FIELD_NUMBER = 8;
    private static final Online$OnlineRaceEventProto DEFAULT_INSTANCE = new Online$OnlineRaceEventProto();
    private static volatile Parser<Online$OnlineRaceEventProto> PARSER;
    private int bitField0_;
    private long lobbyId_;
    private int type_;
    private float value_;
    private Track$TrackProto track_;
    private Race$RaceAwardProto award_;
    private Internal.ProtobufList<Online$OnlineMemberProto> members_;
    private long raceId_;
    private float progress_;

    private Online$OnlineRaceEventProto() {
        this.members_ = emptyProtobufList();
    }

    public boolean hasLobbyId() {
        return (this.bitField0_ & 1) != 0;
    }

    public long getLobbyId() {
        return this.lobbyId_;
    }

    private void setLobbyId(long value) {
        this.bitField0_ |= 1;
        this.lobbyId_ = value;
    }

    private void clearLobbyId() {
        this.bitField0_ &= -2;
        this.lobbyId_ = 0L;
    }

    public boolean hasType() {
        return (this.bitField0_ & 2) != 0;
    }

    public OnlineRaceEventType getType() {
        OnlineRaceEventType result = OnlineRaceEventType.forNumber(this.type_);
        return result == null ? OnlineRaceEventType.LOADING : result;
    }

    private void setType(OnlineRaceEventType value) {
        this.type_ = value.getNumber();
        this.bitField0_ |= 2;
    }

    private void clearType() {
        this.bitField0_ &= -3;
        this.type_ = 0;
    }

    public boolean hasValue() {
        return (this.bitField0_ & 4) != 0;
    }

    public float getValue() {
        return this.value_;
    }

    private void setValue(float value) {
        this.bitField0_ |= 4;
        this.value_ = value;
    }

    private void clearValue() {
        this.bitField0_ &= -5;
        this.value_ = 0.0F;
    }

    public boolean hasTrack() {
        return (this.bitField0_ & 8) != 0;
    }

    public Track$TrackProto getTrack() {
        return this.track_ == null ? Track$TrackProto.getDefaultInstance() : this.track_;
    }

    private void setTrack(Track$TrackProto value) {
        value.getClass();
        this.track_ = value;
        this.bitField0_ |= 8;
    }

    private void mergeTrack(Track$TrackProto value) {
        value.getClass();
        if (this.track_ == null || this.track_ == Track$TrackProto.getDefaultInstance()) {
            this.track_ = value;
        } else {
            this.track_ = Track$TrackProto.newBuilder(this.track_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 8;
    }

    private void clearTrack() {
        this.track_ = null;
        this.bitField0_ &= -9;
    }

    public boolean hasAward() {
        return (this.bitField0_ & 16) != 0;
    }

    public Race$RaceAwardProto getAward() {
        return this.award_ == null ? Race$RaceAwardProto.getDefaultInstance() : this.award_;
    }

    private void setAward(Race$RaceAwardProto value) {
        value.getClass();
        this.award_ = value;
        this.bitField0_ |= 16;
    }

    private void mergeAward(Race$RaceAwardProto value) {
        value.getClass();
        if (this.award_ == null || this.award_ == Race$RaceAwardProto.getDefaultInstance()) {
            this.award_ = value;
        } else {
            this.award_ = Race$RaceAwardProto.newBuilder(this.award_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 16;
    }

    private void clearAward() {
        this.award_ = null;
        this.bitField0_ &= -17;
    }

    public List<Online$OnlineMemberProto> getMembersList() {
        return this.members_;
    }

    public int getMembersCount() {
        return this.members_.size();
    }

    public Online$OnlineMemberProto getMembers(int index) {
        return this.members_.get(index);
    }

    private void ensureMembersIsMutable() {
        Internal.ProtobufList<Online$OnlineMemberProto> tmp = this.members_;
        if (!tmp.isModifiable()) {
            this.members_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setMembers(int index, Online$OnlineMemberProto value) {
        value.getClass();
        ensureMembersIsMutable();
        this.members_.set(index, value);
    }

    private void addMembers(Online$OnlineMemberProto value) {
        value.getClass();
        ensureMembersIsMutable();
        this.members_.add(value);
    }

    private void addAllMembers(Iterable<? extends Online$OnlineMemberProto> values) {
        ensureMembersIsMutable();
        AbstractMessageLite.addAll(values, this.members_);
    }

    private void clearMembers() {
        this.members_ = emptyProtobufList();
    }

    private void removeMembers(int index) {
        ensureMembersIsMutable();
        this.members_.remove(index);
    }

    public boolean hasRaceId() {
        return (this.bitField0_ & 32) != 0;
    }

    public long getRaceId() {
        return this.raceId_;
    }

    private void setRaceId(long value) {
        this.bitField0_ |= 32;
        this.raceId_ = value;
    }

    private void clearRaceId() {
        this.bitField0_ &= -33;
        this.raceId_ = 0L;
    }

    public boolean hasProgress() {
        return (this.bitField0_ & 64) != 0;
    }

    public float getProgress() {
        return this.progress_;
    }

    private void setProgress(float value) {
        this.bitField0_ |= 64;
        this.progress_ = value;
    }

    private void clearProgress() {
        this.bitField0_ &= -65;
        this.progress_ = 0.0F;
    }

    public static Online$OnlineRaceEventProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Online$OnlineRaceEventProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Online$OnlineRaceEventProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Online$OnlineRaceEventProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Online$OnlineRaceEventProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Online$OnlineRaceEventProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Online$OnlineRaceEventProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Online$OnlineRaceEventProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Online$OnlineRaceEventProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Online$OnlineRaceEventProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Online$OnlineRaceEventProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Online$OnlineRaceEventProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Online$OnlineRaceEventProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Online$OnlineRaceEventProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\b\0\u0001\u0001\b\b\0\u0001\0\u0001\u1002\0\u0002\u180c\u0001\u0003\u1001\u0002\u0004\u1009\u0003\u0005\u1009\u0004\u0006\u001b\u0007\u1002\u0005\b\u1001\u0006", new Object[]{"bitField0_", "lobbyId_", "type_", OnlineRaceEventType.internalGetVerifier(), "value_", "track_", "award_", "members_", Online$OnlineMemberProto.class, "raceId_", "progress_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Online$OnlineRaceEventProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Online$OnlineRaceEventProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Online$OnlineRaceEventProto.class, DEFAULT_INSTANCE);
    }

    public static Online$OnlineRaceEventProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Online$OnlineRaceEventProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public enum OnlineRaceEventType implements Internal.EnumLite {
        LOADING(0),
        HEATING(1),
        COUNTDOWN(2),
        COUNTDOWN_START(3),
        RACE(4),
        FINISH(5),
        RESULT(6),
        BRAKE(7);

        public static final int LOADING_VALUE = 0;
        public static final int HEATING_VALUE = 1;
        public static final int COUNTDOWN_VALUE = 2;
        public static final int COUNTDOWN_START_VALUE = 3;
        public static final int RACE_VALUE = 4;
        public static final int FINISH_VALUE = 5;
        public static final int RESULT_VALUE = 6;
        public static final int BRAKE_VALUE = 7;

        private static final Internal.EnumLiteMap<OnlineRaceEventType> internalValueMap = new Internal.EnumLiteMap<OnlineRaceEventType>() {
            @Override
            public OnlineRaceEventType findValueByNumber(int number) {
                return OnlineRaceEventType.forNumber(number);
            }
        };

        private final int value;

        OnlineRaceEventType(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        public static OnlineRaceEventType forNumber(int value) {
            switch (value) {
                case 0:
                    return LOADING;
                case 1:
                    return HEATING;
                case 2:
                    return COUNTDOWN;
                case 3:
                    return COUNTDOWN_START;
                case 4:
                    return RACE;
                case 5:
                    return FINISH;
                case 6:
                    return RESULT;
                case 7:
                    return BRAKE;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<OnlineRaceEventType> internalGetValueMap() {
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
                return OnlineRaceEventType.forNumber(number) != null;
            }
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Online$OnlineRaceEventProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasLobbyId() {
            return ((Online$OnlineRaceEventProto) this.instance).hasLobbyId();
        }

        public long getLobbyId() {
            return ((Online$OnlineRaceEventProto) this.instance).getLobbyId();
        }

        public Builder setLobbyId(long value) {
            copyOnWrite();
            ((Online$OnlineRaceEventProto) this.instance).setLobbyId(value);
            return this;
        }

        public Builder clearLobbyId() {
            copyOnWrite();
            ((Online$OnlineRaceEventProto) this.instance).clearLobbyId();
            return this;
        }

        public boolean hasType() {
            return ((Online$OnlineRaceEventProto) this.instance).hasType();
        }

        public OnlineRaceEventType getType() {
            return ((Online$OnlineRaceEventProto) this.instance).getType();
        }

        public Builder setType(OnlineRaceEventType value) {
            copyOnWrite();
            ((Online$OnlineRaceEventProto) this.instance).setType(value);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((Online$OnlineRaceEventProto) this.instance).clearType();
            return this;
        }

        public boolean hasValue() {
            return ((Online$OnlineRaceEventProto) this.instance).hasValue();
        }

        public float getValue() {
            return ((Online$OnlineRaceEventProto) this.instance).getValue();
        }

        public Builder setValue(float value) {
            copyOnWrite();
            ((Online$OnlineRaceEventProto) this.instance).setValue(value);
            return this;
        }

        public Builder clearValue() {
            copyOnWrite();
            ((Online$OnlineRaceEventProto) this.instance).clearValue();
            return this;
        }

        public boolean hasTrack() {
            return ((Online$OnlineRaceEventProto) this.instance).hasTrack();
        }

        public Track$TrackProto getTrack() {
            return ((Online$OnlineRaceEventProto) this.instance).getTrack();
        }

        public Builder setTrack(Track$TrackProto value) {
            copyOnWrite();
            ((Online$OnlineRaceEventProto) this.instance).setTrack(value);
            return this;
        }

        public Builder setTrack(Track$TrackProto.Builder builderForValue) {
            copyOnWrite();
            ((Online$OnlineRaceEventProto) this.instance).setTrack(builderForValue.build());
            return this;
        }

        public Builder mergeTrack(Track$TrackProto value) {
            copyOnWrite();
            ((Online$OnlineRaceEventProto) this.instance).mergeTrack(value);
            return this;
        }

        public Builder clearTrack() {
            copyOnWrite();
            ((Online$OnlineRaceEventProto) this.instance).clearTrack();
            return this;
        }

        public boolean hasAward() {
            return ((Online$OnlineRaceEventProto) this.instance).hasAward();
        }

        public Race$RaceAwardProto getAward() {
            return ((Online$OnlineRaceEventProto) this.instance).getAward();
        }

        public Builder setAward(Race$RaceAwardProto value) {
            copyOnWrite();
            ((Online$OnlineRaceEventProto) this.instance).setAward(value);
            return this;
        }

        public Builder setAward(Race$RaceAwardProto.Builder builderForValue) {
            copyOnWrite();
            ((Online$OnlineRaceEventProto) this.instance).setAward(builderForValue.build());
            return this;
        }

        public Builder mergeAward(Race$RaceAwardProto value) {
            copyOnWrite();
            ((Online$OnlineRaceEventProto) this.instance).mergeAward(value);
            return this;
        }

        public Builder clearAward() {
            copyOnWrite();
            ((Online$OnlineRaceEventProto) this.instance).clearAward();
            return this;
        }

        public List<Online$OnlineMemberProto> getMembersList() {
            return java.util.Collections.unmodifiableList(((Online$OnlineRaceEventProto) this.instance).getMembersList());
        }

        public int getMembersCount() {
            return ((Online$OnlineRaceEventProto) this.instance).getMembersCount();
        }

        public Online$OnlineMemberProto getMembers(int index) {
            return ((Online$OnlineRaceEventProto) this.instance).getMembers(index);
        }

        public Builder setMembers(int index, Online$OnlineMemberProto value) {
            copyOnWrite();
            ((Online$OnlineRaceEventProto) this.instance).setMembers(index, value);
            return this;
        }

        public Builder addMembers(Online$OnlineMemberProto value) {
            copyOnWrite();
            ((Online$OnlineRaceEventProto) this.instance).addMembers(value);
            return this;
        }

        public Builder addMembers(Online$OnlineMemberProto.Builder builderForValue) {
            copyOnWrite();
            ((Online$OnlineRaceEventProto) this.instance).addMembers(builderForValue.build());
            return this;
        }

        public Builder addAllMembers(Iterable<? extends Online$OnlineMemberProto> values) {
            copyOnWrite();
            ((Online$OnlineRaceEventProto) this.instance).addAllMembers(values);
            return this;
        }

        public Builder clearMembers() {
            copyOnWrite();
            ((Online$OnlineRaceEventProto) this.instance).clearMembers();
            return this;
        }

        public Builder removeMembers(int index) {
            copyOnWrite();
            ((Online$OnlineRaceEventProto) this.instance).removeMembers(index);
            return this;
        }

        public boolean hasRaceId() {
            return ((Online$OnlineRaceEventProto) this.instance).hasRaceId();
        }

        public long getRaceId() {
            return ((Online$OnlineRaceEventProto) this.instance).getRaceId();
        }

        public Builder setRaceId(long value) {
            copyOnWrite();
            ((Online$OnlineRaceEventProto) this.instance).setRaceId(value);
            return this;
        }

        public Builder clearRaceId() {
            copyOnWrite();
            ((Online$OnlineRaceEventProto) this.instance).clearRaceId();
            return this;
        }

        public boolean hasProgress() {
            return ((Online$OnlineRaceEventProto) this.instance).hasProgress();
        }

        public float getProgress() {
            return ((Online$OnlineRaceEventProto) this.instance).getProgress();
        }

        public Builder setProgress(float value) {
            copyOnWrite();
            ((Online$OnlineRaceEventProto) this.instance).setProgress(value);
            return this;
        }

        public Builder clearProgress() {
            copyOnWrite();
            ((Online$OnlineRaceEventProto) this.instance).clearProgress();
            return this;
        }
    }
}
