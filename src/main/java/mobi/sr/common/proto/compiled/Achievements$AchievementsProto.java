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
import mobi.briderix.racing.android.AchievementProtoOrBuilder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Achievements$AchievementsProto extends GeneratedMessageLite<Achievements$AchievementsProto, Achievements$AchievementsProto.AchievementsBuilder> implements MessageLiteOrBuilder {
    public static final int ACHIEVEMENTS_FIELD_NUMBER = 1;
    private static final Achievements$AchievementsProto DEFAULT_INSTANCE;
    private static volatile Parser<Achievements$AchievementsProto> PARSER = null;
    public static final int POINTS_FIELD_NUMBER = 2;
    private int bitField0_;
    private Internal.ProtobufList<Achievements$AchievementProto> achievements_ = GeneratedMessageLite.emptyProtobufList();
    private int points_;

    public static final class AchievementsBuilder extends GeneratedMessageLite.Builder<Achievements$AchievementsProto, AchievementsBuilder> implements MessageLiteOrBuilder {
        public AchievementsBuilder() {
            super(Achievements$AchievementsProto.DEFAULT_INSTANCE);
        }

        public AchievementsBuilder addAchievements(Achievements$AchievementProto achievements$AchievementProto) {
            copyOnWrite();
            this.instance.addAchievements(achievements$AchievementProto);
            return this;
        }

        public AchievementsBuilder setPoints(int i) {
            copyOnWrite();
            this.instance.setPoints(i);
            return this;
        }

    }
    public static Achievements$AchievementsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AchievementsBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static AchievementsBuilder newBuilder(Achievements$AchievementsProto achievements$AchievementsProto) {
        return DEFAULT_INSTANCE.createBuilder(achievements$AchievementsProto);
    }

    private void setPoints(int i) {
        this.bitField0_ |= 1;
        this.points_ = i;
    }

    public static Achievements$AchievementsProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Achievements$AchievementsProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Achievements$AchievementsProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Achievements$AchievementsProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Achievements$AchievementsProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Achievements$AchievementsProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Achievements$AchievementsProto parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static Achievements$AchievementsProto parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static Achievements$AchievementsProto parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Achievements$AchievementsProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Achievements$AchievementsProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Achievements$AchievementsProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<Achievements$AchievementsProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        Achievements$AchievementsProto achievements$AchievementsProto = new Achievements$AchievementsProto();
        DEFAULT_INSTANCE = achievements$AchievementsProto;
        GeneratedMessageLite.registerDefaultInstance(Achievements$AchievementsProto.class, achievements$AchievementsProto);
    }

    private Achievements$AchievementsProto() {
    }

    private void addAchievements(Achievements$AchievementProto achievements$AchievementProto) {
        achievements$AchievementProto.getClass();
        ensureAchievementsIsMutable();
        this.achievements_.add(achievements$AchievementProto);
    }

    private void addAchievements(int i, Achievements$AchievementProto achievements$AchievementProto) {
        achievements$AchievementProto.getClass();
        ensureAchievementsIsMutable();
        this.achievements_.add(i, achievements$AchievementProto);
    }

    private void addAllAchievements(Iterable<? extends Achievements$AchievementProto> iterable) {
        ensureAchievementsIsMutable();
        AbstractMessageLite.addAll(iterable, this.achievements_);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Achievements$AchievementsProto();
            case NEW_BUILDER:
                return new AchievementsBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"bitField0_", "achievements_", Achievements$AchievementProto.class, "points_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\u0001\0\u0001\u001b\u0002\u1004\0", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (Achievements$AchievementsProto.class) {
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

    private void ensureAchievementsIsMutable() {
        Internal.ProtobufList list = this.achievements_;
        if (!list.isModifiable()) {
            this.achievements_ = GeneratedMessageLite.mutableCopy(list);
        }
    }
    private void clearAchievements() {
        this.achievements_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearPoints() {
        this.bitField0_ &= -2;
        this.points_ = 0;
    }

    private void removeAchievements(int i) {
        ensureAchievementsIsMutable();
        this.achievements_.remove(i);
    }

    private void setAchievements(int i, Achievements$AchievementProto achievements$AchievementProto) {
        achievements$AchievementProto.getClass();
        ensureAchievementsIsMutable();
        this.achievements_.set(i, achievements$AchievementProto);
    }
    public Achievements$AchievementProto getAchievements(int i) {
        return this.achievements_.get(i);
    }

    public int getAchievementsCount() {
        return this.achievements_.size();
    }

    public List<Achievements$AchievementProto> getAchievementsList() {
        return this.achievements_;
    }

    public AchievementProtoOrBuilder getAchievementsOrBuilder(int i) {
        return this.achievements_.get(i);
    }

    public List<? extends AchievementProtoOrBuilder> getAchievementsOrBuilderList() {
        return this.achievements_;
    }

    public int getPoints() {
        return this.points_;
    }

    public boolean hasPoints() {
        return (this.bitField0_ & 1) != 0;
    }
}
