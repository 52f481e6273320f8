/*
 * Builds the end-of-race panel for a challenge: a stretched background, an inner table 648 high,
 * and a grid with a result banner above a row of column headings and a row of values, separated by
 * divider images. The caller sets the track's target time with setTrackTime, then the player's
 * time with setTime, which colours it green when it is no greater than the target and red
 * otherwise. Finally the caller runs updateResult to set the banner text. Both comparisons read
 * the stored fields, so the target has to be set first; with the default target of 0, any positive
 * player time counts as failed. show and hide fade the whole panel and reveal or reset the
 * animated items, while hideNow does the reset at once.
 */
package mobi.sr.game.ui.race.finishWidgets;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.race.finishWidgets.TopTimeWidget.DigitsLabel;
import mobi.sr.game.ui.race.finishWidgets.TopTimeWidget.MovingActorItem;
import mobi.sr.game.ui.race.finishWidgets.TopTimeWidget.ShiningActorItem;

public class ChallengeWidget extends Table {

    /**
     * Both stored times let setTime and updateResult compare them later; a tie counts as success.
     */
    private float trackTimeValue = 0;
    private float userTimeValue = 0;

    private Table resultTable;
    private MovingActorItem rideTimeLabel; //лейбл с заголовком времени поездки
    private MovingActorItem trackTime; //лейбл со временем трассы
    /**
     * The player's time, coloured in setTime by its comparison with the track time.
     */
    private ShiningActorItem currentTime;
    private AdaptiveLabel resultLabel; //лейбл с текстом - трасса пройдена/провалена
    /**
     * Wrapping resultLabel lets the banner be hidden and revealed like the other animated items.
     */
    private ShiningActorItem resultLabelContainer;

    public ChallengeWidget() {
        super();

        final TextureAtlas coreAtlas = SRGame.getInstance().getAtlasByName("Race");

        final Image finishWidgetBg = new Image(coreAtlas.createPatch("finish_widget_bg"));
        finishWidgetBg.setFillParent(true);
        this.addActor(finishWidgetBg);

        final Table topTimeWidgetTable = new Table();

        final Image topTimeWidgetBg = new Image(coreAtlas.createPatch("top_time_bg"));
        topTimeWidgetBg.setFillParent(true);
        topTimeWidgetTable.addActor(topTimeWidgetBg);

        this.add(topTimeWidgetTable).expand().fillX().height(648).center().row();

        resultTable = new Table();

        //это блок с заголовками колонок
        AdaptiveLabel topTimeResultsTitle = AdaptiveLabel.newInstance(
                SRGame.getInstance().getString("L_RACE_RESULT_WIDGET_TOP_TIME_RESULTS"),
                SRGame.getInstance().getFontTahoma(),
                ColorSchema.FINISH_BLUE_COLOR,
                50
        );

        AdaptiveLabel trackTimeTitle = AdaptiveLabel.newInstance(
                SRGame.getInstance().getString("L_RACE_RESULT_WIDGET_CHALLENGE_TRACK_TIME"),
                SRGame.getInstance().getFontTahoma(),
                ColorSchema.FINISH_BLUE_COLOR,
                50
        );

        trackTimeTitle.setAlignment(Align.center);

        AdaptiveLabel newTimeTitle = AdaptiveLabel.newInstance(
                SRGame.getInstance().getString("L_RACE_RESULT_WIDGET_TOP_TIME_NEWTIME"),
                SRGame.getInstance().getFontTahoma(),
                ColorSchema.FINISH_BLUE_COLOR,
                50
        );

        newTimeTitle.setAlignment(Align.center);

        AdaptiveLabel rideTimeTitle = AdaptiveLabel.newInstance(
                SRGame.getInstance().getString("L_RACE_RESULT_WIDGET_RIDE_TIME"),
                SRGame.getInstance().getFontTahoma(),
                ColorSchema.FINISH_WHITE_COLOR,
                70
        );

        rideTimeTitle.setAlignment(Align.center);
        rideTimeLabel = new MovingActorItem(rideTimeTitle);
        trackTime = new MovingActorItem(new DigitsLabel(ColorSchema.FINISH_WHITE_COLOR, 130));
        currentTime = new ShiningActorItem(new DigitsLabel(ColorSchema.FINISH_GREEN_COLOR, 130));

        //создаем лейбл с результатом
        resultLabel = AdaptiveLabel.newInstance(
                "--",
                SRGame.getInstance().getFontTahoma(),
                ColorSchema.FINISH_WHITE_COLOR,
                130);

        resultLabel.setAlignment(Align.center);
        this.resultLabelContainer = new ShiningActorItem(resultLabel);

        // Every animated item starts hidden; show reveals them, and hide or hideNow hides them
        // again.
        rideTimeLabel.hide();
        trackTime.hide();
        currentTime.hide();
        resultLabelContainer.hide();

        // The grid has four columns: heading or label, a 3-wide vertical divider, track time and
        // player time. Banner and divider rows span all four with colspan(4).
        resultTable.row().height(122);
        resultTable.add(resultLabelContainer).fill().center().height(100).padBottom(50).colspan(4).row();

        resultTable.add(new Image(coreAtlas.findRegion("finish_widget_divider"))).growX().height(3).colspan(4);
        resultTable.row().height(122);

        // The fixed 537 width keeps the first column aligned between the heading row and the value
        // row.
        resultTable.add(topTimeResultsTitle).width(537).left();
        resultTable.add(new Image(coreAtlas.findRegion("finish_widget_divider"))).growY().width(3);
        resultTable.add(trackTimeTitle).expandX().center();
        resultTable.add(newTimeTitle).expandX().center();

        resultTable.row();

        resultTable.add(new Image(coreAtlas.findRegion("finish_widget_divider"))).growX().height(3).colspan(4);

        resultTable.row().height(122);
        resultTable.add(rideTimeLabel).fill().center().left();
        resultTable.add(new Image(coreAtlas.findRegion("finish_widget_divider"))).growY().width(3);
        resultTable.add(trackTime);
        resultTable.add(currentTime).fill();

        resultTable.row();

        resultTable.add(new Image(coreAtlas.findRegion("finish_widget_divider"))).growX().height(3).colspan(4);

        topTimeWidgetTable.pad(50, 70, 50, 70);
        topTimeWidgetTable.add(resultTable).padLeft(70).growX();
    }

