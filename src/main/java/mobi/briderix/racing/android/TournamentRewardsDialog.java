/*
 * Gauge panel titled with the localized tournament rewards string and with its value display
 * switched off.
 */
package mobi.briderix.racing.android;

public class TournamentRewardsDialog extends AbstractGaugePanel {
    public TournamentRewardsDialog() {
        super();
        this.setTitle(GameApp.getInstance().getString("L_TOURNAMENT_REWARDS_TITLE"));
    }

    @Override
    public boolean shouldShowValue() {
        return false;
    }

}
