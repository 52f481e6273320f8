package mobi.briderix.racing.android;

/**
 * The premium of a user, read from its premium states at each call: the level is the highest one
 * held, and the bonuses are those of that level's privileges (PremiumsDatabase).
 */
public class UserPremiumDispatcher implements PremiumDispatcher {

    public final PremiumStateStore premiumsState;

    public UserPremiumDispatcher(PremiumStateStore premiumsState) {
        this.premiumsState = premiumsState;
    }

    @Override
    public int getLevel() {
        return premiumsState.getMaxKey();
    }

    /**
     * The default value with the privilege's parameter applied, or the default itself when the
     * level has no privilege of that type.
     */
    @Override
    public int getBonus(BonusType type, int defaultValue) {
        BonusParam param = PremiumsDatabase.getStatus(getLevel()).getParam(type);
        if (param == null) {
            return defaultValue;
        }
        return param.applyToInt(defaultValue);
    }

    /**
     * True when the level has a privilege of that type, else the default.
     */
    @Override
    public boolean getBonus(BonusType type, boolean defaultValue) {
        BonusParam param = PremiumsDatabase.getStatus(getLevel()).getParam(type);
        if (param == null) {
            return defaultValue;
        }
        return true;
    }
}
