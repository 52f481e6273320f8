/*
 * Filters upgrades by a float value: tyre and disk upgrades pass only when their measured value
 * matches exactly, and every other part type passes.
 */
package mobi.briderix.racing.android;

public class TireDiskFilter implements ValueFilter {
    public float value;

    public TireDiskFilter(float value) {
        this.value = value;
    }

    @Override
    public void setValue(float value) {
        this.value = value;
    }

    @Override
    public boolean accepts(CarUpgrade upgrade) {
        TuningPart type = upgrade.getUpgradeType();
        switch (type) {
            case TIRES:
            case DISK:
                // Floats are compared with ==, so a filter value of 17.0f matches only an upgrade
                // whose getValue is exactly 17.0f; the upgrade must be Measurable for the cast.
                return ((Measurable) upgrade).getValue() == value;
            default:
                return true;
        }
    }

    @Override
    public boolean acceptsItem(CarUpgrade2 carUpgrade) {
        TuningPart type = carUpgrade.getCarType();
        switch (type) {
            case TIRES:
            case DISK:
                // Same check as accepts, but made on the item's car model.
                return ((Measurable) carUpgrade.getCarModel()).getValue() == value;
            default:
                return true;
        }
    }

    @Override
    public boolean filters() {
        return true;
    }

    @Override
    public float getValue() {
        return value;
    }

    @Override
    public boolean allows(CarUpgrade carUpgrade) {
        return AccessChecks.isAllowed(this, carUpgrade);
    }
}
