/*
 * Builds a confirmation dialog that tells the player about a clan penalty and shows the amount the
 * clan has blocked. The static factory fills in localization keys for the title and for the pay
 * and close buttons. The body places an alarm icon beside the message, a penalty-sum label and a
 * stats panel holding the blocked money. The constructor does not touch the pay button's enabled
 * state; updatePayButton sets it from current team data.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

public class ClanPenaltyDialog extends ConfirmDialog3 {

    public static ClanPenaltyDialog createPenaltyInfo(final String message) {
        // Pay goes in the right-button slot and close in the left, matching the constructor's
        // parameter order.
        return new ClanPenaltyDialog(
                "L_CLAN_PENALTY_INFO_TITLE"
                , "L_CLAN_PENALTY_PAY_BUTTON"
                , "L_CLAN_PENALTY_CLOSE_BUTTON"
                , message);
    }

    public ClanPenaltyDialog(String titleLabel, String rightButtonLabel,
                             String leftButtonLabel, String message) {
        super(titleLabel, rightButtonLabel, leftButtonLabel);

        setWindowSize(1400, 660);

        final Table body = new Table();
        final Table labels = new Table();
        final ImageWidget alarmIcon = new ImageWidget(GameApp.getInstance().getCommonAtlas()
                .findRegion("alarm_message"));
        final AdaptiveLabel descriptionLabel = AdaptiveLabel.createColored(message,
                GameApp.getInstance().getUbuntuRegularFont(), Colors.colorRefD7EFFCAlt2,
                30f);
        descriptionLabel.setWrap(true);
        descriptionLabel.setAlignment(Align.left);

        final String penaltySumText = GameApp.getInstance().getString("L_CLAN_PENALTY_SUM");
        final Label sumLabel = AdaptiveLabel.createColored(penaltySumText,
                GameApp.getInstance().getUbuntuRegularFont(), Colors.colorRefD7EFFCAlt2,
                30f);
        sumLabel.setAlignment(Align.left);

        final CarStatsPanel2 penaltyConfig =
                CarStatsPanel2.create(CarStatsPanel2.ComparisonStyle.createMedium());
        penaltyConfig.setGridSize(5, 5, true);
        penaltyConfig.replaceCar(GameApp.getInstance().getCurrentTeam().getBlockedMoney());

        // The description spans both columns of the first row; the second row pairs the sum label
        // with the money panel.
        labels.add(descriptionLabel).grow().padRight(20).colspan(2).row();
        labels.add(sumLabel).padBottom(30);
        labels.add(penaltyConfig).padBottom(30).expandX().left();

        body.add(alarmIcon).size(200).expandY().padLeft(70).padRight(50);
        body.add(labels).grow();

        setBodyActor(body);
    }

    public void updatePayButton() {
        final Clan team = GameApp.getInstance().getCurrentTeam();
        final User activeUser = GameApp.getInstance().getActiveUser();
        // Pay stays disabled if the team's money cannot cover its blocked money or the active
        // user's member type lacks canAcceptRequests; both checks read fresh values on each call.
        final boolean disablePay = !team.getMoney().covers(team.getBlockedMoney())
                || !team.getMember(activeUser.getId()).getType().canAcceptRequests;

        getRightButton().setDisabled(disablePay);
    }
}
