/*
 * Dialog that fills itself with a ChallengeRewardPanel for the given rewards and index, using
 * team-competition rendering, and shows it at once.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

public class ItemListScreen extends BaseDialog2 {

    public ItemListScreen(BaseScreen2 screen, Array<FilterModel> rewards, int index) {
        super(screen);
        ChallengeRewardPanel panel = new ChallengeRewardPanel(rewards, index, new TeamRankRenderer(), RewardWidgetInfo.createTeamCompetitionsWidget());
        panel.setFillParent(true);
        panel.setShown(true, this);
        addActor(panel);
    }
}
