/*
 * Builds the same finish-screen result panel as TopTimeWidget but without the car class badge. It
 * shows a four-column grid of ride time, best time, new time and top place, and reuses
 * TopTimeWidget's nested item classes for each animated cell. Setters fill the values, and show()
 * fades the panel in and starts every item after a 1 s delay. hide() or hideNow() return the items
 * to their hidden start state so the next show() replays.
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

public class TopWidget extends Table {

    private Table resultTable;

    private TopTimeWidget.MovingActorItem rideTimeLabel;
    private TopTimeWidget.MovingActorItem topPlace;
    private TopTimeWidget.MovingActorItem bestTime;
    private TopTimeWidget.ShiningActorItem currentTime;
    private TopTimeWidget.TopPlaceItem topPlaceItem;

    public TopWidget() {
        super();

        TextureAtlas atlas = SRGame.getInstance().getAtlasByName("Race");

        Image bg = new Image(atlas.createPatch("finish_widget_bg"));
        bg.setFillParent(true);
        addActor(bg);


        Table root = new Table();
        Image widgetBg = new Image(atlas.createPatch("top_time_bg"));
        widgetBg.setFillParent(true);
        root.addActor(widgetBg);

        // The root row is fixed at 648 high, and the grid is its only cell.
        add(root).expand().fillX().height(648).center().row();

        resultTable = new Table();

        AdaptiveLabel resultTitle = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_RACE_RESULT_WIDGET_TOP_TIME_RESULTS"),
                SRGame.getInstance().getFontTahoma(), ColorSchema.FINISH_BLUE_COLOR, 50);
        AdaptiveLabel bestTimeTitle = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_RACE_RESULT_WIDGET_TOP_TIME_BESTTIME"),
                SRGame.getInstance().getFontTahoma(), ColorSchema.FINISH_BLUE_COLOR, 50);
        bestTimeTitle.setAlignment(Align.center);
        AdaptiveLabel newTimeTitle = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_RACE_RESULT_WIDGET_TOP_TIME_NEWTIME"),
                SRGame.getInstance().getFontTahoma(), ColorSchema.FINISH_BLUE_COLOR, 50);
        newTimeTitle.setAlignment(Align.center);


        AdaptiveLabel rideTime = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_RACE_RESULT_WIDGET_RIDE_TIME"),
                SRGame.getInstance().getFontTahoma(), ColorSchema.FINISH_WHITE_COLOR, 70);
        AdaptiveLabel place = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_RACE_RESULT_WIDGET_TOP_PLACE"),
                SRGame.getInstance().getFontTahoma(), ColorSchema.FINISH_WHITE_COLOR, 70);

        rideTimeLabel = new TopTimeWidget.MovingActorItem(rideTime);
        topPlace = new TopTimeWidget.MovingActorItem(place);

        bestTime = new TopTimeWidget.MovingActorItem(new TopTimeWidget.DigitsLabel(ColorSchema.FINISH_WHITE_COLOR, 130));
        currentTime = new TopTimeWidget.ShiningActorItem(new TopTimeWidget.DigitsLabel(ColorSchema.FINISH_GREEN_COLOR, 130));


        topPlaceItem = new TopTimeWidget.TopPlaceItem();

        // Items start hidden so the first show() animates them in.
        rideTimeLabel.hide();
        topPlace.hide();
        topPlaceItem.hide();
        bestTime.hide();
        currentTime.hide();

        // The columns match TopTimeWidget: 537-wide headings, a 3-pixel divider, then two
        // expanding value columns, with 3-pixel horizontal dividers between rows.
        resultTable.row().height(122);
        resultTable.add(resultTitle).width(537).left();
        resultTable.add(new Image(atlas.findRegion("finish_widget_divider"))).growY().width(3);
        resultTable.add(bestTimeTitle).expandX().center();
        resultTable.add(newTimeTitle).expandX().center();
        resultTable.row();
        resultTable.add(new Image(atlas.findRegion("finish_widget_divider"))).growX().height(3).colspan(4);

        resultTable.row().height(122);
        resultTable.add(rideTimeLabel).fill().left();
        resultTable.add(new Image(atlas.findRegion("finish_widget_divider"))).growY().width(3);
        resultTable.add(bestTime);
        resultTable.add(currentTime).fill();
        resultTable.row();
        resultTable.add(new Image(atlas.findRegion("finish_widget_divider"))).growX().height(3).colspan(4);

        resultTable.row().height(122);
        resultTable.add(topPlace).fill().left();
        resultTable.add(new Image(atlas.findRegion("finish_widget_divider"))).growY().width(3);
        // The place item spans both value columns and expands without fill, and no divider follows
        // this last row.
        resultTable.add(topPlaceItem).expandX().colspan(2);



        root.pad(50, 70, 50, 70);
        root.add(resultTable).padLeft(70).growX();

    }

    /**
     * Items wait 1 s, so they start after the 0.5 s panel fade has finished.
     */
    public void show() {
        // Clearing first cancels a pending hide(), so it cannot hide the panel after it is shown.
        clearActions();
        addAction(Actions.sequence(Actions.show(), Actions.alpha(1, 0.5f, Interpolation.sine)));

        rideTimeLabel.show(1.0f);
        topPlace.show(1.0f);
        bestTime.show(1.0f);
        currentTime.show(1.0f);
        topPlaceItem.show(1.0f);
    }

    /**
     * Items are reset only after the fade-out and hide, so they stay on screen while the panel
     * fades.
     */
    public void hide() {
        clearActions();
        addAction(Actions.sequence(
                Actions.alpha(0, 0.5f, Interpolation.sine),
                Actions.hide(),
                new Action() {
                    @Override
                    public boolean act(float delta) {
                        rideTimeLabel.hide();
                        topPlace.hide();
                        bestTime.hide();
                        currentTime.hide();
                        topPlaceItem.hide();

                        return true;
                    }
                }

        ));
    }

    /**
     * Same reset as hide(), but done on the current frame with no fade.
     */
    public void hideNow() {
        clearActions();
        getColor().a = 0;
        setVisible(false);

        rideTimeLabel.hide();
        topPlace.hide();
        bestTime.hide();
        currentTime.hide();
        topPlaceItem.hide();
    }



    /**
     * Zero or negative values show as dashes.
     */
    public void setBestTime(float bestTime) {
        ((TopTimeWidget.DigitsLabel)this.bestTime.getActor()).setValue(bestTime);
    }

    public void setTime(float time) {
        ((TopTimeWidget.DigitsLabel)currentTime.getActor()).setValue(time);
    }


    /**
     * Either setter recomputes the place gain, so the two can be called in any order.
     */
    public void setNewTopPlace(int place) {
        topPlaceItem.setNewTopPlace(place);
    }

    public void setOldTopPlace(int place) {
        topPlaceItem.setOldTopPlace(place);
    }

}
