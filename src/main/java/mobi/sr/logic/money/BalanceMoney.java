package mobi.sr.logic.money;

import mobi.sr.common.proto.compiled.Money$MoneyProto;

public class BalanceMoney extends Money {

    private Money minuend;
    private Money subtrahend;

    public BalanceMoney(Money minuend, Money subtrahend) {
        // The base amounts passed here are not read by any getter in this class; each overridden
        // getter derives its value from the two parts only.
        super(0, 0);
        this.minuend = minuend;
        this.subtrahend = subtrahend;
    }

    /**
     * A negative amount lowers the minuend directly. A positive amount first pays off the
     * subtrahend, and only the remainder raises the minuend. With subtrahend 30 and amount 50, the
     * subtrahend drops to 0 and the minuend gains 20, so the balance rises by 50. With amount 10,
     * the subtrahend drops to 20, the minuend is untouched, and the balance still rises by 10.
     */
    @Override
    protected void addBlueprintPoints(int amount) {
        if (amount < 0) {
            minuend.addBlueprintPoints(amount);
        } else { // amount >= 0
            int subtrahendValue = subtrahend.getBlueprintPoints();
            int actualAmount = Math.min(subtrahendValue, amount);
            subtrahend.addBlueprintPoints(-actualAmount);

            // When the amount is smaller than the subtrahend, the subtrahend stays positive and
            // the remainder is zero, so this skips a call that would add nothing.
            if (subtrahend.getBlueprintPoints() == 0) {
                minuend.addBlueprintPoints(amount - actualAmount);
            }
        }
    }

    /**
     * Gold follows the same scheme as blueprint points: debits go to the minuend, and credits
     * cancel the subtrahend first.
     */
    @Override
    protected void addGold(int amount) {
        if (amount < 0) {
            minuend.addGold(amount);
        } else { // amount >= 0
            int subtrahendValue = subtrahend.getGold();
            int actualAmount = Math.min(subtrahendValue, amount);
            subtrahend.addGold(-actualAmount);

            if (subtrahend.getGold() == 0) {
                minuend.addGold(amount - actualAmount);
            }
        }
    }

    /**
     * Money follows the same scheme: debits go to the minuend, and credits cancel the subtrahend
     * first.
     */
    @Override
    protected void addMoney(int amount) {
        if (amount < 0) {
            minuend.addMoney(amount);
        } else { // amount >= 0
            int subtrahendValue = subtrahend.getMoney();
            int actualAmount = Math.min(subtrahendValue, amount);
            subtrahend.addMoney(-actualAmount);

            if (subtrahend.getMoney() == 0) {
                minuend.addMoney(amount - actualAmount);
            }
        }
    }

    /**
     * Top points follow the same scheme: debits go to the minuend, and credits cancel the
     * subtrahend first.
     */
    @Override
    protected void addTopPoints(int amount) {
        if (amount < 0) {
            minuend.addTopPoints(amount);
        } else { // amount >= 0
            int subtrahendValue = subtrahend.getTopPoints();
            int actualAmount = Math.min(subtrahendValue, amount);
            subtrahend.addTopPoints(-actualAmount);

            if (subtrahend.getTopPoints() == 0) {
                minuend.addTopPoints(amount - actualAmount);
            }
        }
    }

    /**
     * Tournament points follow the same scheme: debits go to the minuend, and credits cancel the
     * subtrahend first.
     */
    @Override
    protected void addTournamentPoints(int amount) {
        if (amount < 0) {
            minuend.addTournamentPoints(amount);
        } else { // amount >= 0
            int subtrahendValue = subtrahend.getTournamentPoints();
            int actualAmount = Math.min(subtrahendValue, amount);
            subtrahend.addTournamentPoints(-actualAmount);

            if (subtrahend.getTournamentPoints() == 0) {
                minuend.addTournamentPoints(amount - actualAmount);
            }
        }
    }

    /**
     * Only the minuend is checked, so the amount held in the subtrahend does not reduce what
     * counts as affordable.
     */
    @Override
    public boolean canAfford(Money otherMoney) {
        return minuend.canAfford(otherMoney);
    }

    @Override
    public Money copy() {
        // Both parts are copied through their own copy(), so later changes to the copy go to the
        // new part objects.
        return new BalanceMoney(minuend.copy(), subtrahend.copy());
    }

    @Override
    public int getBlueprintPoints() {
        // The balance is computed on each call as minuend minus subtrahend, for example 100 - 30 =
        // 70, so it stays in step with any change to either part.
        return minuend.getBlueprintPoints() - subtrahend.getBlueprintPoints();
    }

    @Override
    public int getGold() {
        return minuend.getGold() - subtrahend.getGold();
    }

    @Override
    public int getMoney() {
        return minuend.getMoney() - subtrahend.getMoney();
    }

    @Override
    public int getTopPoints() {
        return minuend.getTopPoints() - subtrahend.getTopPoints();
    }

    @Override
    public int getTournamentPoints() {
        return minuend.getTournamentPoints() - subtrahend.getTournamentPoints();
    }

    @Override
    public boolean isZero() {
        // The result depends on the minuend alone; a non-empty subtrahend does not affect it.
        return minuend.isZero();
    }

    @Override
    public Money multiplyBy(int multiplier) {
        // Scaling both parts by the same factor scales their difference too: (100 - 30) × 2 = 200
        // - 60 = 140.
        Money multipliedMoneyForward = minuend.multiplyBy(multiplier);
        Money multipliedMoneyBackward = subtrahend.multiplyBy(multiplier);
        return new BalanceMoney(multipliedMoneyForward, multipliedMoneyBackward);
    }

    @Override
    public Money scaleBy(float multiplier) {
        Money multipliedMoneyForward = minuend.scaleBy(multiplier);
        Money multipliedMoneyBackward = subtrahend.scaleBy(multiplier);
        return new BalanceMoney(multipliedMoneyForward, multipliedMoneyBackward);
    }

    @Override
    public void reset() {
        // Only the minuend is reset, so any amount still held in the subtrahend remains.
        minuend.reset();
    }

    @Override
    public void clear() {
        throw new RuntimeException("Not implemented");
    }

    @Override
    public void setMoneyAndGold(int money, int gold) {
        throw new RuntimeException("not implemented");
    }

    @Override
    public String toString() {
        // Each currency is printed as its two raw parts, read straight from the part fields,
        // rather than as the computed difference.
        return String.format(
            "[money=%d - %d, gold=%d - %d, tournamentPoints=%d - %d, topPoints=%d - %d, "
                + "upgradePoints=%d - %d]",
            minuend.money.getValue(),
            subtrahend.money.getValue(),
            minuend.gold.getValue(),
            subtrahend.gold.getValue(),
            minuend.tournamentPoints.getValue(),
            subtrahend.tournamentPoints.getValue(),
            minuend.topPoints.getValue(),
            subtrahend.topPoints.getValue(),
            minuend.blueprintPoints.getValue(),
            subtrahend.blueprintPoints.getValue()
        );
    }

    @Override
    public void fromProto(Object o) {
        // Any object that is not a Money$MoneyProto fails the cast with a ClassCastException
        // before applyProto runs.
        applyProto((Money$MoneyProto) o);
    }

    @Override
    public void applyProto(Money$MoneyProto proto) {
        throw new RuntimeException("Not implemented");
    }

    @Override
    public Money$MoneyProto toProto() {
        throw new RuntimeException("Not implemented");
    }
}
