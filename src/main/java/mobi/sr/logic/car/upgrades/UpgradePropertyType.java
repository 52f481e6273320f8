/*
 * Lists the named properties a product can carry, each paired with a fixed float coefficient that
 * getFactor returns.
 */
package mobi.sr.logic.car.upgrades;

/**
 * Класс для хранения свойств продукта
 * 
 */
public enum UpgradePropertyType {
    /**
     * Only WEIGHT has a negative factor and only TURBO_START_RPM has zero; every other constant
     * uses 1.0.
     */
    TYPE(1.0f), ID(1.0f), PACKED(1.0f), BASE_ID(1.0f), ICON(1.0f), PRICE(1.0f), DUMPING(
                    1.0f), DISK_RADIUS_INCH(1.0f), TIRES_RADIUS_INCH(1.0f), BRAKE_RADIUS_MM(
                    1.0f), RIGIDNESS(1.0f), ROAD_GRIP(1.0f), SIZE(1.0f), WEIGHT(
                    -1.0f), WEIGHT_PERCENT(1.0f), WEIGHT_PERCENT_DELTA(1.0f), CONTROL(
                    1.0f), HP(1.0f), PSI(1.0f), HP_ADD(1.0f), TORQUE_ADD(1.0f), TORQUE_DELTA_LIST(
                    1.0f), PSI_ADD(1.0f), PSI_MULTIPLER(1.0f), TURBO_START_RPM(
                    0.0f), SETTING(1.0f), CLEARANCE(1.0f), BRAKE_PAD_COEFFICIENT(
                    1.0f), GEARS(1.0f), ANTI_LAG(1.0f), COOLING_RATIO(1.0f), FUEL_CONFIG(
                    1.0f), CAMSHAFT_DELTA_LIST(1.0f), MAX_RPM_CAMSHAFTS(1.0f), MAX_RPM_ECU(
                    1.0f), MAIN_GEAR(1.0f), GEARS_LIST(1.0f), SHIFT_SPEED(
                    1.0f), CAR_CLASSES(1.0f), DIFFERENTIAL_REAR(1.0f), DIFFERENTIAL_FRONT(
                    1.0f), MASS_BALANCE(1.0f), CX(1.0f);

    /**
     * Конструктор свойства продукта
     * 
     * @param factor - коэффициент свойства
     */
    private UpgradePropertyType(float factor) {
        this.factor = factor;
    }

    /**
     * @return the factor
     */
    public float getFactor() {
        return factor;
    }

    /**
     * Set once by the constructor and never changed, so each constant's factor is fixed.
     */
    private final float factor;
}
