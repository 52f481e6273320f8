/*
 * Ranks two upgrades of the same slot type and reports which one is better. compare rebuilds a
 * fresh instance of each argument through UpgradeFactory from its level and type. It starts both
 * scores from a shared term (base value and value, each weighted by a property factor), then
 * dispatches on the type to a private helper. Each helper adds one or two part-specific properties
 * scaled by their UpgradePropertyType factors and hands both totals to compareScores, where the
 * lower total wins. Mismatched types, unhandled types and some part-specific mismatches give 0,
 * the same answer as a tie.
 */
package mobi.sr.logic.car.upgrades;

import mobi.sr.logic.car.base.BaseBrake;
import mobi.sr.logic.car.base.BaseBrakePad;
import mobi.sr.logic.car.base.BaseCamshaft;
import mobi.sr.logic.car.base.BaseDisk;
import mobi.sr.logic.car.base.BaseECU;
import mobi.sr.logic.car.base.BaseExhaust;
import mobi.sr.logic.car.base.BaseIntake;
import mobi.sr.logic.car.base.BaseOilCooler;
import mobi.sr.logic.car.base.BaseOilInjectors;
import mobi.sr.logic.car.base.BasePneumo;
import mobi.sr.logic.car.base.BaseRadiator;
import mobi.sr.logic.car.base.BaseSpring;
import mobi.sr.logic.car.base.BaseSuspension;
import mobi.sr.logic.car.base.BaseTires;
import mobi.sr.logic.car.base.BaseTransmission;
import mobi.sr.logic.car.base.BaseTuning;
import mobi.sr.logic.car.base.BaseTurbo1;
import mobi.sr.logic.car.base.BaseTurbo2;

/**
 * Класс насчитывает "ценность" для детали
 */
public class UpgradeValuer {

