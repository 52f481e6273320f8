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

import mobi.briderix.racing.android.DefaultConstructorMarker;
import mobi.briderix.racing.android.FilterView;
import com.google.protobuf.Parser;

public final class BaseCarContainer$BaseUpgradePositionParametersProto extends GeneratedMessageLite<BaseCarContainer$BaseUpgradePositionParametersProto, BaseCarContainer$BaseUpgradePositionParametersProto.Builder> implements FilterView {
    public static final int DESCRIPTION_FIELD_NUMBER = 5;
    private static final BaseCarContainer$BaseUpgradePositionParametersProto DEFAULT_INSTANCE = new BaseCarContainer$BaseUpgradePositionParametersProto();
    public static final int EXCLUDEBASECARS_FIELD_NUMBER = 3;
    public static final int ICON_FIELD_NUMBER = 4;
    public static final int ONLYUPGRADEIDS_FIELD_NUMBER = 6;
    private static volatile Parser<BaseCarContainer$BaseUpgradePositionParametersProto> PARSER = null;
    public static final int POSITIONPARAMETERS_FIELD_NUMBER = 2;
    public static final int TYPE_FIELD_NUMBER = 1;
    private int bitField0_;
    private String description_ = "";
    private Internal.IntList excludeBaseCars_ = GeneratedMessageLite.emptyIntList();
    private String icon_ = "";
    private Internal.IntList onlyUpgradeIds_ = GeneratedMessageLite.emptyIntList();
    private BaseCarContainer$PositionParametersProto positionParameters_;
    private int type_;

    public static final class Builder extends GeneratedMessageLite.Builder<BaseCarContainer$BaseUpgradePositionParametersProto, Builder> implements FilterView {
        public Builder(DefaultConstructorMarker marker) {
            this();
        }

        public Builder() {
            super(BaseCarContainer$BaseUpgradePositionParametersProto.DEFAULT_INSTANCE);
        }

        public Builder setType(int value) {
            copyOnWrite();
            ((BaseCarContainer$BaseUpgradePositionParametersProto) this.instance).setType(value);
            return this;
        }

        public Builder setPositionParameters(BaseCarContainer$PositionParametersProto value) {
            copyOnWrite();
            ((BaseCarContainer$BaseUpgradePositionParametersProto) this.instance).setPositionParameters(value);
            return this;
        }

        public Builder addExcludeBaseCars(int value) {
            copyOnWrite();
            ((BaseCarContainer$BaseUpgradePositionParametersProto) this.instance).addExcludeBaseCars(value);
            return this;
        }

        public Builder setIcon(String value) {
            copyOnWrite();
            ((BaseCarContainer$BaseUpgradePositionParametersProto) this.instance).setIcon(value);
            return this;
        }

        public Builder setDescription(String value) {
            copyOnWrite();
            ((BaseCarContainer$BaseUpgradePositionParametersProto) this.instance).setDescription(value);
            return this;
        }

        public Builder addOnlyUpgradeIds(int value) {
            copyOnWrite();
            ((BaseCarContainer$BaseUpgradePositionParametersProto) this.instance).addOnlyUpgradeIds(value);
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(BaseCarContainer$BaseUpgradePositionParametersProto.class, DEFAULT_INSTANCE);
    }

    private BaseCarContainer$BaseUpgradePositionParametersProto() {
    }

    public boolean hasType() {
        return (this.bitField0_ & 1) != 0;
    }

    public int getType() {
        return this.type_;
    }

    private void setType(int value) {
        this.bitField0_ |= 1;
        this.type_ = value;
    }

    private void clearType() {
        this.bitField0_ &= -2;
        this.type_ = 0;
    }

    public boolean hasPositionParameters() {
        return (this.bitField0_ & 2) != 0;
    }

    public BaseCarContainer$PositionParametersProto getPositionParameters() {
        BaseCarContainer$PositionParametersProto baseCarContainer$PositionParametersProto = this.positionParameters_;
        return baseCarContainer$PositionParametersProto == null ? BaseCarContainer$PositionParametersProto.getDefaultInstance() : baseCarContainer$PositionParametersProto;
    }

    private void setPositionParameters(BaseCarContainer$PositionParametersProto value) {
        value.getClass();
        this.positionParameters_ = value;
        this.bitField0_ |= 2;
    }

