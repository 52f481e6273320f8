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

public final class Tournament$RaceLoggerProto extends GeneratedMessageLite<Tournament$RaceLoggerProto, Tournament$RaceLoggerProto.Builder> implements MessageLiteOrBuilder {
    public static final int ENEMYID_FIELD_NUMBER = 1;
    public static final int WINS_FIELD_NUMBER = 2;
    public static final int ID_FIELD_NUMBER = 3;
    public static final int LOG_FIELD_NUMBER = 4;
    public static final int RACEID_FIELD_NUMBER = 5;
    public static final int SEQUENCE_FIELD_NUMBER = 6;
    private static final Tournament$RaceLoggerProto DEFAULT_INSTANCE = new Tournament$RaceLoggerProto();
    private static volatile Parser<Tournament$RaceLoggerProto> PARSER;
    private int bitField0_;
    private long enemyId_;
    private int wins_;
    private long id_;
    private int log_;
    private long raceId_;
    private int sequence_;

    private Tournament$RaceLoggerProto() {
    }

    public boolean hasEnemyId() {
        return (this.bitField0_ & 1) != 0;
    }

    public long getEnemyId() {
        return this.enemyId_;
    }

    private void setEnemyId(long value) {
        this.bitField0_ |= 1;
        this.enemyId_ = value;
    }

    private void clearEnemyId() {
        this.bitField0_ &= -2;
        this.enemyId_ = 0L;
    }

    public boolean hasWins() {
        return (this.bitField0_ & 2) != 0;
    }

    public int getWins() {
        return this.wins_;
    }

    private void setWins(int value) {
        this.bitField0_ |= 2;
        this.wins_ = value;
    }

    private void clearWins() {
        this.bitField0_ &= -3;
        this.wins_ = 0;
    }

    public boolean hasId() {
        return (this.bitField0_ & 4) != 0;
    }

    public long getId() {
        return this.id_;
    }

    private void setId(long value) {
        this.bitField0_ |= 4;
        this.id_ = value;
    }

    private void clearId() {
        this.bitField0_ &= -5;
        this.id_ = 0L;
    }

    public boolean hasLog() {
        return (this.bitField0_ & 8) != 0;
    }

    public int getLog() {
        return this.log_;
    }

    private void setLog(int value) {
        this.bitField0_ |= 8;
        this.log_ = value;
    }

    private void clearLog() {
        this.bitField0_ &= -9;
        this.log_ = 0;
    }

    public boolean hasRaceId() {
        return (this.bitField0_ & 16) != 0;
    }

    public long getRaceId() {
        return this.raceId_;
    }

    private void setRaceId(long value) {
        this.bitField0_ |= 16;
        this.raceId_ = value;
    }

    private void clearRaceId() {
        this.bitField0_ &= -17;
        this.raceId_ = 0L;
    }

    public boolean hasSequence() {
        return (this.bitField0_ & 32) != 0;
    }

    public int getSequence() {
        return this.sequence_;
    }

    private void setSequence(int value) {
        this.bitField0_ |= 32;
        this.sequence_ = value;
    }

    private void clearSequence() {
        this.bitField0_ &= -33;
        this.sequence_ = 0;
    }

    public static Tournament$RaceLoggerProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Tournament$RaceLoggerProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Tournament$RaceLoggerProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Tournament$RaceLoggerProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Tournament$RaceLoggerProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Tournament$RaceLoggerProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Tournament$RaceLoggerProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Tournament$RaceLoggerProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Tournament$RaceLoggerProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Tournament$RaceLoggerProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Tournament$RaceLoggerProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Tournament$RaceLoggerProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Tournament$RaceLoggerProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Tournament$RaceLoggerProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\0\u0001\u0001\u0006\u0006\0\0\0\u0001\u1002\0\u0002\u1004\u0001\u0003\u1002\u0002\u0004\u1004\u0003\u0005\u1002\u0004\u0006\u1004\u0005", new Object[]{"bitField0_", "enemyId_", "wins_", "id_", "log_", "raceId_", "sequence_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Tournament$RaceLoggerProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Tournament$RaceLoggerProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Tournament$RaceLoggerProto.class, DEFAULT_INSTANCE);
    }

    public static Tournament$RaceLoggerProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Tournament$RaceLoggerProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Tournament$RaceLoggerProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasEnemyId() {
            return ((Tournament$RaceLoggerProto) this.instance).hasEnemyId();
        }

        public long getEnemyId() {
            return ((Tournament$RaceLoggerProto) this.instance).getEnemyId();
        }

        public Builder setEnemyId(long value) {
            copyOnWrite();
            ((Tournament$RaceLoggerProto) this.instance).setEnemyId(value);
            return this;
        }

        public Builder clearEnemyId() {
            copyOnWrite();
            ((Tournament$RaceLoggerProto) this.instance).clearEnemyId();
            return this;
        }

        public boolean hasWins() {
            return ((Tournament$RaceLoggerProto) this.instance).hasWins();
        }

        public int getWins() {
            return ((Tournament$RaceLoggerProto) this.instance).getWins();
        }

        public Builder setWins(int value) {
            copyOnWrite();
            ((Tournament$RaceLoggerProto) this.instance).setWins(value);
            return this;
        }

        public Builder clearWins() {
            copyOnWrite();
            ((Tournament$RaceLoggerProto) this.instance).clearWins();
            return this;
        }

        public boolean hasId() {
            return ((Tournament$RaceLoggerProto) this.instance).hasId();
        }

        public long getId() {
            return ((Tournament$RaceLoggerProto) this.instance).getId();
        }

        public Builder setId(long value) {
            copyOnWrite();
            ((Tournament$RaceLoggerProto) this.instance).setId(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((Tournament$RaceLoggerProto) this.instance).clearId();
            return this;
        }

        public boolean hasLog() {
            return ((Tournament$RaceLoggerProto) this.instance).hasLog();
        }

        public int getLog() {
            return ((Tournament$RaceLoggerProto) this.instance).getLog();
        }

        public Builder setLog(int value) {
            copyOnWrite();
            ((Tournament$RaceLoggerProto) this.instance).setLog(value);
            return this;
        }

        public Builder clearLog() {
            copyOnWrite();
            ((Tournament$RaceLoggerProto) this.instance).clearLog();
            return this;
        }

        public boolean hasRaceId() {
            return ((Tournament$RaceLoggerProto) this.instance).hasRaceId();
        }

        public long getRaceId() {
            return ((Tournament$RaceLoggerProto) this.instance).getRaceId();
        }

        public Builder setRaceId(long value) {
            copyOnWrite();
            ((Tournament$RaceLoggerProto) this.instance).setRaceId(value);
            return this;
        }

        public Builder clearRaceId() {
            copyOnWrite();
            ((Tournament$RaceLoggerProto) this.instance).clearRaceId();
            return this;
        }

        public boolean hasSequence() {
            return ((Tournament$RaceLoggerProto) this.instance).hasSequence();
        }

        public int getSequence() {
            return ((Tournament$RaceLoggerProto) this.instance).getSequence();
        }

        public Builder setSequence(int value) {
            copyOnWrite();
            ((Tournament$RaceLoggerProto) this.instance).setSequence(value);
            return this;
        }

        public Builder clearSequence() {
            copyOnWrite();
            ((Tournament$RaceLoggerProto) this.instance).clearSequence();
            return this;
        }
    }
}
