/*
 * Defines two protobuf enum types for upgrades and the file descriptor that describes them. The
 * descriptor is built once in the static initializer from embedded serialized data and kept in a
 * shared static field. Each nested enum finds its own descriptor by position in that file
 * descriptor: 0 for engine upgrades and 1 for general upgrades. Each constant carries two numbers:
 * an index, used to pick its entry in the descriptor's value list, and a wire number, used by
 * getNumber and valueOf(int). In EngineUpgradeTypeProto the two numbers are equal, but in
 * UpgradeTypeProto they differ, so code must never use one in place of the other.
 */
package mobi.sr.common.proto.compiled;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public final class UpgradeEnum
{

    /**
     * The private constructor stops anyone from creating an instance, since the class only holds
     * static members and nested types.
     */
    private UpgradeEnum()
    {
    }

    /**
     * No extensions are declared here, so this method leaves the given registry unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistry extensionregistry)
    {
    }

    public static Descriptors.FileDescriptor getDescriptor()
    {
        // Class initialization runs the static block before this method can be called from
        // outside, so callers get the descriptor it built.
        return descriptor;
    }

    /**
     * Not final because it is assigned inside the anonymous assigner callback rather than directly
     * in the static block.
     */
    private static Descriptors.FileDescriptor descriptor;

    static
    {
        // The serialized file descriptor is split into concatenated literals. The builder parses
        // these bytes, and the positions and indices used by both enums below depend on them, so
        // the text must stay exactly as it is.
        String[] descriptorData = {
            "\n\021UpgradeEnum.proto*\213\001\n\026EngineUpgradeTy" + "peProto\022\010\n\004NONE\020\000\022\t\n\005GEARS\020\001\022\013\n\007EXHA" + "UST\020\002\022\n\n\006CANDLE\020\003\022\n\n\006PISTON\020\004\022\007\n\003ROD\020" + "\005\022\021\n\rCYLINDER_HEAD\020\006\022\014\n\bCAMSHAFT\020\007\022\r\n\tF" + "UEL_PUMP\020\010*\261\004\n\020UpgradeTypeProto\022\r\n\tHOOD_" + "PART\020\001\022\016\n\nTRUNK_PART\020\002\022\r\n\tROOF_PART\020\003\022\016" + "\n\nWHEEL_PART\020\004\022\016\n\nFRAME_PART\020\005\022\020\n\014FRONT_" + "BUMPER\020\017\022\017\n\013REAR_BUMPER\020\020\022\021\n\rCENTER_BUMP" + "ER\020\021\022\013\n\007SPOILER\020\022\022\r\n\tHEADLIGHT\020\023\022\010\n\004NEON" + "\020\024\022\r\n\tNEON_DISK\020\025\022\n\n\006SPRING\020\006\022\016\n\nSUSPEN" + "SION\020\007\022\010\n\004DISK\020\b\022\t\n\005TIRES\020\t\022\t\n\005BRAKE\020\n\022\r" +
            "\n\tBRAKE_PAD\020\013\022\030\n\024PNEUMATIC_SUSPENSION\020\f\022\013" + "\n\007TURBO_1\020\r\022\013\n\007TURBO_2\020\016\022\020\n\fTRANSMISSION" + "\020\026\022\020\n\fDIFFERENTIAL\020\027\022\n\n\006ENGINE\020\030\022\016\n\nAIR" + "_FILTER\020\031\022\017\n\013INTERCOOLER\020\032\022\t\n\005PIPES\020\033\022\023" + "\n\017INTAKE_MAINFOLD\020\034\022\024\n\020EXHAUST_MAINFOLD" + "\020\035\022\022\n\016EXHAUST_OUTLET\020\036\022\023\n\017EXHAUST_MUFFL" + "ER\020\037\022\f\n\bWESTGATE\020 \022\017\n\013TIMING_GEAR\020!\022\r\n\tC" + "AMSHAFTS\020\"\022\007\n\003ECU\020#B\037\n\035mobi.sr.common.pro" + "to.compiled",
        };

        // The builder calls this back with the finished descriptor. It returns null because this
        // file has no extensions that need a registry.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner()
                {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root)
                    {
                        // This is the only place the shared descriptor field is set.
                        descriptor = root;
                        return null;
                    }
                };

        // The empty dependency array means this descriptor is built without reference to any other
        // file descriptor.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[0], assigner);
    }

    /**
     * Engine upgrade kinds, where each constant's descriptor index equals its wire number.
     */
    public enum EngineUpgradeTypeProto
        implements ProtocolMessageEnum
    {
        /**
         * Each pair is (index, wire number). For example, GEARS(1, 1) selects value-list entry 1
         * and encodes as 1.
         */
        NONE(0, 0),
        GEARS(1, 1),
        EXHAUST(2, 2),
        CANDLE(3, 3),
        PISTON(4, 4),
        ROD(5, 5),
        CYLINDER_HEAD(6, 6),
        CAMSHAFT(7, 7),
        FUEL_PUMP(8, 8),
        ;

        /**
         * Returns the wire number, not the declaration index.
         */
        public final int getNumber()
        {
            return value;
        }

        public static EngineUpgradeTypeProto valueOf(int value)
        {
            // Maps a wire number to its constant. Numbers outside 0 to 8 do not throw: they fall
            // to the default branch and return null, so callers decoding data must check for null.
            switch (value)
            {
            case 0:
                return NONE;
            case 1:
                return GEARS;
            case 2:
                return EXHAUST;
            case 3:
                return CANDLE;
            case 4:
                return PISTON;
            case 5:
                return ROD;
            case 6:
                return CYLINDER_HEAD;
            case 7:
                return CAMSHAFT;
            case 8:
                return FUEL_PUMP;
            default:
                return null;
            }
        }

        public static Internal.EnumLiteMap<EngineUpgradeTypeProto> internalGetValueMap()
        {
            return internalValueMap;
        }

        /**
         * An adapter the protobuf runtime uses to resolve numbers. It only delegates to
         * valueOf(int), so unknown numbers give null here too.
         */
        private static Internal.EnumLiteMap<EngineUpgradeTypeProto> internalValueMap = new Internal.EnumLiteMap<EngineUpgradeTypeProto>()
        {
            public EngineUpgradeTypeProto findValueByNumber(int number)
            {
                return EngineUpgradeTypeProto.valueOf(number);
            }
        };

        public final Descriptors.EnumValueDescriptor getValueDescriptor()
        {
            // Uses the index, not the wire number, to pick this constant's entry from the
            // descriptor's value list.
            return getDescriptor().getValues().get(index);
        }

        public final Descriptors.EnumDescriptor getDescriptorForType()
        {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor getDescriptor()
        {
            // This enum is the first enum type in the file descriptor, at position 0.
            return UpgradeEnum.getDescriptor().getEnumTypes().get(0);
        }

        /**
         * A cached copy of values() in declaration order, so valueOf(descriptor) can index it
         * directly.
         */
        private static final EngineUpgradeTypeProto[] VALUES = values();
        private final int index;
        private final int value;

        public static EngineUpgradeTypeProto valueOf(Descriptors.EnumValueDescriptor desc)
        {
            // Uses reference equality, so a value descriptor belonging to any other enum type is
            // rejected.
            if (desc.getType() != getDescriptor())
            {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            // Relies on declaration order matching descriptor order. Descriptor index 3 gives
            // CANDLE.
            return VALUES[desc.getIndex()];
        }

        private EngineUpgradeTypeProto(int index, int value)
        {
            this.index = index;
            this.value = value;
        }

        /**
         * Plain int copies of the wire numbers, usable as case labels in switch statements.
         */
        public static final int NONE_VALUE = 0;
        public static final int GEARS_VALUE = 1;
        public static final int EXHAUST_VALUE = 2;
        public static final int CANDLE_VALUE = 3;
        public static final int PISTON_VALUE = 4;
        public static final int ROD_VALUE = 5;
        public static final int CYLINDER_HEAD_VALUE = 6;
        public static final int CAMSHAFT_VALUE = 7;
        public static final int FUEL_PUMP_VALUE = 8;
    }

    /**
     * General upgrade part kinds. The wire numbers run from 1 to 35 with no 0, and declaration
     * order does not follow numeric order.
     */
    public enum UpgradeTypeProto
        implements ProtocolMessageEnum
    {
        HOOD_PART(0, 1),
        TRUNK_PART(1, 2),
        ROOF_PART(2, 3),
        WHEEL_PART(3, 4),
        FRAME_PART(4, 5),
        /**
         * FRONT_BUMPER(5, 15): getValueDescriptor reads value-list entry 5, while getNumber
         * returns 15.
         */
        FRONT_BUMPER(5, 15),
        REAR_BUMPER(6, 16),
        CENTER_BUMPER(7, 17),
        SPOILER(8, 18),
        HEADLIGHT(9, 19),
        NEON(10, 20),
        NEON_DISK(11, 21),
        /**
         * SPRING is declared thirteenth, at index 12, but has wire number 6. This is where index
         * and number stop following the same order.
         */
        SPRING(12, 6),
        SUSPENSION(13, 7),
        DISK(14, 8),
        TIRES(15, 9),
        BRAKE(16, 10),
        BRAKE_PAD(17, 11),
        PNEUMATIC_SUSPENSION(18, 12),
        TURBO_1(19, 13),
        TURBO_2(20, 14),
        TRANSMISSION(21, 22),
        DIFFERENTIAL(22, 23),
        ENGINE(23, 24),
        AIR_FILTER(24, 25),
        INTERCOOLER(25, 26),
        PIPES(26, 27),
        INTAKE_MAINFOLD(27, 28),
        EXHAUST_MAINFOLD(28, 29),
        EXHAUST_OUTLET(29, 30),
        EXHAUST_MUFFLER(30, 31),
        WESTGATE(31, 32),
        TIMING_GEAR(32, 33),
        CAMSHAFTS(33, 34),
        ECU(34, 35),
        ;

        public final int getNumber()
        {
            // Returns the wire number. For SPRING this is 6, not its index 12.
            return value;
        }

        public static UpgradeTypeProto valueOf(int value)
        {
            // The switch is ordered by wire number, not by declaration. valueOf(15) returns
            // FRONT_BUMPER, and valueOf(0) or any value above 35 returns null.
            switch (value)
            {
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
                return SPRING;
            case 7:
                return SUSPENSION;
            case 8:
                return DISK;
            case 9:
                return TIRES;
            case 10:
                return BRAKE;
            case 11:
                return BRAKE_PAD;
            case 12:
                return PNEUMATIC_SUSPENSION;
            case 13:
                return TURBO_1;
            case 14:
                return TURBO_2;
            case 15:
                return FRONT_BUMPER;
            case 16:
                return REAR_BUMPER;
            case 17:
                return CENTER_BUMPER;
            case 18:
                return SPOILER;
            case 19:
                return HEADLIGHT;
            case 20:
                return NEON;
            case 21:
                return NEON_DISK;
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
            default:
                return null;
            }
        }

        public static Internal.EnumLiteMap<UpgradeTypeProto> internalGetValueMap()
        {
            return internalValueMap;
        }

        /**
         * Resolves numbers for the protobuf runtime through valueOf(int), with the same null
         * result for unknown numbers.
         */
        private static Internal.EnumLiteMap<UpgradeTypeProto> internalValueMap = new Internal.EnumLiteMap<UpgradeTypeProto>()
        {
            public UpgradeTypeProto findValueByNumber(int number)
            {
                return UpgradeTypeProto.valueOf(number);
            }
        };

        public final Descriptors.EnumValueDescriptor getValueDescriptor()
        {
            // Uses the declaration index. For TURBO_1 this is entry 19, even though its wire
            // number is 13.
            return getDescriptor().getValues().get(index);
        }

        public final Descriptors.EnumDescriptor getDescriptorForType()
        {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor getDescriptor()
        {
            // This enum is the second enum type in the file descriptor, at position 1.
            return UpgradeEnum.getDescriptor().getEnumTypes().get(1);
        }

        /**
         * A cached copy of values(), indexed by descriptor position in valueOf(descriptor).
         */
        private static final UpgradeTypeProto[] VALUES = values();
        private final int index;
        private final int value;

        public static UpgradeTypeProto valueOf(Descriptors.EnumValueDescriptor desc)
        {
            // Rejects value descriptors from any other enum, including EngineUpgradeTypeProto.
            if (desc.getType() != getDescriptor())
            {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            // Indexes by descriptor position. A descriptor with index 12 yields SPRING, whose
            // getNumber is 6.
            return VALUES[desc.getIndex()];
        }

        /**
         * Both numbers are fixed per constant. A reordered declaration would change values() order
         * and break the lookup from descriptor to constant.
         */
        private UpgradeTypeProto(int index, int value)
        {
            this.index = index;
            this.value = value;
        }

        /**
         * These constants are listed in declaration order, not numeric order. Each one matches its
         * constant's getNumber result.
         */
        public static final int HOOD_PART_VALUE = 1;
        public static final int TRUNK_PART_VALUE = 2;
        public static final int ROOF_PART_VALUE = 3;
        public static final int WHEEL_PART_VALUE = 4;
        public static final int FRAME_PART_VALUE = 5;
        public static final int FRONT_BUMPER_VALUE = 15;
        public static final int REAR_BUMPER_VALUE = 16;
        public static final int CENTER_BUMPER_VALUE = 17;
        public static final int SPOILER_VALUE = 18;
        public static final int HEADLIGHT_VALUE = 19;
        public static final int NEON_VALUE = 20;
        public static final int NEON_DISK_VALUE = 21;
        public static final int SPRING_VALUE = 6;
        public static final int SUSPENSION_VALUE = 7;
        public static final int DISK_VALUE = 8;
        public static final int TIRES_VALUE = 9;
        public static final int BRAKE_VALUE = 10;
        public static final int BRAKE_PAD_VALUE = 11;
        public static final int PNEUMATIC_SUSPENSION_VALUE = 12;
        public static final int TURBO_1_VALUE = 13;
        public static final int TURBO_2_VALUE = 14;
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
    }

}
