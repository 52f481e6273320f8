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

import mobi.briderix.racing.android.MessageLiteOrBuilder;

public final class Tournament$RaceLoggerProto extends GeneratedMessageLite<Tournament$RaceLoggerProto, Tournament$RaceLoggerProto.Builder> implements MessageLiteOrBuilder {
    public static final int ENEMYID_FIELD_NUMBER = 1;
    public static final int WINS_FIELD_NUMBER = 2;
    private static final Tournament$RaceLoggerProto DEFAULT_INSTANCE = new Tournament$RaceLoggerProto();
    private static volatile Parser<Tournament$RaceLoggerProto> PARSER;
    private int bitField0_;
    private long enemyId_;
    private int wins_;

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
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1002\0\u0002\u1004\u0001", new Object[]{"bitField0_", "enemyId_", "wins_"});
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
    }
}
