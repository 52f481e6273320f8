/*
 * Shows a header line with a count of trailer challenges and, once every challenge is counted, a
 * check icon. When allowHide is set, handleBack only hides the row and returns true. Otherwise it
 * recounts, updates the title, shows the row and returns false.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class ChallengeTryRow extends HeaderScreen {
    private ImageWidget checkButton;

    public ChallengeTryRow() {
        titleIcon = new TextFormatter(GameApp.getInstance().getString("L_RACE_MENU_INFO_CHALLENGE_TRY"));
    }

    @Override
    public boolean handleBack(boolean allowHide) {
        if(allowHide) {
            setVisible(false);
            return true;
        }

        DalneVoList challengeList = GameApp.getInstance().getActiveUser().getTrailerChallenges();
        int total = challengeList.getChallenges().size();
        int done = 0;
        for (int i = 0; i < total; i++) {
            DalneVoItem2 challenge = challengeList.getChallenges().get(i);
            // A challenge counts when its remaining time is above zero, so 3 counted out of 5
            // formats the title from the pair (3, 5).
            if(challenge.getRemainingTime() > 0) {
                done++;
            }
        }
        titleLabel.setText(titleIcon.formatWithIntPair(done, total));

        if(done == total) {
            // The icon is built and added on the first call where every challenge counts, and is
            // reused after that.
            if(checkButton == null) {
                TextureAtlas commonAtlas = GameApp.getInstance().getCommonAtlas();
                checkButton = new ImageWidget(commonAtlas.findRegion("qualification_condition_achieved"));
                checkButton.setSize(34, 34);
                addActor(checkButton);
            }
            titleLabel.getStyle().fontColor = ColorPalette.completed;
            titleLabel.setX(50);
        }

        setVisible(true);
        return false;
    }
}
