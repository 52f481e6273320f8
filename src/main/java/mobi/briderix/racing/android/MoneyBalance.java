package mobi.briderix.racing.android;

/**
 * ItemStats whose nine stat fields are filled, in a fixed mapping, from the nine currency amounts
 * of a Money. subtract then removes another Money field by field using the same mapping.
 */
public class MoneyBalance extends ItemStats {
    public MoneyBalance(final Money money) {
        super();

        // A null money leaves every field at the value ItemStats gave it.
        if (money == null) {
            return;
        }

        defense = money.getMoney();
        speed = money.getGold();
        luck = money.getTournamentPoints();
        power = money.getTopPoints();
        range = money.getFuelPoints();
        evasion = money.getExpPoints();
        accuracy = money.getLaurelPoints();
        armor = money.getNitroPoints();
        mana = money.getDiamondPoints();
    }

    @Override
    public void subtract(final Money money) throws CarIdException {
        // Unlike the constructor, subtract rejects null. Results can drop below zero; for example,
        // 100 money minus 150 leaves defense at -50.
        if (money == null) {
            throw new IllegalArgumentException("money was null");
        }

        defense -= money.getMoney();
        speed -= money.getGold();
        luck -= money.getTournamentPoints();
        power -= money.getTopPoints();
        range -= money.getFuelPoints();
        evasion -= money.getExpPoints();
        accuracy -= money.getLaurelPoints();
        armor -= money.getNitroPoints();
        mana -= money.getDiamondPoints();
    }
}
