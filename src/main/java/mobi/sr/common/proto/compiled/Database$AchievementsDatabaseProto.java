package mobi.sr.common.proto.compiled;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.google.protobuf.MessageLiteOrBuilder;

public final class Database$AchievementsDatabaseProto extends GeneratedMessageLite<Database$AchievementsDatabaseProto, Database$AchievementsDatabaseProto.Builder> implements MessageLiteOrBuilder {
    public static final int ACHIEVEMENTS_FIELD_NUMBER = 1;
    public static final int CATEGORIES_FIELD_NUMBER = 2;
    private static final Database$AchievementsDatabaseProto DEFAULT_INSTANCE = new Database$AchievementsDatabaseProto();
    private static volatile Parser<Database$AchievementsDatabaseProto> PARSER;
    private Internal.ProtobufList<Achievements$BaseAchievementProto> achievements_;
    private Internal.ProtobufList<Achievements$BaseAchievementsCategoryProto> categories_;

    private Database$AchievementsDatabaseProto() {
        this.achievements_ = emptyProtobufList();
        this.categories_ = emptyProtobufList();
    }

    public List<Achievements$BaseAchievementProto> getAchievementsList() {
        return this.achievements_;
    }

    public int getAchievementsCount() {
        return this.achievements_.size();
    }

    public Achievements$BaseAchievementProto getAchievements(int index) {
        return this.achievements_.get(index);
    }

    private void ensureAchievementsIsMutable() {
        Internal.ProtobufList<Achievements$BaseAchievementProto> tmp = this.achievements_;
        if (!tmp.isModifiable()) {
            this.achievements_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setAchievements(int index, Achievements$BaseAchievementProto value) {
        value.getClass();
        ensureAchievementsIsMutable();
        this.achievements_.set(index, value);
    }

    private void addAchievements(Achievements$BaseAchievementProto value) {
        value.getClass();
        ensureAchievementsIsMutable();
        this.achievements_.add(value);
    }

    private void addAllAchievements(Iterable<? extends Achievements$BaseAchievementProto> values) {
        ensureAchievementsIsMutable();
        AbstractMessageLite.addAll(values, this.achievements_);
    }

    private void clearAchievements() {
        this.achievements_ = emptyProtobufList();
    }

    private void removeAchievements(int index) {
        ensureAchievementsIsMutable();
        this.achievements_.remove(index);
    }

    public List<Achievements$BaseAchievementsCategoryProto> getCategoriesList() {
        return this.categories_;
    }

    public int getCategoriesCount() {
        return this.categories_.size();
    }

    public Achievements$BaseAchievementsCategoryProto getCategories(int index) {
        return this.categories_.get(index);
    }

    private void ensureCategoriesIsMutable() {
        Internal.ProtobufList<Achievements$BaseAchievementsCategoryProto> tmp = this.categories_;
        if (!tmp.isModifiable()) {
            this.categories_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setCategories(int index, Achievements$BaseAchievementsCategoryProto value) {
        value.getClass();
        ensureCategoriesIsMutable();
        this.categories_.set(index, value);
    }

    private void addCategories(Achievements$BaseAchievementsCategoryProto value) {
        value.getClass();
        ensureCategoriesIsMutable();
        this.categories_.add(value);
    }

    private void addAllCategories(Iterable<? extends Achievements$BaseAchievementsCategoryProto> values) {
        ensureCategoriesIsMutable();
        AbstractMessageLite.addAll(values, this.categories_);
    }

    private void clearCategories() {
        this.categories_ = emptyProtobufList();
    }

    private void removeCategories(int index) {
        ensureCategoriesIsMutable();
        this.categories_.remove(index);
    }

    public static Database$AchievementsDatabaseProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$AchievementsDatabaseProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$AchievementsDatabaseProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$AchievementsDatabaseProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$AchievementsDatabaseProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$AchievementsDatabaseProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$AchievementsDatabaseProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$AchievementsDatabaseProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$AchievementsDatabaseProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Database$AchievementsDatabaseProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Database$AchievementsDatabaseProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Database$AchievementsDatabaseProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Database$AchievementsDatabaseProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Database$AchievementsDatabaseProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\0\u0001\u0002\u0002\0\u0002\0\u0001\u001b\u0002\u001b", new Object[]{"achievements_", Achievements$BaseAchievementProto.class, "categories_", Achievements$BaseAchievementsCategoryProto.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Database$AchievementsDatabaseProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Database$AchievementsDatabaseProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Database$AchievementsDatabaseProto.class, DEFAULT_INSTANCE);
    }

    public static Database$AchievementsDatabaseProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Database$AchievementsDatabaseProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Database$AchievementsDatabaseProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public List<Achievements$BaseAchievementProto> getAchievementsList() {
            return java.util.Collections.unmodifiableList(((Database$AchievementsDatabaseProto) this.instance).getAchievementsList());
        }

        public int getAchievementsCount() {
            return ((Database$AchievementsDatabaseProto) this.instance).getAchievementsCount();
        }

        public Achievements$BaseAchievementProto getAchievements(int index) {
            return ((Database$AchievementsDatabaseProto) this.instance).getAchievements(index);
        }

        public Builder setAchievements(int index, Achievements$BaseAchievementProto value) {
            copyOnWrite();
            ((Database$AchievementsDatabaseProto) this.instance).setAchievements(index, value);
            return this;
        }

        public Builder addAchievements(Achievements$BaseAchievementProto value) {
            copyOnWrite();
            ((Database$AchievementsDatabaseProto) this.instance).addAchievements(value);
            return this;
        }

        public Builder addAllAchievements(Iterable<? extends Achievements$BaseAchievementProto> values) {
            copyOnWrite();
            ((Database$AchievementsDatabaseProto) this.instance).addAllAchievements(values);
            return this;
        }

        public Builder clearAchievements() {
            copyOnWrite();
            ((Database$AchievementsDatabaseProto) this.instance).clearAchievements();
            return this;
        }

        public Builder removeAchievements(int index) {
            copyOnWrite();
            ((Database$AchievementsDatabaseProto) this.instance).removeAchievements(index);
            return this;
        }

        public List<Achievements$BaseAchievementsCategoryProto> getCategoriesList() {
            return java.util.Collections.unmodifiableList(((Database$AchievementsDatabaseProto) this.instance).getCategoriesList());
        }

        public int getCategoriesCount() {
            return ((Database$AchievementsDatabaseProto) this.instance).getCategoriesCount();
        }

        public Achievements$BaseAchievementsCategoryProto getCategories(int index) {
            return ((Database$AchievementsDatabaseProto) this.instance).getCategories(index);
        }

        public Builder setCategories(int index, Achievements$BaseAchievementsCategoryProto value) {
            copyOnWrite();
            ((Database$AchievementsDatabaseProto) this.instance).setCategories(index, value);
            return this;
        }

        public Builder addCategories(Achievements$BaseAchievementsCategoryProto value) {
            copyOnWrite();
            ((Database$AchievementsDatabaseProto) this.instance).addCategories(value);
            return this;
        }

        public Builder addAllCategories(Iterable<? extends Achievements$BaseAchievementsCategoryProto> values) {
            copyOnWrite();
            ((Database$AchievementsDatabaseProto) this.instance).addAllCategories(values);
            return this;
        }

        public Builder clearCategories() {
            copyOnWrite();
            ((Database$AchievementsDatabaseProto) this.instance).clearCategories();
            return this;
        }

        public Builder removeCategories(int index) {
            copyOnWrite();
            ((Database$AchievementsDatabaseProto) this.instance).removeCategories(index);
            return this;
        }
    }
}
