/*
 * Ranks two car upgrades of the same upgrade type by a weighted score. compareParts builds a base
 * score for each side from weight and control. It then switches on the upgrade type's ordinal to a
 * per-kind comparator, which adds that kind's property times its UpgradePropertyType factor.
 * compareFloats turns the two scores into -1, 0 or 1. Mismatched types, unlisted ordinals and some
 * flag mismatches give 0 rather than a ranking.
 */
package mobi.briderix.racing.android;

import mobi.sr.logic.car.upgrades.UpgradePropertyType;

public class ComparatorUtils {

    /**
     * Each side's score is its base s plus the pad's effective coefficient times the
     * BRAKE_PAD_COEFFICIENT factor. For example, with bases of 1, a factor of 2 and coefficients
     * 0.5 and 0.3, the scores are 2.0 and 1.6 and the result is -1.
     */
    public static int compareBrakePads(final float s1, final float s2, BrakePad o1, BrakePad o2) {
        float pw0 = s1 + o1.getEffectiveCoefficient() * UpgradePropertyType.BRAKE_PAD_COEFFICIENT.getFactor();
        float pw1 = s2 + o2.getEffectiveCoefficient() * UpgradePropertyType.BRAKE_PAD_COEFFICIENT.getFactor();
        return compareFloats(pw0, pw1);
    }

    /**
     * Like the other single-property comparators here, this adds one weighted value to the base
     * score passed in and leaves the sign convention to compareFloats.
     */
    public static int compareBrakeRadius(final float s1, final float s2, BrakeSlot o1, BrakeSlot o2) {
        return compareFloats(s1 + o1.getRadius() * UpgradePropertyType.BRAKE_RADIUS_MM.getFactor(),
                s2 + o2.getRadius() * UpgradePropertyType.BRAKE_RADIUS_MM.getFactor());
    }

    public static int compareCamshafts(final float s1, final float s2, CamshaftContainer o1,
                                       CamshaftContainer o2) {
        final float pw0 = s1 + o1.getRpm() * UpgradePropertyType.MAX_RPM_CAMSHAFTS.getFactor();
        final float pw1 = s2 + o2.getRpm() * UpgradePropertyType.MAX_RPM_CAMSHAFTS.getFactor();
        return compareFloats(pw0, pw1);
    }

    public static int compareDiskRadius(final float s1, final float s2, DiskContainer o1, DiskContainer o2) {
        return compareFloats(s1 + o1.getRadius() * UpgradePropertyType.DISK_RADIUS_INCH.getFactor(),
                s2 + o2.getRadius() * UpgradePropertyType.DISK_RADIUS_INCH.getFactor());
    }

    /**
     * A difference in fuel-config presence or in antilag is not ranked at all. The method returns
     * 0 before any score is built, so such pairs count as equal whatever their RPM factors are.
     */
    public static int compareEcu(final float s1, final float s2, EcuState o1, EcuState o2) {
        if (o1.hasFuelConfig() != o2.hasFuelConfig()) return 0;
        if (o1.isAntilag() != o2.isAntilag()) return 0;

        return compareFloats(s1 + o1.getRpmFactor() * UpgradePropertyType.MAX_RPM_ECU.getFactor(),
                s2 + o2.getRpmFactor() * UpgradePropertyType.MAX_RPM_ECU.getFactor());

    }

    public static int compareTorque(final float s1, final float s2, ExhaustPart o1, ExhaustPart o2) {
        return compareFloats(s1 + o1.getTorque() * UpgradePropertyType.TORQUE_ADD.getFactor(),
                s2 + o2.getTorque() * UpgradePropertyType.TORQUE_ADD.getFactor());
    }

    public static int compareOilCooler(final float s1, final float s2, OilCooler o1, OilCooler o2) {
        return compareFloats(s1 + o1.getCoolingEffect() * UpgradePropertyType.COOLING_RATIO.getFactor(),
                s2 + o2.getCoolingEffect() * UpgradePropertyType.COOLING_RATIO.getFactor());
    }

    public static int compareOilInjectors(final float s1, final float s2, OilInjectors o1, OilInjectors o2) {
        return compareFloats(s1 + o1.getCoolingRate() * UpgradePropertyType.COOLING_RATIO.getFactor(),
                s2 + o2.getCoolingRate() * UpgradePropertyType.COOLING_RATIO.getFactor());
    }

