/*
 * A Money whose five copied currencies can go negative: it copies money, gold, tournament, top and
 * blueprint points, and its spend subtracts those five with no affordability check or zero floor.
 * The top and tournament getters are overridden to return raw values, so negatives stay visible.
 */
package mobi.sr.logic.money;

import mobi.briderix.common.exception.GameException;

public class MoneyDelta extends Money {

    @Override
    public int getMoney() {
        return money.get();
    }

    @Override
    public int getGold() {
        return gold.get();
    }

    @Override
    public int getTournamentPoints() {
        return tournamentPoints.get();
    }

    @Override
    public int getTopPoints() {
        return topPoints.get();
    }

    @Override
    public int getBlueprintPoints() {
        return blueprintPoints.get();
    }

    /**
     * A null argument leaves every currency at zero; fuel and experience points are never copied.
     */
    public MoneyDelta(Money money) {
        super(0, 0);

        if (money == null) {
            return;
        }

        this.money.set(money.getMoney());
        this.gold.set(money.getGold());
        this.tournamentPoints.set(money.getTournamentPoints());
        this.topPoints.set(money.getTopPoints());
        this.blueprintPoints.set(money.getBlueprintPoints());
    }

    @Override
    public void spend(Money money) throws GameException {
        if (money == null) {
            throw new IllegalArgumentException("money was null");
        }

        // No listener call; fuel and experience points are not subtracted.
        this.money.set(this.money.get() - money.getMoney());
        this.gold.set(this.gold.get() - money.getGold());
        this.tournamentPoints.set(this.tournamentPoints.get() - money.getTournamentPoints());
        this.topPoints.set(this.topPoints.get() - money.getTopPoints());
        this.blueprintPoints.set(this.blueprintPoints.get() - money.getBlueprintPoints());
    }

}
