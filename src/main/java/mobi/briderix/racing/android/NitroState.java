package mobi.briderix.racing.android;

/**
 * Snapshot of the owner's wallet values and the nitro state of the car.
 */
public class NitroState {

    public final User owner;
    public final UserCar carStats;

    public int money = 0;
    public int gold = 0;
    public int tournamentPoints = 0;
    public int topPoints = 0;
    public int fuel = 0;
    public float nitroAmount = 0.0f;
    public float nitroCapacity = 0.0f;
    public int exp = 0;
    public int laurels = 0;

    /**
     * Wallet, fuel, exp and laurel values are copied once, so later changes on owner are not
     * reflected.
     */
    public NitroState(User owner, UserCar carStats) {
        this.owner = owner;
        this.carStats = carStats;

        Money money = owner.getWalletMoney();
        this.money = money.getMoney();
        this.gold = money.getGold();
        this.tournamentPoints = money.getTournamentPoints();
        this.topPoints = money.getTopPoints();

        this.fuel = owner.getFuel().getTotalFuel();
        this.exp = owner.getExp();
        this.laurels = money.getLaurelPoints();

        updateNitro();
    }

    /**
     * Does nothing; the wallet fields keep their constructor values.
     */
    public void onWalletChanged(Money newMoney) {
    }

    /**
     * Adds every currency of the given amount to the held values; nitro points add to the amount.
     */
    public void add(Money amount) {
        this.money += amount.getMoney();
        this.gold += amount.getGold();
        this.tournamentPoints += amount.getTournamentPoints();
        this.topPoints += amount.getTopPoints();
        this.fuel += amount.getFuelPoints();
        this.exp += amount.getExpPoints();
        this.laurels += amount.getLaurelPoints();
        this.nitroAmount += amount.getNitroPoints();
    }

    public final void updateNitro() {
        if (hasNitro()) {
            // Amount comes from clampCurrent and capacity from the car model.
            nitroAmount = getNitro().clampCurrent();
            nitroCapacity = ((NitroPart) getNitro().getCarModel()).getBalloonVolume();
        } else {
            nitroAmount = 0.0f;
            nitroCapacity = 0.0f;
        }
    }

    public final CarUpgrade2 getNitro() {
        // Assumes the nitro slot is a CarUpgradeSlot; any other slot type throws ClassCastException.
        return ((CarUpgradeSlot) carStats.getSlot(CarSlot.NITRO_SLOT)).getUpgrade();
    }

    public final boolean hasNitro() {
        // An empty slot means no nitro, and both values then read zero.
        return getNitro() != null;
    }
}
