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

public final class Base$CraftBaseRecipeProto extends GeneratedMessageLite<Base$CraftBaseRecipeProto, Base$CraftBaseRecipeProto.Builder> implements MessageLiteOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int SCHEMEID_FIELD_NUMBER = 2;
    public static final int ITEMID_FIELD_NUMBER = 3;
    public static final int GROUPIDS_FIELD_NUMBER = 4;
    private static final Base$CraftBaseRecipeProto DEFAULT_INSTANCE = new Base$CraftBaseRecipeProto();
    private static volatile Parser<Base$CraftBaseRecipeProto> PARSER;
    private int bitField0_;
    private int id_;
    private int schemeId_;
    private int itemId_;
    private Internal.IntList groupIds_;

    private Base$CraftBaseRecipeProto() {
        this.groupIds_ = emptyIntList();
    }

    public boolean hasId() {
        return (this.bitField0_ & 1) != 0;
    }

    public int getId() {
        return this.id_;
    }

    private void setId(int value) {
        this.bitField0_ |= 1;
        this.id_ = value;
    }

    private void clearId() {
        this.bitField0_ &= -2;
        this.id_ = 0;
    }

    public boolean hasSchemeId() {
        return (this.bitField0_ & 2) != 0;
    }

    public int getSchemeId() {
        return this.schemeId_;
    }

    private void setSchemeId(int value) {
        this.bitField0_ |= 2;
        this.schemeId_ = value;
    }

    private void clearSchemeId() {
        this.bitField0_ &= -3;
        this.schemeId_ = 0;
    }

    public boolean hasItemId() {
        return (this.bitField0_ & 4) != 0;
    }

    public int getItemId() {
        return this.itemId_;
    }

    private void setItemId(int value) {
        this.bitField0_ |= 4;
        this.itemId_ = value;
    }

    private void clearItemId() {
        this.bitField0_ &= -5;
        this.itemId_ = 0;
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

    public static Base$CraftBaseRecipeProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$CraftBaseRecipeProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$CraftBaseRecipeProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$CraftBaseRecipeProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$CraftBaseRecipeProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$CraftBaseRecipeProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$CraftBaseRecipeProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$CraftBaseRecipeProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$CraftBaseRecipeProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$CraftBaseRecipeProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Base$CraftBaseRecipeProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$CraftBaseRecipeProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Base$CraftBaseRecipeProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Base$CraftBaseRecipeProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\0\u0001\u0001\u0007\u0007\0\u0001\0\u0001\u1004\0\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u0016\u0005\u1004\u0003\u0006\u1004\u0004\u0007\u1008\u0005", new Object[]{"bitField0_", "id_", "schemeId_", "itemId_", "groupIds_", "level_", "resultCount_", "resultType_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Base$CraftBaseRecipeProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Base$CraftBaseRecipeProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Base$CraftBaseRecipeProto.class, DEFAULT_INSTANCE);
    }

    public static Base$CraftBaseRecipeProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Base$CraftBaseRecipeProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
    private int level_;
    private int resultCount_;
    private String resultType_ = "";

    public boolean hasLevel() {
        return (this.bitField0_ & 8) != 0;
    }

    public int getLevel() {
        return this.level_;
    }

    private void setLevel(int value) {
        this.bitField0_ |= 8;
        this.level_ = value;
    }

    private void clearLevel() {
        this.bitField0_ &= -9;
        this.level_ = 0;
    }

    public boolean hasResultCount() {
        return (this.bitField0_ & 16) != 0;
    }

    public int getResultCount() {
        return this.resultCount_;
    }

    private void setResultCount(int value) {
        this.bitField0_ |= 16;
        this.resultCount_ = value;
    }

    private void clearResultCount() {
        this.bitField0_ &= -17;
        this.resultCount_ = 0;
    }

    public boolean hasResultType() {
        return (this.bitField0_ & 32) != 0;
    }

    public String getResultType() {
        return this.resultType_;
    }

    public ByteString getResultTypeBytes() {
        return ByteString.copyFromUtf8(this.resultType_);
    }

    private void setResultType(String value) {
        value.getClass();
        this.bitField0_ |= 32;
        this.resultType_ = value;
    }

    private void clearResultType() {
        this.bitField0_ &= -33;
        this.resultType_ = getDefaultInstance().getResultType();
    }

    private void setResultTypeBytes(ByteString value) {
        this.resultType_ = value.toStringUtf8();
        this.bitField0_ |= 32;
    }


    public static final class Builder extends GeneratedMessageLite.Builder<Base$CraftBaseRecipeProto, Builder> implements MessageLiteOrBuilder {

        public boolean hasLevel() {
            return ((Base$CraftBaseRecipeProto) this.instance).hasLevel();
        }

        public int getLevel() {
            return ((Base$CraftBaseRecipeProto) this.instance).getLevel();
        }

        public Builder setLevel(int value) {
            copyOnWrite();
            ((Base$CraftBaseRecipeProto) this.instance).setLevel(value);
            return this;
        }

        public Builder clearLevel() {
            copyOnWrite();
            ((Base$CraftBaseRecipeProto) this.instance).clearLevel();
            return this;
        }

        public boolean hasResultCount() {
            return ((Base$CraftBaseRecipeProto) this.instance).hasResultCount();
        }

        public int getResultCount() {
            return ((Base$CraftBaseRecipeProto) this.instance).getResultCount();
        }

        public Builder setResultCount(int value) {
            copyOnWrite();
            ((Base$CraftBaseRecipeProto) this.instance).setResultCount(value);
            return this;
        }

        public Builder clearResultCount() {
            copyOnWrite();
            ((Base$CraftBaseRecipeProto) this.instance).clearResultCount();
            return this;
        }

        public boolean hasResultType() {
            return ((Base$CraftBaseRecipeProto) this.instance).hasResultType();
        }

        public String getResultType() {
            return ((Base$CraftBaseRecipeProto) this.instance).getResultType();
        }

        public Builder setResultType(String value) {
            copyOnWrite();
            ((Base$CraftBaseRecipeProto) this.instance).setResultType(value);
            return this;
        }

        public ByteString getResultTypeBytes() {
            return ((Base$CraftBaseRecipeProto) this.instance).getResultTypeBytes();
        }

        public Builder setResultTypeBytes(ByteString value) {
            copyOnWrite();
            ((Base$CraftBaseRecipeProto) this.instance).setResultTypeBytes(value);
            return this;
        }

        public Builder clearResultType() {
            copyOnWrite();
            ((Base$CraftBaseRecipeProto) this.instance).clearResultType();
            return this;
        }

        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasId() {
            return ((Base$CraftBaseRecipeProto) this.instance).hasId();
        }

        public int getId() {
            return ((Base$CraftBaseRecipeProto) this.instance).getId();
        }

        public Builder setId(int value) {
            copyOnWrite();
            ((Base$CraftBaseRecipeProto) this.instance).setId(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((Base$CraftBaseRecipeProto) this.instance).clearId();
            return this;
        }

        public boolean hasSchemeId() {
            return ((Base$CraftBaseRecipeProto) this.instance).hasSchemeId();
        }

        public int getSchemeId() {
            return ((Base$CraftBaseRecipeProto) this.instance).getSchemeId();
        }

        public Builder setSchemeId(int value) {
            copyOnWrite();
            ((Base$CraftBaseRecipeProto) this.instance).setSchemeId(value);
            return this;
        }

        public Builder clearSchemeId() {
            copyOnWrite();
            ((Base$CraftBaseRecipeProto) this.instance).clearSchemeId();
            return this;
        }

        public boolean hasItemId() {
            return ((Base$CraftBaseRecipeProto) this.instance).hasItemId();
        }

        public int getItemId() {
            return ((Base$CraftBaseRecipeProto) this.instance).getItemId();
        }

        public Builder setItemId(int value) {
            copyOnWrite();
            ((Base$CraftBaseRecipeProto) this.instance).setItemId(value);
            return this;
        }

        public Builder clearItemId() {
            copyOnWrite();
            ((Base$CraftBaseRecipeProto) this.instance).clearItemId();
            return this;
        }

        public List<Integer> getGroupIdsList() {
            return java.util.Collections.unmodifiableList(((Base$CraftBaseRecipeProto) this.instance).getGroupIdsList());
        }

        public int getGroupIdsCount() {
            return ((Base$CraftBaseRecipeProto) this.instance).getGroupIdsCount();
        }

        public int getGroupIds(int index) {
            return ((Base$CraftBaseRecipeProto) this.instance).getGroupIds(index);
        }

        public Builder setGroupIds(int index, int value) {
            copyOnWrite();
            ((Base$CraftBaseRecipeProto) this.instance).setGroupIds(index, value);
            return this;
        }

        public Builder addGroupIds(int value) {
            copyOnWrite();
            ((Base$CraftBaseRecipeProto) this.instance).addGroupIds(value);
            return this;
        }

        public Builder addAllGroupIds(Iterable<? extends Integer> values) {
            copyOnWrite();
            ((Base$CraftBaseRecipeProto) this.instance).addAllGroupIds(values);
            return this;
        }

        public Builder clearGroupIds() {
            copyOnWrite();
            ((Base$CraftBaseRecipeProto) this.instance).clearGroupIds();
            return this;
        }
    }
}
