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

public final class Tournament$ClanBossRaidInstanceProto extends GeneratedMessageLite<Tournament$ClanBossRaidInstanceProto, Tournament$ClanBossRaidInstanceProto.Builder> implements MessageLiteOrBuilder {
    public static final int CLANID_FIELD_NUMBER = 1;
    public static final int HP_FIELD_NUMBER = 2;
    public static final int LASTCHANGETIME_FIELD_NUMBER = 3;
    public static final int BOSSINFO_FIELD_NUMBER = 4;
    private static final Tournament$ClanBossRaidInstanceProto DEFAULT_INSTANCE = new Tournament$ClanBossRaidInstanceProto();
    private static volatile Parser<Tournament$ClanBossRaidInstanceProto> PARSER;
    private int bitField0_;
    private long clanId_;
    private int hp_;
    private long lastChangeTime_;
    private Tournament$ClanBossInfoProto bossInfo_;

    private Tournament$ClanBossRaidInstanceProto() {
    }

    public boolean hasClanId() {
        return (this.bitField0_ & 1) != 0;
    }

    public long getClanId() {
        return this.clanId_;
    }

    private void setClanId(long value) {
        this.bitField0_ |= 1;
        this.clanId_ = value;
    }

    private void clearClanId() {
        this.bitField0_ &= -2;
        this.clanId_ = 0L;
    }

    public boolean hasHp() {
        return (this.bitField0_ & 2) != 0;
    }

    public int getHp() {
        return this.hp_;
    }

    private void setHp(int value) {
        this.bitField0_ |= 2;
        this.hp_ = value;
    }

    private void clearHp() {
        this.bitField0_ &= -3;
        this.hp_ = 0;
    }

    public boolean hasLastChangeTime() {
        return (this.bitField0_ & 4) != 0;
    }

    public long getLastChangeTime() {
        return this.lastChangeTime_;
    }

    private void setLastChangeTime(long value) {
        this.bitField0_ |= 4;
        this.lastChangeTime_ = value;
    }

    private void clearLastChangeTime() {
        this.bitField0_ &= -5;
        this.lastChangeTime_ = 0L;
    }

    public boolean hasBossInfo() {
        return (this.bitField0_ & 8) != 0;
    }

    public Tournament$ClanBossInfoProto getBossInfo() {
        return this.bossInfo_ == null ? Tournament$ClanBossInfoProto.getDefaultInstance() : this.bossInfo_;
    }

    private void setBossInfo(Tournament$ClanBossInfoProto value) {
        value.getClass();
        this.bossInfo_ = value;
        this.bitField0_ |= 8;
    }

    private void mergeBossInfo(Tournament$ClanBossInfoProto value) {
        value.getClass();
        if (this.bossInfo_ == null || this.bossInfo_ == Tournament$ClanBossInfoProto.getDefaultInstance()) {
            this.bossInfo_ = value;
        } else {
            this.bossInfo_ = Tournament$ClanBossInfoProto.newBuilder(this.bossInfo_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 8;
    }

    private void clearBossInfo() {
        this.bossInfo_ = null;
        this.bitField0_ &= -9;
    }

    public static Tournament$ClanBossRaidInstanceProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Tournament$ClanBossRaidInstanceProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Tournament$ClanBossRaidInstanceProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Tournament$ClanBossRaidInstanceProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Tournament$ClanBossRaidInstanceProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Tournament$ClanBossRaidInstanceProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Tournament$ClanBossRaidInstanceProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Tournament$ClanBossRaidInstanceProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Tournament$ClanBossRaidInstanceProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Tournament$ClanBossRaidInstanceProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Tournament$ClanBossRaidInstanceProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Tournament$ClanBossRaidInstanceProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Tournament$ClanBossRaidInstanceProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Tournament$ClanBossRaidInstanceProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\0\u0001\u0001\u0006\u0006\0\0\0\u0001\u1002\0\u0002\u1004\u0001\u0003\u1002\u0002\u0004\u1009\u0003\u0005\u1002\u0004\u0006\u1004\u0005", new Object[]{"bitField0_", "clanId_", "hp_", "lastChangeTime_", "bossInfo_", "raidId_", "attemptsLeft_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Tournament$ClanBossRaidInstanceProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Tournament$ClanBossRaidInstanceProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Tournament$ClanBossRaidInstanceProto.class, DEFAULT_INSTANCE);
    }

    public static Tournament$ClanBossRaidInstanceProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Tournament$ClanBossRaidInstanceProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
    private long raidId_;
    private int attemptsLeft_;

    public boolean hasRaidId() {
        return (this.bitField0_ & 16) != 0;
    }

    public long getRaidId() {
        return this.raidId_;
    }

    private void setRaidId(long value) {
        this.bitField0_ |= 16;
        this.raidId_ = value;
    }

    private void clearRaidId() {
        this.bitField0_ &= -17;
        this.raidId_ = 0L;
    }

