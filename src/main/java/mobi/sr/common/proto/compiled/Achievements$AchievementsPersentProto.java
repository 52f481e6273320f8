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

import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Achievements$AchievementsPersentProto extends GeneratedMessageLite<Achievements$AchievementsPersentProto, Achievements$AchievementsPersentProto.AchievementsPersentBuilder> implements MessageLiteOrBuilder {
    private static final Achievements$AchievementsPersentProto DEFAULT_INSTANCE;
    public static final int KEY_FIELD_NUMBER = 1;
    public static final int PERCENT_FIELD_NUMBER = 2;
    private static volatile Parser<Achievements$AchievementsPersentProto> PARSER;
    private Internal.ProtobufList<String> key_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.FloatList percent_ = GeneratedMessageLite.emptyFloatList();

    public static final class AchievementsPersentBuilder extends GeneratedMessageLite.Builder<Achievements$AchievementsPersentProto, AchievementsPersentBuilder> implements MessageLiteOrBuilder {
        public AchievementsPersentBuilder() {
            super(Achievements$AchievementsPersentProto.DEFAULT_INSTANCE);
        }

    }
    public static Achievements$AchievementsPersentProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        Achievements$AchievementsPersentProto achievements_ = new Achievements$AchievementsPersentProto();
        DEFAULT_INSTANCE = achievements_;
        GeneratedMessageLite.registerDefaultInstance(Achievements$AchievementsPersentProto.class, achievements_);
    }

    private Achievements$AchievementsPersentProto() {
    }

    private void addAllKey(Iterable<String> iterable) {
        ensureKeyIsMutable();
        AbstractMessageLite.addAll(iterable, this.key_);
    }

    private void addAllPercent(Iterable<? extends Float> iterable) {
        ensurePercentIsMutable();
        AbstractMessageLite.addAll(iterable, this.percent_);
    }

    private void addKey(String str) {
        str.getClass();
        ensureKeyIsMutable();
        this.key_.add(str);
    }

    private void addKeyBytes(ByteString bytes) {
        ensureKeyIsMutable();
        this.key_.add(bytes.toStringUtf8());
    }

    private void addPercent(float f) {
        ensurePercentIsMutable();
        this.percent_.addFloat(f);
    }

    public static AchievementsPersentBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static AchievementsPersentBuilder newBuilder(Achievements$AchievementsPersentProto achievements$AchievementsPersentProto) {
        return DEFAULT_INSTANCE.createBuilder(achievements$AchievementsPersentProto);
    }

    private void setKey(int i, String str) {
        str.getClass();
        ensureKeyIsMutable();
        this.key_.set(i, str);
    }

    private void setPercent(int i, float f) {
        ensurePercentIsMutable();
        this.percent_.setFloat(i, f);
    }

    public static Achievements$AchievementsPersentProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Achievements$AchievementsPersentProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Achievements$AchievementsPersentProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Achievements$AchievementsPersentProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Achievements$AchievementsPersentProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Achievements$AchievementsPersentProto parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static Achievements$AchievementsPersentProto parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static Achievements$AchievementsPersentProto parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Achievements$AchievementsPersentProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Achievements$AchievementsPersentProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Achievements$AchievementsPersentProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Achievements$AchievementsPersentProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Parser<Achievements$AchievementsPersentProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Achievements$AchievementsPersentProto();
            case NEW_BUILDER:
                return new AchievementsPersentBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"key_", "percent_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\0\u0001\u0002\u0002\0\u0002\0\u0001\u001a\u0002\u0013", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (Achievements$AchievementsPersentProto.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private void ensureKeyIsMutable() {
        Internal.ProtobufList list = this.key_;
        if (!list.isModifiable()) {
            this.key_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    private void ensurePercentIsMutable() {
        Internal.FloatList list = this.percent_;
        if (!list.isModifiable()) {
            this.percent_ = GeneratedMessageLite.mutableCopy(list);
        }
    }
    private void clearKey() {
        this.key_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearPercent() {
        this.percent_ = GeneratedMessageLite.emptyFloatList();
    }
    public String getKey(int i) {
        return this.key_.get(i);
    }

    public ByteString getKeyBytes(int i) {
        return ByteString.copyFromUtf8(this.key_.get(i));
    }

    public int getKeyCount() {
        return this.key_.size();
    }

    public List<String> getKeyList() {
        return this.key_;
    }

    public float getPercent(int i) {
        return this.percent_.getFloat(i);
    }

    public int getPercentCount() {
        return this.percent_.size();
    }

    public List<Float> getPercentList() {
        return this.percent_;
    }
}
