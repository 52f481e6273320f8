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

import mobi.briderix.racing.android.AchievementsMethodMap;
import mobi.briderix.racing.android.BaseAchievementDataProtoOrBuilder;
import mobi.briderix.racing.android.BaseAchievementProtoOrBuilder;
import com.google.protobuf.Parser;

public final class Achievements$BaseAchievementProto
        extends GeneratedMessageLite<Achievements$BaseAchievementProto, Achievements$BaseAchievementProto.Builder>
        implements BaseAchievementProtoOrBuilder {
    public static final int CATEGORYID_FIELD_NUMBER = 3;
    private static final Achievements$BaseAchievementProto DEFAULT_INSTANCE = new Achievements$BaseAchievementProto();
    public static final int HIDDEN_FIELD_NUMBER = 2;
    public static final int ID_FIELD_NUMBER = 1;
    private static volatile Parser<Achievements$BaseAchievementProto> PARSER;
    public static final int COMPARISON_FIELD_NUMBER = 7;
    public static final int CONTEXTID_FIELD_NUMBER = 8;
    public static final int CONTEXTPAYLOAD_FIELD_NUMBER = 9;
    public static final int DATA_FIELD_NUMBER = 4;
    public static final int MINLEVEL_FIELD_NUMBER = 5;
    public static final int MAXLEVEL_FIELD_NUMBER = 6;
    private int bitField0_;
    private int categoryId_;
    private int comparison_;
    private int contextId_;
    private Internal.IntList contextPayload_ = emptyIntList();
    private Internal.ProtobufList<Achievements$BaseAchievementDataProto> data_ = emptyProtobufList();
    private boolean hidden_;
    private int id_;
    private int maxLevel_;
    private int minLevel_;

    static {
        GeneratedMessageLite.registerDefaultInstance(Achievements$BaseAchievementProto.class, DEFAULT_INSTANCE);
    }

    private Achievements$BaseAchievementProto() {
    }

    public static Achievements$BaseAchievementProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Achievements$BaseAchievementProto) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<Achievements$BaseAchievementProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public boolean hasId() {
        return (this.bitField0_ & 1) == 1;
    }

    public int getId() {
        return this.id_;
    }

    public boolean hasHidden() {
        return (this.bitField0_ & 2) == 2;
    }

    public boolean getHidden() {
        return this.hidden_;
    }

    public boolean hasCategoryId() {
        return (this.bitField0_ & 4) == 4;
    }

    public int getCategoryId() {
        return this.categoryId_;
    }

    public List<Achievements$BaseAchievementDataProto> getDataList() {
        return this.data_;
    }

    public List<? extends BaseAchievementDataProtoOrBuilder> getDataOrBuilderList() {
        return this.data_;
    }

    public int getDataCount() {
        return this.data_.size();
    }

    public Achievements$BaseAchievementDataProto getData(int index) {
        return (Achievements$BaseAchievementDataProto) this.data_.get(index);
    }

    public BaseAchievementDataProtoOrBuilder getDataOrBuilder(int index) {
        return (BaseAchievementDataProtoOrBuilder) this.data_.get(index);
    }

    public boolean hasMinLevel() {
        return (this.bitField0_ & 8) == 8;
    }

    public int getMinLevel() {
        return this.minLevel_;
    }

    public boolean hasMaxLevel() {
        return (this.bitField0_ & 16) == 16;
    }

    public int getMaxLevel() {
        return this.maxLevel_;
    }

    public boolean hasComparison() {
        return (this.bitField0_ & 32) == 32;
    }

    public int getComparison() {
        return this.comparison_;
    }

    public boolean hasContextId() {
        return (this.bitField0_ & 64) == 64;
    }

    public int getContextId() {
        return this.contextId_;
    }

    public List<Integer> getContextPayloadList() {
        return this.contextPayload_;
    }

    public int getContextPayloadCount() {
        return this.contextPayload_.size();
    }

    public int getContextPayload(int index) {
        return this.contextPayload_.getInt(index);
    }

    public static Builder newBuilder(Achievements$BaseAchievementProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Achievements$BaseAchievementProto();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"bitField0_", "id_", "hidden_", "categoryId_", "data_",
                        Achievements$BaseAchievementDataProto.class, "minLevel_", "maxLevel_", "comparison_",
                        "contextId_", "contextPayload_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\t\0\u0001\u0001\t\t\0\u0002\0\u0001\u1004\0\u0002\u1007\u0001\u0003\u1004\u0002\u0004\u001b\u0005\u1004\u0003\u0006\u1004\u0004\u0007\u1004\u0005\b\u1004\u0006\t\u0016",
                        objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<Achievements$BaseAchievementProto> parser = PARSER;
                if (parser == null) {
                    Parser lockedParser;
                    synchronized (Achievements$BaseAchievementProto.class) {
                        lockedParser = PARSER;
                        if (lockedParser == null) {
                            lockedParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = lockedParser;
                        }
                    }
                    return lockedParser;
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Achievements$BaseAchievementProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Achievements$BaseAchievementProto) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Achievements$BaseAchievementProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Achievements$BaseAchievementProto) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Achievements$BaseAchievementProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Achievements$BaseAchievementProto) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Achievements$BaseAchievementProto parseFrom(CodedInputStream input) throws IOException {
        return (Achievements$BaseAchievementProto) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Achievements$BaseAchievementProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Achievements$BaseAchievementProto) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Achievements$BaseAchievementProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (Achievements$BaseAchievementProto) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Achievements$BaseAchievementProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Achievements$BaseAchievementProto) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Achievements$BaseAchievementProto parseFrom(InputStream input) throws IOException {
        return (Achievements$BaseAchievementProto) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Achievements$BaseAchievementProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Achievements$BaseAchievementProto) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Achievements$BaseAchievementProto parseDelimitedFrom(InputStream input) throws IOException {
        return (Achievements$BaseAchievementProto) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Achievements$BaseAchievementProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Achievements$BaseAchievementProto) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Achievements$BaseAchievementProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder
            extends GeneratedMessageLite.Builder<Achievements$BaseAchievementProto, Builder>
            implements BaseAchievementProtoOrBuilder {
        public Builder(AchievementsMethodMap map) {
            this();
        }

        public Builder() {
            super(Achievements$BaseAchievementProto.DEFAULT_INSTANCE);
        }

        public Builder setId(int i) {
            copyOnWrite();
            ((Achievements$BaseAchievementProto) this.instance).setId(i);
            return this;
        }

        public Builder setHidden(boolean v) {
            copyOnWrite();
            ((Achievements$BaseAchievementProto) this.instance).setHidden(v);
            return this;
        }

        public Builder setCategoryId(int i) {
            copyOnWrite();
            ((Achievements$BaseAchievementProto) this.instance).setCategoryId(i);
            return this;
        }

        public Builder addData(Achievements$BaseAchievementDataProto value) {
            copyOnWrite();
            ((Achievements$BaseAchievementProto) this.instance).addData(value);
            return this;
        }

        public Builder setMinLevel(int i) {
            copyOnWrite();
            ((Achievements$BaseAchievementProto) this.instance).setMinLevel(i);
            return this;
        }

        public Builder setMaxLevel(int i) {
            copyOnWrite();
            ((Achievements$BaseAchievementProto) this.instance).setMaxLevel(i);
            return this;
        }

        public Builder setComparison(int i) {
            copyOnWrite();
            ((Achievements$BaseAchievementProto) this.instance).setComparison(i);
            return this;
        }

        public Builder setContextId(int i) {
            copyOnWrite();
            ((Achievements$BaseAchievementProto) this.instance).setContextId(i);
            return this;
        }

        public Builder addContextPayload(int i) {
            copyOnWrite();
            ((Achievements$BaseAchievementProto) this.instance).addContextPayload(i);
            return this;
        }
    }

    private void setId(int value) {
        this.bitField0_ |= 1;
        this.id_ = value;
    }

    private void clearId() {
        this.bitField0_ &= -2;
        this.id_ = 0;
    }

    private void setHidden(boolean value) {
        this.bitField0_ |= 2;
        this.hidden_ = value;
    }

    private void clearHidden() {
        this.bitField0_ &= -3;
        this.hidden_ = false;
    }

    private void setCategoryId(int value) {
        this.bitField0_ |= 4;
        this.categoryId_ = value;
    }

    private void clearCategoryId() {
        this.bitField0_ &= -5;
        this.categoryId_ = 0;
    }

    private void setData(int index, Achievements$BaseAchievementDataProto value) {
        if (value != null) {
            ensureDataIsMutable();
            this.data_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addData(Achievements$BaseAchievementDataProto value) {
        if (value != null) {
            ensureDataIsMutable();
            this.data_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    private void addData(int index, Achievements$BaseAchievementDataProto value) {
        if (value != null) {
            ensureDataIsMutable();
            this.data_.add(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addAllData(Iterable<? extends Achievements$BaseAchievementDataProto> values) {
        ensureDataIsMutable();
        AbstractMessageLite.addAll(values, this.data_);
    }

    private void clearData() {
        this.data_ = emptyProtobufList();
    }

    private void removeData(int index) {
        ensureDataIsMutable();
        this.data_.remove(index);
    }

    private void setMinLevel(int value) {
        this.bitField0_ |= 8;
        this.minLevel_ = value;
    }

    private void clearMinLevel() {
        this.bitField0_ &= -9;
        this.minLevel_ = 0;
    }

    private void setMaxLevel(int value) {
        this.bitField0_ |= 16;
        this.maxLevel_ = value;
    }

    private void clearMaxLevel() {
        this.bitField0_ &= -17;
        this.maxLevel_ = 0;
    }

    private void setComparison(int value) {
        this.bitField0_ |= 32;
        this.comparison_ = value;
    }

    private void clearComparison() {
        this.bitField0_ &= -33;
        this.comparison_ = 0;
    }

    private void setContextId(int value) {
        this.bitField0_ |= 64;
        this.contextId_ = value;
    }

    private void clearContextId() {
        this.bitField0_ &= -65;
        this.contextId_ = 0;
    }

    private void ensureContextPayloadIsMutable() {
        if (!this.contextPayload_.isModifiable()) {
            this.contextPayload_ = mutableCopy(this.contextPayload_);
        }
    }

    private void setContextPayload(int index, int value) {
        ensureContextPayloadIsMutable();
        this.contextPayload_.setInt(index, value);
    }

    private void addContextPayload(int value) {
        ensureContextPayloadIsMutable();
        this.contextPayload_.addInt(value);
    }

    private void addAllContextPayload(Iterable<? extends Integer> values) {
        ensureContextPayloadIsMutable();
        AbstractMessageLite.addAll(values, this.contextPayload_);
    }

    private void clearContextPayload() {
        this.contextPayload_ = emptyIntList();
    }

    private void ensureDataIsMutable() {
        if (!this.data_.isModifiable()) {
            this.data_ = mutableCopy(this.data_);
        }
    }
}