    public void show() {
        // Clearing cancels a running hide, so that hide's final step never runs and the items stay
        // revealed.
        this.clearActions();
        this.addAction(Actions.sequence(
                Actions.show(),
                Actions.alpha(1, 0.5f, Interpolation.sine)
        ));

        rideTimeLabel.show(1);
        trackTime.show(1);
        currentTime.show(1);
        resultLabelContainer.show(1);
    }

    public void hide() {
        this.clearActions();
        this.addAction(Actions.sequence(
                Actions.alpha(0, 0.5f, Interpolation.sine),
                Actions.hide(),
                new Action() {
                    @Override
                    public boolean act(float delta) {
                        rideTimeLabel.hide();
                        trackTime.hide();
                        currentTime.hide();
                        resultLabelContainer.hide();
                        return true;
                    }
                }
        ));
    }

    public void hideNow() {
        this.clearActions();
        // Zeroing alpha directly means a later show fades in from fully transparent.
        this.getColor().a = 0;
        this.setVisible(false);

        rideTimeLabel.hide();
        trackTime.hide();
        currentTime.hide();
        resultLabelContainer.hide();
    }

    public void setTrackTime(float trackTimeValue) {
        ((DigitsLabel)trackTime.getActor()).setValue(trackTimeValue);
        // The cast above only holds because the constructor wraps a DigitsLabel in trackTime.
        this.trackTimeValue = trackTimeValue;
    }

    public void setTime(float userTimeValue) {
        ((DigitsLabel)currentTime.getActor()).setValue(userTimeValue);
        this.userTimeValue = userTimeValue;

        // Example: with a target of 30.0, times of 29.5 and 30.0 turn green and 30.1 turns red.
        if (this.userTimeValue <= trackTimeValue) {
            currentTime.getActor().setColor(ColorSchema.FINISH_GREEN_COLOR);
        } else {
            currentTime.getActor().setColor(ColorSchema.FINISH_RED_COLOR);
        }
    }

    public void updateResult() {
        // This is the same test as in setTime, so the banner colour matches the player time colour
        // when both read the same stored values.
        if (userTimeValue <= trackTimeValue) {
            resultLabel.setColor(ColorSchema.FINISH_GREEN_COLOR);
            resultLabel.setText(SRGame.getInstance().getString("L_RACE_RESULT_WIDGET_CHALLENGE_TRACK_COMPLETED"));
        } else {
            resultLabel.setColor(ColorSchema.FINISH_RED_COLOR);
            resultLabel.setText(SRGame.getInstance().getString("L_RACE_RESULT_WIDGET_CHALLENGE_TRACK_FAIL"));
        }

        // Packing resizes the grid to its preferred size, since the banner text changes with the
        // outcome.
        resultTable.pack();
    }
}
