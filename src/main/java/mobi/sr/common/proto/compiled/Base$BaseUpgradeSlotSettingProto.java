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

public final class Base$BaseUpgradeSlotSettingProto extends GeneratedMessageLite<Base$BaseUpgradeSlotSettingProto, Base$BaseUpgradeSlotSettingProto.Builder> implements MessageLiteOrBuilder {
    public static final int SLOTTYPE_FIELD_NUMBER = 1;
    public static final int GRADE_FIELD_NUMBER = 2;
    private static final Base$BaseUpgradeSlotSettingProto DEFAULT_INSTANCE = new Base$BaseUpgradeSlotSettingProto();
    private static volatile Parser<Base$BaseUpgradeSlotSettingProto> PARSER;
    private int bitField0_;
    private int slotType_;
    private int grade_;

    private Base$BaseUpgradeSlotSettingProto() {
    }

    public boolean hasSlotType() {
        return (this.bitField0_ & 1) != 0;
    }

    public SlotType getSlotType() {
        SlotType result = SlotType.forNumber(this.slotType_);
        return result == null ? SlotType.NONE : result;
    }

    private void setSlotType(SlotType value) {
        this.slotType_ = value.getNumber();
        this.bitField0_ |= 1;
    }

    private void clearSlotType() {
        this.bitField0_ &= -2;
        this.slotType_ = 0;
    }

    public boolean hasGrade() {
        return (this.bitField0_ & 2) != 0;
    }

    public Grade getGrade() {
        Grade result = Grade.forNumber(this.grade_);
        return result == null ? Grade.WHITE : result;
    }

    private void setGrade(Grade value) {
        this.grade_ = value.getNumber();
        this.bitField0_ |= 2;
    }

    private void clearGrade() {
        this.bitField0_ &= -3;
        this.grade_ = 0;
    }

    public static Base$BaseUpgradeSlotSettingProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseUpgradeSlotSettingProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseUpgradeSlotSettingProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseUpgradeSlotSettingProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseUpgradeSlotSettingProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseUpgradeSlotSettingProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseUpgradeSlotSettingProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseUpgradeSlotSettingProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseUpgradeSlotSettingProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BaseUpgradeSlotSettingProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Base$BaseUpgradeSlotSettingProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BaseUpgradeSlotSettingProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Base$BaseUpgradeSlotSettingProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Base$BaseUpgradeSlotSettingProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u180c\0\u0002\u180c\u0001", new Object[]{"bitField0_", "slotType_", SlotType.internalGetVerifier(), "grade_", Grade.internalGetVerifier()});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Base$BaseUpgradeSlotSettingProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Base$BaseUpgradeSlotSettingProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Base$BaseUpgradeSlotSettingProto.class, DEFAULT_INSTANCE);
    }

    public static Base$BaseUpgradeSlotSettingProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Base$BaseUpgradeSlotSettingProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public enum Grade implements Internal.EnumLite {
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

        private static final Internal.EnumLiteMap<Grade> internalValueMap = new Internal.EnumLiteMap<Grade>() {
            @Override
            public Grade findValueByNumber(int number) {
                return Grade.forNumber(number);
            }
        };

        private final int value;

        Grade(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        public static Grade forNumber(int value) {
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

        public static Internal.EnumLiteMap<Grade> internalGetValueMap() {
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
                return Grade.forNumber(number) != null;
            }
        }
    }

    public enum SlotType implements Internal.EnumLite {
        NONE(0),
        HOOD_SLOT(1),
        TRUNK_SLOT(2),
        ROOF_SLOT(3),
        WHEEL_SLOT(4),
        FRONT_WHEEL_SLOT(5),
        FRAME_SLOT(6),
        FRONT_BUMPER_SLOT(7),
        REAR_BUMPER_SLOT(8),
        CENTER_BUMPER_SLOT(9),
        SPOILER_SLOT(10),
        HEADLIGHT_SLOT(11),
        NEON_SLOT(12),
        NEON_DISK_SLOT(13),
        PNEUMO_SLOT(14),
        DISK_SLOT(15),
        TIRES_SLOT(16),
        FRONT_DISK_SLOT(17),
        FRONT_TIRES_SLOT(18),
        FRONT_SUSPENSION_SLOT(19),
        FRONT_SPRING_SLOT(20),
        FRONT_BRAKE_SLOT(21),
        FRONT_BRAKE_PAD_SLOT(22),
        REAR_SUSPENSION_SLOT(23),
        REAR_SPRING_SLOT(24),
        REAR_BRAKE_SLOT(25),
        REAR_BRAKE_PAD_SLOT(26),
        TURBO_1_SLOT(27),
        TURBO_2_SLOT(28),
        AIR_FILTER_SLOT(29),
        INTERCOOLER_SLOT(30),
        PIPE_SLOT(31),
        INTAKE_MAINFOLD_SLOT(32),
        TRANSMISSION_SLOT(33),
        DIFFERENTIAL_SLOT(34),
        ENGINE_SLOT(35),
        EXHAUST_MAINFOLD_SLOT(36),
        EXHAUST_OUTLET_SLOT(37),
        EXHAUST_MUFFLER_SLOT(38),
        WESTGATE_SLOT(39),
        TIMING_GEAR_SLOT(40),
        CAMSHAFT_SLOT(41),
        ECU_SLOT(42),
        OIL_COOLER_SLOT(43),
        OIL_INJECTORS_SLOT(44),
        RADIATOR_SLOT(45),
        PNEUMO_SHIFTER_SLOT(46),
        VILLY_BAR_SLOT(47),
        SAFETY_CAGE_SLOT(48),
        FRONT_HUB_SLOT_1(49),
        FRONT_HUB_SLOT_2(50),
        REAR_HUB_SLOT_1(51),
        REAR_HUB_SLOT_2(52),
        FRONT_SHAFT_SLOT_1(53),
        FRONT_SHAFT_SLOT_2(54),
        REAR_SHAFT_SLOT_1(55),
        REAR_SHAFT_SLOT_2(56),
        FRONT_SUSPENSION_SUPPORT_SLOT_1(57),
        FRONT_SUSPENSION_SUPPORT_SLOT_2(58),
        REAR_SUSPENSION_SUPPORT_SLOT_1(59),
        REAR_SUSPENSION_SUPPORT_SLOT_2(60),
        CHIP_1_SLOT(61),
        CHIP_2_SLOT(62),
        CHIP_3_SLOT(63),
        CHIP_4_SLOT(64),
        CHIP_5_SLOT(65),
        CHIP_6_SLOT(66),
        CARDAN_SHAFT_SLOT(67),
        DRIVE_TRACTION_SLOT(68),
        MASS_BALANCE_SLOT(69),
        GEARS_SLOT(70),
        ROTOR_SLOT(71),
        FLASHERS_SLOT(72),
        STROBOSCOPE_SLOT(73),
        PROJECTOR_SLOT(74);

        public static final int NONE_VALUE = 0;
        public static final int HOOD_SLOT_VALUE = 1;
        public static final int TRUNK_SLOT_VALUE = 2;
        public static final int ROOF_SLOT_VALUE = 3;
        public static final int WHEEL_SLOT_VALUE = 4;
        public static final int FRONT_WHEEL_SLOT_VALUE = 5;
        public static final int FRAME_SLOT_VALUE = 6;
        public static final int FRONT_BUMPER_SLOT_VALUE = 7;
        public static final int REAR_BUMPER_SLOT_VALUE = 8;
        public static final int CENTER_BUMPER_SLOT_VALUE = 9;
        public static final int SPOILER_SLOT_VALUE = 10;
        public static final int HEADLIGHT_SLOT_VALUE = 11;
        public static final int NEON_SLOT_VALUE = 12;
        public static final int NEON_DISK_SLOT_VALUE = 13;
        public static final int PNEUMO_SLOT_VALUE = 14;
        public static final int DISK_SLOT_VALUE = 15;
        public static final int TIRES_SLOT_VALUE = 16;
        public static final int FRONT_DISK_SLOT_VALUE = 17;
        public static final int FRONT_TIRES_SLOT_VALUE = 18;
        public static final int FRONT_SUSPENSION_SLOT_VALUE = 19;
        public static final int FRONT_SPRING_SLOT_VALUE = 20;
        public static final int FRONT_BRAKE_SLOT_VALUE = 21;
        public static final int FRONT_BRAKE_PAD_SLOT_VALUE = 22;
        public static final int REAR_SUSPENSION_SLOT_VALUE = 23;
        public static final int REAR_SPRING_SLOT_VALUE = 24;
        public static final int REAR_BRAKE_SLOT_VALUE = 25;
        public static final int REAR_BRAKE_PAD_SLOT_VALUE = 26;
        public static final int TURBO_1_SLOT_VALUE = 27;
        public static final int TURBO_2_SLOT_VALUE = 28;
        public static final int AIR_FILTER_SLOT_VALUE = 29;
        public static final int INTERCOOLER_SLOT_VALUE = 30;
        public static final int PIPE_SLOT_VALUE = 31;
        public static final int INTAKE_MAINFOLD_SLOT_VALUE = 32;
        public static final int TRANSMISSION_SLOT_VALUE = 33;
        public static final int DIFFERENTIAL_SLOT_VALUE = 34;
        public static final int ENGINE_SLOT_VALUE = 35;
        public static final int EXHAUST_MAINFOLD_SLOT_VALUE = 36;
        public static final int EXHAUST_OUTLET_SLOT_VALUE = 37;
        public static final int EXHAUST_MUFFLER_SLOT_VALUE = 38;
        public static final int WESTGATE_SLOT_VALUE = 39;
        public static final int TIMING_GEAR_SLOT_VALUE = 40;
        public static final int CAMSHAFT_SLOT_VALUE = 41;
        public static final int ECU_SLOT_VALUE = 42;
        public static final int OIL_COOLER_SLOT_VALUE = 43;
        public static final int OIL_INJECTORS_SLOT_VALUE = 44;
        public static final int RADIATOR_SLOT_VALUE = 45;
        public static final int PNEUMO_SHIFTER_SLOT_VALUE = 46;
        public static final int VILLY_BAR_SLOT_VALUE = 47;
        public static final int SAFETY_CAGE_SLOT_VALUE = 48;
        public static final int FRONT_HUB_SLOT_1_VALUE = 49;
        public static final int FRONT_HUB_SLOT_2_VALUE = 50;
        public static final int REAR_HUB_SLOT_1_VALUE = 51;
        public static final int REAR_HUB_SLOT_2_VALUE = 52;
        public static final int FRONT_SHAFT_SLOT_1_VALUE = 53;
        public static final int FRONT_SHAFT_SLOT_2_VALUE = 54;
        public static final int REAR_SHAFT_SLOT_1_VALUE = 55;
        public static final int REAR_SHAFT_SLOT_2_VALUE = 56;
        public static final int FRONT_SUSPENSION_SUPPORT_SLOT_1_VALUE = 57;
        public static final int FRONT_SUSPENSION_SUPPORT_SLOT_2_VALUE = 58;
        public static final int REAR_SUSPENSION_SUPPORT_SLOT_1_VALUE = 59;
        public static final int REAR_SUSPENSION_SUPPORT_SLOT_2_VALUE = 60;
        public static final int CHIP_1_SLOT_VALUE = 61;
        public static final int CHIP_2_SLOT_VALUE = 62;
        public static final int CHIP_3_SLOT_VALUE = 63;
        public static final int CHIP_4_SLOT_VALUE = 64;
        public static final int CHIP_5_SLOT_VALUE = 65;
        public static final int CHIP_6_SLOT_VALUE = 66;
        public static final int CARDAN_SHAFT_SLOT_VALUE = 67;
        public static final int DRIVE_TRACTION_SLOT_VALUE = 68;
        public static final int MASS_BALANCE_SLOT_VALUE = 69;
        public static final int GEARS_SLOT_VALUE = 70;
        public static final int ROTOR_SLOT_VALUE = 71;
        public static final int FLASHERS_SLOT_VALUE = 72;
        public static final int STROBOSCOPE_SLOT_VALUE = 73;
        public static final int PROJECTOR_SLOT_VALUE = 74;

        private static final Internal.EnumLiteMap<SlotType> internalValueMap = new Internal.EnumLiteMap<SlotType>() {
            @Override
            public SlotType findValueByNumber(int number) {
                return SlotType.forNumber(number);
            }
        };

        private final int value;

        SlotType(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        public static SlotType forNumber(int value) {
            switch (value) {
                case 0:
                    return NONE;
                case 1:
                    return HOOD_SLOT;
                case 2:
                    return TRUNK_SLOT;
                case 3:
                    return ROOF_SLOT;
                case 4:
                    return WHEEL_SLOT;
                case 5:
                    return FRONT_WHEEL_SLOT;
                case 6:
                    return FRAME_SLOT;
                case 7:
                    return FRONT_BUMPER_SLOT;
                case 8:
                    return REAR_BUMPER_SLOT;
                case 9:
                    return CENTER_BUMPER_SLOT;
                case 10:
                    return SPOILER_SLOT;
                case 11:
                    return HEADLIGHT_SLOT;
                case 12:
                    return NEON_SLOT;
                case 13:
                    return NEON_DISK_SLOT;
                case 14:
                    return PNEUMO_SLOT;
                case 15:
                    return DISK_SLOT;
                case 16:
                    return TIRES_SLOT;
                case 17:
                    return FRONT_DISK_SLOT;
                case 18:
                    return FRONT_TIRES_SLOT;
                case 19:
                    return FRONT_SUSPENSION_SLOT;
                case 20:
                    return FRONT_SPRING_SLOT;
                case 21:
                    return FRONT_BRAKE_SLOT;
                case 22:
                    return FRONT_BRAKE_PAD_SLOT;
                case 23:
                    return REAR_SUSPENSION_SLOT;
                case 24:
                    return REAR_SPRING_SLOT;
                case 25:
                    return REAR_BRAKE_SLOT;
                case 26:
                    return REAR_BRAKE_PAD_SLOT;
                case 27:
                    return TURBO_1_SLOT;
                case 28:
                    return TURBO_2_SLOT;
                case 29:
                    return AIR_FILTER_SLOT;
                case 30:
                    return INTERCOOLER_SLOT;
                case 31:
                    return PIPE_SLOT;
                case 32:
                    return INTAKE_MAINFOLD_SLOT;
                case 33:
                    return TRANSMISSION_SLOT;
                case 34:
                    return DIFFERENTIAL_SLOT;
                case 35:
                    return ENGINE_SLOT;
                case 36:
                    return EXHAUST_MAINFOLD_SLOT;
                case 37:
                    return EXHAUST_OUTLET_SLOT;
                case 38:
                    return EXHAUST_MUFFLER_SLOT;
                case 39:
                    return WESTGATE_SLOT;
                case 40:
                    return TIMING_GEAR_SLOT;
                case 41:
                    return CAMSHAFT_SLOT;
                case 42:
                    return ECU_SLOT;
                case 43:
                    return OIL_COOLER_SLOT;
                case 44:
                    return OIL_INJECTORS_SLOT;
                case 45:
                    return RADIATOR_SLOT;
                case 46:
                    return PNEUMO_SHIFTER_SLOT;
                case 47:
                    return VILLY_BAR_SLOT;
                case 48:
                    return SAFETY_CAGE_SLOT;
                case 49:
                    return FRONT_HUB_SLOT_1;
                case 50:
                    return FRONT_HUB_SLOT_2;
                case 51:
                    return REAR_HUB_SLOT_1;
                case 52:
                    return REAR_HUB_SLOT_2;
                case 53:
                    return FRONT_SHAFT_SLOT_1;
                case 54:
                    return FRONT_SHAFT_SLOT_2;
                case 55:
                    return REAR_SHAFT_SLOT_1;
                case 56:
                    return REAR_SHAFT_SLOT_2;
                case 57:
                    return FRONT_SUSPENSION_SUPPORT_SLOT_1;
                case 58:
                    return FRONT_SUSPENSION_SUPPORT_SLOT_2;
                case 59:
                    return REAR_SUSPENSION_SUPPORT_SLOT_1;
                case 60:
                    return REAR_SUSPENSION_SUPPORT_SLOT_2;
                case 61:
                    return CHIP_1_SLOT;
                case 62:
                    return CHIP_2_SLOT;
                case 63:
                    return CHIP_3_SLOT;
                case 64:
                    return CHIP_4_SLOT;
                case 65:
                    return CHIP_5_SLOT;
                case 66:
                    return CHIP_6_SLOT;
                case 67:
                    return CARDAN_SHAFT_SLOT;
                case 68:
                    return DRIVE_TRACTION_SLOT;
                case 69:
                    return MASS_BALANCE_SLOT;
                case 70:
                    return GEARS_SLOT;
                case 71:
                    return ROTOR_SLOT;
                case 72:
                    return FLASHERS_SLOT;
                case 73:
                    return STROBOSCOPE_SLOT;
                case 74:
                    return PROJECTOR_SLOT;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<SlotType> internalGetValueMap() {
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
                return SlotType.forNumber(number) != null;
            }
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Base$BaseUpgradeSlotSettingProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasSlotType() {
            return ((Base$BaseUpgradeSlotSettingProto) this.instance).hasSlotType();
        }

        public SlotType getSlotType() {
            return ((Base$BaseUpgradeSlotSettingProto) this.instance).getSlotType();
        }

        public Builder setSlotType(SlotType value) {
            copyOnWrite();
            ((Base$BaseUpgradeSlotSettingProto) this.instance).setSlotType(value);
            return this;
        }

        public Builder clearSlotType() {
            copyOnWrite();
            ((Base$BaseUpgradeSlotSettingProto) this.instance).clearSlotType();
            return this;
        }

        public boolean hasGrade() {
            return ((Base$BaseUpgradeSlotSettingProto) this.instance).hasGrade();
        }

        public Grade getGrade() {
            return ((Base$BaseUpgradeSlotSettingProto) this.instance).getGrade();
        }

        public Builder setGrade(Grade value) {
            copyOnWrite();
            ((Base$BaseUpgradeSlotSettingProto) this.instance).setGrade(value);
            return this;
        }

        public Builder clearGrade() {
            copyOnWrite();
            ((Base$BaseUpgradeSlotSettingProto) this.instance).clearGrade();
            return this;
        }
    }
}
