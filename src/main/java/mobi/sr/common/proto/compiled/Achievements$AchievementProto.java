package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.GeneratedModeMap;
import com.google.protobuf.Parser;
import mobi.briderix.racing.android.AchievementProtoOrBuilder;

public final class Achievements$AchievementProto extends GeneratedMessageLite<Achievements$AchievementProto, Achievements$AchievementProto.Builder> implements AchievementProtoOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int PAYLOAD_FIELD_NUMBER = 5;
    public static final int TIMEOFACHIEVEMENT_FIELD_NUMBER = 3;
    public static final int USERTOOKPOINTS_FIELD_NUMBER = 4;
    public static final int VALUE_FIELD_NUMBER = 2;
    private static final Achievements$AchievementProto DEFAULT_INSTANCE = new Achievements$AchievementProto();
    private static volatile Parser<Achievements$AchievementProto> PARSER;
    private int bitField0_;
    private Achievements$AchievementIdProto id_;
    private ByteString payload_;
    private long timeOfAchievement_;
    private boolean userTookPoints_;
    private Achievements$ValueWrapperProto value_;

    public static final class Builder extends GeneratedMessageLite.Builder<Achievements$AchievementProto, Achievements$AchievementProto.Builder> implements AchievementProtoOrBuilder {
        public Builder() {
            super(Achievements$AchievementProto.DEFAULT_INSTANCE);
        }

        public Builder(GeneratedModeMap modeMap) {
            this();
        }

        public Builder setId(Achievements$AchievementIdProto value) {
            copyOnWrite();
            this.instance.setId(value);
            return this;
        }

        public Builder setPayload(ByteString value) {
            copyOnWrite();
            this.instance.setPayload(value);
            return this;
        }

        public Builder setTimeOfAchievement(long value) {
            copyOnWrite();
            this.instance.setTimeOfAchievement(value);
            return this;
        }

        public Builder setUserTookPoints(boolean value) {
            copyOnWrite();
            this.instance.setUserTookPoints(value);
            return this;
        }

        public Builder setValue(Achievements$ValueWrapperProto value) {
            copyOnWrite();
            this.instance.setValue(value);
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(Achievements$AchievementProto.class, DEFAULT_INSTANCE);
    }

    private Achievements$AchievementProto() {
        ByteString empty = ByteString.EMPTY;
        this.payload_ = empty;
    }

    private void clearId() {
        this.id_ = null;
        this.bitField0_ &= -2;
    }

    private void clearPayload() {
        this.bitField0_ &= -17;
        this.payload_ = getDefaultInstance().getPayload();
    }

    private void clearTimeOfAchievement() {
        this.bitField0_ &= -5;
        this.timeOfAchievement_ = 0;
    }

    private void clearUserTookPoints() {
        this.bitField0_ &= -9;
        this.userTookPoints_ = false;
    }

    private void clearValue() {
        this.value_ = null;
        this.bitField0_ &= -3;
    }

    public static Achievements$AchievementProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeId(Achievements$AchievementIdProto value) {
        value.getClass();
        if (this.id_ == null || this.id_ == Achievements$AchievementIdProto.getDefaultInstance()) {
            this.id_ = value;
        } else {
            this.id_ = Achievements$AchievementIdProto.newBuilder(this.id_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void mergeValue(Achievements$ValueWrapperProto value) {
        value.getClass();
        if (this.value_ == null || this.value_ == Achievements$ValueWrapperProto.getDefaultInstance()) {
            this.value_ = value;
        } else {
            this.value_ = Achievements$ValueWrapperProto.newBuilder(this.value_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Achievements$AchievementProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Achievements$AchievementProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<Achievements$AchievementProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setId(Achievements$AchievementIdProto value) {
        value.getClass();
        this.id_ = value;
        this.bitField0_ |= 1;
    }

    private void setPayload(ByteString value) {
        value.getClass();
        this.bitField0_ |= 16;
        this.payload_ = value;
    }

    private void setTimeOfAchievement(long value) {
        this.bitField0_ |= 4;
        this.timeOfAchievement_ = value;
    }

    private void setUserTookPoints(boolean value) {
        this.bitField0_ |= 8;
        this.userTookPoints_ = value;
    }

    private void setValue(Achievements$ValueWrapperProto value) {
        value.getClass();
        this.value_ = value;
        this.bitField0_ |= 2;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Achievements$AchievementProto();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"bitField0_", "id_", "value_", "timeOfAchievement_", "userTookPoints_", "payload_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\u1009\0\u0002\u1009\u0001\u0003\u1002\u0002\u0004\u1007\u0003\u0005\u100a\u0004", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Achievements$AchievementProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Achievements$AchievementProto.class) {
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

    public Achievements$AchievementIdProto getId() {
        return this.id_ == null ? Achievements$AchievementIdProto.getDefaultInstance() : this.id_;
    }

    public ByteString getPayload() {
        return this.payload_;
    }

    public long getTimeOfAchievement() {
        return this.timeOfAchievement_;
    }

    public boolean getUserTookPoints() {
        return this.userTookPoints_;
    }

    public Achievements$ValueWrapperProto getValue() {
        return this.value_ == null ? Achievements$ValueWrapperProto.getDefaultInstance() : this.value_;
    }

    public boolean hasId() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasPayload() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean hasTimeOfAchievement() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasUserTookPoints() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasValue() {
        return (this.bitField0_ & 2) != 0;
    }

    public static Builder newBuilder(Achievements$AchievementProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Achievements$AchievementProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Achievements$AchievementProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Achievements$AchievementProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Achievements$AchievementProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Achievements$AchievementProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Achievements$AchievementProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Achievements$AchievementProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Achievements$AchievementProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Achievements$AchievementProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Achievements$AchievementProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
