/*
 * Turns a numeric part id and an UpgradeType into an Upgrade by choosing which static database
 * class to query; the type only picks the database and the id alone picks the entry in it.
 * createUpgrade is a single switch where several related types share one lookup, and hasUpgrade
 * wraps it to answer whether an entry exists without throwing for an absent type. Neither method
 * keeps state, so each call is a fresh lookup.
 */
package mobi.sr.logic.car.upgrades;

import mobi.sr.logic.database.BrakeDatabase;
import mobi.sr.logic.database.BrakePadDatabase;
import mobi.sr.logic.database.CamshaftDatabase;
import mobi.sr.logic.database.DifferentialDatabase;
import mobi.sr.logic.database.DiskDatabase;
import mobi.sr.logic.database.EcuDatabase;
import mobi.sr.logic.database.EngineDatabase;
import mobi.sr.logic.database.ExhaustDatabase;
import mobi.sr.logic.database.IntakeDatabase;
import mobi.sr.logic.database.MassBalanceDatabase;
import mobi.sr.logic.database.OilCoolerDatabase;
import mobi.sr.logic.database.OilInjectorsDatabase;
import mobi.sr.logic.database.PartDatabase;
import mobi.sr.logic.database.PneumoDatabase;
import mobi.sr.logic.database.PneumoShifterDatabase;
import mobi.sr.logic.database.RadiatorDatabase;
import mobi.sr.logic.database.SafetyCageDatabase;
import mobi.sr.logic.database.SpringDatabase;
import mobi.sr.logic.database.SuspensionDatabase;
import mobi.sr.logic.database.SwapPartsDatabase;
import mobi.sr.logic.database.TimingGearDatabase;
import mobi.sr.logic.database.TiresDatabase;
import mobi.sr.logic.database.TransmissionDatabase;
import mobi.sr.logic.database.TuningDatabase;
import mobi.sr.logic.database.Turbo1Database;
import mobi.sr.logic.database.Turbo2Database;
import mobi.sr.logic.database.VillyBarDatabase;

/**
 * Фабрика для создания продукта на основании параметров
 * 
 */
public class UpgradeFactory {

    /**
     * @param id - идентификатор детали
     * @param type - тип детали
     * @return продукт, соответствующий параметрам
     */
    public static Upgrade createUpgrade(int id, UpgradeType type) {
        // Switching on a null enum makes Java throw NullPointerException before any case runs, so
        // callers that may pass null should go through hasUpgrade.
        switch (type) {
            case HOOD_PART:
            case TRUNK_PART:
            case ROOF_PART:
            case WHEEL_PART:
            case FRAME_PART:
                // All five body-part types read the same table, so createUpgrade(7, HOOD_PART) and
                // createUpgrade(7, ROOF_PART) return the same entry.
                return PartDatabase.get(id);
            case FRONT_BUMPER:
            case REAR_BUMPER:
            case CENTER_BUMPER:
            case SPOILER:
            case HEADLIGHT:
            case NEON:
            case NEON_DISK:
                return TuningDatabase.getTuning(id);
            case SPRING:
                return SpringDatabase.get(id);
            case SUSPENSION:
                return SuspensionDatabase.get(id);
            case DISK:
                return DiskDatabase.findDisk(id);
            case TIRES:
                return TiresDatabase.get(id);
            case BRAKE:
                return BrakeDatabase.findBrake(id);
            case BRAKE_PAD:
                return BrakePadDatabase.findBrakePad(id);
            case PNEUMATIC_SUSPENSION:
                return PneumoDatabase.get(id);
            case TURBO_1:
                return Turbo1Database.getTurbo(id);
            case TURBO_2:
                return Turbo2Database.getTurbo(id);
            case TRANSMISSION:
                return TransmissionDatabase.getTransmission(id);
            case DIFFERENTIAL:
                return DifferentialDatabase.findDifferential(id);
            case ENGINE:
                return EngineDatabase.findEngine(id);
            case AIR_FILTER:
            case INTERCOOLER:
            case PIPES:
            case INTAKE_MAINFOLD:
            case WESTGATE:
                // WESTGATE shares the intake lookup with the four intake types, although the
                // filter enum puts it next to the turbo types.
                return IntakeDatabase.findIntake(id);
            case EXHAUST_MAINFOLD:
            case EXHAUST_OUTLET:
            case EXHAUST_MUFFLER:
                return ExhaustDatabase.findExhaust(id);
            case TIMING_GEAR:
                return TimingGearDatabase.get(id);
            case CAMSHAFTS:
                return CamshaftDatabase.findCamshaft(id);
            case ECU:
                return EcuDatabase.findEcu(id);
            case OIL_COOLER:
                return OilCoolerDatabase.get(id);
            case OIL_INJECTORS:
                return OilInjectorsDatabase.get(id);
            case RADIATOR:
                return RadiatorDatabase.get(id);
            case PNEUMO_SHIFTER:
                return PneumoShifterDatabase.get(id);
            case VILLY_BAR:
                return VillyBarDatabase.getVillyBar(id);
            case SAFETY_CAGE:
                return SafetyCageDatabase.get(id);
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
                // Hubs, shafts, suspension supports, chips, cardan shaft and drive traction all
                // resolve through one table keyed only by id.
                return SwapPartsDatabase.get(id);
            case MASS_BALANCE:
                return MassBalanceDatabase.get(id);
            // ROTORS and GEAR_UNITS reuse the turbo databases, so createUpgrade(3, ROTORS) gives
            // the same result as createUpgrade(3, TURBO_1), and GEAR_UNITS matches TURBO_2 in the
            // same way.
            case ROTORS:
                return Turbo1Database.getTurbo(id);
            case GEAR_UNITS:
                return Turbo2Database.getTurbo(id);
            // Every constant except NONE has a case above, so NONE reaches this branch, as would
            // any constant added to UpgradeType without a matching case.
            default:
                throw new IllegalArgumentException("Деталь с типом " + type
                                + " не определена в фабрике!");
        }
    }

    /**
     * Filters out null and NONE first because createUpgrade would throw for both; any other type
     * is resolved and counted as present when the lookup returns non-null, and exceptions from a
     * lookup are not caught here.
     */
    public static boolean hasUpgrade(int id, UpgradeType type) {
        if (type == null || type == UpgradeType.NONE) {
            return false;
        }
        return createUpgrade(id, type) != null;
    }
}