    private void mergePositionParameters(BaseCarContainer$PositionParametersProto value) {
        value.getClass();
        BaseCarContainer$PositionParametersProto baseCarContainer$PositionParametersProto = this.positionParameters_;
        if (baseCarContainer$PositionParametersProto == null || baseCarContainer$PositionParametersProto == BaseCarContainer$PositionParametersProto.getDefaultInstance()) {
            this.positionParameters_ = value;
        } else {
            this.positionParameters_ = BaseCarContainer$PositionParametersProto.newBuilder(this.positionParameters_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    private void clearPositionParameters() {
        this.positionParameters_ = null;
        this.bitField0_ &= -3;
    }

    public List<Integer> getExcludeBaseCarsList() {
        return this.excludeBaseCars_;
    }

    public int getExcludeBaseCarsCount() {
        return this.excludeBaseCars_.size();
    }

    public int getExcludeBaseCars(int index) {
        return this.excludeBaseCars_.getInt(index);
    }

    private void setExcludeBaseCars(int index, int value) {
        ensureExcludeBaseCarsIsMutable();
        this.excludeBaseCars_.setInt(index, value);
    }

    private void addExcludeBaseCars(int value) {
        ensureExcludeBaseCarsIsMutable();
        this.excludeBaseCars_.addInt(value);
    }

    private void addAllExcludeBaseCars(Iterable<? extends Integer> values) {
        ensureExcludeBaseCarsIsMutable();
        AbstractMessageLite.addAll(values, this.excludeBaseCars_);
    }

    private void clearExcludeBaseCars() {
        this.excludeBaseCars_ = GeneratedMessageLite.emptyIntList();
    }

    private void ensureExcludeBaseCarsIsMutable() {
        Internal.IntList intList = this.excludeBaseCars_;
        if (!intList.isModifiable()) {
            this.excludeBaseCars_ = GeneratedMessageLite.mutableCopy(intList);
        }
    }

    public boolean hasIcon() {
        return (this.bitField0_ & 4) != 0;
    }

    public String getIcon() {
        return this.icon_;
    }

    public ByteString getIconBytes() {
        return ByteString.copyFromUtf8(this.icon_);
    }

    private void setIcon(String value) {
        value.getClass();
        this.bitField0_ |= 4;
        this.icon_ = value;
    }

    private void clearIcon() {
        this.bitField0_ &= -5;
        this.icon_ = getDefaultInstance().getIcon();
    }

    private void setIconBytes(ByteString value) {
        this.icon_ = value.toStringUtf8();
        this.bitField0_ |= 4;
    }

    public boolean hasDescription() {
        return (this.bitField0_ & 8) != 0;
    }

    public String getDescription() {
        return this.description_;
    }

    public ByteString getDescriptionBytes() {
        return ByteString.copyFromUtf8(this.description_);
    }

    private void setDescription(String value) {
        value.getClass();
        this.bitField0_ |= 8;
        this.description_ = value;
    }

    private void clearDescription() {
        this.bitField0_ &= -9;
        this.description_ = getDefaultInstance().getDescription();
    }

    private void setDescriptionBytes(ByteString value) {
        this.description_ = value.toStringUtf8();
        this.bitField0_ |= 8;
    }

    public List<Integer> getOnlyUpgradeIdsList() {
        return this.onlyUpgradeIds_;
    }

    public int getOnlyUpgradeIdsCount() {
        return this.onlyUpgradeIds_.size();
    }

    public int getOnlyUpgradeIds(int index) {
        return this.onlyUpgradeIds_.getInt(index);
    }

    private void setOnlyUpgradeIds(int index, int value) {
        ensureOnlyUpgradeIdsIsMutable();
        this.onlyUpgradeIds_.setInt(index, value);
    }

    private void addOnlyUpgradeIds(int value) {
        ensureOnlyUpgradeIdsIsMutable();
        this.onlyUpgradeIds_.addInt(value);
    }

    private void addAllOnlyUpgradeIds(Iterable<? extends Integer> values) {
        ensureOnlyUpgradeIdsIsMutable();
        AbstractMessageLite.addAll(values, this.onlyUpgradeIds_);
    }

    private void clearOnlyUpgradeIds() {
        this.onlyUpgradeIds_ = GeneratedMessageLite.emptyIntList();
    }

    private void ensureOnlyUpgradeIdsIsMutable() {
        Internal.IntList intList = this.onlyUpgradeIds_;
        if (!intList.isModifiable()) {
            this.onlyUpgradeIds_ = GeneratedMessageLite.mutableCopy(intList);
        }
    }

    public static BaseCarContainer$BaseUpgradePositionParametersProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseCarContainer$BaseUpgradePositionParametersProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseCarContainer$BaseUpgradePositionParametersProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseCarContainer$BaseUpgradePositionParametersProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseCarContainer$BaseUpgradePositionParametersProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseCarContainer$BaseUpgradePositionParametersProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseCarContainer$BaseUpgradePositionParametersProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseCarContainer$BaseUpgradePositionParametersProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BaseCarContainer$BaseUpgradePositionParametersProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseCarContainer$BaseUpgradePositionParametersProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BaseCarContainer$BaseUpgradePositionParametersProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseCarContainer$BaseUpgradePositionParametersProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(BaseCarContainer$BaseUpgradePositionParametersProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static BaseCarContainer$BaseUpgradePositionParametersProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<BaseCarContainer$BaseUpgradePositionParametersProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BaseCarContainer$BaseUpgradePositionParametersProto();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\0\u0001\u0001\u0006\u0006\0\u0002\0\u0001\u1004\0\u0002\u1009\u0001\u0003\u0016\u0004\u1008\u0002\u0005\u1008\u0003\u0006\u0016", new Object[]{"bitField0_", "type_", "positionParameters_", "excludeBaseCars_", "icon_", "description_", "onlyUpgradeIds_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<BaseCarContainer$BaseUpgradePositionParametersProto> parser = PARSER;
                if (parser == null) {
                    synchronized (BaseCarContainer$BaseUpgradePositionParametersProto.class) {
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
}
