package mobi.sr.common.proto.compiled;

import java.util.List;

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

import com.google.protobuf.MessageLiteOrBuilder;

public final class Online$OnlineMemberProto extends GeneratedMessageLite<Online$OnlineMemberProto, Online$OnlineMemberProto.Builder> implements MessageLiteOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int TYPE_FIELD_NUMBER = 2;
    public static final int RACEID_FIELD_NUMBER = 3;
    public static final int LOBBYSTATUS_FIELD_NUMBER = 4;
    public static final int RACESTATUS_FIELD_NUMBER = 5;
    public static final int USERINFO_FIELD_NUMBER = 6;
    public static final int USERCAR_FIELD_NUMBER = 7;
    private static final Online$OnlineMemberProto DEFAULT_INSTANCE = new Online$OnlineMemberProto();
    private static volatile Parser<Online$OnlineMemberProto> PARSER;
    private int bitField0_;
    private long id_;
    private int type_;
    private long raceId_;
    private int lobbyStatus_;
    private int raceStatus_;
    private UserInfo$UserInfoProto userInfo_;
    private UserCar$UserCarProto userCar_;

    private Online$OnlineMemberProto() {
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

    public boolean hasType() {
        return (this.bitField0_ & 2) != 0;
    }

    public MemberType getType() {
        MemberType result = MemberType.forNumber(this.type_);
        return result == null ? MemberType.CLIENT : result;
    }

    private void setType(MemberType value) {
        this.type_ = value.getNumber();
        this.bitField0_ |= 2;
    }

    private void clearType() {
        this.bitField0_ &= -3;
        this.type_ = 0;
    }

    public boolean hasRaceId() {
        return (this.bitField0_ & 4) != 0;
    }

    public long getRaceId() {
        return this.raceId_;
    }

    private void setRaceId(long value) {
        this.bitField0_ |= 4;
        this.raceId_ = value;
    }

    private void clearRaceId() {
        this.bitField0_ &= -5;
        this.raceId_ = 0L;
    }

    public boolean hasLobbyStatus() {
        return (this.bitField0_ & 8) != 0;
    }

    public LobbyStatus getLobbyStatus() {
        LobbyStatus result = LobbyStatus.forNumber(this.lobbyStatus_);
        return result == null ? LobbyStatus.MLS_JOINING : result;
    }

    private void setLobbyStatus(LobbyStatus value) {
        this.lobbyStatus_ = value.getNumber();
        this.bitField0_ |= 8;
    }

    private void clearLobbyStatus() {
        this.bitField0_ &= -9;
        this.lobbyStatus_ = 0;
    }

    public boolean hasRaceStatus() {
        return (this.bitField0_ & 16) != 0;
    }

    public RaceStatus getRaceStatus() {
        RaceStatus result = RaceStatus.forNumber(this.raceStatus_);
        return result == null ? RaceStatus.LOADING : result;
    }

    private void setRaceStatus(RaceStatus value) {
        this.raceStatus_ = value.getNumber();
        this.bitField0_ |= 16;
    }

    private void clearRaceStatus() {
        this.bitField0_ &= -17;
        this.raceStatus_ = 0;
    }

    public boolean hasUserInfo() {
        return (this.bitField0_ & 32) != 0;
    }

    public UserInfo$UserInfoProto getUserInfo() {
        return this.userInfo_ == null ? UserInfo$UserInfoProto.getDefaultInstance() : this.userInfo_;
    }

    private void setUserInfo(UserInfo$UserInfoProto value) {
        value.getClass();
        this.userInfo_ = value;
        this.bitField0_ |= 32;
    }

    private void mergeUserInfo(UserInfo$UserInfoProto value) {
        value.getClass();
        if (this.userInfo_ == null || this.userInfo_ == UserInfo$UserInfoProto.getDefaultInstance()) {
            this.userInfo_ = value;
        } else {
            this.userInfo_ = UserInfo$UserInfoProto.newBuilder(this.userInfo_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 32;
    }

    private void clearUserInfo() {
        this.userInfo_ = null;
        this.bitField0_ &= -33;
    }

    public boolean hasUserCar() {
        return (this.bitField0_ & 64) != 0;
    }

    public UserCar$UserCarProto getUserCar() {
        return this.userCar_ == null ? UserCar$UserCarProto.getDefaultInstance() : this.userCar_;
    }

    private void setUserCar(UserCar$UserCarProto value) {
        value.getClass();
        this.userCar_ = value;
        this.bitField0_ |= 64;
    }

    private void mergeUserCar(UserCar$UserCarProto value) {
        value.getClass();
        if (this.userCar_ == null || this.userCar_ == UserCar$UserCarProto.getDefaultInstance()) {
            this.userCar_ = value;
        } else {
            this.userCar_ = UserCar$UserCarProto.newBuilder(this.userCar_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 64;
    }

    private void clearUserCar() {
        this.userCar_ = null;
        this.bitField0_ &= -65;
    }

    public static Online$OnlineMemberProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Online$OnlineMemberProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Online$OnlineMemberProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Online$OnlineMemberProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Online$OnlineMemberProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Online$OnlineMemberProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Online$OnlineMemberProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Online$OnlineMemberProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Online$OnlineMemberProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Online$OnlineMemberProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Online$OnlineMemberProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Online$OnlineMemberProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Online$OnlineMemberProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Online$OnlineMemberProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\b\0\u0001\u0001\b\b\0\u0001\0\u0001\u1002\0\u0002\u180c\u0001\u0003\u1002\u0002\u0004\u180c\u0003\u0005\u180c\u0004\u0006\u1009\u0005\u0007\u1009\u0006\b\u001b", new Object[]{"bitField0_", "id_", "type_", MemberType.internalGetVerifier(), "raceId_", "lobbyStatus_", LobbyStatus.internalGetVerifier(), "raceStatus_", RaceStatus.internalGetVerifier(), "userInfo_", "userCar_", "bets_", Online$BetProto.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Online$OnlineMemberProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Online$OnlineMemberProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Online$OnlineMemberProto.class, DEFAULT_INSTANCE);
    }

    public static Online$OnlineMemberProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Online$OnlineMemberProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public enum MemberType implements Internal.EnumLite {
        CLIENT(0),
        SPECTATOR(1),
        HOST(2),
        TEST(3);
        public static final int HOST_VALUE = 2;
        public static final int TEST_VALUE = 3;

        public static final int CLIENT_VALUE = 0;
        public static final int SPECTATOR_VALUE = 1;

        private static final Internal.EnumLiteMap<MemberType> internalValueMap = new Internal.EnumLiteMap<MemberType>() {
            @Override
            public MemberType findValueByNumber(int number) {
                return MemberType.forNumber(number);
            }
        };

        private final int value;

        MemberType(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        public static MemberType forNumber(int value) {
            switch (value) {
                case 2:
                    return HOST;
                case 3:
                    return TEST;
                case 0:
                    return CLIENT;
                case 1:
                    return SPECTATOR;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<MemberType> internalGetValueMap() {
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
                return MemberType.forNumber(number) != null;
            }
        }
    }

    public enum LobbyStatus implements Internal.EnumLite {
        MLS_JOINING(0),
        ONLINE(1),
        READY(2),
        IN_RACE(3),
        WAIT(4),
        PENDING(5);
        public static final int READY_VALUE = 2;
        public static final int IN_RACE_VALUE = 3;
        public static final int WAIT_VALUE = 4;
        public static final int PENDING_VALUE = 5;
        public static final int ONLINE_VALUE = 1;

        public static final int MLS_JOINING_VALUE = 0;

        private static final Internal.EnumLiteMap<LobbyStatus> internalValueMap = new Internal.EnumLiteMap<LobbyStatus>() {
            @Override
            public LobbyStatus findValueByNumber(int number) {
                return LobbyStatus.forNumber(number);
            }
        };

        private final int value;

        LobbyStatus(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        public static LobbyStatus forNumber(int value) {
            switch (value) {
                case 2:
                    return READY;
                case 3:
                    return IN_RACE;
                case 4:
                    return WAIT;
                case 5:
                    return PENDING;
                case 1:
                    return ONLINE;
                case 0:
                    return MLS_JOINING;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<LobbyStatus> internalGetValueMap() {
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
                return LobbyStatus.forNumber(number) != null;
            }
        }
    }

    public enum RaceStatus implements Internal.EnumLite {
        LOADING(0),
        LOADED(1),
        DISCONNECTED(2),
        DISQUALIFICATION(3),
        FINISHED(4),
        READY_TO_RACE(5);
        public static final int LOADED_VALUE = 1;
        public static final int DISCONNECTED_VALUE = 2;
        public static final int DISQUALIFICATION_VALUE = 3;
        public static final int FINISHED_VALUE = 4;
        public static final int READY_TO_RACE_VALUE = 5;

        public static final int LOADING_VALUE = 0;

        private static final Internal.EnumLiteMap<RaceStatus> internalValueMap = new Internal.EnumLiteMap<RaceStatus>() {
            @Override
            public RaceStatus findValueByNumber(int number) {
                return RaceStatus.forNumber(number);
            }
        };

        private final int value;

        RaceStatus(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        public static RaceStatus forNumber(int value) {
            switch (value) {
                case 1:
                    return LOADED;
                case 2:
                    return DISCONNECTED;
                case 3:
                    return DISQUALIFICATION;
                case 4:
                    return FINISHED;
                case 5:
                    return READY_TO_RACE;
                case 0:
                    return LOADING;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<RaceStatus> internalGetValueMap() {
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
                return RaceStatus.forNumber(number) != null;
            }
        }
    }

    public enum Status implements Internal.EnumLite {
        ;


        private static final Internal.EnumLiteMap<Status> internalValueMap = new Internal.EnumLiteMap<Status>() {
            @Override
            public Status findValueByNumber(int number) {
                return Status.forNumber(number);
            }
        };

        private final int value;

        Status(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        public static Status forNumber(int value) {
            switch (value) {
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<Status> internalGetValueMap() {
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
                return Status.forNumber(number) != null;
            }
        }
    }
    private Internal.ProtobufList<Online$BetProto> bets_ = emptyProtobufList();

    public List<Online$BetProto> getBetsList() {
        return this.bets_;
    }

    public int getBetsCount() {
        return this.bets_.size();
    }

    public Online$BetProto getBets(int index) {
        return this.bets_.get(index);
    }

    private void ensureBetsIsMutable() {
        Internal.ProtobufList<Online$BetProto> tmp = this.bets_;
        if (!tmp.isModifiable()) {
            this.bets_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setBets(int index, Online$BetProto value) {
        value.getClass();
        ensureBetsIsMutable();
        this.bets_.set(index, value);
    }

    private void addBets(Online$BetProto value) {
        value.getClass();
        ensureBetsIsMutable();
        this.bets_.add(value);
    }

    private void addAllBets(Iterable<? extends Online$BetProto> values) {
        ensureBetsIsMutable();
        AbstractMessageLite.addAll(values, this.bets_);
    }

    private void clearBets() {
        this.bets_ = emptyProtobufList();
    }

    private void removeBets(int index) {
        ensureBetsIsMutable();
        this.bets_.remove(index);
    }


    public static final class Builder extends GeneratedMessageLite.Builder<Online$OnlineMemberProto, Builder> implements MessageLiteOrBuilder {

        public List<Online$BetProto> getBetsList() {
            return java.util.Collections.unmodifiableList(((Online$OnlineMemberProto) this.instance).getBetsList());
        }

        public int getBetsCount() {
            return ((Online$OnlineMemberProto) this.instance).getBetsCount();
        }

        public Online$BetProto getBets(int index) {
            return ((Online$OnlineMemberProto) this.instance).getBets(index);
        }

        public Builder setBets(int index, Online$BetProto value) {
            copyOnWrite();
            ((Online$OnlineMemberProto) this.instance).setBets(index, value);
            return this;
        }

        public Builder addBets(Online$BetProto value) {
            copyOnWrite();
            ((Online$OnlineMemberProto) this.instance).addBets(value);
            return this;
        }

        public Builder addAllBets(Iterable<? extends Online$BetProto> values) {
            copyOnWrite();
            ((Online$OnlineMemberProto) this.instance).addAllBets(values);
            return this;
        }

        public Builder clearBets() {
            copyOnWrite();
            ((Online$OnlineMemberProto) this.instance).clearBets();
            return this;
        }

        public Builder removeBets(int index) {
            copyOnWrite();
            ((Online$OnlineMemberProto) this.instance).removeBets(index);
            return this;
        }

        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasId() {
            return ((Online$OnlineMemberProto) this.instance).hasId();
        }

        public long getId() {
            return ((Online$OnlineMemberProto) this.instance).getId();
        }

        public Builder setId(long value) {
            copyOnWrite();
            ((Online$OnlineMemberProto) this.instance).setId(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((Online$OnlineMemberProto) this.instance).clearId();
            return this;
        }

        public boolean hasType() {
            return ((Online$OnlineMemberProto) this.instance).hasType();
        }

        public MemberType getType() {
            return ((Online$OnlineMemberProto) this.instance).getType();
        }

        public Builder setType(MemberType value) {
            copyOnWrite();
            ((Online$OnlineMemberProto) this.instance).setType(value);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((Online$OnlineMemberProto) this.instance).clearType();
            return this;
        }

        public boolean hasRaceId() {
            return ((Online$OnlineMemberProto) this.instance).hasRaceId();
        }

        public long getRaceId() {
            return ((Online$OnlineMemberProto) this.instance).getRaceId();
        }

        public Builder setRaceId(long value) {
            copyOnWrite();
            ((Online$OnlineMemberProto) this.instance).setRaceId(value);
            return this;
        }

        public Builder clearRaceId() {
            copyOnWrite();
            ((Online$OnlineMemberProto) this.instance).clearRaceId();
            return this;
        }

        public boolean hasLobbyStatus() {
            return ((Online$OnlineMemberProto) this.instance).hasLobbyStatus();
        }

        public LobbyStatus getLobbyStatus() {
            return ((Online$OnlineMemberProto) this.instance).getLobbyStatus();
        }

        public Builder setLobbyStatus(LobbyStatus value) {
            copyOnWrite();
            ((Online$OnlineMemberProto) this.instance).setLobbyStatus(value);
            return this;
        }

        public Builder clearLobbyStatus() {
            copyOnWrite();
            ((Online$OnlineMemberProto) this.instance).clearLobbyStatus();
            return this;
        }

        public boolean hasRaceStatus() {
            return ((Online$OnlineMemberProto) this.instance).hasRaceStatus();
        }

        public RaceStatus getRaceStatus() {
            return ((Online$OnlineMemberProto) this.instance).getRaceStatus();
        }

        public Builder setRaceStatus(RaceStatus value) {
            copyOnWrite();
            ((Online$OnlineMemberProto) this.instance).setRaceStatus(value);
            return this;
        }

        public Builder clearRaceStatus() {
            copyOnWrite();
            ((Online$OnlineMemberProto) this.instance).clearRaceStatus();
            return this;
        }

        public boolean hasUserInfo() {
            return ((Online$OnlineMemberProto) this.instance).hasUserInfo();
        }

        public UserInfo$UserInfoProto getUserInfo() {
            return ((Online$OnlineMemberProto) this.instance).getUserInfo();
        }

        public Builder setUserInfo(UserInfo$UserInfoProto value) {
            copyOnWrite();
            ((Online$OnlineMemberProto) this.instance).setUserInfo(value);
            return this;
        }

        public Builder setUserInfo(UserInfo$UserInfoProto.Builder builderForValue) {
            copyOnWrite();
            ((Online$OnlineMemberProto) this.instance).setUserInfo(builderForValue.build());
            return this;
        }

        public Builder mergeUserInfo(UserInfo$UserInfoProto value) {
            copyOnWrite();
            ((Online$OnlineMemberProto) this.instance).mergeUserInfo(value);
            return this;
        }

        public Builder clearUserInfo() {
            copyOnWrite();
            ((Online$OnlineMemberProto) this.instance).clearUserInfo();
            return this;
        }

        public boolean hasUserCar() {
            return ((Online$OnlineMemberProto) this.instance).hasUserCar();
        }

        public UserCar$UserCarProto getUserCar() {
            return ((Online$OnlineMemberProto) this.instance).getUserCar();
        }

        public Builder setUserCar(UserCar$UserCarProto value) {
            copyOnWrite();
            ((Online$OnlineMemberProto) this.instance).setUserCar(value);
            return this;
        }

        public Builder setUserCar(UserCar$UserCarProto.Builder builderForValue) {
            copyOnWrite();
            ((Online$OnlineMemberProto) this.instance).setUserCar(builderForValue.build());
            return this;
        }

        public Builder mergeUserCar(UserCar$UserCarProto value) {
            copyOnWrite();
            ((Online$OnlineMemberProto) this.instance).mergeUserCar(value);
            return this;
        }

        public Builder clearUserCar() {
            copyOnWrite();
            ((Online$OnlineMemberProto) this.instance).clearUserCar();
            return this;
        }
    }
}
