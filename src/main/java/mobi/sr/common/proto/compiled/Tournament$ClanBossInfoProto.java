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

public final class Tournament$ClanBossInfoProto extends GeneratedMessageLite<Tournament$ClanBossInfoProto, Tournament$ClanBossInfoProto.Builder> implements MessageLiteOrBuilder {
    public static final int REGIONID_FIELD_NUMBER = 1;
    public static final int BOSSTIME_FIELD_NUMBER = 2;
    public static final int TID_FIELD_NUMBER = 3;
    public static final int CLANMASTER_FIELD_NUMBER = 4;
    public static final int ENEMY_FIELD_NUMBER = 5;
    private static final Tournament$ClanBossInfoProto DEFAULT_INSTANCE = new Tournament$ClanBossInfoProto();
    private static volatile Parser<Tournament$ClanBossInfoProto> PARSER;
    private int bitField0_;
    private int regionId_;
    private float bossTime_;
    private long tid_;
    private long clanMaster_;
    private Enemy$EnemyProto enemy_;

    private Tournament$ClanBossInfoProto() {
    }

    public boolean hasRegionId() {
        return (this.bitField0_ & 1) != 0;
    }

    public int getRegionId() {
        return this.regionId_;
    }

    private void setRegionId(int value) {
        this.bitField0_ |= 1;
        this.regionId_ = value;
    }

    private void clearRegionId() {
        this.bitField0_ &= -2;
        this.regionId_ = 0;
    }

    public boolean hasBossTime() {
        return (this.bitField0_ & 2) != 0;
    }

    public float getBossTime() {
        return this.bossTime_;
    }

    private void setBossTime(float value) {
        this.bitField0_ |= 2;
        this.bossTime_ = value;
    }

    private void clearBossTime() {
        this.bitField0_ &= -3;
        this.bossTime_ = 0.0F;
    }

    public boolean hasTid() {
        return (this.bitField0_ & 4) != 0;
    }

    public long getTid() {
        return this.tid_;
    }

    private void setTid(long value) {
        this.bitField0_ |= 4;
        this.tid_ = value;
    }

    private void clearTid() {
        this.bitField0_ &= -5;
        this.tid_ = 0L;
    }

    public boolean hasClanMaster() {
        return (this.bitField0_ & 8) != 0;
    }

    public long getClanMaster() {
        return this.clanMaster_;
    }

    private void setClanMaster(long value) {
        this.bitField0_ |= 8;
        this.clanMaster_ = value;
    }

    private void clearClanMaster() {
        this.bitField0_ &= -9;
        this.clanMaster_ = 0L;
    }

    public boolean hasEnemy() {
        return (this.bitField0_ & 16) != 0;
    }

    public Enemy$EnemyProto getEnemy() {
        return this.enemy_ == null ? Enemy$EnemyProto.getDefaultInstance() : this.enemy_;
    }

    private void setEnemy(Enemy$EnemyProto value) {
        value.getClass();
        this.enemy_ = value;
        this.bitField0_ |= 16;
    }

    private void mergeEnemy(Enemy$EnemyProto value) {
        value.getClass();
        if (this.enemy_ == null || this.enemy_ == Enemy$EnemyProto.getDefaultInstance()) {
            this.enemy_ = value;
        } else {
            this.enemy_ = Enemy$EnemyProto.newBuilder(this.enemy_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 16;
    }

    private void clearEnemy() {
        this.enemy_ = null;
        this.bitField0_ &= -17;
    }

    public static Tournament$ClanBossInfoProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Tournament$ClanBossInfoProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Tournament$ClanBossInfoProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Tournament$ClanBossInfoProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Tournament$ClanBossInfoProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Tournament$ClanBossInfoProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Tournament$ClanBossInfoProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Tournament$ClanBossInfoProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Tournament$ClanBossInfoProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Tournament$ClanBossInfoProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Tournament$ClanBossInfoProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Tournament$ClanBossInfoProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Tournament$ClanBossInfoProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Tournament$ClanBossInfoProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\t\0\u0001\u0001\t\t\0\0\0\u0001\u1004\0\u0002\u1001\u0001\u0003\u1002\u0002\u0004\u1002\u0003\u0005\u1009\u0004\u0006\u1004\u0005\u0007\u1001\u0006\b\u1002\u0007\t\u1002\b", new Object[]{"bitField0_", "regionId_", "bossTime_", "tid_", "clanMaster_", "enemy_", "hits_", "health_", "bossId_", "startTime_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Tournament$ClanBossInfoProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Tournament$ClanBossInfoProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Tournament$ClanBossInfoProto.class, DEFAULT_INSTANCE);
    }

