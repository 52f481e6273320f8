package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.BuilderConstructorMarker;
import mobi.briderix.racing.android.ContractTaskProtoOrBuilder;
import com.google.protobuf.Parser;

public final class Contract$ContractTaskProto extends GeneratedMessageLite<Contract$ContractTaskProto, Contract$ContractTaskProto.ContractTaskProtoBuilder> implements ContractTaskProtoOrBuilder {
    public static final int CURRENTPROGRESS_FIELD_NUMBER = 4;
    public static final int CURRENTSTAGE_FIELD_NUMBER = 2;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int MAXPROGRESS_FIELD_NUMBER = 3;
    public static final int PARAM2_FIELD_NUMBER = 5;
    public static final int PARAM3_FIELD_NUMBER = 6;
    private static volatile Parser<Contract$ContractTaskProto> PARSER = null;
    private static final Contract$ContractTaskProto DEFAULT_INSTANCE = new Contract$ContractTaskProto();
    private int bitField0_;
    private int currentProgress_;
    private int currentStage_;
    private int id_;
    private int maxProgress_;
    private Base$BaseParamProto param2_;
    private Base$BaseParamProto param3_;
    private int taskId_;
    private int progress_;
    private int completedCount_;
    private int targetCount_;
    private Base$BaseParamProto param1_;

    public boolean hasTaskId() {
        return (this.bitField0_ & 64) != 0;
    }

    public int getTaskId() {
        return this.taskId_;
    }

    private void setTaskId(int value) {
        this.bitField0_ |= 64;
        this.taskId_ = value;
    }

    private void clearTaskId() {
        this.bitField0_ &= -65;
        this.taskId_ = 0;
    }

    public boolean hasProgress() {
        return (this.bitField0_ & 128) != 0;
    }

    public int getProgress() {
        return this.progress_;
    }

    private void setProgress(int value) {
        this.bitField0_ |= 128;
        this.progress_ = value;
    }

    private void clearProgress() {
        this.bitField0_ &= -129;
        this.progress_ = 0;
    }

    public boolean hasCompletedCount() {
        return (this.bitField0_ & 256) != 0;
    }

    public int getCompletedCount() {
        return this.completedCount_;
    }

    private void setCompletedCount(int value) {
        this.bitField0_ |= 256;
        this.completedCount_ = value;
    }

    private void clearCompletedCount() {
        this.bitField0_ &= -257;
        this.completedCount_ = 0;
    }

    public boolean hasTargetCount() {
        return (this.bitField0_ & 512) != 0;
    }

    public int getTargetCount() {
        return this.targetCount_;
    }

    private void setTargetCount(int value) {
        this.bitField0_ |= 512;
        this.targetCount_ = value;
    }

    private void clearTargetCount() {
        this.bitField0_ &= -513;
        this.targetCount_ = 0;
    }

    public boolean hasParam1() {
        return (this.bitField0_ & 1024) != 0;
    }

    public Base$BaseParamProto getParam1() {
        return this.param1_ == null ? Base$BaseParamProto.getDefaultInstance() : this.param1_;
    }

    private void setParam1(Base$BaseParamProto value) {
        value.getClass();
        this.param1_ = value;
        this.bitField0_ |= 1024;
    }