    /**
     * Сравнение детали с тюнингом одного слота
     * @return 1 если trash лучше
     * 0 - одинаково
     * -1 - item лучше
     */
    public static int compare(Upgrade trash, Upgrade item) {
        // Only the level and upgrade type of the two arguments are read; all scoring uses these
        // factory-built instances. The instance built from trash is named car_item and feeds
        // item_score, the first score handed on, while the one built from item feeds trash_score.
        // So a lower total for trash's instance yields 1, matching the javadoc.
        Upgrade car_item = UpgradeFactory.createUpgrade(trash.getLevel(), trash.getUpgradeType());
        Upgrade trash_item = UpgradeFactory.createUpgrade(item.getLevel(), item.getUpgradeType());
        // Parts of different types are not ranked and give 0, which callers cannot tell apart from
        // an equal score. The check runs after both factory calls, so both instances are still
        // created.
        if (!trash.getUpgradeType().equals(item.getUpgradeType())) {
            return 0;
        }
        float item_score = 0;
        float trash_score = 0;
        // After the check above both arguments share a type, so taking it from trash is enough.
        UpgradeType type = trash.getUpgradeType();
        // Every type shares this opening term: base value times the WEIGHT factor plus value times
        // the CONTROL factor. With base value 10, a WEIGHT factor of 0.5, value 4 and a CONTROL
        // factor of 2, a score starts at 5 + 8 = 13.
        item_score += (car_item.getBaseValue()) * UpgradePropertyType.WEIGHT.getFactor();
        trash_score += (trash_item.getBaseValue()) * UpgradePropertyType.WEIGHT.getFactor();

        item_score += car_item.getValue() * UpgradePropertyType.CONTROL.getFactor();
        trash_score += trash_item.getValue() * UpgradePropertyType.CONTROL.getFactor();


        // Each case casts both instances to the base class for that type, which relies on
        // UpgradeFactory returning that class for the type; any other class throws
        // ClassCastException. Several types share one helper: four body pieces use compareTuning,
        // five air-path parts use compareIntake and three exhaust parts use compareExhaust.
        switch (type) {
            case BRAKE:
                return compareBrake(item_score, trash_score, (BaseBrake) car_item, (BaseBrake) trash_item);
            case BRAKE_PAD:
                return compareBrakePad(item_score, trash_score, (BaseBrakePad) car_item, (BaseBrakePad) trash_item);
            case DISK:
                BaseDisk diskCar = (BaseDisk) car_item;
                BaseDisk diskTrash = (BaseDisk) trash_item;
                return compareDisk(item_score, trash_score, diskCar, diskTrash);
            case PNEUMATIC_SUSPENSION:
                return comparePneumo(item_score, trash_score, (BasePneumo) car_item, (BasePneumo) trash_item);
            case SPRING:
                return compareSpring(item_score, trash_score, (BaseSpring) car_item, (BaseSpring) trash_item);
            case SUSPENSION:
                return compareSuspension(item_score, trash_score, (BaseSuspension) car_item, (BaseSuspension) trash_item);
            case TIRES:
                return compareTires(item_score, trash_score, (BaseTires) car_item, (BaseTires) trash_item);
            case TRANSMISSION:
                return compareTransmission(item_score, trash_score, (BaseTransmission) car_item, (BaseTransmission) trash_item);
            case CAMSHAFTS:
                return compareCamshaft(item_score, trash_score, (BaseCamshaft) car_item, (BaseCamshaft) trash_item);
            case ECU:
                return compareEcu(item_score, trash_score, (BaseECU) car_item, (BaseECU) trash_item);
            case REAR_BUMPER:
            case CENTER_BUMPER:
            case FRONT_BUMPER:
            case SPOILER:
                return compareTuning(item_score, trash_score, (BaseTuning) car_item, (BaseTuning) trash_item);
            case TURBO_1:
                return compareTurbo1(item_score, trash_score, (BaseTurbo1) car_item, (BaseTurbo1) trash_item);
            case TURBO_2:
                return compareTurbo2(item_score, trash_score, (BaseTurbo2) car_item, (BaseTurbo2) trash_item);
            case AIR_FILTER:
            case INTERCOOLER:
            case PIPES:
            case INTAKE_MAINFOLD:
            case WESTGATE:
                return compareIntake(item_score, trash_score, (BaseIntake) car_item, (BaseIntake) trash_item);
            case EXHAUST_MAINFOLD:
            case EXHAUST_OUTLET:
            case EXHAUST_MUFFLER:
                return compareExhaust(item_score, trash_score, (BaseExhaust) car_item, (BaseExhaust) trash_item);
            case OIL_COOLER:
                return compareOilCooler(item_score, trash_score, (BaseOilCooler) car_item, (BaseOilCooler) trash_item);
            case OIL_INJECTORS:
                return compareOilInjectors(item_score, trash_score, (BaseOilInjectors) car_item, (BaseOilInjectors) trash_item);
            case RADIATOR:
                return compareRadiator(item_score, trash_score, (BaseRadiator) car_item, (BaseRadiator) trash_item);
        }
        // Types without a case, such as CHIP_1 to CHIP_4 or CARDAN_SHAFT, fall through to 0.
        return 0;
    }

    /**
     * Adds radius times the BRAKE_RADIUS_MM factor to each running score; the larger total loses
     * in compareScores.
     */
    private static int compareBrake(float item_score, float trash_score, BaseBrake car_item, BaseBrake trash_item) {
        return compareScores(item_score + (car_item.getRadius() ) * UpgradePropertyType.BRAKE_RADIUS_MM.getFactor(),
                trash_score + (trash_item.getRadius() ) * UpgradePropertyType.BRAKE_RADIUS_MM.getFactor());
    }

    /**
     * Adds pad friction weighted by the BRAKE_PAD_COEFFICIENT factor to each score.
     */
    private static int compareBrakePad(float item_score, float trash_score, BaseBrakePad car_item, BaseBrakePad trash_item) {
        return compareScores(item_score + (car_item.getFriction()) * UpgradePropertyType.BRAKE_PAD_COEFFICIENT.getFactor(),
                trash_score + (trash_item.getFriction() ) * UpgradePropertyType.BRAKE_PAD_COEFFICIENT.getFactor());
    }

    /**
     * Adds disk radius weighted by the DISK_RADIUS_INCH factor to each score.
     */
    private static int compareDisk(float item_score, float trash_score, BaseDisk car_item, BaseDisk trash_item) {
        return compareScores(item_score + (car_item.getRadius() ) * UpgradePropertyType.DISK_RADIUS_INCH.getFactor(),
                trash_score + (trash_item.getRadius() ) * UpgradePropertyType.DISK_RADIUS_INCH.getFactor());
    }

    /**
     * Adds the value from getClirence weighted by the CLEARANCE factor to each score.
     */
    private static int comparePneumo(float item_score, float trash_score, BasePneumo car_item, BasePneumo trash_item) {
        return compareScores(item_score + (car_item.getClirence() ) * UpgradePropertyType.CLEARANCE.getFactor(),
                trash_score + (trash_item.getClirence()) * UpgradePropertyType.CLEARANCE.getFactor());
    }

