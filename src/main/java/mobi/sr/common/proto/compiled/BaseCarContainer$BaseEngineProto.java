package mobi.sr.common.proto.compiled;

import com.google.protobuf.AbstractMessageLite;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class BaseCarContainer$BaseEngineProto extends
        GeneratedMessageLite<BaseCarContainer$BaseEngineProto, BaseCarContainer$BaseEngineProto.Builder> implements
        BaseEngineProtoOrBuilder {
    private BaseCarContainer$BaseEngineProto() {
        dynoPoints_ = emptyProtobufList();
        classes_ = emptyProtobufList();
    }

    private int bitField0_;

    public enum EngineType implements Internal.EnumLite {
        /**
         * <code>W12 = 0;</code>
         */
        W12(0),
        /**
         * <code>V12 = 1;</code>
         */
        V12(1),
        /**
         * <code>V10 = 2;</code>
         */
        V10(2),
        /**
         * <code>V8 = 3;</code>
         */
        V8(3),
        /**
         * <code>V6 = 4;</code>
         */
        V6(4),
        /**
         * <code>V4 = 5;</code>
         */
        V4(5),
        /**
         * <code>L6 = 6;</code>
         */
        L6(6),
        /**
         * <code>L5 = 7;</code>
         */
        L5(7),
        /**
         * <code>L4 = 8;</code>
         */
        L4(8),
        /**
         * <code>L2 = 9;</code>
         */
        L2(9),
        /**
         * <code>B4 = 10;</code>
         */
        B4(10),
        /**
         * <code>B6 = 11;</code>
         */
        B6(11),
        /**
         * <code>RPD2 = 12;</code>
         */
        RPD2(12),
        /**
         * <code>RPD3 = 13;</code>
         */
        RPD3(13),
        /**
         * <code>RPD4 = 14;</code>
         */
        RPD4(14),
        /**
         * <code>RPD5 = 15;</code>
         */
        RPD5(15),
        /**
         * <code>L1 = 16;</code>
         */
        L1(16),
        /**
         * <code>L3 = 17;</code>
         */
        L3(17);

        public final int value;

        private EngineType(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return value;
        }

        public static final Internal.EnumLiteMap<EngineType> converter = new Internal.EnumLiteMap<EngineType>() {
            @Override
            public EngineType findValueByNumber(int from) {
                return EngineType.forNumber(from);
            }
        };

        // Returns null for numbers that have no constant.
        public static EngineType forNumber(int value) {
            switch (value) {
                case 0:
                    return W12;
                case 1:
                    return V12;
                case 2:
                    return V10;
                case 3:
                    return V8;
                case 4:
                    return V6;
                case 5:
                    return V4;
                case 6:
                    return L6;
                case 7:
                    return L5;
                case 8:
                    return L4;
                case 9:
                    return L2;
                case 10:
                    return B4;
                case 11:
                    return B6;
                case 12:
                    return RPD2;
                case 13:
                    return RPD3;
                case 14:
                    return RPD4;
                case 15:
                    return RPD5;
                case 16:
                    return L1;
                case 17:
                    return L3;
                default:
                    return null;
            }
        }

        public static final class EngineTypeVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier verifier = new EngineTypeVerifier();

            @Override
            public boolean isInRange(int number) {
                return EngineType.forNumber(number) != null;
            }
        }

        public static Internal.EnumVerifier getVerifier() {
            return EngineTypeVerifier.verifier;
        }

    }


    public static final class EnginePointProto extends
            GeneratedMessageLite<EnginePointProto, EnginePointProto.Builder> implements
            EnginePointOrBuilder {
        private EnginePointProto() {
        }

        private int bitField0_;
        public static final int RPM_FIELD_NUMBER = 1;
        private float rpm_;

        public boolean hasRpm() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        public float getRpm() {
            return rpm_;
        }

        private void setRpm(float value) {
            bitField0_ |= 0x00000001;
            rpm_ = value;
        }

        private void clearRpm() {
            bitField0_ = (bitField0_ & ~0x00000001);
            rpm_ = 0F;
        }

        public static final int TORQUE_FIELD_NUMBER = 2;
        private float torque_;

        public boolean hasTorque() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        public float getTorque() {
            return torque_;
        }

        private void setTorque(float value) {
            bitField0_ |= 0x00000002;
            torque_ = value;
        }

        private void clearTorque() {
            bitField0_ = (bitField0_ & ~0x00000002);
            torque_ = 0F;
        }

        public static EnginePointProto parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static EnginePointProto parseFrom(
                ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static EnginePointProto parseFrom(com.google.protobuf.ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static EnginePointProto parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static EnginePointProto parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static EnginePointProto parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static EnginePointProto parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static EnginePointProto parseFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static EnginePointProto parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static EnginePointProto parseDelimitedFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static EnginePointProto parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static EnginePointProto parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(EnginePointProto prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        EnginePointProto, Builder> implements
                EnginePointOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }


            public Builder setRpm(float value) {
                copyOnWrite();
                ((EnginePointProto) instance).setRpm(value);
                return this;
            }

            public Builder setTorque(float value) {
                copyOnWrite();
                ((EnginePointProto) instance).setTorque(value);
                return this;
            }

        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new EnginePointProto();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "bitField0_",
                            "rpm_",
                            "torque_",
                    };
                    // Encoded field layout read by the lite runtime.
                    String info =
                            "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1001\0\u0002\u1001\u0001";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<EnginePointProto> parser = PARSER;
                    if (parser == null) {
                        synchronized (EnginePointProto.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<EnginePointProto>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final EnginePointProto DEFAULT_INSTANCE;

        static {
            EnginePointProto defaultInstance = new EnginePointProto();
            GeneratedMessageLite.registerDefaultInstance(EnginePointProto.class, defaultInstance);
            DEFAULT_INSTANCE = defaultInstance;
        }

        public static EnginePointProto getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<EnginePointProto> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private static volatile Parser<EnginePointProto> PARSER;

    }

    public interface EnginePointOrBuilder extends
            MessageLiteOrBuilder {
    }

    public static final int BASE_FIELD_NUMBER = 1;
    private BaseCarContainer$BaseUpgradeProto base_;

    public boolean hasBase() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    public BaseCarContainer$BaseUpgradeProto getBase() {
        return base_ == null ? BaseCarContainer$BaseUpgradeProto.getDefaultInstance() : base_;
    }

    private void setBase(BaseCarContainer$BaseUpgradeProto value) {
        value.getClass();
        base_ = value;
        bitField0_ |= 0x00000001;
    }

    private void clearBase() {
        base_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
    }

    private void mergeBase(BaseCarContainer$BaseUpgradeProto value) {
        value.getClass();
        if (base_ != null &&
                base_ != BaseCarContainer$BaseUpgradeProto.getDefaultInstance()) {
            base_ =
                    BaseCarContainer$BaseUpgradeProto.newBuilder(base_).mergeFrom(value).buildPartial();
        } else {
            base_ = value;
        }
        bitField0_ |= 0x00000001;
    }

    public static final int VOLUME_FIELD_NUMBER = 2;
    private float volume_;

    public boolean hasVolume() {
        return ((bitField0_ & 0x00000002) != 0);
    }

    public float getVolume() {
        return volume_;
    }

    private void setVolume(float value) {
        bitField0_ |= 0x00000002;
        volume_ = value;
    }

    private void clearVolume() {
        bitField0_ = (bitField0_ & ~0x00000002);
        volume_ = 0F;
    }

    public static final int CUTOFFRPM_FIELD_NUMBER = 3;
    private float cutOffRpm_;

    public boolean hasCutOffRpm() {
        return ((bitField0_ & 0x00000004) != 0);
    }

    public float getCutOffRpm() {
        return cutOffRpm_;
    }

    private void setCutOffRpm(float value) {
        bitField0_ |= 0x00000004;
        cutOffRpm_ = value;
    }

    private void clearCutOffRpm() {
        bitField0_ = (bitField0_ & ~0x00000004);
        cutOffRpm_ = 0F;
    }

    public static final int DYNOPOINTS_FIELD_NUMBER = 4;
    private Internal.ProtobufList<EnginePointProto> dynoPoints_;

    public List<EnginePointProto> getDynoPointsList() {
        return dynoPoints_;
    }

    public List<? extends EnginePointOrBuilder>
    getDynoPointsOrBuilderList() {
        return dynoPoints_;
    }

    public int getDynoPointsCount() {
        return dynoPoints_.size();
    }

    public EnginePointProto getDynoPoints(int index) {
        return dynoPoints_.get(index);
    }

    public EnginePointOrBuilder getDynoPointsOrBuilder(
            int index) {
        return dynoPoints_.get(index);
    }

    private void ensureDynoPointsIsMutable() {
        Internal.ProtobufList<EnginePointProto> tmp = dynoPoints_;
        if (!tmp.isModifiable()) {
            dynoPoints_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setDynoPoints(
            int index, EnginePointProto value) {
        value.getClass();
        ensureDynoPointsIsMutable();
        dynoPoints_.set(index, value);
    }

    private void addDynoPoints(EnginePointProto value) {
        value.getClass();
        ensureDynoPointsIsMutable();
        dynoPoints_.add(value);
    }

    private void addDynoPoints(
            int index, EnginePointProto value) {
        value.getClass();
        ensureDynoPointsIsMutable();
        dynoPoints_.add(index, value);
    }

    private void addAllDynoPoints(
            Iterable<? extends EnginePointProto> values) {
        ensureDynoPointsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, dynoPoints_);
    }

    private void clearDynoPoints() {
        dynoPoints_ = emptyProtobufList();
    }

    private void removeDynoPoints(int index) {
        ensureDynoPointsIsMutable();
        dynoPoints_.remove(index);
    }

    public static final int CLASSES_FIELD_NUMBER = 5;
    private Internal.ProtobufList<String> classes_;

    public List<String>
    getClassesList() {
        return classes_;
    }

    public int getClassesCount() {
        return classes_.size();
    }

    public String getClasses(int index) {
        return classes_.get(index);
    }

    public com.google.protobuf.ByteString
    getClassesBytes(int index) {
        return com.google.protobuf.ByteString.copyFromUtf8(classes_.get(index));
    }

    private void ensureClassesIsMutable() {
        Internal.ProtobufList<String> tmp = classes_;
        if (!tmp.isModifiable()) {
            classes_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setClasses(
            int index, String value) {
        value.getClass();
        ensureClassesIsMutable();
        classes_.set(index, value);
    }

    private void addClasses(
            String value) {
        value.getClass();
        ensureClassesIsMutable();
        classes_.add(value);
    }

    private void addAllClasses(
            Iterable<String> values) {
        ensureClassesIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, classes_);
    }

    private void clearClasses() {
        classes_ = emptyProtobufList();
    }

    private void addClassesBytes(
            com.google.protobuf.ByteString value) {
        ensureClassesIsMutable();
        classes_.add(value.toStringUtf8());
    }

    public static final int TYPE_FIELD_NUMBER = 6;
    private int type_;

    public boolean hasType() {
        return ((bitField0_ & 0x00000008) != 0);
    }

    // Unknown stored numbers fall back to W12.
    public EngineType getType() {
        EngineType result = EngineType.forNumber(type_);
        return result == null ? EngineType.W12 : result;
    }

    private void setType(EngineType value) {
        type_ = value.getNumber();
        bitField0_ |= 0x00000008;
    }

    private void clearType() {
        bitField0_ = (bitField0_ & ~0x00000008);
        type_ = 0;
    }

    public static final int BASEHP_FIELD_NUMBER = 8;
    private float baseHp_;

    public boolean hasBaseHp() {
        return ((bitField0_ & 0x00000010) != 0);
    }

    public float getBaseHp() {
        return baseHp_;
    }

    private void setBaseHp(float value) {
        bitField0_ |= 0x00000010;
        baseHp_ = value;
    }

    private void clearBaseHp() {
        bitField0_ = (bitField0_ & ~0x00000010);
        baseHp_ = 0F;
    }

    public static final int CYLINDERCOUNT_FIELD_NUMBER = 9;
    private int cylinderCount_;

    public boolean hasCylinderCount() {
        return ((bitField0_ & 0x00000020) != 0);
    }

    public int getCylinderCount() {
        return cylinderCount_;
    }

    private void setCylinderCount(int value) {
        bitField0_ |= 0x00000020;
        cylinderCount_ = value;
    }

    private void clearCylinderCount() {
        bitField0_ = (bitField0_ & ~0x00000020);
        cylinderCount_ = 0;
    }

    public static final int CYLINDERDIAMETER_FIELD_NUMBER = 10;
    private float cylinderDiameter_;

    public boolean hasCylinderDiameter() {
        return ((bitField0_ & 0x00000040) != 0);
    }

    public float getCylinderDiameter() {
        return cylinderDiameter_;
    }

    private void setCylinderDiameter(float value) {
        bitField0_ |= 0x00000040;
        cylinderDiameter_ = value;
    }

    private void clearCylinderDiameter() {
        bitField0_ = (bitField0_ & ~0x00000040);
        cylinderDiameter_ = 0F;
    }

    public static final int PISTONSTROKELENGTH_FIELD_NUMBER = 11;
    private float pistonStrokeLength_;

    public boolean hasPistonStrokeLength() {
        return ((bitField0_ & 0x00000080) != 0);
    }

    public float getPistonStrokeLength() {
        return pistonStrokeLength_;
    }

    private void setPistonStrokeLength(float value) {
        bitField0_ |= 0x00000080;
        pistonStrokeLength_ = value;
    }

    private void clearPistonStrokeLength() {
        bitField0_ = (bitField0_ & ~0x00000080);
        pistonStrokeLength_ = 0F;
    }

    public static final int COMPRESSIONRATIO_FIELD_NUMBER = 12;
    private float compressionRatio_;

    public boolean hasCompressionRatio() {
        return ((bitField0_ & 0x00000100) != 0);
    }

    public float getCompressionRatio() {
        return compressionRatio_;
    }

    private void setCompressionRatio(float value) {
        bitField0_ |= 0x00000100;
        compressionRatio_ = value;
    }

    private void clearCompressionRatio() {
        bitField0_ = (bitField0_ & ~0x00000100);
        compressionRatio_ = 0F;
    }

    public static final int DIESEL_FIELD_NUMBER = 13;
    private boolean diesel_;

    public boolean hasDiesel() {
        return ((bitField0_ & 0x00000200) != 0);
    }

    public boolean getDiesel() {
        return diesel_;
    }

    private void setDiesel(boolean value) {
        bitField0_ |= 0x00000200;
        diesel_ = value;
    }

    private void clearDiesel() {
        bitField0_ = (bitField0_ & ~0x00000200);
        diesel_ = false;
    }

    public static final int BASEENGINEPARTSSET_FIELD_NUMBER = 14;
    private BaseCarContainer$EnginePartsSetProto baseEnginePartsSet_;

    public boolean hasBaseEnginePartsSet() {
        return ((bitField0_ & 0x00000400) != 0);
    }

    public BaseCarContainer$EnginePartsSetProto getBaseEnginePartsSet() {
        return baseEnginePartsSet_ == null ? BaseCarContainer$EnginePartsSetProto.getDefaultInstance() : baseEnginePartsSet_;
    }

    private void setBaseEnginePartsSet(BaseCarContainer$EnginePartsSetProto value) {
        value.getClass();
        baseEnginePartsSet_ = value;
        bitField0_ |= 0x00000400;
    }

    private void clearBaseEnginePartsSet() {
        baseEnginePartsSet_ = null;
        bitField0_ = (bitField0_ & ~0x00000400);
    }

    private void mergeBaseEnginePartsSet(BaseCarContainer$EnginePartsSetProto value) {
        value.getClass();
        if (baseEnginePartsSet_ != null &&
                baseEnginePartsSet_ != BaseCarContainer$EnginePartsSetProto.getDefaultInstance()) {
            baseEnginePartsSet_ =
                    BaseCarContainer$EnginePartsSetProto.newBuilder(baseEnginePartsSet_).mergeFrom(value).buildPartial();
        } else {
            baseEnginePartsSet_ = value;
        }
        bitField0_ |= 0x00000400;
    }

    public static final int DEFAULTTURBO1ID_FIELD_NUMBER = 15;
    private int defaultTurbo1Id_;

    public boolean hasDefaultTurbo1Id() {
        return ((bitField0_ & 0x00000800) != 0);
    }

    public int getDefaultTurbo1Id() {
        return defaultTurbo1Id_;
    }

    private void setDefaultTurbo1Id(int value) {
        bitField0_ |= 0x00000800;
        defaultTurbo1Id_ = value;
    }

    private void clearDefaultTurbo1Id() {
        bitField0_ = (bitField0_ & ~0x00000800);
        defaultTurbo1Id_ = 0;
    }

    public static final int DEFAULTTURBO2ID_FIELD_NUMBER = 16;
    private int defaultTurbo2Id_;

    public boolean hasDefaultTurbo2Id() {
        return ((bitField0_ & 0x00001000) != 0);
    }

    public int getDefaultTurbo2Id() {
        return defaultTurbo2Id_;
    }

    private void setDefaultTurbo2Id(int value) {
        bitField0_ |= 0x00001000;
        defaultTurbo2Id_ = value;
    }

    private void clearDefaultTurbo2Id() {
        bitField0_ = (bitField0_ & ~0x00001000);
        defaultTurbo2Id_ = 0;
    }

    public static final int DEFAULTWESTGATEID_FIELD_NUMBER = 17;
    private int defaultWestGateId_;

    public boolean hasDefaultWestGateId() {
        return ((bitField0_ & 0x00002000) != 0);
    }

    public int getDefaultWestGateId() {
        return defaultWestGateId_;
    }

    private void setDefaultWestGateId(int value) {
        bitField0_ |= 0x00002000;
        defaultWestGateId_ = value;
    }

    private void clearDefaultWestGateId() {
        bitField0_ = (bitField0_ & ~0x00002000);
        defaultWestGateId_ = 0;
    }

    public static final int DEFAULTROTORID_FIELD_NUMBER = 18;
    private int defaultRotorId_;

    public boolean hasDefaultRotorId() {
        return ((bitField0_ & 0x00004000) != 0);
    }

    public int getDefaultRotorId() {
        return defaultRotorId_;
    }

    private void setDefaultRotorId(int value) {
        bitField0_ |= 0x00004000;
        defaultRotorId_ = value;
    }

    private void clearDefaultRotorId() {
        bitField0_ = (bitField0_ & ~0x00004000);
        defaultRotorId_ = 0;
    }

    public static final int DEFAULTGEARUNITSID_FIELD_NUMBER = 19;
    private int defaultGearUnitsId_;

    public boolean hasDefaultGearUnitsId() {
        return ((bitField0_ & 0x00008000) != 0);
    }

    public int getDefaultGearUnitsId() {
        return defaultGearUnitsId_;
    }

    private void setDefaultGearUnitsId(int value) {
        bitField0_ |= 0x00008000;
        defaultGearUnitsId_ = value;
    }

    private void clearDefaultGearUnitsId() {
        bitField0_ = (bitField0_ & ~0x00008000);
        defaultGearUnitsId_ = 0;
    }

    public static final int APPEARANCETIME_FIELD_NUMBER = 20;
    private long appearanceTime_;

    public boolean hasAppearanceTime() {
        return ((bitField0_ & 0x00010000) != 0);
    }

    public long getAppearanceTime() {
        return appearanceTime_;
    }

    private void setAppearanceTime(long value) {
        bitField0_ |= 0x00010000;
        appearanceTime_ = value;
    }

    private void clearAppearanceTime() {
        bitField0_ = (bitField0_ & ~0x00010000);
        appearanceTime_ = 0L;
    }

    public static BaseCarContainer$BaseEngineProto parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseCarContainer$BaseEngineProto parseFrom(
            ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseCarContainer$BaseEngineProto parseFrom(com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseCarContainer$BaseEngineProto parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseCarContainer$BaseEngineProto parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseCarContainer$BaseEngineProto parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseCarContainer$BaseEngineProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseCarContainer$BaseEngineProto parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BaseCarContainer$BaseEngineProto parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseCarContainer$BaseEngineProto parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BaseCarContainer$BaseEngineProto parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseCarContainer$BaseEngineProto parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(BaseCarContainer$BaseEngineProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    private float rpmRange_;
    private Internal.ProtobufList<String> filters_ = emptyProtobufList();

    public boolean hasRpmRange() {
        return (this.bitField0_ & 131072) != 0;
    }

    public float getRpmRange() {
        return this.rpmRange_;
    }

    private void setRpmRange(float value) {
        this.bitField0_ |= 131072;
        this.rpmRange_ = value;
    }

    private void clearRpmRange() {
        this.bitField0_ &= -131073;
        this.rpmRange_ = 0.0F;
    }

    public List<String> getFiltersList() {
        return this.filters_;
    }

    public int getFiltersCount() {
        return this.filters_.size();
    }

    public String getFilters(int index) {
        return this.filters_.get(index);
    }

    private void ensureFiltersIsMutable() {
        Internal.ProtobufList<String> tmp = this.filters_;
        if (!tmp.isModifiable()) {
            this.filters_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setFilters(int index, String value) {
        value.getClass();
        ensureFiltersIsMutable();
        this.filters_.set(index, value);
    }

    private void addFilters(String value) {
        value.getClass();
        ensureFiltersIsMutable();
        this.filters_.add(value);
    }

    private void addAllFilters(Iterable<? extends String> values) {
        ensureFiltersIsMutable();
        AbstractMessageLite.addAll(values, this.filters_);
    }

    private void clearFilters() {
        this.filters_ = emptyProtobufList();
    }


    public static final class Builder
            extends GeneratedMessageLite.Builder<BaseCarContainer$BaseEngineProto, Builder> implements BaseEngineProtoOrBuilder {

        public boolean hasRpmRange() {
            return ((BaseCarContainer$BaseEngineProto) this.instance).hasRpmRange();
        }

        public float getRpmRange() {
            return ((BaseCarContainer$BaseEngineProto) this.instance).getRpmRange();
        }

        public Builder setRpmRange(float value) {
            copyOnWrite();
            ((BaseCarContainer$BaseEngineProto) this.instance).setRpmRange(value);
            return this;
        }

        public Builder clearRpmRange() {
            copyOnWrite();
            ((BaseCarContainer$BaseEngineProto) this.instance).clearRpmRange();
            return this;
        }

        public List<String> getFiltersList() {
            return java.util.Collections.unmodifiableList(((BaseCarContainer$BaseEngineProto) this.instance).getFiltersList());
        }

        public int getFiltersCount() {
            return ((BaseCarContainer$BaseEngineProto) this.instance).getFiltersCount();
        }

        public String getFilters(int index) {
            return ((BaseCarContainer$BaseEngineProto) this.instance).getFilters(index);
        }

        public Builder setFilters(int index, String value) {
            copyOnWrite();
            ((BaseCarContainer$BaseEngineProto) this.instance).setFilters(index, value);
            return this;
        }

        public Builder addFilters(String value) {
            copyOnWrite();
            ((BaseCarContainer$BaseEngineProto) this.instance).addFilters(value);
            return this;
        }

        public Builder addAllFilters(Iterable<? extends String> values) {
            copyOnWrite();
            ((BaseCarContainer$BaseEngineProto) this.instance).addAllFilters(values);
            return this;
        }

        public Builder clearFilters() {
            copyOnWrite();
            ((BaseCarContainer$BaseEngineProto) this.instance).clearFilters();
            return this;
        }

        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setBase(BaseCarContainer$BaseUpgradeProto value) {
            copyOnWrite();
            ((BaseCarContainer$BaseEngineProto) instance).setBase(value);
            return this;
        }

        public Builder setVolume(float value) {
            copyOnWrite();
            ((BaseCarContainer$BaseEngineProto) instance).setVolume(value);
            return this;
        }

        public Builder setCutOffRpm(float value) {
            copyOnWrite();
            ((BaseCarContainer$BaseEngineProto) instance).setCutOffRpm(value);
            return this;
        }

        public Builder addDynoPoints(EnginePointProto value) {
            copyOnWrite();
            ((BaseCarContainer$BaseEngineProto) instance).addDynoPoints(value);
            return this;
        }

        public Builder addClasses(String value) {
            copyOnWrite();
            ((BaseCarContainer$BaseEngineProto) instance).addClasses(value);
            return this;
        }

        public Builder setType(EngineType value) {
            copyOnWrite();
            ((BaseCarContainer$BaseEngineProto) instance).setType(value);
            return this;
        }

        public Builder setBaseHp(float value) {
            copyOnWrite();
            ((BaseCarContainer$BaseEngineProto) instance).setBaseHp(value);
            return this;
        }

        public Builder setCylinderCount(int value) {
            copyOnWrite();
            ((BaseCarContainer$BaseEngineProto) instance).setCylinderCount(value);
            return this;
        }

        public Builder setCylinderDiameter(float value) {
            copyOnWrite();
            ((BaseCarContainer$BaseEngineProto) instance).setCylinderDiameter(value);
            return this;
        }

        public Builder setPistonStrokeLength(float value) {
            copyOnWrite();
            ((BaseCarContainer$BaseEngineProto) instance).setPistonStrokeLength(value);
            return this;
        }

        public Builder setCompressionRatio(float value) {
            copyOnWrite();
            ((BaseCarContainer$BaseEngineProto) instance).setCompressionRatio(value);
            return this;
        }

        public Builder setDiesel(boolean value) {
            copyOnWrite();
            ((BaseCarContainer$BaseEngineProto) instance).setDiesel(value);
            return this;
        }

        public Builder setBaseEnginePartsSet(BaseCarContainer$EnginePartsSetProto value) {
            copyOnWrite();
            ((BaseCarContainer$BaseEngineProto) instance).setBaseEnginePartsSet(value);
            return this;
        }

        public Builder setDefaultTurbo1Id(int value) {
            copyOnWrite();
            ((BaseCarContainer$BaseEngineProto) instance).setDefaultTurbo1Id(value);
            return this;
        }

        public Builder setDefaultTurbo2Id(int value) {
            copyOnWrite();
            ((BaseCarContainer$BaseEngineProto) instance).setDefaultTurbo2Id(value);
            return this;
        }

        public Builder setDefaultWestGateId(int value) {
            copyOnWrite();
            ((BaseCarContainer$BaseEngineProto) instance).setDefaultWestGateId(value);
            return this;
        }

        public Builder setDefaultRotorId(int value) {
            copyOnWrite();
            ((BaseCarContainer$BaseEngineProto) instance).setDefaultRotorId(value);
            return this;
        }

        public Builder setDefaultGearUnitsId(int value) {
            copyOnWrite();
            ((BaseCarContainer$BaseEngineProto) instance).setDefaultGearUnitsId(value);
            return this;
        }

        public Builder setAppearanceTime(long value) {
            copyOnWrite();
            ((BaseCarContainer$BaseEngineProto) instance).setAppearanceTime(value);
            return this;
        }

    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new BaseCarContainer$BaseEngineProto();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Internal.EnumVerifier typeVerifier = EngineType.getVerifier();
                Object[] objects = new Object[]{
                        "bitField0_",
                        "base_",
                        "volume_",
                        "cutOffRpm_",
                        "dynoPoints_",
                        EnginePointProto.class,
                        "classes_",
                        "type_",
                        typeVerifier,
                        "baseHp_",
                        "cylinderCount_",
                        "cylinderDiameter_",
                        "pistonStrokeLength_",
                        "compressionRatio_",
                        "diesel_",
                        "baseEnginePartsSet_",
                        "defaultTurbo1Id_",
                        "defaultTurbo2Id_",
                        "defaultWestGateId_",
                        "defaultRotorId_",
                        "defaultGearUnitsId_",
                        "appearanceTime_", "rpmRange_", "filters_"};
                // Encoded field layout read by the lite runtime.
                String info =
                        "\u0001\u0015\0\u0001\u0001\u0016\u0015\0\u0003\0\u0001\u1009\0\u0002\u1001\u0001\u0003\u1001\u0002\u0004\u001b\u0005\u001a\u0006\u180c\u0003\b\u1001\u0004\t\u1004\u0005\n\u1001\u0006\u000b\u1001\u0007\f\u1001\b\r\u1007\t\u000e\u1009\n\u000f\u1004\u000b\u0010\u1004\f\u0011\u1004\r\u0012\u1004\u000e\u0013\u1004\u000f\u0014\u1002\u0010\u0015\u1001\u0011\u0016\u001a";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<BaseCarContainer$BaseEngineProto> parser = PARSER;
                if (parser == null) {
                    synchronized (BaseCarContainer$BaseEngineProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<BaseCarContainer$BaseEngineProto>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final BaseCarContainer$BaseEngineProto DEFAULT_INSTANCE;

    static {
        BaseCarContainer$BaseEngineProto defaultInstance = new BaseCarContainer$BaseEngineProto();
        GeneratedMessageLite.registerDefaultInstance(BaseCarContainer$BaseEngineProto.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }

    public static BaseCarContainer$BaseEngineProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<BaseCarContainer$BaseEngineProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private static volatile Parser<BaseCarContainer$BaseEngineProto> PARSER;
}