    public static Tournament$ClanBossInfoProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Tournament$ClanBossInfoProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
    private int hits_;
    private float health_;
    private long bossId_;
    private long startTime_;

    public boolean hasHits() {
        return (this.bitField0_ & 32) != 0;
    }

    public int getHits() {
        return this.hits_;
    }

    private void setHits(int value) {
        this.bitField0_ |= 32;
        this.hits_ = value;
    }

    private void clearHits() {
        this.bitField0_ &= -33;
        this.hits_ = 0;
    }

    public boolean hasHealth() {
        return (this.bitField0_ & 64) != 0;
    }

    public float getHealth() {
        return this.health_;
    }

    private void setHealth(float value) {
        this.bitField0_ |= 64;
        this.health_ = value;
    }

    private void clearHealth() {
        this.bitField0_ &= -65;
        this.health_ = 0.0F;
    }

    public boolean hasBossId() {
        return (this.bitField0_ & 128) != 0;
    }

    public long getBossId() {
        return this.bossId_;
    }

    private void setBossId(long value) {
        this.bitField0_ |= 128;
        this.bossId_ = value;
    }

    private void clearBossId() {
        this.bitField0_ &= -129;
        this.bossId_ = 0L;
    }

    public boolean hasStartTime() {
        return (this.bitField0_ & 256) != 0;
    }

    public long getStartTime() {
        return this.startTime_;
    }

    private void setStartTime(long value) {
        this.bitField0_ |= 256;
        this.startTime_ = value;
    }

    private void clearStartTime() {
        this.bitField0_ &= -257;
        this.startTime_ = 0L;
    }


    public static final class Builder extends GeneratedMessageLite.Builder<Tournament$ClanBossInfoProto, Builder> implements MessageLiteOrBuilder {

        public boolean hasHits() {
            return ((Tournament$ClanBossInfoProto) this.instance).hasHits();
        }

        public int getHits() {
            return ((Tournament$ClanBossInfoProto) this.instance).getHits();
        }

        public Builder setHits(int value) {
            copyOnWrite();
            ((Tournament$ClanBossInfoProto) this.instance).setHits(value);
            return this;
        }

        public Builder clearHits() {
            copyOnWrite();
            ((Tournament$ClanBossInfoProto) this.instance).clearHits();
            return this;
        }

        public boolean hasHealth() {
            return ((Tournament$ClanBossInfoProto) this.instance).hasHealth();
        }

        public float getHealth() {
            return ((Tournament$ClanBossInfoProto) this.instance).getHealth();
        }

        public Builder setHealth(float value) {
            copyOnWrite();
            ((Tournament$ClanBossInfoProto) this.instance).setHealth(value);
            return this;
        }

        public Builder clearHealth() {
            copyOnWrite();
            ((Tournament$ClanBossInfoProto) this.instance).clearHealth();
            return this;
        }

        public boolean hasBossId() {
            return ((Tournament$ClanBossInfoProto) this.instance).hasBossId();
        }

        public long getBossId() {
            return ((Tournament$ClanBossInfoProto) this.instance).getBossId();
        }

        public Builder setBossId(long value) {
            copyOnWrite();
            ((Tournament$ClanBossInfoProto) this.instance).setBossId(value);
            return this;
        }

