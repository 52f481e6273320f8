/*
 * Builds a race result panel over a dimmed backdrop: a framed card holds a four-column table with
 * a header row, a ride-time row carrying best and new times, and a top-place row with a place
 * badge. Every card starts hidden, and callers push times in through animateBestTime and
 * animateNewTime. hide() fades the panel out and reset() makes it invisible at once; both leave
 * all five cards hidden again.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.utils.Align;

public class RaceResultWidget5 extends Table {

    /**
     * Four-column grid: a label column, a 3px divider, then two columns that share the spare
     * width.
     */
    public Table resultTable;
    public RaceResultWidget4.ResultCard rideTimeRow;
    public RaceResultWidget4.ResultCard topPlaceRow;
    public RaceResultWidget4.ResultCard bestTimeRow;
    public RaceResultWidget4.FlashCard newTimeRow;
    public RaceResultWidget4.DeltaCounter placeBadge;

    public RaceResultWidget5() {
        TextureAtlas topPlayersAtlas = GameApp.getInstance().getAtlas("atlas/Race.pack");

        // Full-size dimmed backdrop, added first so it draws beneath the result card.
        ImageWidget bg = new ImageWidget(new RoundedColorDrawable("0F0E1C"));
        bg.getColor().a = 0.4f;
        bg.setFillParent(true);
        addActor(bg);

        Table root = new Table();

        // Nine-patch frame filling root, added before root's cells so it sits behind the table.
        Widget posterBgWidget = new ImageWidget(topPlayersAtlas.createPatch("top_time_bg"));
        posterBgWidget.setFillParent(true);
        root.addActor(posterBgWidget);

        // The root row is fixed at 648 high and stretched across the widget's width.
        add(root).expand().fillX().height(648).center().row();

        resultTable = new Table();

        Label topTimeLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_RACE_RESULT_WIDGET_TOP_TIME_RESULTS"), GameApp.getInstance().getUbuntuRegularFont(), Colors.color8DA9CE, 44);
        Label topTimeHeaderLabel1 = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_RACE_RESULT_WIDGET_TOP_TIME_BESTTIME"), GameApp.getInstance().getUbuntuRegularFont(), Colors.color8DA9CE, 38);
        topTimeHeaderLabel1.setAlignment(Align.center);
        Label topTimeHeaderLabel2 = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_RACE_RESULT_WIDGET_TOP_TIME_NEWTIME"), GameApp.getInstance().getUbuntuRegularFont(), Colors.color8DA9CE, 38);
        topTimeHeaderLabel2.setAlignment(Align.center);

        rideTimeRow = new RaceResultWidget4.ResultCard(AdaptiveLabel.createColored(GameApp.getInstance().getString("L_RACE_RESULT_WIDGET_RIDE_TIME"), GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD0ECFF, 44));
        topPlaceRow = new RaceResultWidget4.ResultCard(AdaptiveLabel.createColored(GameApp.getInstance().getString("L_RACE_RESULT_WIDGET_TOP_PLACE"), GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD0ECFF, 44));
        bestTimeRow = new RaceResultWidget4.ResultCard(new RaceResultWidget4.TimeValue(Colors.colorD0ECFF, 115));
        newTimeRow = new RaceResultWidget4.FlashCard(new RaceResultWidget4.TimeValue(Colors.colorA9F95A, 115));
        placeBadge = new RaceResultWidget4.DeltaCounter();

        // Cards start hidden, so nothing shows until something reveals them.
        rideTimeRow.hide();
        topPlaceRow.hide();
        placeBadge.hide();
        bestTimeRow.hide();
        newTimeRow.hide();

        resultTable.row().height(122);
        resultTable.add(topTimeLabel).width(537).left();
        resultTable.add(new ImageWidget(topPlayersAtlas.findRegion("finish_widget_divider"))).growY().width(3);
        resultTable.add(topTimeHeaderLabel1).expandX().center();
        resultTable.add(topTimeHeaderLabel2).expandX().center();
        resultTable.row();
        // Horizontal dividers use colspan 4 to run under all four columns.
        resultTable.add(new ImageWidget(topPlayersAtlas.findRegion("finish_widget_divider"))).growX().height(3).colspan(4);
        resultTable.row().height(122);
        resultTable.add(rideTimeRow).fill().left();
        resultTable.add(new ImageWidget(topPlayersAtlas.findRegion("finish_widget_divider"))).growY().width(3);
        resultTable.add(bestTimeRow);
        resultTable.add(newTimeRow).fill();
        resultTable.row();
        resultTable.add(new ImageWidget(topPlayersAtlas.findRegion("finish_widget_divider"))).growX().height(3).colspan(4);
        resultTable.row().height(122);
        resultTable.add(topPlaceRow).fill().left();
        resultTable.add(new ImageWidget(topPlayersAtlas.findRegion("finish_widget_divider"))).growY().width(3);
        // The badge spans both time columns, so this row has three cells across the four columns.
        resultTable.add(placeBadge).expandX().colspan(2);

        root.pad(50, 70, 50, 70);
        root.add(resultTable).padLeft(70).expandX();
    }

    /**
     * Makes the panel invisible at once. Clearing actions first drops any pending hide() sequence,
     * so its delayed card-hiding cannot run afterwards, and the alpha is left at 0.
     */
    public void reset() {
        clearActions();
        getColor().a = 0f;
        setVisible(false);

        rideTimeRow.hide();
        topPlaceRow.hide();
        bestTimeRow.hide();
        newTimeRow.hide();
        placeBadge.hide();
    }

    /**
     * Sets the time shown on the best-time card; the cast holds because the constructor built that
     * card around a TimeValue.
     */
    public void animateBestTime(float value) {
        ((RaceResultWidget4.TimeValue)bestTimeRow.getActor()).setTime(value);
    }

    /**
     * Fades alpha to 0 over 0.5s with sine easing, then makes the widget invisible, and only then
     * hides the cards, so they stay visible while fading out. Clearing actions first stops an
     * earlier fade from overlapping.
     */
    public void hide() {
        clearActions();
        addAction(Actions.sequence(Actions.alpha(0f, 0.5f, Interpolation.sine), Actions.hide(), Actions.run(() -> {
            rideTimeRow.hide();
            topPlaceRow.hide();
            bestTimeRow.hide();
            newTimeRow.hide();
            placeBadge.hide();
        })));
    }

    /**
     * Sets the new-time card's value, like animateBestTime but on the FlashCard's TimeValue.
     */
    public void animateNewTime(float value) {
        ((RaceResultWidget4.TimeValue)newTimeRow.getActor()).setTime(value);
    }
}
