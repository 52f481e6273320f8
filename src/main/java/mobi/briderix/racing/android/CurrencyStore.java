/*
 * Stores each currency the Money contract exposes in its own named Counter3, all starting at 0.
 * Every getter reads, and its matching setter writes, the same counter, so there is no second copy
 * of a value to keep in step. The laurel and diamond counters back getLaurelPoints and
 * getDiamondPoints.
 */
package mobi.briderix.racing.android;

/**
 * Currency store
 *
 */
public class CurrencyStore extends Money {

    /**
     * One counter per currency. Each gets a distinct name string in the constructor, from "money"
     * to "diamond".
     */
    public Counter3 money;
    public Counter3 gold;
    public Counter3 tournamentPoints;
    public Counter3 topPoints;
    public Counter3 fuelPoints;
    public Counter3 nitroPoints;
    public Counter3 expPoints;
    public Counter3 laurel;
    public Counter3 diamond;

    public CurrencyStore() {
        super();

        // All counters start at zero, so a new store reports 0 for every currency until a setter
        // runs.
        this.money = new Counter3("money", 0);
        this.gold = new Counter3("gold", 0);
        this.tournamentPoints = new Counter3("tournament", 0);
        this.topPoints = new Counter3("toppoints", 0);
        this.fuelPoints = new Counter3("fuelpoints", 0);
        this.nitroPoints = new Counter3("nitropoints", 0);
        this.expPoints = new Counter3("exppoints", 0);
        this.laurel = new Counter3("laurel", 0);
        this.diamond = new Counter3("diamond", 0);
    }

    @Override
    public int getDiamondPoints() {
        // Reads through to the diamond counter, the same one setDiamondPoints writes.
        return diamond.get();
    }

    @Override
    public int getExpPoints() {
        return expPoints.get();
    }

    @Override
    public int getFuelPoints() {
        return fuelPoints.get();
    }

    @Override
    public int getGold() {
        return gold.get();
    }

    @Override
    public int getLaurelPoints() {
        return laurel.get();
    }

    @Override
    public int getMoney() {
        return money.get();
    }

    @Override
    public int getNitroPoints() {
        return nitroPoints.get();
    }

    @Override
    public int getTopPoints() {
        return topPoints.get();
    }

    @Override
    public void setDiamondPoints(int value) {
        // Writes straight into the counter, so the next getDiamondPoints returns this value.
        diamond.set(value);
    }

    @Override
    public int getTournamentPoints() {
        // Reads the counter named "tournament", which setTournamentPoints updates.
        return this.tournamentPoints.get();
    }

    @Override
    public void setExpPoints(int value) {
        expPoints.set(value);
    }

    @Override
    public void setFuelPoints(int value) {
        fuelPoints.set(value);
    }

    @Override
    public void setGold(int value) {
        gold.set(value);
    }

    @Override
    public void setLaurelPoints(int value) {
        laurel.set(value);
    }

    @Override
    public void setMoney(int value) {
        money.set(value);
    }

    @Override
    public void setNitroPoints(int value) {
        nitroPoints.set(value);
    }

    @Override
    public void setTopPoints(int value) {
        topPoints.set(value);
    }

    @Override
    public void setTournamentPoints(int value) {
        // Writes the same tournament counter that getTournamentPoints reads.
        tournamentPoints.set(value);
    }
}
