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

public final class Base$BaseContractTaskProto extends GeneratedMessageLite<Base$BaseContractTaskProto, Base$BaseContractTaskProto.Builder> implements MessageLiteOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int PERIOD_FIELD_NUMBER = 2;
    public static final int TYPE_FIELD_NUMBER = 3;
    public static final int PARAMS_FIELD_NUMBER = 4;
    public static final int TASKPOOL_FIELD_NUMBER = 5;
    public static final int MANDATORY_FIELD_NUMBER = 6;
    public static final int LEVELPROMOTION_FIELD_NUMBER = 7;
    public static final int EXPPROMOTION_FIELD_NUMBER = 8;
    public static final int CHANGEABLE_FIELD_NUMBER = 9;
    public static final int ICONNAME_FIELD_NUMBER = 10;
    public static final int MINUSERLVL_FIELD_NUMBER = 11;
    public static final int STAGECOUNT_FIELD_NUMBER = 12;
    private static final Base$BaseContractTaskProto DEFAULT_INSTANCE = new Base$BaseContractTaskProto();
    private static volatile Parser<Base$BaseContractTaskProto> PARSER;
    private int bitField0_;
    private int id_;
    private String period_;
    private String type_;
    private Internal.ProtobufList<Base$BaseContractTaskParamProto> params_;
    private Internal.IntList taskPool_;
    private int mandatory_;
    private int levelPromotion_;
    private int expPromotion_;
    private int changeable_;
    private String iconName_;
    private int minUserLvl_;
    private int stageCount_;

    private Base$BaseContractTaskProto() {
        this.period_ = "";
        this.type_ = "";
        this.params_ = emptyProtobufList();
        this.taskPool_ = emptyIntList();
        this.iconName_ = "";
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

    public boolean hasPeriod() {
        return (this.bitField0_ & 2) != 0;
    }

    public String getPeriod() {
        return this.period_;
    }

    public ByteString getPeriodBytes() {
        return ByteString.copyFromUtf8(this.period_);
    }

    private void setPeriod(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.period_ = value;
    }

    private void clearPeriod() {
        this.bitField0_ &= -3;
        this.period_ = getDefaultInstance().getPeriod();
    }

    private void setPeriodBytes(ByteString value) {
        this.period_ = value.toStringUtf8();
        this.bitField0_ |= 2;
    }

    public boolean hasType() {
        return (this.bitField0_ & 4) != 0;
    }

    public String getType() {
        return this.type_;
    }

    public ByteString getTypeBytes() {
        return ByteString.copyFromUtf8(this.type_);
    }

    private void setType(String value) {
        value.getClass();
        this.bitField0_ |= 4;
        this.type_ = value;
    }

    private void clearType() {
        this.bitField0_ &= -5;
        this.type_ = getDefaultInstance().getType();
    }

    private void setTypeBytes(ByteString value) {
        this.type_ = value.toStringUtf8();
        this.bitField0_ |= 4;
    }

    public List<Base$BaseContractTaskParamProto> getParamsList() {
        return this.params_;
    }

    public int getParamsCount() {
        return this.params_.size();
    }

    public Base$BaseContractTaskParamProto getParams(int index) {
        return this.params_.get(index);
    }

    private void ensureParamsIsMutable() {
        Internal.ProtobufList<Base$BaseContractTaskParamProto> tmp = this.params_;
        if (!tmp.isModifiable()) {
            this.params_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setParams(int index, Base$BaseContractTaskParamProto value) {
        value.getClass();
        ensureParamsIsMutable();
        this.params_.set(index, value);
    }

    private void addParams(Base$BaseContractTaskParamProto value) {
        value.getClass();
        ensureParamsIsMutable();
        this.params_.add(value);
    }

    private void addAllParams(Iterable<? extends Base$BaseContractTaskParamProto> values) {
        ensureParamsIsMutable();
        AbstractMessageLite.addAll(values, this.params_);
    }

    private void clearParams() {
        this.params_ = emptyProtobufList();
    }

    private void removeParams(int index) {
        ensureParamsIsMutable();
        this.params_.remove(index);
    }

    public List<Integer> getTaskPoolList() {
        return this.taskPool_;
    }

    public int getTaskPoolCount() {
        return this.taskPool_.size();
    }

    public int getTaskPool(int index) {
        return this.taskPool_.getInt(index);
    }

    private void ensureTaskPoolIsMutable() {
        Internal.IntList tmp = this.taskPool_;
        if (!tmp.isModifiable()) {
            this.taskPool_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setTaskPool(int index, int value) {
        ensureTaskPoolIsMutable();
        this.taskPool_.setInt(index, value);
    }

    private void addTaskPool(int value) {
        ensureTaskPoolIsMutable();
        this.taskPool_.addInt(value);
    }

    private void addAllTaskPool(Iterable<? extends Integer> values) {
        ensureTaskPoolIsMutable();
        AbstractMessageLite.addAll(values, this.taskPool_);
    }

    private void clearTaskPool() {
        this.taskPool_ = emptyIntList();
    }

    public boolean hasMandatory() {
        return (this.bitField0_ & 8) != 0;
    }

    public int getMandatory() {
        return this.mandatory_;
    }

    private void setMandatory(int value) {
        this.bitField0_ |= 8;
        this.mandatory_ = value;
    }

    private void clearMandatory() {
        this.bitField0_ &= -9;
        this.mandatory_ = 0;
    }

    public boolean hasLevelPromotion() {
        return (this.bitField0_ & 16) != 0;
    }

    public int getLevelPromotion() {
        return this.levelPromotion_;
    }

    private void setLevelPromotion(int value) {
        this.bitField0_ |= 16;
        this.levelPromotion_ = value;
    }

    private void clearLevelPromotion() {
        this.bitField0_ &= -17;
        this.levelPromotion_ = 0;
    }

    public boolean hasExpPromotion() {
        return (this.bitField0_ & 32) != 0;
    }

    public int getExpPromotion() {
        return this.expPromotion_;
    }

    private void setExpPromotion(int value) {
        this.bitField0_ |= 32;
        this.expPromotion_ = value;
    }

    private void clearExpPromotion() {
        this.bitField0_ &= -33;
        this.expPromotion_ = 0;
    }

    public boolean hasChangeable() {
        return (this.bitField0_ & 64) != 0;
    }

    public int getChangeable() {
        return this.changeable_;
    }

    private void setChangeable(int value) {
        this.bitField0_ |= 64;
        this.changeable_ = value;
    }

    private void clearChangeable() {
        this.bitField0_ &= -65;
        this.changeable_ = 0;
    }

    public boolean hasIconName() {
        return (this.bitField0_ & 128) != 0;
    }

    public String getIconName() {
        return this.iconName_;
    }

    public ByteString getIconNameBytes() {
        return ByteString.copyFromUtf8(this.iconName_);
    }

    private void setIconName(String value) {
        value.getClass();
        this.bitField0_ |= 128;
        this.iconName_ = value;
    }

    private void clearIconName() {
        this.bitField0_ &= -129;
        this.iconName_ = getDefaultInstance().getIconName();
    }

    private void setIconNameBytes(ByteString value) {
        this.iconName_ = value.toStringUtf8();
        this.bitField0_ |= 128;
    }

    public boolean hasMinUserLvl() {
        return (this.bitField0_ & 256) != 0;
    }

    public int getMinUserLvl() {
        return this.minUserLvl_;
    }

    private void setMinUserLvl(int value) {
        this.bitField0_ |= 256;
        this.minUserLvl_ = value;
    }

    private void clearMinUserLvl() {
        this.bitField0_ &= -257;
        this.minUserLvl_ = 0;
    }

    public boolean hasStageCount() {
        return (this.bitField0_ & 512) != 0;
    }

    public int getStageCount() {
        return this.stageCount_;
    }

    private void setStageCount(int value) {
        this.bitField0_ |= 512;
        this.stageCount_ = value;
    }

    private void clearStageCount() {
        this.bitField0_ &= -513;
        this.stageCount_ = 0;
    }

    public static Base$BaseContractTaskProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseContractTaskProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseContractTaskProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseContractTaskProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseContractTaskProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseContractTaskProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseContractTaskProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseContractTaskProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseContractTaskProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BaseContractTaskProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Base$BaseContractTaskProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BaseContractTaskProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Base$BaseContractTaskProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Base$BaseContractTaskProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\f\0\u0001\u0001\f\f\0\u0002\0\u0001\u1004\0\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u001b\u0005\u0016\u0006\u1004\u0003\u0007\u1004\u0004\b\u1004\u0005\t\u1004\u0006\n\u1008\u0007\u000b\u1004\b\f\u1004\t", new Object[]{"bitField0_", "id_", "period_", "type_", "params_", Base$BaseContractTaskParamProto.class, "taskPool_", "mandatory_", "levelPromotion_", "expPromotion_", "changeable_", "iconName_", "minUserLvl_", "stageCount_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Base$BaseContractTaskProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Base$BaseContractTaskProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Base$BaseContractTaskProto.class, DEFAULT_INSTANCE);
    }

    public static Base$BaseContractTaskProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Base$BaseContractTaskProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Base$BaseContractTaskProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasId() {
            return ((Base$BaseContractTaskProto) this.instance).hasId();
        }

        public int getId() {
            return ((Base$BaseContractTaskProto) this.instance).getId();
        }

        public Builder setId(int value) {
            copyOnWrite();
            ((Base$BaseContractTaskProto) this.instance).setId(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((Base$BaseContractTaskProto) this.instance).clearId();
            return this;
        }

        public boolean hasPeriod() {
            return ((Base$BaseContractTaskProto) this.instance).hasPeriod();
        }

        public String getPeriod() {
            return ((Base$BaseContractTaskProto) this.instance).getPeriod();
        }

        public Builder setPeriod(String value) {
            copyOnWrite();
            ((Base$BaseContractTaskProto) this.instance).setPeriod(value);
            return this;
        }

        public ByteString getPeriodBytes() {
            return ((Base$BaseContractTaskProto) this.instance).getPeriodBytes();
        }

        public Builder setPeriodBytes(ByteString value) {
            copyOnWrite();
            ((Base$BaseContractTaskProto) this.instance).setPeriodBytes(value);
            return this;
        }

        public Builder clearPeriod() {
            copyOnWrite();
            ((Base$BaseContractTaskProto) this.instance).clearPeriod();
            return this;
        }

        public boolean hasType() {
            return ((Base$BaseContractTaskProto) this.instance).hasType();
        }

        public String getType() {
            return ((Base$BaseContractTaskProto) this.instance).getType();
        }

        public Builder setType(String value) {
            copyOnWrite();
            ((Base$BaseContractTaskProto) this.instance).setType(value);
            return this;
        }

        public ByteString getTypeBytes() {
            return ((Base$BaseContractTaskProto) this.instance).getTypeBytes();
        }

        public Builder setTypeBytes(ByteString value) {
            copyOnWrite();
            ((Base$BaseContractTaskProto) this.instance).setTypeBytes(value);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((Base$BaseContractTaskProto) this.instance).clearType();
            return this;
        }

        public List<Base$BaseContractTaskParamProto> getParamsList() {
            return java.util.Collections.unmodifiableList(((Base$BaseContractTaskProto) this.instance).getParamsList());
        }

        public int getParamsCount() {
            return ((Base$BaseContractTaskProto) this.instance).getParamsCount();
        }

        public Base$BaseContractTaskParamProto getParams(int index) {
            return ((Base$BaseContractTaskProto) this.instance).getParams(index);
        }

        public Builder setParams(int index, Base$BaseContractTaskParamProto value) {
            copyOnWrite();
            ((Base$BaseContractTaskProto) this.instance).setParams(index, value);
            return this;
        }

        public Builder addParams(Base$BaseContractTaskParamProto value) {
            copyOnWrite();
            ((Base$BaseContractTaskProto) this.instance).addParams(value);
            return this;
        }

        public Builder addParams(Base$BaseContractTaskParamProto.Builder builderForValue) {
            copyOnWrite();
            ((Base$BaseContractTaskProto) this.instance).addParams(builderForValue.build());
            return this;
        }

        public Builder addAllParams(Iterable<? extends Base$BaseContractTaskParamProto> values) {
            copyOnWrite();
            ((Base$BaseContractTaskProto) this.instance).addAllParams(values);
            return this;
        }

        public Builder clearParams() {
            copyOnWrite();
            ((Base$BaseContractTaskProto) this.instance).clearParams();
            return this;
        }

        public Builder removeParams(int index) {
            copyOnWrite();
            ((Base$BaseContractTaskProto) this.instance).removeParams(index);
            return this;
        }

        public List<Integer> getTaskPoolList() {
            return java.util.Collections.unmodifiableList(((Base$BaseContractTaskProto) this.instance).getTaskPoolList());
        }

        public int getTaskPoolCount() {
            return ((Base$BaseContractTaskProto) this.instance).getTaskPoolCount();
        }

        public int getTaskPool(int index) {
            return ((Base$BaseContractTaskProto) this.instance).getTaskPool(index);
        }

        public Builder setTaskPool(int index, int value) {
            copyOnWrite();
            ((Base$BaseContractTaskProto) this.instance).setTaskPool(index, value);
            return this;
        }

        public Builder addTaskPool(int value) {
            copyOnWrite();
            ((Base$BaseContractTaskProto) this.instance).addTaskPool(value);
            return this;
        }

        public Builder addAllTaskPool(Iterable<? extends Integer> values) {
            copyOnWrite();
            ((Base$BaseContractTaskProto) this.instance).addAllTaskPool(values);
            return this;
        }

        public Builder clearTaskPool() {
            copyOnWrite();
            ((Base$BaseContractTaskProto) this.instance).clearTaskPool();
            return this;
        }

        public boolean hasMandatory() {
            return ((Base$BaseContractTaskProto) this.instance).hasMandatory();
        }

        public int getMandatory() {
            return ((Base$BaseContractTaskProto) this.instance).getMandatory();
        }

        public Builder setMandatory(int value) {
            copyOnWrite();
            ((Base$BaseContractTaskProto) this.instance).setMandatory(value);
            return this;
        }

        public Builder clearMandatory() {
            copyOnWrite();
            ((Base$BaseContractTaskProto) this.instance).clearMandatory();
            return this;
        }

        public boolean hasLevelPromotion() {
            return ((Base$BaseContractTaskProto) this.instance).hasLevelPromotion();
        }

        public int getLevelPromotion() {
            return ((Base$BaseContractTaskProto) this.instance).getLevelPromotion();
        }

        public Builder setLevelPromotion(int value) {
            copyOnWrite();
            ((Base$BaseContractTaskProto) this.instance).setLevelPromotion(value);
            return this;
        }

        public Builder clearLevelPromotion() {
            copyOnWrite();
            ((Base$BaseContractTaskProto) this.instance).clearLevelPromotion();
            return this;
        }

        public boolean hasExpPromotion() {
            return ((Base$BaseContractTaskProto) this.instance).hasExpPromotion();
        }

        public int getExpPromotion() {
            return ((Base$BaseContractTaskProto) this.instance).getExpPromotion();
        }

        public Builder setExpPromotion(int value) {
            copyOnWrite();
            ((Base$BaseContractTaskProto) this.instance).setExpPromotion(value);
            return this;
        }

        public Builder clearExpPromotion() {
            copyOnWrite();
            ((Base$BaseContractTaskProto) this.instance).clearExpPromotion();
            return this;
        }

        public boolean hasChangeable() {
            return ((Base$BaseContractTaskProto) this.instance).hasChangeable();
        }

        public int getChangeable() {
            return ((Base$BaseContractTaskProto) this.instance).getChangeable();
        }

        public Builder setChangeable(int value) {
            copyOnWrite();
            ((Base$BaseContractTaskProto) this.instance).setChangeable(value);
            return this;
        }

        public Builder clearChangeable() {
            copyOnWrite();
            ((Base$BaseContractTaskProto) this.instance).clearChangeable();
            return this;
        }

        public boolean hasIconName() {
            return ((Base$BaseContractTaskProto) this.instance).hasIconName();
        }

        public String getIconName() {
            return ((Base$BaseContractTaskProto) this.instance).getIconName();
        }

        public Builder setIconName(String value) {
            copyOnWrite();
            ((Base$BaseContractTaskProto) this.instance).setIconName(value);
            return this;
        }

        public ByteString getIconNameBytes() {
            return ((Base$BaseContractTaskProto) this.instance).getIconNameBytes();
        }

        public Builder setIconNameBytes(ByteString value) {
            copyOnWrite();
            ((Base$BaseContractTaskProto) this.instance).setIconNameBytes(value);
            return this;
        }

        public Builder clearIconName() {
            copyOnWrite();
            ((Base$BaseContractTaskProto) this.instance).clearIconName();
            return this;
        }

        public boolean hasMinUserLvl() {
            return ((Base$BaseContractTaskProto) this.instance).hasMinUserLvl();
        }

        public int getMinUserLvl() {
            return ((Base$BaseContractTaskProto) this.instance).getMinUserLvl();
        }

        public Builder setMinUserLvl(int value) {
            copyOnWrite();
            ((Base$BaseContractTaskProto) this.instance).setMinUserLvl(value);
            return this;
        }

        public Builder clearMinUserLvl() {
            copyOnWrite();
            ((Base$BaseContractTaskProto) this.instance).clearMinUserLvl();
            return this;
        }

        public boolean hasStageCount() {
            return ((Base$BaseContractTaskProto) this.instance).hasStageCount();
        }

        public int getStageCount() {
            return ((Base$BaseContractTaskProto) this.instance).getStageCount();
        }

        public Builder setStageCount(int value) {
            copyOnWrite();
            ((Base$BaseContractTaskProto) this.instance).setStageCount(value);
            return this;
        }

        public Builder clearStageCount() {
            copyOnWrite();
            ((Base$BaseContractTaskProto) this.instance).clearStageCount();
            return this;
        }
    }
}
