package mobi.briderix.racing.android;

/**
 * Gives a player's bonus values (GameConfig: exchange bonus, time race bonus, free car wash),
 * with the value to use when the player has no such bonus.
 */
public interface BonusProvider {

    int getBonus(BonusType type, int defaultValue);

    boolean getBonus(BonusType type, boolean defaultValue);
}