    public static int compareClearance(final float s1, final float s2, PneumaticSuspension o1,
                                       PneumaticSuspension o2) {
        return compareFloats(s1 + o1.getClearance() * UpgradePropertyType.CLEARANCE.getFactor(),
                s2 + o2.getClearance() * UpgradePropertyType.CLEARANCE.getFactor());
    }

    public static int compareRadiator(final float s1, final float s2, Radiator o1, Radiator o2) {
        return compareFloats(s1 + o1.getCoolingRatio() * UpgradePropertyType.COOLING_RATIO.getFactor(),
                s2 + o2.getCoolingRatio() * UpgradePropertyType.COOLING_RATIO.getFactor());
    }

    public static int compareRigidness(final float s1, final float s2, Spring o1, Spring o2) {
        return compareFloats(s1 + o1.getFrequency() * UpgradePropertyType.RIGIDNESS.getFactor(),
                s2 + o2.getFrequency() * UpgradePropertyType.RIGIDNESS.getFactor());
    }

    public static int compareDumping(final float s1, final float s2, SuspensionPart o1, SuspensionPart o2) {
        return compareFloats(s1 + o1.getDamping() * UpgradePropertyType.DUMPING.getFactor(),
                s2 + o2.getDamping() * UpgradePropertyType.DUMPING.getFactor());
    }

    /**
     * Tires whose getValue differs are reported as equal (0). Only tires with matching values are
     * ranked, by scaled friction times the ROAD_GRIP factor.
     */
    public static int compareRoadGrip(final float s1, final float s2, TireContainer o1, TireContainer o2) {
        if (o1.getValue() != o2.getValue()) return 0;

        return compareFloats(s1 + o1.getFrictionScaled() * UpgradePropertyType.ROAD_GRIP.getFactor(),
                s2 + o2.getFrictionScaled() * UpgradePropertyType.ROAD_GRIP.getFactor());
    }

    public static int compareShiftSpeed(final float s1, final float s2, Transmission o1, Transmission o2) {
        return compareFloats(s1 + o1.getShiftSpeedValue() * UpgradePropertyType.SHIFT_SPEED.getFactor(),
                s2 + o2.getShiftSpeedValue() * UpgradePropertyType.SHIFT_SPEED.getFactor());
    }

    public static int compareDrag(final float s1, final float s2, TuningPart2 o1, TuningPart2 o2) {
        return compareFloats(s1 + o1.getCxDelta() * UpgradePropertyType.CX.getFactor(),
                s2 + o2.getCxDelta() * UpgradePropertyType.CX.getFactor());
    }

    /**
     * Turbo parts score on two terms, added PSI and start RPM, each with its own factor, so the
     * ranking depends on both terms together.
     */
    public static int comparePsiAdd(final float s1, final float s2, Turbo1Part o1, Turbo1Part o2) {
        return compareFloats(s1 + o1.getPsiAdd() * UpgradePropertyType.PSI_ADD.getFactor() + o1.getStartRpm() * UpgradePropertyType.TURBO_START_RPM.getFactor(),
                s2 + o2.getPsiAdd() * UpgradePropertyType.PSI_ADD.getFactor() + o2.getStartRpm() * UpgradePropertyType.TURBO_START_RPM.getFactor());
    }

    public static int compareTurboPsi(final float s1, final float s2, Turbo2Part o1, Turbo2Part o2) {
        return compareFloats(s1 + o1.getPsiAdd() * UpgradePropertyType.PSI_ADD.getFactor() + o1.getStartRpm() * UpgradePropertyType.TURBO_START_RPM.getFactor(),
                s2 + o2.getPsiAdd() * UpgradePropertyType.PSI_ADD.getFactor() + o2.getStartRpm() * UpgradePropertyType.TURBO_START_RPM.getFactor());
    }

    /**
     * This uses the same two-term score as the turbo comparators, but the boost term is weighted
     * by PSI_MULTIPLER instead of PSI_ADD.
     */
    public static int compareBoost(final float s1, final float s2, IntakeBonus o1, IntakeBonus o2) {
        return compareFloats(s1 + o1.getBoost() * UpgradePropertyType.PSI_MULTIPLER.getFactor() + o1.getStartRpm() * UpgradePropertyType.TURBO_START_RPM.getFactor(),
                s2 + o2.getBoost() * UpgradePropertyType.PSI_MULTIPLER.getFactor() + o2.getStartRpm() * UpgradePropertyType.TURBO_START_RPM.getFactor());
    }

