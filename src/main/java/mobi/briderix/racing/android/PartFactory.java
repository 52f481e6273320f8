/*
 * Maps a tuning part type and a numeric id to a CarUpgrade by choosing the lookup that serves that
 * type. Several types share one lookup, such as the five body and wheel types or the five intake
 * types, and the id is passed through unchanged. isSupported wraps createPart to answer whether a
 * type and id resolve to a part.
 */
package mobi.briderix.racing.android;

public class PartFactory {
    public static boolean isSupported(int id, TuningPart part) {
        // Null and NONE are rejected before createPart, since switching on a null enum throws and
        // NONE falls to the throwing default; otherwise the result is false only when the lookup
        // returns null.
        return part != null && part != TuningPart.NONE && createPart(id, part) != null;
    }

    public static CarUpgrade createPart(int id, TuningPart part) {
        // A null part throws NullPointerException here, as a switch on a null enum does.
        switch (part) {
            case HOOD_PART:
            case TRUNK_PART:
            case ROOF_PART:
            case WHEEL_PART:
            case FRAME_PART:
                // These five types share one registry keyed by id alone, so an id yields the same
                // part whichever of them is asked.
                return PartsRegistry2.getPart(id);
            case FRONT_BUMPER:
            case REAR_BUMPER:
            case CENTER_BUMPER:
            case SPOILER:
                return TuningDatabase.getTuning(id);
            case SPRING:
                return SpringTemplates.getById(id);
            case SUSPENSION:
                return SuspensionDatabase.getById(id);
            case DISK:
                return DiskDatabase.getDisk(id);
            case DISK_IMAGE:
                return DiskImageDatabase.getDiskImage(id);
            case TIRES:
                return TiresCatalog.getTire(id);
            case BRAKE:
                return BrakeCatalog.getBrake(id);
            case BRAKE_PAD:
                return BrakePadDatabase.getItem(id);
            case PNEUMATIC_SUSPENSION:
                return PneumoDatabase.getPneumo(id);
            case TURBO_1:
                return Turbo1Templates.getById(id);
            case TURBO_2:
                return Turbo2Database.getById(id);
            case TRANSMISSION:
                return TransmissionDatabase.getTransmission(id);
            case DIFFERENTIAL:
                return DifferentialTemplates.getById(id);
            case ENGINE:
                return EngineDatabase.getEngine(id);
            case AIR_FILTER:
            case INTERCOOLER:
            case PIPES:
            case INTAKE_MAINFOLD:
            case WESTGATE:
                return IntakeRegistry.getById(id);
            case EXHAUST_MAINFOLD:
            case EXHAUST_OUTLET:
            case EXHAUST_MUFFLER:
                return ExhaustRegistry.findById(id);
            case TIMING_GEAR:
                return TimingGearRegistry.getItem(id);
            case CAMSHAFTS:
                return CamshaftRegistry.getById(id);
            case ECU:
                return EcuRegistry.getEcu(id);
            case OIL_COOLER:
                return OilCoolerDatabase.getById(id);
            case OIL_INJECTORS:
                return OilInjectorRegistry.getInjector(id);
            case RADIATOR:
                return RadiatorRegistry.getRadiator(id);
            case PNEUMO_SHIFTER:
                return PneumoShifterTemplates.getById(id);
            case VILLY_BAR:
                return VillyBarDatabase.getById(id);
            case SAFETY_CAGE:
                return SafetyCageCache.getCage(id);
            // Hub, shaft, suspension support, chip, cardan and drive parts all come from one
            // shared lookup.
            case REAR_HUB:
            case FRONT_HUB:
            case REAR_SHAFT:
            case FRONT_SHAFT:
            case REAR_SUSPENSION_SUPPORT:
            case FRONT_SUSPENSION_SUPPORT:
            case CHIP_1:
            case CHIP_2:
            case CHIP_3:
            case CHIP_4:
            case CHIP_5:
            case CHIP_6:
            case CARDAN_SHAFT:
            case DRIVE_TRACTION:
                return SwapPartsDatabase.getParts(id);
            case MASS_BALANCE:
                return MassBalanceDatabase.getBalance(id);
            // ROTORS uses the same lookup as TURBO_1, and GEAR_UNITS below the same as TURBO_2, so
            // each pair resolves an id identically.
            case ROTORS:
                return Turbo1Templates.getById(id);
            case GEAR_UNITS:
                return Turbo2Database.getById(id);
            case FLASHERS:
                return FlasherRegistry.getFlasher(id);
            case STROBOSCOPE:
                return StroboscopeRegistry.getStroboscope(id);
            case HEADLIGHT:
            case NEON:
            case NEON_DISK:
                return StylingDatabase.getItem(id);
            case PROJECTOR:
                return ProjectorTemplates.getById(id);
            case NITRO:
                return NitroItemRegistry.getItem(id);
            // Any type without a case, NONE included, throws instead of returning null, with the
            // type named in the message.
            default:
                throw new IllegalArgumentException("Деталь с типом " + part + " не определена в фабрике!");
        }
    }
}
