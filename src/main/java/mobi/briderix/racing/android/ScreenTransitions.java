/*
 * Shows the team competition list on a stage. If the rank points equal the stored previous value,
 * the list is added straight away. Otherwise a TeamCompetitionCard built with a SteppedValue from
 * the old points to the new ones goes up first, and its callback adds the list and cross-fades
 * from the card to it.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class ScreenTransitions {

    public static void showScreen(Stage stage, DualSlot dc, TeamSeasonData data) {
        if (data.getRankPoints() == dc.getMeta().getPreviousRankPoints()) {
            addScreen(stage, dc);
        } else {
            SteppedValue sv = new SteppedValue(dc.getMeta().getPreviousRankPoints(), data.getRankPoints());
            TeamCompetitionCard card = new TeamCompetitionCard(sv, GameApp.getInstance(), input -> {
                // The list is created only when the card calls back, so it is not on the stage
                // while the card is showing.
                TeamCompetitionList region = addScreen(stage, dc);
                float duration = 0.3f;
                crossFade(input, region, duration);
            });
            stage.addActor(card);
        }
    }

    public static TeamCompetitionList addScreen(Stage stage, DualSlot dc) {
        TeamCompetitionList mainScreen = new TeamCompetitionList(dc);
        mainScreen.setFillParent(true);
        stage.addActor(mainScreen);
        return mainScreen;
    }

    public static void crossFade(Actor teamCompetitionCard, Actor mainScreen, float duration) {
        // The list drops to transparent at once and fades in while the card fades out over the
        // same duration; the card removes itself only after its fade ends.
        mainScreen.addAction(Actions.sequence(
                Actions.fadeOut(0f),
                Actions.fadeIn(duration, Interpolation.fastSlow))
        );
        teamCompetitionCard.addAction(Actions.sequence(
                Actions.fadeOut(duration, Interpolation.fastSlow),
                Actions.run(teamCompetitionCard::remove))
        );
    }

}