    public boolean hasAttemptsLeft() {
        return (this.bitField0_ & 32) != 0;
    }

    public int getAttemptsLeft() {
        return this.attemptsLeft_;
    }

    private void setAttemptsLeft(int value) {
        this.bitField0_ |= 32;
        this.attemptsLeft_ = value;
    }

    private void clearAttemptsLeft() {
        this.bitField0_ &= -33;
        this.attemptsLeft_ = 0;
    }


    public static final class Builder extends GeneratedMessageLite.Builder<Tournament$ClanBossRaidInstanceProto, Builder> implements MessageLiteOrBuilder {

        public boolean hasRaidId() {
            return ((Tournament$ClanBossRaidInstanceProto) this.instance).hasRaidId();
        }

        public long getRaidId() {
            return ((Tournament$ClanBossRaidInstanceProto) this.instance).getRaidId();
        }

        public Builder setRaidId(long value) {
            copyOnWrite();
            ((Tournament$ClanBossRaidInstanceProto) this.instance).setRaidId(value);
            return this;
        }

        public Builder clearRaidId() {
            copyOnWrite();
            ((Tournament$ClanBossRaidInstanceProto) this.instance).clearRaidId();
            return this;
        }

        public boolean hasAttemptsLeft() {
            return ((Tournament$ClanBossRaidInstanceProto) this.instance).hasAttemptsLeft();
        }

        public int getAttemptsLeft() {
            return ((Tournament$ClanBossRaidInstanceProto) this.instance).getAttemptsLeft();
        }

        public Builder setAttemptsLeft(int value) {
            copyOnWrite();
            ((Tournament$ClanBossRaidInstanceProto) this.instance).setAttemptsLeft(value);
            return this;
        }

        public Builder clearAttemptsLeft() {
            copyOnWrite();
            ((Tournament$ClanBossRaidInstanceProto) this.instance).clearAttemptsLeft();
            return this;
        }

        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasClanId() {
            return ((Tournament$ClanBossRaidInstanceProto) this.instance).hasClanId();
        }

        public long getClanId() {
            return ((Tournament$ClanBossRaidInstanceProto) this.instance).getClanId();
        }

        public Builder setClanId(long value) {
            copyOnWrite();
            ((Tournament$ClanBossRaidInstanceProto) this.instance).setClanId(value);
            return this;
        }

        public Builder clearClanId() {
            copyOnWrite();
            ((Tournament$ClanBossRaidInstanceProto) this.instance).clearClanId();
            return this;
        }

        public boolean hasHp() {
            return ((Tournament$ClanBossRaidInstanceProto) this.instance).hasHp();
        }

        public int getHp() {
            return ((Tournament$ClanBossRaidInstanceProto) this.instance).getHp();
        }

        public Builder setHp(int value) {
            copyOnWrite();
            ((Tournament$ClanBossRaidInstanceProto) this.instance).setHp(value);
            return this;
        }

        public Builder clearHp() {
            copyOnWrite();
            ((Tournament$ClanBossRaidInstanceProto) this.instance).clearHp();
            return this;
        }

        public boolean hasLastChangeTime() {
            return ((Tournament$ClanBossRaidInstanceProto) this.instance).hasLastChangeTime();
        }

        public long getLastChangeTime() {
            return ((Tournament$ClanBossRaidInstanceProto) this.instance).getLastChangeTime();
        }

        public Builder setLastChangeTime(long value) {
            copyOnWrite();
            ((Tournament$ClanBossRaidInstanceProto) this.instance).setLastChangeTime(value);
            return this;
        }

        public Builder clearLastChangeTime() {
            copyOnWrite();
            ((Tournament$ClanBossRaidInstanceProto) this.instance).clearLastChangeTime();
            return this;
        }

        public boolean hasBossInfo() {
            return ((Tournament$ClanBossRaidInstanceProto) this.instance).hasBossInfo();
        }

        public Tournament$ClanBossInfoProto getBossInfo() {
            return ((Tournament$ClanBossRaidInstanceProto) this.instance).getBossInfo();
        }

        public Builder setBossInfo(Tournament$ClanBossInfoProto value) {
            copyOnWrite();
            ((Tournament$ClanBossRaidInstanceProto) this.instance).setBossInfo(value);
            return this;
        }

        public Builder setBossInfo(Tournament$ClanBossInfoProto.Builder builderForValue) {
            copyOnWrite();
            ((Tournament$ClanBossRaidInstanceProto) this.instance).setBossInfo(builderForValue.build());
            return this;
        }

        public Builder mergeBossInfo(Tournament$ClanBossInfoProto value) {
            copyOnWrite();
            ((Tournament$ClanBossRaidInstanceProto) this.instance).mergeBossInfo(value);
            return this;
        }

        public Builder clearBossInfo() {
            copyOnWrite();
            ((Tournament$ClanBossRaidInstanceProto) this.instance).clearBossInfo();
            return this;
        }
    }
}
