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
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Achievements$AchievementIdProto extends GeneratedMessageLite<Achievements$AchievementIdProto, Achievements$AchievementIdProto.AchievementIdBuilder> implements MessageLiteOrBuilder {
    public static final int BASECARID_FIELD_NUMBER = 3;
    public static final int BASEID_FIELD_NUMBER = 1;
    private static final Achievements$AchievementIdProto DEFAULT_INSTANCE = new Achievements$AchievementIdProto();
    public static final int LEVEL_FIELD_NUMBER = 2;
    private static volatile Parser<Achievements$AchievementIdProto> PARSER;
    private int baseCarId_;
    private int baseId_;
    private int bitField0_;
    private int level_;

    private Achievements$AchievementIdProto() {
    }

    public boolean hasBaseId() {
        return (this.bitField0_ & 1) != 0;
    }

    public int getBaseId() {
        return this.baseId_;
    }

    private void setBaseId(int value) {
        this.bitField0_ |= 1;
        this.baseId_ = value;
    }

    private void clearBaseId() {
        this.bitField0_ &= -2;
        this.baseId_ = 0;
    }

    public boolean hasLevel() {
        return (this.bitField0_ & 2) != 0;
    }

    public int getLevel() {
        return this.level_;
    }

    private void setLevel(int value) {
        this.bitField0_ |= 2;
        this.level_ = value;
    }

    private void clearLevel() {
        this.bitField0_ &= -3;
        this.level_ = 0;
    }

    public boolean hasBaseCarId() {
        return (this.bitField0_ & 4) != 0;
    }

    public int getBaseCarId() {
        return this.baseCarId_;
    }

    private void setBaseCarId(int value) {
        this.bitField0_ |= 4;
        this.baseCarId_ = value;
    }

    private void clearBaseCarId() {
        this.bitField0_ &= -5;
        this.baseCarId_ = 0;
    }

    public static Achievements$AchievementIdProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Achievements$AchievementIdProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Achievements$AchievementIdProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Achievements$AchievementIdProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Achievements$AchievementIdProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Achievements$AchievementIdProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Achievements$AchievementIdProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Achievements$AchievementIdProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Achievements$AchievementIdProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Achievements$AchievementIdProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Achievements$AchievementIdProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Achievements$AchievementIdProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AchievementIdBuilder newBuilder() {
        return (AchievementIdBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AchievementIdBuilder newBuilder(Achievements$AchievementIdProto prototype) {
        return (AchievementIdBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Achievements$AchievementIdProto();
            case NEW_BUILDER:
                return new AchievementIdBuilder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1004\0\u0002\u1004\u0001\u0003\u1004\u0002", new Object[]{"bitField0_", "baseId_", "level_", "baseCarId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Achievements$AchievementIdProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Achievements$AchievementIdProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Achievements$AchievementIdProto.class, DEFAULT_INSTANCE);
    }

    public static Achievements$AchievementIdProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Achievements$AchievementIdProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class AchievementIdBuilder extends GeneratedMessageLite.Builder<Achievements$AchievementIdProto, AchievementIdBuilder> implements MessageLiteOrBuilder {
        public AchievementIdBuilder(GeneratedModeMap modeMap) {
            this();
        }

        public AchievementIdBuilder() {
            super(Achievements$AchievementIdProto.DEFAULT_INSTANCE);
        }

        public AchievementIdBuilder setBaseId(int value) {
            copyOnWrite();
            ((Achievements$AchievementIdProto) this.instance).setBaseId(value);
            return this;
        }

        public AchievementIdBuilder setLevel(int value) {
            copyOnWrite();
            ((Achievements$AchievementIdProto) this.instance).setLevel(value);
            return this;
        }

        public AchievementIdBuilder setBaseCarId(int value) {
            copyOnWrite();
            ((Achievements$AchievementIdProto) this.instance).setBaseCarId(value);
            return this;
        }
    }
}