    private void mergeParam1(Base$BaseParamProto value) {
        value.getClass();
        if (this.param1_ == null || this.param1_ == Base$BaseParamProto.getDefaultInstance()) {
            this.param1_ = value;
        } else {
            this.param1_ = Base$BaseParamProto.newBuilder(this.param1_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1024;
    }

    private void clearParam1() {
        this.param1_ = null;
        this.bitField0_ &= -1025;
    }


    public static final class ContractTaskProtoBuilder extends GeneratedMessageLite.Builder<Contract$ContractTaskProto, ContractTaskProtoBuilder> implements ContractTaskProtoOrBuilder {

        public boolean hasTaskId() {
            return ((Contract$ContractTaskProto) this.instance).hasTaskId();
        }

        public int getTaskId() {
            return ((Contract$ContractTaskProto) this.instance).getTaskId();
        }

        public ContractTaskProtoBuilder setTaskId(int value) {
            copyOnWrite();
            ((Contract$ContractTaskProto) this.instance).setTaskId(value);
            return this;
        }

        public ContractTaskProtoBuilder clearTaskId() {
            copyOnWrite();
            ((Contract$ContractTaskProto) this.instance).clearTaskId();
            return this;
        }

        public boolean hasProgress() {
            return ((Contract$ContractTaskProto) this.instance).hasProgress();
        }

        public int getProgress() {
            return ((Contract$ContractTaskProto) this.instance).getProgress();
        }

        public ContractTaskProtoBuilder setProgress(int value) {
            copyOnWrite();
            ((Contract$ContractTaskProto) this.instance).setProgress(value);
            return this;
        }

        public ContractTaskProtoBuilder clearProgress() {
            copyOnWrite();
            ((Contract$ContractTaskProto) this.instance).clearProgress();
            return this;
        }

        public boolean hasCompletedCount() {
            return ((Contract$ContractTaskProto) this.instance).hasCompletedCount();
        }

        public int getCompletedCount() {
            return ((Contract$ContractTaskProto) this.instance).getCompletedCount();
        }

        public ContractTaskProtoBuilder setCompletedCount(int value) {
            copyOnWrite();
            ((Contract$ContractTaskProto) this.instance).setCompletedCount(value);
            return this;
        }

        public ContractTaskProtoBuilder clearCompletedCount() {
            copyOnWrite();
            ((Contract$ContractTaskProto) this.instance).clearCompletedCount();
            return this;
        }

        public boolean hasTargetCount() {
            return ((Contract$ContractTaskProto) this.instance).hasTargetCount();
        }

        public int getTargetCount() {
            return ((Contract$ContractTaskProto) this.instance).getTargetCount();
        }

        public ContractTaskProtoBuilder setTargetCount(int value) {
            copyOnWrite();
            ((Contract$ContractTaskProto) this.instance).setTargetCount(value);
            return this;
        }

        public ContractTaskProtoBuilder clearTargetCount() {
            copyOnWrite();
            ((Contract$ContractTaskProto) this.instance).clearTargetCount();
            return this;
        }

        public boolean hasParam1() {
            return ((Contract$ContractTaskProto) this.instance).hasParam1();
        }

        public Base$BaseParamProto getParam1() {
            return ((Contract$ContractTaskProto) this.instance).getParam1();
        }

        public ContractTaskProtoBuilder setParam1(Base$BaseParamProto value) {
            copyOnWrite();
            ((Contract$ContractTaskProto) this.instance).setParam1(value);
            return this;
        }

        public ContractTaskProtoBuilder mergeParam1(Base$BaseParamProto value) {
            copyOnWrite();
            ((Contract$ContractTaskProto) this.instance).mergeParam1(value);
            return this;
        }

        public ContractTaskProtoBuilder clearParam1() {
            copyOnWrite();
            ((Contract$ContractTaskProto) this.instance).clearParam1();
            return this;
        }

        public ContractTaskProtoBuilder(BuilderConstructorMarker marker) {
            this();
        }

        public ContractTaskProtoBuilder() {
            super(Contract$ContractTaskProto.DEFAULT_INSTANCE);
        }

        public ContractTaskProtoBuilder setId(int value) {
            copyOnWrite();
            ((Contract$ContractTaskProto) this.instance).setId(value);
            return this;
        }

        public ContractTaskProtoBuilder setCurrentStage(int value) {
            copyOnWrite();
            ((Contract$ContractTaskProto) this.instance).setCurrentStage(value);
            return this;
        }

        public ContractTaskProtoBuilder setMaxProgress(int value) {
            copyOnWrite();
            ((Contract$ContractTaskProto) this.instance).setMaxProgress(value);
            return this;
        }

        public ContractTaskProtoBuilder setCurrentProgress(int value) {
            copyOnWrite();
            ((Contract$ContractTaskProto) this.instance).setCurrentProgress(value);
            return this;
        }

        public ContractTaskProtoBuilder setParam2(Base$BaseParamProto value) {
            copyOnWrite();
            ((Contract$ContractTaskProto) this.instance).setParam2(value);
            return this;
        }

        public ContractTaskProtoBuilder setParam3(Base$BaseParamProto value) {
            copyOnWrite();
            ((Contract$ContractTaskProto) this.instance).setParam3(value);
            return this;
        }
    }

    private Contract$ContractTaskProto() {
    }

    public boolean hasId() {
        return (this.bitField0_ & 1) != 0;
    }

    private void setId(int value) {
        this.bitField0_ |= 1;
        this.id_ = value;
    }

    private void clearId() {
        this.bitField0_ &= -2;
        this.id_ = 0;
    }

    public boolean hasCurrentStage() {
        return (this.bitField0_ & 2) != 0;
    }

    private void setCurrentStage(int value) {
        this.bitField0_ |= 2;
        this.currentStage_ = value;
    }

    private void clearCurrentStage() {
        this.bitField0_ &= -3;
        this.currentStage_ = 0;
    }

    public boolean hasMaxProgress() {
        return (this.bitField0_ & 4) != 0;
    }

    private void setMaxProgress(int value) {
        this.bitField0_ |= 4;
        this.maxProgress_ = value;
    }

    private void clearMaxProgress() {
        this.bitField0_ &= -5;
        this.maxProgress_ = 0;
    }

    public boolean hasCurrentProgress() {
        return (this.bitField0_ & 8) != 0;
    }

    private void setCurrentProgress(int value) {
        this.bitField0_ |= 8;
        this.currentProgress_ = value;
    }

    private void clearCurrentProgress() {
        this.bitField0_ &= -9;
        this.currentProgress_ = 0;
    }

    public boolean hasParam2() {
        return (this.bitField0_ & 16) != 0;
    }

    private void setParam2(Base$BaseParamProto value) {
        value.getClass();
        this.param2_ = value;
        this.bitField0_ |= 16;
    }

    private void mergeParam2(Base$BaseParamProto value) {
        value.getClass();
        Base$BaseParamProto current = this.param2_;
        if (current != null && current != Base$BaseParamProto.getDefaultInstance()) {
            this.param2_ = Base$BaseParamProto.newBuilder(this.param2_).mergeFrom(value).buildPartial();
        } else {
            this.param2_ = value;
        }
        this.bitField0_ |= 16;
    }

    private void clearParam2() {
        this.param2_ = null;
        this.bitField0_ &= -17;
    }

    public boolean hasParam3() {
        return (this.bitField0_ & 32) != 0;
    }

    private void setParam3(Base$BaseParamProto value) {
        value.getClass();
        this.param3_ = value;
        this.bitField0_ |= 32;
    }

    private void mergeParam3(Base$BaseParamProto value) {
        value.getClass();
        Base$BaseParamProto current = this.param3_;
        if (current != null && current != Base$BaseParamProto.getDefaultInstance()) {
            this.param3_ = Base$BaseParamProto.newBuilder(this.param3_).mergeFrom(value).buildPartial();
        } else {
            this.param3_ = value;
        }
        this.bitField0_ |= 32;
    }

    private void clearParam3() {
        this.param3_ = null;
        this.bitField0_ &= -33;
    }

    public static Contract$ContractTaskProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Contract$ContractTaskProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Contract$ContractTaskProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Contract$ContractTaskProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Contract$ContractTaskProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Contract$ContractTaskProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Contract$ContractTaskProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Contract$ContractTaskProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Contract$ContractTaskProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Contract$ContractTaskProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Contract$ContractTaskProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Contract$ContractTaskProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ContractTaskProtoBuilder newBuilder() {
        return (ContractTaskProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ContractTaskProtoBuilder newBuilder(Contract$ContractTaskProto prototype) {
        return (ContractTaskProtoBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Contract$ContractTaskProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Contract$ContractTaskProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Contract$ContractTaskProto();
            case NEW_BUILDER:
                return new ContractTaskProtoBuilder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u000b\0\u0001\u0001\u000b\u000b\0\0\0\u0001\u1004\0\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1004\u0003\u0005\u1009\u0004\u0006\u1009\u0005\u0007\u1004\u0006\b\u1004\u0007\t\u1004\b\n\u1004\t\u000b\u1009\n", new Object[]{"bitField0_", "id_", "currentStage_", "maxProgress_", "currentProgress_", "param2_", "param3_", "taskId_", "progress_", "completedCount_", "targetCount_", "param1_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Contract$ContractTaskProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Contract$ContractTaskProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Contract$ContractTaskProto.class, DEFAULT_INSTANCE);
    }

    public int getId() {
        return this.id_;
    }

    public int getCurrentStage() {
        return this.currentStage_;
    }

    public int getMaxProgress() {
        return this.maxProgress_;
    }

    public int getCurrentProgress() {
        return this.currentProgress_;
    }

    public Base$BaseParamProto getParam2() {
        Base$BaseParamProto base$BaseParamProto = this.param2_;
        return base$BaseParamProto == null ? Base$BaseParamProto.getDefaultInstance() : base$BaseParamProto;
    }

    public Base$BaseParamProto getParam3() {
        Base$BaseParamProto base$BaseParamProto = this.param3_;
        return base$BaseParamProto == null ? Base$BaseParamProto.getDefaultInstance() : base$BaseParamProto;
    }
}
