package mobi.sr.common.proto.compiled;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import mobi.briderix.racing.android.GeneratedModeMap;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import mobi.briderix.racing.android.AchievementParamProtoOrBuilder;

public final class Achievements$AchievementGameEventProto extends GeneratedMessageLite<Achievements$AchievementGameEventProto, Achievements$AchievementGameEventProto.AchievementGameEventBuilder> implements MessageLiteOrBuilder {
    private int bitField0_;
    public static final int EVENTTYPE_FIELD_NUMBER = 1;
    private String eventType_ = "";
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static final Achievements$AchievementGameEventProto DEFAULT_INSTANCE = new Achievements$AchievementGameEventProto();
    private static volatile Parser<Achievements$AchievementGameEventProto> PARSER;
    private Internal.ProtobufList<Achievements$AchievementParamProto> params_ = GeneratedMessageLite.emptyProtobufList();

    private Achievements$AchievementGameEventProto() {
    }

    public boolean hasEventType() {
        return (this.bitField0_ & 1) != 0;
    }

    public String getEventType() {
        return this.eventType_;
    }

    public ByteString getEventTypeBytes() {
        return ByteString.copyFromUtf8(this.eventType_);
    }

    private void setEventType(String value) {
        value.getClass();
        this.bitField0_ = 1 | this.bitField0_;
        this.eventType_ = value;
    }

    private void clearEventType() {
        this.bitField0_ &= -2;
        this.eventType_ = getDefaultInstance().getEventType();
    }

    private void setEventTypeBytes(ByteString value) {
        this.eventType_ = value.toStringUtf8();
        this.bitField0_ |= 1;
    }

    public List<Achievements$AchievementParamProto> getParamsList() {
        return this.params_;
    }

    public List<? extends AchievementParamProtoOrBuilder> getParamsOrBuilderList() {
        return this.params_;
    }

    public int getParamsCount() {
        return this.params_.size();
    }

    public Achievements$AchievementParamProto getParams(int index) {
        return this.params_.get(index);
    }

    public AchievementParamProtoOrBuilder getParamsOrBuilder(int index) {
        return this.params_.get(index);
    }

    private void ensureParamsIsMutable() {
        Internal.ProtobufList<Achievements$AchievementParamProto> tmp = this.params_;
        if (!tmp.isModifiable()) {
            this.params_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setParams(int index, Achievements$AchievementParamProto value) {
        value.getClass();
        ensureParamsIsMutable();
        this.params_.set(index, value);
    }

    private void addParams(Achievements$AchievementParamProto value) {
        value.getClass();
        ensureParamsIsMutable();
        this.params_.add(value);
    }

    private void addParams(int index, Achievements$AchievementParamProto value) {
        value.getClass();
        ensureParamsIsMutable();
        this.params_.add(index, value);
    }

    private void addAllParams(Iterable<? extends Achievements$AchievementParamProto> values) {
        ensureParamsIsMutable();
        AbstractMessageLite.addAll(values, this.params_);
    }

    private void clearParams() {
        this.params_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeParams(int index) {
        ensureParamsIsMutable();
        this.params_.remove(index);
    }

    public static Achievements$AchievementGameEventProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Achievements$AchievementGameEventProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Achievements$AchievementGameEventProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Achievements$AchievementGameEventProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Achievements$AchievementGameEventProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Achievements$AchievementGameEventProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Achievements$AchievementGameEventProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Achievements$AchievementGameEventProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Achievements$AchievementGameEventProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Achievements$AchievementGameEventProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Achievements$AchievementGameEventProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Achievements$AchievementGameEventProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AchievementGameEventBuilder newBuilder() {
        return (AchievementGameEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AchievementGameEventBuilder newBuilder(Achievements$AchievementGameEventProto prototype) {
        return (AchievementGameEventBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Achievements$AchievementGameEventProto();
            case NEW_BUILDER:
                return new AchievementGameEventBuilder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\u0001\0\u0001\u1008\0\u0002\u001b", new Object[]{"bitField0_", "eventType_", "params_", Achievements$AchievementParamProto.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Achievements$AchievementGameEventProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Achievements$AchievementGameEventProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Achievements$AchievementGameEventProto.class, DEFAULT_INSTANCE);
    }

    public static Achievements$AchievementGameEventProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Achievements$AchievementGameEventProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class AchievementGameEventBuilder extends GeneratedMessageLite.Builder<Achievements$AchievementGameEventProto, AchievementGameEventBuilder> implements MessageLiteOrBuilder {
        public AchievementGameEventBuilder(GeneratedModeMap modeMap) {
            this();
        }

        public AchievementGameEventBuilder() {
            super(Achievements$AchievementGameEventProto.DEFAULT_INSTANCE);
        }

        public AchievementGameEventBuilder setEventType(String value) {
            copyOnWrite();
            ((Achievements$AchievementGameEventProto) this.instance).setEventType(value);
            return this;
        }

        public AchievementGameEventBuilder addParams(Achievements$AchievementParamProto value) {
            copyOnWrite();
            ((Achievements$AchievementGameEventProto) this.instance).addParams(value);
            return this;
        }
    }
}
