package mobi.briderix.racing.android;

/**
 * Money that holds the sum of two amounts (for instance free and blocked money), taken when it is
 * built. A null part counts as zero.
 */
public class MoneySum extends ItemStats {

    public MoneySum(Money first, Money second) {
        super();
        addPart(first);
        addPart(second);
    }

    private void addPart(Money part) {
        if (part == null) {
            return;
        }
        addMoney(part.getMoney());
        addGold(part.getGold());
        addTournament(part.getTournamentPoints());
        addTop(part.getTopPoints());
        addExp(part.getExpPoints());
        addFuel(part.getFuelPoints());
        addLaurel(part.getLaurelPoints());
        addNitro(part.getNitroPoints());
        addDiamonds(part.getDiamondPoints());
    }
}
