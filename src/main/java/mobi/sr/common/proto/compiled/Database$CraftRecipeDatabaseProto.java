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

public final class Database$CraftRecipeDatabaseProto extends GeneratedMessageLite<Database$CraftRecipeDatabaseProto, Database$CraftRecipeDatabaseProto.Builder> implements MessageLiteOrBuilder {
    public static final int RECIPES_FIELD_NUMBER = 1;
    public static final int IDS_FIELD_NUMBER = 2;
    public static final int GROUPIDS_FIELD_NUMBER = 3;
    private static final Database$CraftRecipeDatabaseProto DEFAULT_INSTANCE = new Database$CraftRecipeDatabaseProto();
    private static volatile Parser<Database$CraftRecipeDatabaseProto> PARSER;
    private Internal.ProtobufList<Base$CraftBaseRecipeProto> recipes_;
    private Internal.IntList ids_;
    private Internal.IntList groupIds_;

    private Database$CraftRecipeDatabaseProto() {
        this.recipes_ = emptyProtobufList();
        this.ids_ = emptyIntList();
        this.groupIds_ = emptyIntList();
    }

    public List<Base$CraftBaseRecipeProto> getRecipesList() {
        return this.recipes_;
    }

    public int getRecipesCount() {
        return this.recipes_.size();
    }

    public Base$CraftBaseRecipeProto getRecipes(int index) {
        return this.recipes_.get(index);
    }

