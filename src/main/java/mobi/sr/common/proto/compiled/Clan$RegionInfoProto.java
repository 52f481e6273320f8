package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;
import mobi.briderix.racing.android.ProtoMessageOrBuilder;
import mobi.briderix.racing.android.ProtobufBuildSwitch;

public final class Clan$RegionInfoProto extends GeneratedMessageLite<Clan$RegionInfoProto, Clan$RegionInfoProto.Builder> implements ProtoMessageOrBuilder {
    public static final int BOSSRAIDINSTANCE_FIELD_NUMBER = 5;
    public static final int CLANTOURNAMENT_FIELD_NUMBER = 3;
    public static final int CLANUSERTOURNAMENT_FIELD_NUMBER = 4;
    private static final Clan$RegionInfoProto DEFAULT_INSTANCE;
    public static final int INFO_FIELD_NUMBER = 2;
    private static volatile Parser<Clan$RegionInfoProto> PARSER = null;
    public static final int RID_FIELD_NUMBER = 1;
    private int bitField0_;
    private Tournament$ClanBossRaidInstanceProto bossRaidInstance_;
    private Tournament$ClanTournamentProto clanTournament_;
    private Tournament$ClanUserTournamentProto clanUserTournament_;
    private Clan$ClanInfoProto info_;
    private int rid_;

    public static final class Builder extends GeneratedMessageLite.Builder<Clan$RegionInfoProto, Builder> implements ProtoMessageOrBuilder {
        public Builder(ProtobufBuildSwitch ignored) {
            this();
        }

        public Builder() {
            super(Clan$RegionInfoProto.DEFAULT_INSTANCE);
        }


        public Builder setRid(int value) {
            copyOnWrite();
            ((Clan$RegionInfoProto) this.instance).setRid(value);
            return this;
        }

        public Builder setInfo(Clan$ClanInfoProto builderForValue) {
            copyOnWrite();
            ((Clan$RegionInfoProto) this.instance).setInfo(builderForValue);
            return this;
        }

        public Builder setClanTournament(Tournament$ClanTournamentProto builderForValue) {
            copyOnWrite();
            ((Clan$RegionInfoProto) this.instance).setClanTournament(builderForValue);
            return this;
        }

        public Builder setClanUserTournament(Tournament$ClanUserTournamentProto builderForValue) {
            copyOnWrite();
            ((Clan$RegionInfoProto) this.instance).setClanUserTournament(builderForValue);
            return this;
        }

        public Builder setBossRaidInstance(Tournament$ClanBossRaidInstanceProto value) {
            copyOnWrite();
            ((Clan$RegionInfoProto) this.instance).setBossRaidInstance(value);
            return this;
        }
    }

    static {
        DEFAULT_INSTANCE = new Clan$RegionInfoProto();
        GeneratedMessageLite.registerDefaultInstance(Clan$RegionInfoProto.class, DEFAULT_INSTANCE);
    }

    private Clan$RegionInfoProto() {
    }

    public boolean hasRid() {
        return (this.bitField0_ & 1) != 0;
    }

    public int getRid() {
        return this.rid_;
    }

    private void setRid(int value) {
        this.bitField0_ |= 1;
        this.rid_ = value;
    }

    private void clearRid() {
        this.bitField0_ &= -2;
        this.rid_ = 0;
    }

    public boolean hasInfo() {
        return (this.bitField0_ & 2) != 0;
    }

    public Clan$ClanInfoProto getInfo() {
        Clan$ClanInfoProto clan$ClanInfoProto = this.info_;
        return clan$ClanInfoProto == null ? Clan$ClanInfoProto.getDefaultInstance() : clan$ClanInfoProto;
    }

    private void setInfo(Clan$ClanInfoProto value) {
        value.getClass();
        this.info_ = value;
        this.bitField0_ |= 2;
    }

