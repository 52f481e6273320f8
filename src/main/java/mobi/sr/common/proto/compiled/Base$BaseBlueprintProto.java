package mobi.sr.common.proto.compiled;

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

import com.google.protobuf.MessageLiteOrBuilder;

public final class Base$BaseBlueprintProto extends GeneratedMessageLite<Base$BaseBlueprintProto, Base$BaseBlueprintProto.Builder> implements MessageLiteOrBuilder {
    public static final int UPGRADETYPE_FIELD_NUMBER = 1;
    public static final int UPGRADEGRADE_FIELD_NUMBER = 2;
    public static final int BASE_FIELD_NUMBER = 3;
    private static final Base$BaseBlueprintProto DEFAULT_INSTANCE = new Base$BaseBlueprintProto();
    private static volatile Parser<Base$BaseBlueprintProto> PARSER;
    private int bitField0_;
    private int upgradeType_;
    private int upgradeGrade_;
    private Base$BaseItemProto base_;

    private Base$BaseBlueprintProto() {
    }

    public boolean hasUpgradeType() {
        return (this.bitField0_ & 1) != 0;
    }

    public UpgradeType getUpgradeType() {
        UpgradeType result = UpgradeType.forNumber(this.upgradeType_);
        return result == null ? UpgradeType.NONE : result;
    }

    private void setUpgradeType(UpgradeType value) {
        this.upgradeType_ = value.getNumber();
        this.bitField0_ |= 1;
    }

    private void clearUpgradeType() {
        this.bitField0_ &= -2;
        this.upgradeType_ = 0;
    }

    public boolean hasUpgradeGrade() {
        return (this.bitField0_ & 2) != 0;
    }

    public UpgradeGrade getUpgradeGrade() {
        UpgradeGrade result = UpgradeGrade.forNumber(this.upgradeGrade_);
        return result == null ? UpgradeGrade.WHITE : result;
    }

    private void setUpgradeGrade(UpgradeGrade value) {
        this.upgradeGrade_ = value.getNumber();
        this.bitField0_ |= 2;
    }

    private void clearUpgradeGrade() {
        this.bitField0_ &= -3;
        this.upgradeGrade_ = 0;
    }

    public boolean hasBase() {
        return (this.bitField0_ & 4) != 0;
    }

    public Base$BaseItemProto getBase() {
        return this.base_ == null ? Base$BaseItemProto.getDefaultInstance() : this.base_;
    }

    private void setBase(Base$BaseItemProto value) {
        value.getClass();
        this.base_ = value;
        this.bitField0_ |= 4;
    }

    private void mergeBase(Base$BaseItemProto value) {
        value.getClass();
        if (this.base_ == null || this.base_ == Base$BaseItemProto.getDefaultInstance()) {
            this.base_ = value;
        } else {
            this.base_ = Base$BaseItemProto.newBuilder(this.base_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 4;
    }

    private void clearBase() {
        this.base_ = null;
        this.bitField0_ &= -5;
    }

    public static Base$BaseBlueprintProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseBlueprintProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseBlueprintProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseBlueprintProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseBlueprintProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseBlueprintProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseBlueprintProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseBlueprintProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseBlueprintProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BaseBlueprintProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Base$BaseBlueprintProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BaseBlueprintProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Base$BaseBlueprintProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Base$BaseBlueprintProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u180c\0\u0002\u180c\u0001\u0003\u1009\u0002", new Object[]{"bitField0_", "upgradeType_", UpgradeType.internalGetVerifier(), "upgradeGrade_", UpgradeGrade.internalGetVerifier(), "base_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Base$BaseBlueprintProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Base$BaseBlueprintProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Base$BaseBlueprintProto.class, DEFAULT_INSTANCE);
    }

