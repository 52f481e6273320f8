/*
 * Filters upgrades by size: a DISK upgrade passes only when its measured value is at most the
 * threshold, and every other part type passes. For example, with threshold 16 a disk of 17 is
 * rejected and one of 16 is kept.
 */
package mobi.briderix.racing.android;

public class DiskSizeFilter implements ValueFilter {
    public float threshold;

    public DiskSizeFilter(float threshold) {
        this.threshold = threshold;
    }

    @Override
    public void setValue(float value) {
        this.threshold = value;
    }

    @Override
    public boolean accepts(CarUpgrade upgrade) {
        TuningPart type = upgrade.getUpgradeType();
        switch (type) {
            case DISK: {
                // A DISK upgrade that does not implement Measurable throws ClassCastException
                // here.
                Measurable s = (Measurable)upgrade;
                return s.getValue() <= threshold;
            }
        }
        return true;
    }

    @Override
    public boolean allows(CarUpgrade upgrade) {
        return AccessChecks.isAllowed(this, upgrade);
    }

    @Override
    public boolean acceptsItem(CarUpgrade2 upgrade) {
        TuningPart type = upgrade.getCarType();
        switch (type) {
            case DISK: {
                Measurable s = (Measurable) upgrade.getCarModel();
                return s.getValue() <= threshold;
            }
        }
        return true;
    }

    @Override
    public boolean filters() {
        return false;
    }

    @Override
    public float getValue() {
        return threshold;
    }
}
