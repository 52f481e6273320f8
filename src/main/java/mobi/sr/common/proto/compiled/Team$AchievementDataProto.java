package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.AchievementDataProtoOrBuilder;
import com.google.protobuf.Parser;

public final class Team$AchievementDataProto extends GeneratedMessageLite<Team$AchievementDataProto, Team$AchievementDataProto.Builder> implements AchievementDataProtoOrBuilder {
    public static final int COUNTER_FIELD_NUMBER = 2;
    private static final Team$AchievementDataProto DEFAULT_INSTANCE = new Team$AchievementDataProto();
    private static volatile Parser<Team$AchievementDataProto> PARSER = null;
    public static final int POINTSTYPEID_FIELD_NUMBER = 1;
    public static final int POINTS_FIELD_NUMBER = 3;
    private int bitField0_;
    private int counter_;
    private int pointsTypeId_;
    private int points_;

    public static final class Builder extends GeneratedMessageLite.Builder<Team$AchievementDataProto, Team$AchievementDataProto.Builder> implements AchievementDataProtoOrBuilder {
        public Builder() {
            super(Team$AchievementDataProto.DEFAULT_INSTANCE);
        }

        public Builder setCounter(int value) {
            copyOnWrite();
            ((Team$AchievementDataProto) this.instance).setCounter(value);
            return this;
        }

        public Builder setPoints(int value) {
            copyOnWrite();
            ((Team$AchievementDataProto) this.instance).setPoints(value);
            return this;
        }

        public Builder setPointsTypeId(int value) {
            copyOnWrite();
            ((Team$AchievementDataProto) this.instance).setPointsTypeId(value);
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(Team$AchievementDataProto.class, DEFAULT_INSTANCE);
    }

    private Team$AchievementDataProto() {
    }

    private void setCounter(int value) {
        this.bitField0_ |= 2;
        this.counter_ = value;
    }

    private void clearCounter() {
        this.bitField0_ &= -3;
        this.counter_ = 0;
    }

    private void setPoints(int value) {
        this.bitField0_ |= 4;
        this.points_ = value;
    }

    private void clearPoints() {
        this.bitField0_ &= -5;
        this.points_ = 0;
    }

    private void setPointsTypeId(int value) {
        this.bitField0_ |= 1;
        this.pointsTypeId_ = value;
    }

    private void clearPointsTypeId() {
        this.bitField0_ &= -2;
        this.pointsTypeId_ = 0;
    }

    public static Team$AchievementDataProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Team$AchievementDataProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Team$AchievementDataProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Team$AchievementDataProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Team$AchievementDataProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Team$AchievementDataProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Team$AchievementDataProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Team$AchievementDataProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Team$AchievementDataProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Team$AchievementDataProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Team$AchievementDataProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Team$AchievementDataProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Team$AchievementDataProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Team$AchievementDataProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Team$AchievementDataProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public boolean hasPointsTypeId() {
        return (this.bitField0_ & 1) != 0;
    }

    public int getPointsTypeId() {
        return this.pointsTypeId_;
    }

    public boolean hasCounter() {
        return (this.bitField0_ & 2) != 0;
    }

    public int getCounter() {
        return this.counter_;
    }

    public boolean hasPoints() {
        return (this.bitField0_ & 4) != 0;
    }

    public int getPoints() {
        return this.points_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Team$AchievementDataProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004\u0001\u0003\u1004\u0002", new Object[]{"bitField0_", "pointsTypeId_", "counter_", "points_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily creates the shared parser with double-checked locking.
                Parser<Team$AchievementDataProto> tmpPsr = PARSER;
                Parser<Team$AchievementDataProto> tmpPsr2 = tmpPsr;
                if (tmpPsr == null) {
                    synchronized (Team$AchievementDataProto.class) {
                        tmpPsr2 = PARSER;
                        if (tmpPsr2 == null) {
                            tmpPsr2 = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = tmpPsr2;
                        }
                    }
                }
                return tmpPsr2;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
