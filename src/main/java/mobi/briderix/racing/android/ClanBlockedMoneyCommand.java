package mobi.briderix.racing.android;

/**
 * Sets the clan's blocked money (as the client console's SetClanBlockedMoney).
 */
public class ClanBlockedMoneyCommand extends StatSetCommand {
    @Override
    public void apply(Money amount) {
        GameApp.getInstance().getGameSession().setClanBlockedMoney(amount);
    }
}
