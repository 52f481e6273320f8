package mobi.briderix.racing.android;

/**
 * A player's premium: its level and the bonuses its privileges grant (User.getDispatcher).
 */
public interface PremiumDispatcher extends BonusProvider {

    int getLevel();
}