    /**
     * Adds spring stiffness weighted by the RIGIDNESS factor to each score.
     */
    private static int compareSpring(float item_score, float trash_score, BaseSpring car_item, BaseSpring trash_item) {
        return compareScores(item_score + (car_item.getStiffness()) * UpgradePropertyType.RIGIDNESS.getFactor(),
                trash_score + (trash_item.getStiffness()) * UpgradePropertyType.RIGIDNESS.getFactor());
    }

    /**
     * Adds damping weighted by the DUMPING factor to each score.
     */
    private static int compareSuspension(float item_score, float trash_score, BaseSuspension car_item, BaseSuspension trash_item) {
        return compareScores(item_score + (car_item.getDamping()) * UpgradePropertyType.DUMPING.getFactor(),
                trash_score + (trash_item.getDamping()) * UpgradePropertyType.DUMPING.getFactor());
    }

    private static int compareTires(float item_score, float trash_score, BaseTires car_item, BaseTires trash_item) {
        // tires of different types are not comparable
        if (car_item.getCompound() != trash_item.getCompound()) {
            // Returned before any grip is scored, so a mismatched compound reads as a tie.
            return 0;
        }
        // For tires of the same compound, adds scaled grip weighted by the ROAD_GRIP factor to
        // each score.
        return compareScores(item_score + (car_item.getScaledGrip()) * UpgradePropertyType.ROAD_GRIP.getFactor(),
                trash_score + (trash_item.getScaledGrip()) * UpgradePropertyType.ROAD_GRIP.getFactor());

    }

    /**
     * Adds shift speed weighted by the SHIFT_SPEED factor to each score.
     */
    private static int compareTransmission(float item_score, float trash_score, BaseTransmission car_item, BaseTransmission trash_item) {
        return compareScores(item_score + (car_item.getShiftSpeed()) * UpgradePropertyType.SHIFT_SPEED.getFactor(),
                trash_score + (trash_item.getShiftSpeed()) * UpgradePropertyType.SHIFT_SPEED.getFactor());
    }

    /**
     * Adds camshaft lift weighted by the MAX_RPM_CAMSHAFTS factor to each score.
     */
    private static int compareCamshaft(float item_score, float trash_score, BaseCamshaft car_item, BaseCamshaft trash_item) {
        return compareScores(
                item_score + car_item.getLift() * UpgradePropertyType.MAX_RPM_CAMSHAFTS.getFactor(),
                trash_score + trash_item.getLift() * UpgradePropertyType.MAX_RPM_CAMSHAFTS.getFactor()
        );
    }

    private static int compareEcu(float item_score, float trash_score, BaseECU car_item, BaseECU trash_item) {
        // ECUs that differ in the antilag flag or the fuel config flag are not ranked. Both checks
        // return 0 before any rpm is scored.
        if (car_item.isAntilag() != trash_item.isAntilag()) {
            return 0;
        }

        if (car_item.isFuelConfig() != trash_item.isFuelConfig()) {
            return 0;
        }

        // Adds rpm weighted by the MAX_RPM_ECU factor to each score.
        return compareScores(item_score + car_item.getRpm() * UpgradePropertyType.MAX_RPM_ECU.getFactor(),
                trash_score + trash_item.getRpm() * UpgradePropertyType.MAX_RPM_ECU.getFactor());

    }

    /**
     * Adds two terms: pressure times the PSI_ADD factor plus start rpm times the TURBO_START_RPM
     * factor. With pressure 10, a PSI_ADD factor of 1, start rpm 3000 and a TURBO_START_RPM factor
     * of 0.001, the score grows by 10 + 3 = 13.
     */
    private static int compareTurbo1(float item_score, float trash_score, BaseTurbo1 car_item, BaseTurbo1 trash_item) {
        return compareScores(
                item_score + (car_item.getPressure()) * UpgradePropertyType.PSI_ADD.getFactor() +
                        car_item.getStartRpm() * UpgradePropertyType.TURBO_START_RPM.getFactor(),
                trash_score + trash_item.getPressure() * UpgradePropertyType.PSI_ADD.getFactor() +
                        trash_item.getStartRpm() * UpgradePropertyType.TURBO_START_RPM.getFactor()
        );
    }

