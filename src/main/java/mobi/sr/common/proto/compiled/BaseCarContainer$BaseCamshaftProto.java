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
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class BaseCarContainer$BaseCamshaftProto extends GeneratedMessageLite<BaseCarContainer$BaseCamshaftProto, BaseCarContainer$BaseCamshaftProto.BaseCamshaftProtoBuilder> implements BaseCamshaftProtoOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    private static final BaseCarContainer$BaseCamshaftProto DEFAULT_INSTANCE = new BaseCarContainer$BaseCamshaftProto();
    public static final int CAMSHAFTPOINTS_FIELD_NUMBER = 2;
    public static final int CAMSHAFTSWAPPOINTS_FIELD_NUMBER = 3;
    private static volatile Parser<BaseCarContainer$BaseCamshaftProto> PARSER = null;
    public static final int RPM_FIELD_NUMBER = 4;
    private BaseCarContainer$BaseUpgradeProto base_;
    private int bitField0_;
    private Internal.ProtobufList<CamshaftPointProto> camshaftPoints_ = emptyProtobufList();
    private Internal.ProtobufList<CamshaftSwapPointProto> camshaftSwapPoints_ = emptyProtobufList();
    private float rpm_;

    public static final class CamshaftPointProto extends GeneratedMessageLite<CamshaftPointProto, CamshaftPointProto.CamshaftPointProtoBuilder> implements CamshaftPointOrBuilder {
        public static final int INDEX_FIELD_NUMBER = 1;
        private static final CamshaftPointProto DEFAULT_INSTANCE = new CamshaftPointProto();
        private static volatile Parser<CamshaftPointProto> PARSER = null;
        public static final int TORQUE_FIELD_NUMBER = 2;
        private int bitField0_;
        private int index_;
        private float torque_;

        public static final class CamshaftPointProtoBuilder extends GeneratedMessageLite.Builder<CamshaftPointProto, CamshaftPointProtoBuilder> implements CamshaftPointOrBuilder {
            public CamshaftPointProtoBuilder(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public CamshaftPointProtoBuilder() {
                super(CamshaftPointProto.DEFAULT_INSTANCE);
            }

            public CamshaftPointProtoBuilder setIndex(int value) {
                copyOnWrite();
                ((CamshaftPointProto) this.instance).setIndex(value);
                return this;
            }

            public CamshaftPointProtoBuilder setTorque(float value) {
                copyOnWrite();
                ((CamshaftPointProto) this.instance).setTorque(value);
                return this;
            }
        }

        private CamshaftPointProto() {
        }

        public boolean hasIndex() {
            return (this.bitField0_ & 1) != 0;
        }

        public int getIndex() {
            return this.index_;
        }

        private void setIndex(int value) {
            this.bitField0_ |= 1;
            this.index_ = value;
        }

        private void clearIndex() {
            this.bitField0_ &= -2;
            this.index_ = 0;
        }

        public boolean hasTorque() {
            return (this.bitField0_ & 2) != 0;
        }

        public float getTorque() {
            return this.torque_;
        }

        private void setTorque(float value) {
            this.bitField0_ |= 2;
            this.torque_ = value;
        }

        private void clearTorque() {
            this.bitField0_ &= -3;
            this.torque_ = 0.0F;
        }

        public static CamshaftPointProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CamshaftPointProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CamshaftPointProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CamshaftPointProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CamshaftPointProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CamshaftPointProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CamshaftPointProto parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CamshaftPointProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CamshaftPointProto parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static CamshaftPointProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CamshaftPointProto parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CamshaftPointProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CamshaftPointProtoBuilder newBuilder() {
            return (CamshaftPointProtoBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static CamshaftPointProtoBuilder newBuilder(CamshaftPointProto prototype) {
            return (CamshaftPointProtoBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static CamshaftPointProto getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<CamshaftPointProto> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new CamshaftPointProto();
                case NEW_BUILDER:
                    return new CamshaftPointProtoBuilder(null);
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1001\u0001", new Object[]{"bitField0_", "index_", "torque_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<CamshaftPointProto> parser = PARSER;
                    if (parser == null) {
                        synchronized (CamshaftPointProto.class) {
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
            GeneratedMessageLite.registerDefaultInstance(CamshaftPointProto.class, DEFAULT_INSTANCE);
        }
    }

    public interface CamshaftPointOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class CamshaftSwapPointProto extends GeneratedMessageLite<CamshaftSwapPointProto, CamshaftSwapPointProto.CamshaftSwapPointProtoBuilder> implements CamshaftSwapPointOrBuilder {
        private static final CamshaftSwapPointProto DEFAULT_INSTANCE = new CamshaftSwapPointProto();
        public static final int INDEX1_FIELD_NUMBER = 1;
        public static final int INDEX2_FIELD_NUMBER = 2;
        private static volatile Parser<CamshaftSwapPointProto> PARSER = null;
        private int bitField0_;
        private int index1_;
        private int index2_;

        public static final class CamshaftSwapPointProtoBuilder extends GeneratedMessageLite.Builder<CamshaftSwapPointProto, CamshaftSwapPointProtoBuilder> implements CamshaftSwapPointOrBuilder {
            public CamshaftSwapPointProtoBuilder(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public CamshaftSwapPointProtoBuilder() {
                super(CamshaftSwapPointProto.DEFAULT_INSTANCE);
            }

            public CamshaftSwapPointProtoBuilder setIndex1(int value) {
                copyOnWrite();
                ((CamshaftSwapPointProto) this.instance).setIndex1(value);
                return this;
            }

            public CamshaftSwapPointProtoBuilder setIndex2(int value) {
                copyOnWrite();
                ((CamshaftSwapPointProto) this.instance).setIndex2(value);
                return this;
            }
        }

        private CamshaftSwapPointProto() {
        }

        public boolean hasIndex1() {
            return (this.bitField0_ & 1) != 0;
        }

        public int getIndex1() {
            return this.index1_;
        }

        private void setIndex1(int value) {
            this.bitField0_ |= 1;
            this.index1_ = value;
        }

        private void clearIndex1() {
            this.bitField0_ &= -2;
            this.index1_ = 0;
        }

        public boolean hasIndex2() {
            return (this.bitField0_ & 2) != 0;
        }

        public int getIndex2() {
            return this.index2_;
        }

        private void setIndex2(int value) {
            this.bitField0_ |= 2;
            this.index2_ = value;
        }

        private void clearIndex2() {
            this.bitField0_ &= -3;
            this.index2_ = 0;
        }

        public static CamshaftSwapPointProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CamshaftSwapPointProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CamshaftSwapPointProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CamshaftSwapPointProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CamshaftSwapPointProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CamshaftSwapPointProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CamshaftSwapPointProto parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CamshaftSwapPointProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CamshaftSwapPointProto parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static CamshaftSwapPointProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CamshaftSwapPointProto parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CamshaftSwapPointProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CamshaftSwapPointProtoBuilder newBuilder() {
            return (CamshaftSwapPointProtoBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static CamshaftSwapPointProtoBuilder newBuilder(CamshaftSwapPointProto prototype) {
            return (CamshaftSwapPointProtoBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static CamshaftSwapPointProto getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<CamshaftSwapPointProto> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new CamshaftSwapPointProto();
                case NEW_BUILDER:
                    return new CamshaftSwapPointProtoBuilder(null);
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004\u0001", new Object[]{"bitField0_", "index1_", "index2_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<CamshaftSwapPointProto> parser = PARSER;
                    if (parser == null) {
                        synchronized (CamshaftSwapPointProto.class) {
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
            GeneratedMessageLite.registerDefaultInstance(CamshaftSwapPointProto.class, DEFAULT_INSTANCE);
        }
    }

    public interface CamshaftSwapPointOrBuilder extends MessageLiteOrBuilder {
    }
    private float lift_;

    public boolean hasLift() {
        return (this.bitField0_ & 4) != 0;
    }

    public float getLift() {
        return this.lift_;
    }

    private void setLift(float value) {
        this.bitField0_ |= 4;
        this.lift_ = value;
    }

    private void clearLift() {
        this.bitField0_ &= -5;
        this.lift_ = 0.0F;
    }


    public static final class BaseCamshaftProtoBuilder extends GeneratedMessageLite.Builder<BaseCarContainer$BaseCamshaftProto, BaseCamshaftProtoBuilder> implements BaseCamshaftProtoOrBuilder {

        public boolean hasLift() {
            return ((BaseCarContainer$BaseCamshaftProto) this.instance).hasLift();
        }

        public float getLift() {
            return ((BaseCarContainer$BaseCamshaftProto) this.instance).getLift();
        }

        public BaseCamshaftProtoBuilder setLift(float value) {
            copyOnWrite();
            ((BaseCarContainer$BaseCamshaftProto) this.instance).setLift(value);
            return this;
        }

        public BaseCamshaftProtoBuilder clearLift() {
            copyOnWrite();
            ((BaseCarContainer$BaseCamshaftProto) this.instance).clearLift();
            return this;
        }

        public BaseCamshaftProtoBuilder(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public BaseCamshaftProtoBuilder() {
            super(BaseCarContainer$BaseCamshaftProto.DEFAULT_INSTANCE);
        }

        public BaseCamshaftProtoBuilder setBase(BaseCarContainer$BaseUpgradeProto value) {
            copyOnWrite();
            ((BaseCarContainer$BaseCamshaftProto) this.instance).setBase(value);
            return this;
        }

        public BaseCamshaftProtoBuilder addCamshaftPoints(CamshaftPointProto value) {
            copyOnWrite();
            ((BaseCarContainer$BaseCamshaftProto) this.instance).addCamshaftPoints(value);
            return this;
        }

        public BaseCamshaftProtoBuilder addCamshaftSwapPoints(CamshaftSwapPointProto value) {
            copyOnWrite();
            ((BaseCarContainer$BaseCamshaftProto) this.instance).addCamshaftSwapPoints(value);
            return this;
        }

        public BaseCamshaftProtoBuilder setRpm(float value) {
            copyOnWrite();
            ((BaseCarContainer$BaseCamshaftProto) this.instance).setRpm(value);
            return this;
        }
    }

    private BaseCarContainer$BaseCamshaftProto() {
    }

    public boolean hasBase() {
        return (this.bitField0_ & 1) != 0;
    }

    public BaseCarContainer$BaseUpgradeProto getBase() {
        BaseCarContainer$BaseUpgradeProto baseUpgradeProto = this.base_;
        return baseUpgradeProto == null ? BaseCarContainer$BaseUpgradeProto.getDefaultInstance() : baseUpgradeProto;
    }

    private void setBase(BaseCarContainer$BaseUpgradeProto value) {
        value.getClass();
        this.base_ = value;
        this.bitField0_ |= 1;
    }

    private void clearBase() {
        this.base_ = null;
        this.bitField0_ &= -2;
    }

    private void mergeBase(BaseCarContainer$BaseUpgradeProto value) {
        value.getClass();
        BaseCarContainer$BaseUpgradeProto baseUpgradeProto = this.base_;
        if (baseUpgradeProto == null || baseUpgradeProto == BaseCarContainer$BaseUpgradeProto.getDefaultInstance()) {
            this.base_ = value;
        } else {
            this.base_ = BaseCarContainer$BaseUpgradeProto.newBuilder(this.base_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public List<CamshaftPointProto> getCamshaftPointsList() {
        return this.camshaftPoints_;
    }

    public List<? extends CamshaftPointOrBuilder> getCamshaftPointsOrBuilderList() {
        return this.camshaftPoints_;
    }

    public int getCamshaftPointsCount() {
        return this.camshaftPoints_.size();
    }

    public CamshaftPointProto getCamshaftPoints(int index) {
        return this.camshaftPoints_.get(index);
    }

    public CamshaftPointOrBuilder getCamshaftPointsOrBuilder(int index) {
        return this.camshaftPoints_.get(index);
    }

    private void ensureCamshaftPointsIsMutable() {
        Internal.ProtobufList<CamshaftPointProto> tmp = this.camshaftPoints_;
        if (!tmp.isModifiable()) {
            this.camshaftPoints_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setCamshaftPoints(int index, CamshaftPointProto value) {
        value.getClass();
        ensureCamshaftPointsIsMutable();
        this.camshaftPoints_.set(index, value);
    }

    private void addCamshaftPoints(CamshaftPointProto value) {
        value.getClass();
        ensureCamshaftPointsIsMutable();
        this.camshaftPoints_.add(value);
    }

    private void addCamshaftPoints(int index, CamshaftPointProto value) {
        value.getClass();
        ensureCamshaftPointsIsMutable();
        this.camshaftPoints_.add(index, value);
    }

    private void addAllCamshaftPoints(Iterable<? extends CamshaftPointProto> values) {
        ensureCamshaftPointsIsMutable();
        AbstractMessageLite.addAll(values, this.camshaftPoints_);
    }

    private void clearCamshaftPoints() {
        this.camshaftPoints_ = emptyProtobufList();
    }

    private void removeCamshaftPoints(int index) {
        ensureCamshaftPointsIsMutable();
        this.camshaftPoints_.remove(index);
    }

    public List<CamshaftSwapPointProto> getCamshaftSwapPointsList() {
        return this.camshaftSwapPoints_;
    }

    public List<? extends CamshaftSwapPointOrBuilder> getCamshaftSwapPointsOrBuilderList() {
        return this.camshaftSwapPoints_;
    }

    public int getCamshaftSwapPointsCount() {
        return this.camshaftSwapPoints_.size();
    }

    public CamshaftSwapPointProto getCamshaftSwapPoints(int index) {
        return this.camshaftSwapPoints_.get(index);
    }

    public CamshaftSwapPointOrBuilder getCamshaftSwapPointsOrBuilder(int index) {
        return this.camshaftSwapPoints_.get(index);
    }

    private void ensureCamshaftSwapPointsIsMutable() {
        Internal.ProtobufList<CamshaftSwapPointProto> tmp = this.camshaftSwapPoints_;
        if (!tmp.isModifiable()) {
            this.camshaftSwapPoints_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setCamshaftSwapPoints(int index, CamshaftSwapPointProto value) {
        value.getClass();
        ensureCamshaftSwapPointsIsMutable();
        this.camshaftSwapPoints_.set(index, value);
    }

    private void addCamshaftSwapPoints(CamshaftSwapPointProto value) {
        value.getClass();
        ensureCamshaftSwapPointsIsMutable();
        this.camshaftSwapPoints_.add(value);
    }

    private void addCamshaftSwapPoints(int index, CamshaftSwapPointProto value) {
        value.getClass();
        ensureCamshaftSwapPointsIsMutable();
        this.camshaftSwapPoints_.add(index, value);
    }

    private void addAllCamshaftSwapPoints(Iterable<? extends CamshaftSwapPointProto> values) {
        ensureCamshaftSwapPointsIsMutable();
        AbstractMessageLite.addAll(values, this.camshaftSwapPoints_);
    }

    private void clearCamshaftSwapPoints() {
        this.camshaftSwapPoints_ = emptyProtobufList();
    }

    private void removeCamshaftSwapPoints(int index) {
        ensureCamshaftSwapPointsIsMutable();
        this.camshaftSwapPoints_.remove(index);
    }

    public boolean hasRpm() {
        return (this.bitField0_ & 2) != 0;
    }

    public float getRpm() {
        return this.rpm_;
    }

    private void setRpm(float value) {
        this.bitField0_ |= 2;
        this.rpm_ = value;
    }

    private void clearRpm() {
        this.bitField0_ &= -3;
        this.rpm_ = 0.0F;
    }

    public static BaseCarContainer$BaseCamshaftProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseCarContainer$BaseCamshaftProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseCarContainer$BaseCamshaftProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseCarContainer$BaseCamshaftProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseCarContainer$BaseCamshaftProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseCarContainer$BaseCamshaftProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseCarContainer$BaseCamshaftProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseCarContainer$BaseCamshaftProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BaseCarContainer$BaseCamshaftProto parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseCarContainer$BaseCamshaftProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BaseCarContainer$BaseCamshaftProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseCarContainer$BaseCamshaftProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BaseCamshaftProtoBuilder newBuilder() {
        return (BaseCamshaftProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static BaseCamshaftProtoBuilder newBuilder(BaseCarContainer$BaseCamshaftProto prototype) {
        return (BaseCamshaftProtoBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static BaseCarContainer$BaseCamshaftProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<BaseCarContainer$BaseCamshaftProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BaseCarContainer$BaseCamshaftProto();
            case NEW_BUILDER:
                return new BaseCamshaftProtoBuilder((DefaultConstructorMarker) null);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0001\u0005\u0005\0\u0002\0\u0001\u1009\0\u0002\u001b\u0003\u001b\u0004\u1001\u0001\u0005\u1001\u0002", new Object[]{"bitField0_", "base_", "camshaftPoints_", CamshaftPointProto.class, "camshaftSwapPoints_", CamshaftSwapPointProto.class, "rpm_", "lift_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<BaseCarContainer$BaseCamshaftProto> parser = PARSER;
                if (parser == null) {
                    synchronized (BaseCarContainer$BaseCamshaftProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(BaseCarContainer$BaseCamshaftProto.class, DEFAULT_INSTANCE);
    }
}