    /**
     * Only the base id and upgrade type of the arguments are used. PartFactory builds fresh parts
     * from them, so other state on car or their does not affect the result.
     */
    public static int compareParts(CarUpgrade car, CarUpgrade their) {
        CarUpgrade carPart = PartFactory.createPart(car.getBaseId(), car.getUpgradeType());
        CarUpgrade otherPart = PartFactory.createPart(their.getBaseId(), their.getUpgradeType());
        // Parts of different upgrade types are never ranked against each other and compare as 0.
        if (!car.getUpgradeType().equals(their.getUpgradeType())) return 0;
        TuningPart upgradeType = car.getUpgradeType();
        // This is the base score shared by every part kind, and the per-kind comparators add to
        // it.
        float s1 = 0 + carPart.getScaledWeight() * UpgradePropertyType.WEIGHT.getFactor() + carPart.getControlValue() * UpgradePropertyType.CONTROL.getFactor();
        float s2 = 0 + otherPart.getScaledWeight() * UpgradePropertyType.WEIGHT.getFactor() + otherPart.getControlValue() * UpgradePropertyType.CONTROL.getFactor();
        // Cases are ordinals of PartType
        switch (upgradeType.ordinal()) {
            // The case numbers depend on the declaration order of the enum returned by
            // getUpgradeType, so reordering or inserting constants changes which comparator a type
            // reaches. Each cast assumes PartFactory built the matching class; otherwise a
            // ClassCastException is thrown.
            case 17:
                return compareBrakeRadius(s1, s2, (BrakeSlot) carPart, (BrakeSlot) otherPart);

            case 18:
                return compareBrakePads(s1, s2, (BrakePad) carPart, (BrakePad) otherPart);

            case 15:
                return compareDiskRadius(s1, s2, (DiskContainer) carPart, (DiskContainer) otherPart);

            case 19:
                return compareClearance(s1, s2, (PneumaticSuspension) carPart, (PneumaticSuspension) otherPart);

            case 13:
                return compareRigidness(s1, s2, (Spring) carPart, (Spring) otherPart);

            case 14:
                return compareDumping(s1, s2, (SuspensionPart) carPart, (SuspensionPart) otherPart);

            case 16:
                return compareRoadGrip(s1, s2, (TireContainer) carPart, (TireContainer) otherPart);

            case 22:
                return compareShiftSpeed(s1, s2, (Transmission) carPart, (Transmission) otherPart);

            case 34:
                return compareCamshafts(s1, s2, (CamshaftContainer) carPart, (CamshaftContainer) otherPart);

            case 35:
                return compareEcu(s1, s2, (EcuState) carPart, (EcuState) otherPart);

            // Ordinals 6 to 9 all score by drag coefficient delta.
            case 6:
            case 7:
            case 8:
            case 9:
                return compareDrag(s1, s2, (TuningPart2) carPart, (TuningPart2) otherPart);

            case 20:
                return comparePsiAdd(s1, s2, (Turbo1Part) carPart, (Turbo1Part) otherPart);

            case 21:
                return compareTurboPsi(s1, s2, (Turbo2Part) carPart, (Turbo2Part) otherPart);

            // Four consecutive ordinals plus 32 share the boost score.
            case 25:
            case 26:
            case 27:
            case 28:
            case 32:
                return compareBoost(s1, s2, (IntakeBonus) carPart, (IntakeBonus) otherPart);

            case 29:
            case 30:
            case 31:
                return compareTorque(s1, s2, (ExhaustPart) carPart, (ExhaustPart) otherPart);

            case 36:
                return compareOilCooler(s1, s2, (OilCooler) carPart, (OilCooler) otherPart);
            case 37:
                return compareOilInjectors(s1, s2, (OilInjectors) carPart, (OilInjectors) otherPart);
            case 38:
                return compareRadiator(s1, s2, (Radiator) carPart, (Radiator) otherPart);
        }
        // Any ordinal not listed, such as those below 6, falls through to 0 and so is left
        // unranked.
        return 0;
    }

    /**
     * Returns -1 when s1 is larger, so a sort using this puts higher scores first. For example,
     * compareFloats(3, 2) is -1 and compareFloats(2, 3) is 1. A NaN on either side fails both
     * tests and yields 1.
     */
    public static int compareFloats(float s1, float s2) {
        return s1 == s2 ? 0 : s1 > s2 ? -1 : 1;
    }
}