    /**
     * Applies the same two-term formula as compareTurbo1 to the second turbo's base class.
     */
    private static int compareTurbo2(float item_score, float trash_score, BaseTurbo2 car_item, BaseTurbo2 trash_item) {
        return compareScores(
                item_score + (car_item.getPressure()) * UpgradePropertyType.PSI_ADD.getFactor() +
                        car_item.getStartRpm() * UpgradePropertyType.TURBO_START_RPM.getFactor(),
                trash_score + trash_item.getPressure() * UpgradePropertyType.PSI_ADD.getFactor() +
                        trash_item.getStartRpm() * UpgradePropertyType.TURBO_START_RPM.getFactor()
        );
    }

    /**
     * Adds flow rate times the PSI_MULTIPLER factor plus resistance times the TURBO_START_RPM
     * factor to each score.
     */
    private static int compareIntake(float item_score, float trash_score, BaseIntake car_item, BaseIntake trash_item) {
        return compareScores(
                // множитель усиления
                item_score + (car_item.getFlowRate()) * UpgradePropertyType.PSI_MULTIPLER.getFactor() +
                        car_item.getResistance() * UpgradePropertyType.TURBO_START_RPM.getFactor(),
                trash_score + (trash_item.getFlowRate()) * UpgradePropertyType.PSI_MULTIPLER.getFactor() +
                        trash_item.getResistance() * UpgradePropertyType.TURBO_START_RPM.getFactor()
        );
    }

    /**
     * Adds torque weighted by the TORQUE_ADD factor to each score.
     */
    private static int compareExhaust(float item_score, float trash_score, BaseExhaust car_item, BaseExhaust trash_item) {
        return compareScores(
                item_score + car_item.getTorque() * UpgradePropertyType.TORQUE_ADD.getFactor(),
                trash_score + trash_item.getTorque() * UpgradePropertyType.TORQUE_ADD.getFactor()
        );
    }

    /**
     * Adds cooling factor weighted by the COOLING_RATIO factor to each score.
     */
    private static int compareOilCooler(float item_score, float trash_score, BaseOilCooler car_item, BaseOilCooler trash_item) {
        return compareScores(item_score + (car_item.getCoolingFactor()) * UpgradePropertyType.COOLING_RATIO.getFactor(),
                trash_score + (trash_item.getCoolingFactor()) * UpgradePropertyType.COOLING_RATIO.getFactor());

    }

    /**
     * Adds the injector's getFactor value, also weighted by the COOLING_RATIO factor, to each
     * score.
     */
    private static int compareOilInjectors(float item_score, float trash_score, BaseOilInjectors car_item, BaseOilInjectors trash_item) {
        return compareScores(item_score + (car_item.getFactor()) * UpgradePropertyType.COOLING_RATIO.getFactor(),
                trash_score + (trash_item.getFactor()) * UpgradePropertyType.COOLING_RATIO.getFactor());

    }

    /**
     * Adds cooling factor weighted by the COOLING_RATIO factor, as compareOilCooler does.
     */
    private static int compareRadiator(float item_score, float trash_score, BaseRadiator car_item, BaseRadiator trash_item) {
        return compareScores(item_score + (car_item.getCoolingFactor()) * UpgradePropertyType.COOLING_RATIO.getFactor(),
                trash_score + (trash_item.getCoolingFactor()) * UpgradePropertyType.COOLING_RATIO.getFactor());
    }

    /**
     * Adds scaled offset weighted by the CX factor to each score.
     */
    private static int compareTuning(float item_score, float trash_score, BaseTuning car_item, BaseTuning trash_item) {
        return compareScores(
                item_score + (car_item.getScaledOffset()) * UpgradePropertyType.CX.getFactor(),
                trash_score + (trash_item.getScaledOffset()) * UpgradePropertyType.CX.getFactor()
        );
    }


    /**
     * Лучшим - значение меньшее
     */
    private static int compareScores(float score1, float score2) {
        // Only exactly equal floats count as a tie, so sums that differ by rounding alone still
        // produce a winner. If either score is NaN, both this test and the one below fail, and the
        // result is 1.
        if (score1 == score2) {
            return 0;
        }
        // A larger first score means the second part wins, giving -1. For example, 13.0 against
        // 11.5 gives -1, and 11.5 against 13.0 gives 1.
        return (score1 > score2) ? -1 : 1;
    }
}