        public Builder clearBossId() {
            copyOnWrite();
            ((Tournament$ClanBossInfoProto) this.instance).clearBossId();
            return this;
        }

        public boolean hasStartTime() {
            return ((Tournament$ClanBossInfoProto) this.instance).hasStartTime();
        }

        public long getStartTime() {
            return ((Tournament$ClanBossInfoProto) this.instance).getStartTime();
        }

        public Builder setStartTime(long value) {
            copyOnWrite();
            ((Tournament$ClanBossInfoProto) this.instance).setStartTime(value);
            return this;
        }

        public Builder clearStartTime() {
            copyOnWrite();
            ((Tournament$ClanBossInfoProto) this.instance).clearStartTime();
            return this;
        }

        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasRegionId() {
            return ((Tournament$ClanBossInfoProto) this.instance).hasRegionId();
        }

        public int getRegionId() {
            return ((Tournament$ClanBossInfoProto) this.instance).getRegionId();
        }

        public Builder setRegionId(int value) {
            copyOnWrite();
            ((Tournament$ClanBossInfoProto) this.instance).setRegionId(value);
            return this;
        }

        public Builder clearRegionId() {
            copyOnWrite();
            ((Tournament$ClanBossInfoProto) this.instance).clearRegionId();
            return this;
        }

        public boolean hasBossTime() {
            return ((Tournament$ClanBossInfoProto) this.instance).hasBossTime();
        }

        public float getBossTime() {
            return ((Tournament$ClanBossInfoProto) this.instance).getBossTime();
        }

        public Builder setBossTime(float value) {
            copyOnWrite();
            ((Tournament$ClanBossInfoProto) this.instance).setBossTime(value);
            return this;
        }

        public Builder clearBossTime() {
            copyOnWrite();
            ((Tournament$ClanBossInfoProto) this.instance).clearBossTime();
            return this;
        }

        public boolean hasTid() {
            return ((Tournament$ClanBossInfoProto) this.instance).hasTid();
        }

        public long getTid() {
            return ((Tournament$ClanBossInfoProto) this.instance).getTid();
        }

        public Builder setTid(long value) {
            copyOnWrite();
            ((Tournament$ClanBossInfoProto) this.instance).setTid(value);
            return this;
        }

        public Builder clearTid() {
            copyOnWrite();
            ((Tournament$ClanBossInfoProto) this.instance).clearTid();
            return this;
        }

        public boolean hasClanMaster() {
            return ((Tournament$ClanBossInfoProto) this.instance).hasClanMaster();
        }

        public long getClanMaster() {
            return ((Tournament$ClanBossInfoProto) this.instance).getClanMaster();
        }

        public Builder setClanMaster(long value) {
            copyOnWrite();
            ((Tournament$ClanBossInfoProto) this.instance).setClanMaster(value);
            return this;
        }

        public Builder clearClanMaster() {
            copyOnWrite();
            ((Tournament$ClanBossInfoProto) this.instance).clearClanMaster();
            return this;
        }

        public boolean hasEnemy() {
            return ((Tournament$ClanBossInfoProto) this.instance).hasEnemy();
        }

        public Enemy$EnemyProto getEnemy() {
            return ((Tournament$ClanBossInfoProto) this.instance).getEnemy();
        }

        public Builder setEnemy(Enemy$EnemyProto value) {
            copyOnWrite();
            ((Tournament$ClanBossInfoProto) this.instance).setEnemy(value);
            return this;
        }

        public Builder setEnemy(Enemy$EnemyProto.Builder builderForValue) {
            copyOnWrite();
            ((Tournament$ClanBossInfoProto) this.instance).setEnemy(builderForValue.build());
            return this;
        }

        public Builder mergeEnemy(Enemy$EnemyProto value) {
            copyOnWrite();
            ((Tournament$ClanBossInfoProto) this.instance).mergeEnemy(value);
            return this;
        }

        public Builder clearEnemy() {
            copyOnWrite();
            ((Tournament$ClanBossInfoProto) this.instance).clearEnemy();
            return this;
        }
    }
}