    public static Base$BaseBlueprintProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Base$BaseBlueprintProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public enum UpgradeGrade implements Internal.EnumLite {
        WHITE(0),
        GREEN(1),
        BLUE(2),
        VIOLET(3),
        YELLOW(4),
        ORANGE(5),
        RED(6),
        BLACK(7);

        public static final int WHITE_VALUE = 0;
        public static final int GREEN_VALUE = 1;
        public static final int BLUE_VALUE = 2;
        public static final int VIOLET_VALUE = 3;
        public static final int YELLOW_VALUE = 4;
        public static final int ORANGE_VALUE = 5;
        public static final int RED_VALUE = 6;
        public static final int BLACK_VALUE = 7;

        private static final Internal.EnumLiteMap<UpgradeGrade> internalValueMap = new Internal.EnumLiteMap<UpgradeGrade>() {
            @Override
            public UpgradeGrade findValueByNumber(int number) {
                return UpgradeGrade.forNumber(number);
            }
        };

        private final int value;

        UpgradeGrade(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        public static UpgradeGrade forNumber(int value) {
            switch (value) {
                case 0:
                    return WHITE;
                case 1:
                    return GREEN;
                case 2:
                    return BLUE;
                case 3:
                    return VIOLET;
                case 4:
                    return YELLOW;
                case 5:
                    return ORANGE;
                case 6:
                    return RED;
                case 7:
                    return BLACK;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<UpgradeGrade> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return Verifier.INSTANCE;
        }

        public static Internal.EnumVerifier getVerifier() {
            return Verifier.INSTANCE;
        }

        private static final class Verifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new Verifier();

            @Override
            public boolean isInRange(int number) {
                return UpgradeGrade.forNumber(number) != null;
            }
        }
    }

    public enum UpgradeType implements Internal.EnumLite {
        NONE(0),
        HOOD_PART(1),
        TRUNK_PART(2),
        ROOF_PART(3),
        WHEEL_PART(4),
        FRAME_PART(5),
        FRONT_BUMPER(6),
        REAR_BUMPER(7),
        CENTER_BUMPER(8),
        SPOILER(9),
        HEADLIGHT(10),
        NEON(11),
        NEON_DISK(12),
        SPRING(13),
        SUSPENSION(14),
        DISK(15),
        TIRES(16),
        BRAKE(17),
        BRAKE_PAD(18),
        PNEUMATIC_SUSPENSION(19),
        TURBO_1(20),
        TURBO_2(21),
        TRANSMISSION(22),
        DIFFERENTIAL(23),
        ENGINE(24),
        AIR_FILTER(25),
        INTERCOOLER(26),
        PIPES(27),
        INTAKE_MAINFOLD(28),
        EXHAUST_MAINFOLD(29),
        EXHAUST_OUTLET(30),
        EXHAUST_MUFFLER(31),
        WESTGATE(32),
        TIMING_GEAR(33),
        CAMSHAFTS(34),
        ECU(35),
        OIL_COOLER(36),
        OIL_INJECTORS(37),
        RADIATOR(38),
        PNEUMO_SHIFTER(39),
        VILLY_BAR(40),
        SAFETY_CAGE(41),
        FRONT_HUB(42),
        REAR_HUB(43),
        FRONT_SHAFT(44),
        REAR_SHAFT(45),
        FRONT_SUSPENSION_SUPPORT(46),
        REAR_SUSPENSION_SUPPORT(47),
        CHIP_1(48),
        CHIP_2(49),
        CHIP_3(50),
        CHIP_4(51),
        CHIP_5(52),
        CHIP_6(53),
        CARDAN_SHAFT(54),
        DRIVE_TRACTION(55),
        MASS_BALANCE(56),
        GEAR_UNITS(57),
        ROTORS(58);

        public static final int NONE_VALUE = 0;
        public static final int HOOD_PART_VALUE = 1;
        public static final int TRUNK_PART_VALUE = 2;
        public static final int ROOF_PART_VALUE = 3;
        public static final int WHEEL_PART_VALUE = 4;
        public static final int FRAME_PART_VALUE = 5;
        public static final int FRONT_BUMPER_VALUE = 6;
        public static final int REAR_BUMPER_VALUE = 7;
        public static final int CENTER_BUMPER_VALUE = 8;
        public static final int SPOILER_VALUE = 9;
        public static final int HEADLIGHT_VALUE = 10;
        public static final int NEON_VALUE = 11;
        public static final int NEON_DISK_VALUE = 12;
        public static final int SPRING_VALUE = 13;
        public static final int SUSPENSION_VALUE = 14;
        public static final int DISK_VALUE = 15;
        public static final int TIRES_VALUE = 16;
        public static final int BRAKE_VALUE = 17;
        public static final int BRAKE_PAD_VALUE = 18;
        public static final int PNEUMATIC_SUSPENSION_VALUE = 19;
        public static final int TURBO_1_VALUE = 20;
        public static final int TURBO_2_VALUE = 21;
        public static final int TRANSMISSION_VALUE = 22;
        public static final int DIFFERENTIAL_VALUE = 23;
        public static final int ENGINE_VALUE = 24;
        public static final int AIR_FILTER_VALUE = 25;
        public static final int INTERCOOLER_VALUE = 26;
        public static final int PIPES_VALUE = 27;
        public static final int INTAKE_MAINFOLD_VALUE = 28;
        public static final int EXHAUST_MAINFOLD_VALUE = 29;
        public static final int EXHAUST_OUTLET_VALUE = 30;
        public static final int EXHAUST_MUFFLER_VALUE = 31;
        public static final int WESTGATE_VALUE = 32;
        public static final int TIMING_GEAR_VALUE = 33;
        public static final int CAMSHAFTS_VALUE = 34;
        public static final int ECU_VALUE = 35;
        public static final int OIL_COOLER_VALUE = 36;
        public static final int OIL_INJECTORS_VALUE = 37;
        public static final int RADIATOR_VALUE = 38;
        public static final int PNEUMO_SHIFTER_VALUE = 39;
        public static final int VILLY_BAR_VALUE = 40;
        public static final int SAFETY_CAGE_VALUE = 41;
        public static final int FRONT_HUB_VALUE = 42;
        public static final int REAR_HUB_VALUE = 43;
        public static final int FRONT_SHAFT_VALUE = 44;
        public static final int REAR_SHAFT_VALUE = 45;
        public static final int FRONT_SUSPENSION_SUPPORT_VALUE = 46;
        public static final int REAR_SUSPENSION_SUPPORT_VALUE = 47;
        public static final int CHIP_1_VALUE = 48;
        public static final int CHIP_2_VALUE = 49;
        public static final int CHIP_3_VALUE = 50;
        public static final int CHIP_4_VALUE = 51;
        public static final int CHIP_5_VALUE = 52;
        public static final int CHIP_6_VALUE = 53;
        public static final int CARDAN_SHAFT_VALUE = 54;
        public static final int DRIVE_TRACTION_VALUE = 55;
        public static final int MASS_BALANCE_VALUE = 56;
        public static final int GEAR_UNITS_VALUE = 57;
        public static final int ROTORS_VALUE = 58;

        private static final Internal.EnumLiteMap<UpgradeType> internalValueMap = new Internal.EnumLiteMap<UpgradeType>() {
            @Override
            public UpgradeType findValueByNumber(int number) {
                return UpgradeType.forNumber(number);
            }
        };

        private final int value;

        UpgradeType(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        public static UpgradeType forNumber(int value) {
            switch (value) {
                case 0:
                    return NONE;
                case 1:
                    return HOOD_PART;
                case 2:
                    return TRUNK_PART;
                case 3:
                    return ROOF_PART;
                case 4:
                    return WHEEL_PART;
                case 5:
                    return FRAME_PART;
                case 6:
                    return FRONT_BUMPER;
                case 7:
                    return REAR_BUMPER;
                case 8:
                    return CENTER_BUMPER;
                case 9:
                    return SPOILER;
                case 10:
                    return HEADLIGHT;
                case 11:
                    return NEON;
                case 12:
                    return NEON_DISK;
                case 13:
                    return SPRING;
                case 14:
                    return SUSPENSION;
                case 15:
                    return DISK;
                case 16:
                    return TIRES;
                case 17:
                    return BRAKE;
                case 18:
                    return BRAKE_PAD;
                case 19:
                    return PNEUMATIC_SUSPENSION;
                case 20:
                    return TURBO_1;
                case 21:
                    return TURBO_2;
                case 22:
                    return TRANSMISSION;
                case 23:
                    return DIFFERENTIAL;
                case 24:
                    return ENGINE;
                case 25:
                    return AIR_FILTER;
                case 26:
                    return INTERCOOLER;
                case 27:
                    return PIPES;
                case 28:
                    return INTAKE_MAINFOLD;
                case 29:
                    return EXHAUST_MAINFOLD;
                case 30:
                    return EXHAUST_OUTLET;
                case 31:
                    return EXHAUST_MUFFLER;
                case 32:
                    return WESTGATE;
                case 33:
                    return TIMING_GEAR;
                case 34:
                    return CAMSHAFTS;
                case 35:
                    return ECU;
                case 36:
                    return OIL_COOLER;
                case 37:
                    return OIL_INJECTORS;
                case 38:
                    return RADIATOR;
                case 39:
                    return PNEUMO_SHIFTER;
                case 40:
                    return VILLY_BAR;
                case 41:
                    return SAFETY_CAGE;
                case 42:
                    return FRONT_HUB;
                case 43:
                    return REAR_HUB;
                case 44:
                    return FRONT_SHAFT;
                case 45:
                    return REAR_SHAFT;
                case 46:
                    return FRONT_SUSPENSION_SUPPORT;
                case 47:
                    return REAR_SUSPENSION_SUPPORT;
                case 48:
                    return CHIP_1;
                case 49:
                    return CHIP_2;
                case 50:
                    return CHIP_3;
                case 51:
                    return CHIP_4;
                case 52:
                    return CHIP_5;
                case 53:
                    return CHIP_6;
                case 54:
                    return CARDAN_SHAFT;
                case 55:
                    return DRIVE_TRACTION;
                case 56:
                    return MASS_BALANCE;
                case 57:
                    return GEAR_UNITS;
                case 58:
                    return ROTORS;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<UpgradeType> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return Verifier.INSTANCE;
        }

        public static Internal.EnumVerifier getVerifier() {
            return Verifier.INSTANCE;
        }

        private static final class Verifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new Verifier();

            @Override
            public boolean isInRange(int number) {
                return UpgradeType.forNumber(number) != null;
            }
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Base$BaseBlueprintProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasUpgradeType() {
            return ((Base$BaseBlueprintProto) this.instance).hasUpgradeType();
        }

        public UpgradeType getUpgradeType() {
            return ((Base$BaseBlueprintProto) this.instance).getUpgradeType();
        }

        public Builder setUpgradeType(UpgradeType value) {
            copyOnWrite();
            ((Base$BaseBlueprintProto) this.instance).setUpgradeType(value);
            return this;
        }

        public Builder clearUpgradeType() {
            copyOnWrite();
            ((Base$BaseBlueprintProto) this.instance).clearUpgradeType();
            return this;
        }

        public boolean hasUpgradeGrade() {
            return ((Base$BaseBlueprintProto) this.instance).hasUpgradeGrade();
        }

        public UpgradeGrade getUpgradeGrade() {
            return ((Base$BaseBlueprintProto) this.instance).getUpgradeGrade();
        }

        public Builder setUpgradeGrade(UpgradeGrade value) {
            copyOnWrite();
            ((Base$BaseBlueprintProto) this.instance).setUpgradeGrade(value);
            return this;
        }

        public Builder clearUpgradeGrade() {
            copyOnWrite();
            ((Base$BaseBlueprintProto) this.instance).clearUpgradeGrade();
            return this;
        }

        public boolean hasBase() {
            return ((Base$BaseBlueprintProto) this.instance).hasBase();
        }

        public Base$BaseItemProto getBase() {
            return ((Base$BaseBlueprintProto) this.instance).getBase();
        }

        public Builder setBase(Base$BaseItemProto value) {
            copyOnWrite();
            ((Base$BaseBlueprintProto) this.instance).setBase(value);
            return this;
        }

        public Builder setBase(Base$BaseItemProto.Builder builderForValue) {
            copyOnWrite();
            ((Base$BaseBlueprintProto) this.instance).setBase(builderForValue.build());
            return this;
        }

        public Builder mergeBase(Base$BaseItemProto value) {
            copyOnWrite();
            ((Base$BaseBlueprintProto) this.instance).mergeBase(value);
            return this;
        }

        public Builder clearBase() {
            copyOnWrite();
            ((Base$BaseBlueprintProto) this.instance).clearBase();
            return this;
        }
    }
}