    private void mergeInfo(Clan$ClanInfoProto value) {
        value.getClass();
        Clan$ClanInfoProto clan$ClanInfoProto = this.info_;
        if (clan$ClanInfoProto == null || clan$ClanInfoProto == Clan$ClanInfoProto.getDefaultInstance()) {
            this.info_ = value;
        } else {
            this.info_ = Clan$ClanInfoProto.newBuilder(this.info_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    private void clearInfo() {
        this.info_ = null;
        this.bitField0_ &= -3;
    }

    public boolean hasClanTournament() {
        return (this.bitField0_ & 4) != 0;
    }

    public Tournament$ClanTournamentProto getClanTournament() {
        Tournament$ClanTournamentProto tournament$ClanTournamentProto = this.clanTournament_;
        return tournament$ClanTournamentProto == null ? Tournament$ClanTournamentProto.getDefaultInstance() : tournament$ClanTournamentProto;
    }

    private void setClanTournament(Tournament$ClanTournamentProto value) {
        value.getClass();
        this.clanTournament_ = value;
        this.bitField0_ |= 4;
    }

    private void mergeClanTournament(Tournament$ClanTournamentProto value) {
        value.getClass();
        Tournament$ClanTournamentProto tournament$ClanTournamentProto = this.clanTournament_;
        if (tournament$ClanTournamentProto == null || tournament$ClanTournamentProto == Tournament$ClanTournamentProto.getDefaultInstance()) {
            this.clanTournament_ = value;
        } else {
            this.clanTournament_ = Tournament$ClanTournamentProto.newBuilder(this.clanTournament_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 4;
    }

    private void clearClanTournament() {
        this.clanTournament_ = null;
        this.bitField0_ &= -5;
    }

    public boolean hasClanUserTournament() {
        return (this.bitField0_ & 8) != 0;
    }

    public Tournament$ClanUserTournamentProto getClanUserTournament() {
        Tournament$ClanUserTournamentProto tournament$ClanUserTournamentProto = this.clanUserTournament_;
        return tournament$ClanUserTournamentProto == null ? Tournament$ClanUserTournamentProto.getDefaultInstance() : tournament$ClanUserTournamentProto;
    }

    private void setClanUserTournament(Tournament$ClanUserTournamentProto value) {
        value.getClass();
        this.clanUserTournament_ = value;
        this.bitField0_ |= 8;
    }

    private void mergeClanUserTournament(Tournament$ClanUserTournamentProto value) {
        value.getClass();
        Tournament$ClanUserTournamentProto tournament$ClanUserTournamentProto = this.clanUserTournament_;
        if (tournament$ClanUserTournamentProto == null || tournament$ClanUserTournamentProto == Tournament$ClanUserTournamentProto.getDefaultInstance()) {
            this.clanUserTournament_ = value;
        } else {
            this.clanUserTournament_ = Tournament$ClanUserTournamentProto.newBuilder(this.clanUserTournament_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 8;
    }

    private void clearClanUserTournament() {
        this.clanUserTournament_ = null;
        this.bitField0_ &= -9;
    }

    public boolean hasBossRaidInstance() {
        return (this.bitField0_ & 16) != 0;
    }

    public Tournament$ClanBossRaidInstanceProto getBossRaidInstance() {
        Tournament$ClanBossRaidInstanceProto tournament$ClanBossRaidInstanceProto = this.bossRaidInstance_;
        return tournament$ClanBossRaidInstanceProto == null ? Tournament$ClanBossRaidInstanceProto.getDefaultInstance() : tournament$ClanBossRaidInstanceProto;
    }

    private void setBossRaidInstance(Tournament$ClanBossRaidInstanceProto value) {
        value.getClass();
        this.bossRaidInstance_ = value;
        this.bitField0_ |= 16;
    }

    private void mergeBossRaidInstance(Tournament$ClanBossRaidInstanceProto value) {
        value.getClass();
        Tournament$ClanBossRaidInstanceProto tournament$ClanBossRaidInstanceProto = this.bossRaidInstance_;
        if (tournament$ClanBossRaidInstanceProto == null || tournament$ClanBossRaidInstanceProto == Tournament$ClanBossRaidInstanceProto.getDefaultInstance()) {
            this.bossRaidInstance_ = value;
        } else {
            this.bossRaidInstance_ = Tournament$ClanBossRaidInstanceProto.newBuilder(this.bossRaidInstance_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 16;
    }

    private void clearBossRaidInstance() {
        this.bossRaidInstance_ = null;
        this.bitField0_ &= -17;
    }

    public static Clan$RegionInfoProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Clan$RegionInfoProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Clan$RegionInfoProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Clan$RegionInfoProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Clan$RegionInfoProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Clan$RegionInfoProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Clan$RegionInfoProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Clan$RegionInfoProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Clan$RegionInfoProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Clan$RegionInfoProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Clan$RegionInfoProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Clan$RegionInfoProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Clan$RegionInfoProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Clan$RegionInfoProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Clan$RegionInfoProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Clan$RegionInfoProto();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\u1004\0\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1009\u0003\u0005\u1009\u0004", new Object[]{"bitField0_", "rid_", "info_", "clanTournament_", "clanUserTournament_", "bossRaidInstance_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Clan$RegionInfoProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Clan$RegionInfoProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