    private void ensureRecipesIsMutable() {
        Internal.ProtobufList<Base$CraftBaseRecipeProto> tmp = this.recipes_;
        if (!tmp.isModifiable()) {
            this.recipes_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setRecipes(int index, Base$CraftBaseRecipeProto value) {
        value.getClass();
        ensureRecipesIsMutable();
        this.recipes_.set(index, value);
    }

    private void addRecipes(Base$CraftBaseRecipeProto value) {
        value.getClass();
        ensureRecipesIsMutable();
        this.recipes_.add(value);
    }

    private void addAllRecipes(Iterable<? extends Base$CraftBaseRecipeProto> values) {
        ensureRecipesIsMutable();
        AbstractMessageLite.addAll(values, this.recipes_);
    }

    private void clearRecipes() {
        this.recipes_ = emptyProtobufList();
    }

    private void removeRecipes(int index) {
        ensureRecipesIsMutable();
        this.recipes_.remove(index);
    }

    public List<Integer> getIdsList() {
        return this.ids_;
    }

    public int getIdsCount() {
        return this.ids_.size();
    }

    public int getIds(int index) {
        return this.ids_.getInt(index);
    }

    private void ensureIdsIsMutable() {
        Internal.IntList tmp = this.ids_;
        if (!tmp.isModifiable()) {
            this.ids_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setIds(int index, int value) {
        ensureIdsIsMutable();
        this.ids_.setInt(index, value);
    }

    private void addIds(int value) {
        ensureIdsIsMutable();
        this.ids_.addInt(value);
    }

    private void addAllIds(Iterable<? extends Integer> values) {
        ensureIdsIsMutable();
        AbstractMessageLite.addAll(values, this.ids_);
    }

    private void clearIds() {
        this.ids_ = emptyIntList();
    }

    public List<Integer> getGroupIdsList() {
        return this.groupIds_;
    }

    public int getGroupIdsCount() {
        return this.groupIds_.size();
    }

    public int getGroupIds(int index) {
        return this.groupIds_.getInt(index);
    }

    private void ensureGroupIdsIsMutable() {
        Internal.IntList tmp = this.groupIds_;
        if (!tmp.isModifiable()) {
            this.groupIds_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setGroupIds(int index, int value) {
        ensureGroupIdsIsMutable();
        this.groupIds_.setInt(index, value);
    }

    private void addGroupIds(int value) {
        ensureGroupIdsIsMutable();
        this.groupIds_.addInt(value);
    }

    private void addAllGroupIds(Iterable<? extends Integer> values) {
        ensureGroupIdsIsMutable();
        AbstractMessageLite.addAll(values, this.groupIds_);
    }

    private void clearGroupIds() {
        this.groupIds_ = emptyIntList();
    }

    public static Database$CraftRecipeDatabaseProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$CraftRecipeDatabaseProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$CraftRecipeDatabaseProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$CraftRecipeDatabaseProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$CraftRecipeDatabaseProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$CraftRecipeDatabaseProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$CraftRecipeDatabaseProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$CraftRecipeDatabaseProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$CraftRecipeDatabaseProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Database$CraftRecipeDatabaseProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Database$CraftRecipeDatabaseProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Database$CraftRecipeDatabaseProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Database$CraftRecipeDatabaseProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Database$CraftRecipeDatabaseProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\0\u0001\u0003\u0003\0\u0003\0\u0001\u001b\u0002\u0016\u0003\u0016", new Object[]{"recipes_", Base$CraftBaseRecipeProto.class, "ids_", "groupIds_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Database$CraftRecipeDatabaseProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Database$CraftRecipeDatabaseProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Database$CraftRecipeDatabaseProto.class, DEFAULT_INSTANCE);
    }

    public static Database$CraftRecipeDatabaseProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Database$CraftRecipeDatabaseProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Database$CraftRecipeDatabaseProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public List<Base$CraftBaseRecipeProto> getRecipesList() {
            return java.util.Collections.unmodifiableList(((Database$CraftRecipeDatabaseProto) this.instance).getRecipesList());
        }

        public int getRecipesCount() {
            return ((Database$CraftRecipeDatabaseProto) this.instance).getRecipesCount();
        }

        public Base$CraftBaseRecipeProto getRecipes(int index) {
            return ((Database$CraftRecipeDatabaseProto) this.instance).getRecipes(index);
        }

        public Builder setRecipes(int index, Base$CraftBaseRecipeProto value) {
            copyOnWrite();
            ((Database$CraftRecipeDatabaseProto) this.instance).setRecipes(index, value);
            return this;
        }

        public Builder addRecipes(Base$CraftBaseRecipeProto value) {
            copyOnWrite();
            ((Database$CraftRecipeDatabaseProto) this.instance).addRecipes(value);
            return this;
        }

        public Builder addRecipes(Base$CraftBaseRecipeProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$CraftRecipeDatabaseProto) this.instance).addRecipes(builderForValue.build());
            return this;
        }

        public Builder addAllRecipes(Iterable<? extends Base$CraftBaseRecipeProto> values) {
            copyOnWrite();
            ((Database$CraftRecipeDatabaseProto) this.instance).addAllRecipes(values);
            return this;
        }

        public Builder clearRecipes() {
            copyOnWrite();
            ((Database$CraftRecipeDatabaseProto) this.instance).clearRecipes();
            return this;
        }

        public Builder removeRecipes(int index) {
            copyOnWrite();
            ((Database$CraftRecipeDatabaseProto) this.instance).removeRecipes(index);
            return this;
        }

        public List<Integer> getIdsList() {
            return java.util.Collections.unmodifiableList(((Database$CraftRecipeDatabaseProto) this.instance).getIdsList());
        }

        public int getIdsCount() {
            return ((Database$CraftRecipeDatabaseProto) this.instance).getIdsCount();
        }

        public int getIds(int index) {
            return ((Database$CraftRecipeDatabaseProto) this.instance).getIds(index);
        }

        public Builder setIds(int index, int value) {
            copyOnWrite();
            ((Database$CraftRecipeDatabaseProto) this.instance).setIds(index, value);
            return this;
        }

        public Builder addIds(int value) {
            copyOnWrite();
            ((Database$CraftRecipeDatabaseProto) this.instance).addIds(value);
            return this;
        }

        public Builder addAllIds(Iterable<? extends Integer> values) {
            copyOnWrite();
            ((Database$CraftRecipeDatabaseProto) this.instance).addAllIds(values);
            return this;
        }

        public Builder clearIds() {
            copyOnWrite();
            ((Database$CraftRecipeDatabaseProto) this.instance).clearIds();
            return this;
        }

        public List<Integer> getGroupIdsList() {
            return java.util.Collections.unmodifiableList(((Database$CraftRecipeDatabaseProto) this.instance).getGroupIdsList());
        }

        public int getGroupIdsCount() {
            return ((Database$CraftRecipeDatabaseProto) this.instance).getGroupIdsCount();
        }

        public int getGroupIds(int index) {
            return ((Database$CraftRecipeDatabaseProto) this.instance).getGroupIds(index);
        }

        public Builder setGroupIds(int index, int value) {
            copyOnWrite();
            ((Database$CraftRecipeDatabaseProto) this.instance).setGroupIds(index, value);
            return this;
        }

        public Builder addGroupIds(int value) {
            copyOnWrite();
            ((Database$CraftRecipeDatabaseProto) this.instance).addGroupIds(value);
            return this;
        }

        public Builder addAllGroupIds(Iterable<? extends Integer> values) {
            copyOnWrite();
            ((Database$CraftRecipeDatabaseProto) this.instance).addAllGroupIds(values);
            return this;
        }

        public Builder clearGroupIds() {
            copyOnWrite();
            ((Database$CraftRecipeDatabaseProto) this.instance).clearGroupIds();
            return this;
        }
    }
}
