/*
 * Computes a fuel cost from strategy settings and a value provider, and checks, adds or removes
 * listeners on the active user's fuel tank. The unit count comes from the settings registered for
 * the source race type and the unit value from the provider. Each tank call looks up the active
 * user anew, so it acts on whoever is active at call time.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

public class CostTracker {

    public final ValueProvider inventory;

    public final RaceType2 source;

    public CostTracker(RaceType2 source, ValueProvider valueProvider) {
        this.inventory = valueProvider;
        this.source = source;
    }

    public void buyWith(FuelTank.FuelListener payment) {
        User active = GameApp.getInstance().getActiveUser();
        FuelTank tank = active.getFuel();
        tank.addListener(payment);
    }

    public boolean canAfford() {
        User active = GameApp.getInstance().getActiveUser();
        FuelTank tank = active.getFuel();
        return tank.hasFuel(getTotalCost());
    }

    public Array<SpeedMultiplier> getItems() {
        return inventory.getAll();
    }

    /**
     * Returns 0 when no settings are registered for the source, which makes the total cost 0 as
     * well.
     */
    public final int getCount() {
        RaceStrategySettings settings = RaceStrategyRegistry.getSettings(source);
        if (settings == null) {
            return 0;
        }
        return settings.getFuelCost();
    }

    public SpeedMultiplier getCurrency() {
        return inventory.getValue();
    }

    /**
     * Count times unit value, e.g. a fuel cost of 3 with a multiplier value of 2 gives 6.
     */
    public int getTotalCost() {
        int count = getCount();
        return count * getCurrency().getValue();
    }

    public boolean contains(SpeedMultiplier cost) {
        return this.inventory.isValid(cost);
    }

    public void sellWith(FuelTank.FuelListener payment) {
        User active = GameApp.getInstance().getActiveUser();
        FuelTank tank = active.getFuel();
        tank.removeListener(payment);
    }

    public void addItem(SpeedMultiplier cost) {
        inventory.setValue(cost);
    }
}
