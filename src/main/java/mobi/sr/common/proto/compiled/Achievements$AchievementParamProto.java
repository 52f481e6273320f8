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
import mobi.briderix.racing.android.AchievementParamProtoOrBuilder;

public final class Achievements$AchievementParamProto extends GeneratedMessageLite<Achievements$AchievementParamProto, Achievements$AchievementParamProto.Builder> implements AchievementParamProtoOrBuilder {
    public static final int KEY_FIELD_NUMBER = 1;
    public static final int VALUE_FIELD_NUMBER = 2;
    private static final Achievements$AchievementParamProto DEFAULT_INSTANCE = new Achievements$AchievementParamProto();
    private static volatile Parser<Achievements$AchievementParamProto> PARSER;
    private int bitField0_;
    private String key_ = "";
    private Base$BaseParamProto value_;

    public static final class Builder extends GeneratedMessageLite.Builder<Achievements$AchievementParamProto, Achievements$AchievementParamProto.Builder> implements AchievementParamProtoOrBuilder {
        public Builder() {
            super(Achievements$AchievementParamProto.DEFAULT_INSTANCE);
        }

        public Builder(GeneratedModeMap modeMap) {
            this();
        }

        public Builder setKey(String value) {
            copyOnWrite();
            this.instance.setKey(value);
            return this;
        }

        public Builder setValue(Base$BaseParamProto value) {
            copyOnWrite();
            this.instance.setValue(value);
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(Achievements$AchievementParamProto.class, DEFAULT_INSTANCE);
    }

    private Achievements$AchievementParamProto() {
    }

    private void clearKey() {
        this.bitField0_ &= -2;
        this.key_ = getDefaultInstance().getKey();
    }

    private void clearValue() {
        this.value_ = null;
        this.bitField0_ &= -3;
    }

    public static Achievements$AchievementParamProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeValue(Base$BaseParamProto value) {
        value.getClass();
        if (this.value_ == null || this.value_ == Base$BaseParamProto.getDefaultInstance()) {
            this.value_ = value;
        } else {
            this.value_ = Base$BaseParamProto.newBuilder(this.value_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Achievements$AchievementParamProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Achievements$AchievementParamProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<Achievements$AchievementParamProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setKey(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.key_ = value;
    }

    private void setKeyBytes(ByteString value) {
        this.key_ = value.toStringUtf8();
        this.bitField0_ |= 1;
    }

    private void setValue(Base$BaseParamProto value) {
        value.getClass();
        this.value_ = value;
        this.bitField0_ |= 2;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Achievements$AchievementParamProto();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"bitField0_", "key_", "value_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1008\0\u0002\u1009\u0001", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Achievements$AchievementParamProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Achievements$AchievementParamProto.class) {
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

    public String getKey() {
        return this.key_;
    }

    public ByteString getKeyBytes() {
        return ByteString.copyFromUtf8(this.key_);
    }

    public Base$BaseParamProto getValue() {
        return this.value_ == null ? Base$BaseParamProto.getDefaultInstance() : this.value_;
    }

    public boolean hasKey() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasValue() {
        return (this.bitField0_ & 2) != 0;
    }

    public static Builder newBuilder(Achievements$AchievementParamProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Achievements$AchievementParamProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Achievements$AchievementParamProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Achievements$AchievementParamProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Achievements$AchievementParamProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Achievements$AchievementParamProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Achievements$AchievementParamProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Achievements$AchievementParamProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Achievements$AchievementParamProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Achievements$AchievementParamProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Achievements$AchievementParamProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
