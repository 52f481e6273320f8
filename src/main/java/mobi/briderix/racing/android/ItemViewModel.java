/*
 * Presents a DashboardStyle as a PlayerCar. The rating, level, rank and name getters read the
 * style's maximum psi, maximum rpm, maximum speed and folder. The remaining overrides return fixed
 * values.
 */
package mobi.briderix.racing.android;

public class ItemViewModel extends PlayerCar {

    public final DashboardStyle dataSource;

    public ItemViewModel(final DashboardStyle dataSource, final boolean isSelectable, final boolean isAdmin) {
        // Null is passed for the first two superclass arguments; only the style and the two flags
        // are supplied.
        super(null, null, dataSource, isSelectable, isAdmin);
        this.dataSource = dataSource;
    }

    @Override
    public int getStatusType() {
        return 4;
    }

    /**
     * These three getters report style maxima: psi as the rating, rpm as the level and speed as
     * the rank.
     */
    @Override
    public float getRating() {
        return dataSource.getMaxPsi();
    }

    @Override
    public int getLevel() {
        return dataSource.getMaxRpm();
    }

    @Override
    public int getRank() {
        return dataSource.getMaxSpeed();
    }

    @Override
    public boolean isReady() {
        return true;
    }

    /**
     * Sizing is fixed at width 80, height 5 and spacing 5, whatever the style is.
     */
    @Override
    public float getWidthFactor() {
        return 80f;
    }

    @Override
    public float getHeightFactor() {
        return 5f;
    }

    @Override
    public float getSpacing() {
        return 5f;
    }

    @Override
    public boolean hasPendingInvites() {
        return true;
    }

    @Override
    public boolean hasInvitations() {
        return true;
    }

    @Override
    public String getName() {
        return dataSource.getFolder();
    }

    @Override
    public boolean isRestrictedMode() {
        return true;
    }
}
