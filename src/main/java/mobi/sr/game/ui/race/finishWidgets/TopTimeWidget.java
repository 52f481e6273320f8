/*
 * Builds the finish-screen panel that compares a race time with the best time, shows a car class
 * badge and animates the change in top place. The outer table holds a full-size background and a
 * fixed 648-high root row. That root holds the class badge and a four-column result grid whose
 * cells are nested item actors, each owning its own entrance animation. Callers fill values
 * through the setters, then call show(), which fades the panel in and starts each item's delayed
 * animation. hide() or hideNow() put every item back into its hidden start state so the next
 * show() replays from scratch. The nested item, label and action classes are public static and are
 * also used by TopWidget.
 */
package mobi.sr.game.ui.race.finishWidgets;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.SRUtils;
import mobi.briderix.racing.android.GameUtils;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;

public class TopTimeWidget extends Table {

    private CompleteHandler handler;

    private ClassWidget classWidget;
    private Table resultTable;

    private MovingActorItem rideTimeLabel;
    private MovingActorItem topPlace;
    private MovingActorItem bestTime;
    private ShiningActorItem currentTime;
    private TopPlaceItem topPlaceItem;

    public TopTimeWidget() {
        super();

        // Every texture here comes from the atlas named Race; the nine-patches stretch with the
        // panel, while plain regions keep their own size.
        TextureAtlas atlas = SRGame.getInstance().getAtlasByName("Race");

        Image bg = new Image(atlas.createPatch("finish_widget_bg"));
        bg.setFillParent(true);
        addActor(bg);


        Table root = new Table();
        Image widgetBg = new Image(atlas.createPatch("top_time_bg"));
        widgetBg.setFillParent(true);
        root.addActor(widgetBg);

        // The root row is fixed at 648 high and stretches horizontally, while the outer background
        // fills whatever space the parent gives.
        add(root).expand().fillX().height(648).center().row();

        classWidget = new ClassWidget();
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

        // Each row heading and value is wrapped in an item actor so it can be hidden and animated
        // in on its own.
        rideTimeLabel = new MovingActorItem(rideTime);
        topPlace = new MovingActorItem(place);

        bestTime = new MovingActorItem(new DigitsLabel(ColorSchema.FINISH_WHITE_COLOR, 130));
        currentTime = new ShiningActorItem(new DigitsLabel(ColorSchema.FINISH_GREEN_COLOR, 130));


        topPlaceItem = new TopPlaceItem();

        // Items start in their hidden state (alpha 0, offsets applied) so the first show()
        // animates them in instead of popping.
        rideTimeLabel.hide();
        topPlace.hide();
        topPlaceItem.hide();
        bestTime.hide();
        currentTime.hide();

        // The grid has four columns: a 537-wide heading column, a 3-pixel vertical divider, and
        // two expanding columns for the best and new values. Each 122-high row is followed by a
        // 3-pixel horizontal divider spanning all four columns.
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
        // The place item spans both value columns, taking the place of the best/new pair in this
        // row.
        resultTable.add(topPlaceItem).colspan(2).fill();
        resultTable.row();
        resultTable.add(new Image(atlas.findRegion("finish_widget_divider"))).growX().height(3).colspan(4);

        // The badge sits left at 417 square, and the grid takes the remaining width after a
        // 70-pixel gap.
        root.pad(50, 70, 50, 70);
        root.add(classWidget).width(417).height(417).expandY().center();
        root.add(resultTable).padLeft(70).growX();

    }

    /**
     * Fades the whole panel in over 0.5 s while every item waits 1 s before its own entrance, so
     * the items start only after the panel fade has finished.
     */
    public void show() {
        // Clearing first stops a running hide() sequence from hiding the panel after it has been
        // shown again.
        clearActions();
        addAction(Actions.sequence(Actions.show(), Actions.alpha(1, 0.5f, Interpolation.sine)));

        rideTimeLabel.show(1.0f);
        topPlace.show(1.0f);
        bestTime.show(1.0f);
        currentTime.show(1.0f);
        topPlaceItem.show(1.0f);
    }

    /**
     * Fades out over 0.5 s, hides, and only then resets the items, so they stay on screen during
     * the fade.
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
     * Same end state as hide(), reached on the current frame with no fade.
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

    public void setCarClass(String carClass) {
        classWidget.setCarClass(carClass);
    }

    /**
     * Values of zero or less display as dashes, as handled in DigitsLabel.setValue.
     */
    public void setBestTime(float bestTime) {
        ((DigitsLabel)this.bestTime.getActor()).setValue(bestTime);
    }

    public void setTime(float time) {
        ((DigitsLabel)currentTime.getActor()).setValue(time);
    }


    /**
     * Setting either place recomputes the gain shown by the place item, so the order of the two
     * calls does not change the final state.
     */
    public void setNewTopPlace(int place) {
        topPlaceItem.setNewTopPlace(place);
    }

    public void setOldTopPlace(int place) {
        topPlaceItem.setOldTopPlace(place);
    }



    /**
     * Badge showing the class icon above a caption region looked up for the current locale.
     */
    private static class ClassWidget extends Table {

        private TextureAtlas raceAtlas = SRGame.getInstance().getAtlasByName("Race");

        private Image carClass;

        public ClassWidget() {
            super();

            Image bg = new Image(raceAtlas.findRegion("widget_class_bg"));
            bg.setFillParent(true);
            addActor(bg);


            carClass = new Image();
            Image classText = new Image(SRUtils.findRegionLang(raceAtlas, "car_class", SRGame.getInstance().getLocale()));
            add(carClass).width(247).height(247).expandX().center().row();
            add(classText).expandX().center().row();
        }

        /**
         * Builds the icon region name from the lowercased class, e.g. "B" becomes car_class_b,
         * then pack() resizes the badge to the new content. A null class throws on toLowerCase.
         */
        public void setCarClass(String carClass) {
            String carClassIconRegion = "car_class_" + carClass.toLowerCase();
            this.carClass.setDrawable(new TextureRegionDrawable(raceAtlas.findRegion(carClassIconRegion)));
            pack();
        }

    }

    /**
     * Wraps one actor so it can slide in from 30 pixels left while the wrapper fades in. The actor
     * is added with addActor rather than as a cell, so the table's layout does not reposition it
     * and the slide offset holds.
     */
    public static class MovingActorItem extends Table {

        private Actor actor;

        public MovingActorItem(Actor actor) {

            this.actor = actor;
            addActor(this.actor);

        }

        public Actor getActor() {
            return actor;
        }

        /**
         * Both sequences use the same delay, so the 0.7 s fade and the slide from the hide()
         * offset to (0,0) run together.
         */
        public void show(float delay) {
            clearActions();
            addAction(Actions.sequence(Actions.delay(delay), Actions.show(), Actions.alpha(1, 0.7f, Interpolation.sine)));

            actor.clearActions();
            actor.addAction(Actions.sequence(Actions.delay(delay), Actions.moveTo(0, 0, 0.7f, Interpolation.sine)));
        }

        public void hide() {
            clearActions();
            actor.clearActions();
            // -30 is the slide start that show() moves back to 0.
            actor.setPosition(-30, 0);
            getColor().a = 0;
            setVisible(false);
        }
    }


    /**
     * Reveals its actor under a flash: an additively blended image scales and fades around the
     * actor, and the actor appears partway through the flash.
     */
    public static class ShiningActorItem extends Container {

        private Image effect;
        private Actor actor;

        public ShiningActorItem(Actor actor) {
            super();
            TextureAtlas atlas = SRGame.getInstance().getAtlasByName("Race");
            effect = new Image(atlas.findRegion("top_time_flash_effect")) {
                @Override
                public void draw(Batch batch, float parentAlpha) {
                    // Additive blending brightens what lies underneath. Normal blending is
                    // restored straight after so later actors draw as usual.
                    GameUtils.setAdditiveBlend(batch);
                    super.draw(batch, parentAlpha);
                    GameUtils.setNormalBlend(batch);
                }
            };

            // A centred origin makes the scale grow evenly from the middle.
            effect.setOrigin(Align.center);

            this.actor = actor;
            addActor(this.actor);
            // The effect is added after the actor, so it draws on top of it.
            addActor(effect);

        }

        /**
         * After the delay, the flash reaches full alpha in 0.2 s and fades over 0.7 s while
         * scaling to 1.25 over 0.9 s, then snaps back to scale 1. The actor becomes visible at
         * 0.37 s, while the flash is fading.
         */
        public void show(float delay) {
            // The container is shown at once; only its content is held back by the delay.
            setVisible(true);
            effect.clearActions();
            effect.setVisible(true);
            effect.addAction(Actions.sequence(Actions.delay(delay), Actions.alpha(1, 0.2f, Interpolation.sine),
                    Actions.alpha(0, 0.7f, Interpolation.sine)));
            effect.addAction(Actions.sequence(Actions.delay(delay), Actions.scaleTo(1.25f, 1.0f, 0.9f, Interpolation.sine),
                    Actions.scaleTo(1, 1)));

            actor.clearActions();

            actor.addAction(Actions.sequence(Actions.delay(delay+0.37f), Actions.show()));
        }

        public void hide() {
            setVisible(false);
            effect.clearActions();
            actor.clearActions();
            actor.setVisible(false);
            effect.getColor().a = 0;
            effect.setVisible(false);
        }

        @Override
        public void layout() {
            super.layout();
            // The actor fills the container. The effect is 300 wider and 60 taller and offset by
            // half of each, so it stays centred: a 400 by 122 container gives effect bounds (-150,
            // -30, 700, 182).
            actor.setBounds(0, 0, getWidth(), getHeight());
            float effectWidth = 300;
            float effectHeight = 60;
            effect.setBounds(-effectWidth/2, -effectHeight/2, getWidth() + effectWidth, getHeight() + effectHeight);
        }

        public Actor getActor() {
            return actor;
        }

    }

    /**
     * Number label pinned to the bottom of its cell.
     */
    public static class DigitsLabel extends Table {

        private AdaptiveLabel intLabel;

        public DigitsLabel(Color color, float size) {

            intLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getFontSairaExtraCondencedRegular(),
                    color, size);
            intLabel.setAlignment(Align.bottom);
            add(intLabel).expandY().bottom();
        }

        /**
         * Colour goes to the inner label, not the table, so tinting leaves the table's own colour
         * and alpha untouched.
         */
        @Override
        public void setColor(Color color) {
            intLabel.setColor(color);
        }

        /**
         * Zero or negative means no time and shows two dashes. Other values are formatted with
         * SRUtils.formatFloat3.
         */
        public void setValue(float value) {
            if (value <= 0) {
                intLabel.setText("--");
                return;
            }

            intLabel.setText(SRUtils.formatFloat3(value));
        }

    }

    /**
     * Shows the new place counting up. When the place improved, it slides left and reveals a green
     * triangle with the number of places gained.
     */
    public static class TopPlaceItem extends Container {

        private Table root;
        private AdaptiveLabel placeLabel;
        private AdaptiveLabel deltaPlace;
        private Image triangleGreen;

        /**
         * delta is oldTopPlace minus newTopPlace, clamped at 0 after display. Positive means the
         * place number went down, e.g. old 12 and new 5 give 7.
         */
        private int newTopPlace = 0;
        private int oldTopPlace = 0;

        private int delta = 0;

        public TopPlaceItem() {

            TextureAtlas atlas = SRGame.getInstance().getAtlasByName("Race");

            root = new Table();
            root.setFillParent(true);
            addActor(root);

            placeLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getFontSairaExtraCondencedRegular(),
                    ColorSchema.FINISH_YELLOW_COLOR, 130);

            deltaPlace = AdaptiveLabel.newInstance(SRGame.getInstance().getFontSairaExtraCondencedRegular(),
                    ColorSchema.FINISH_GREEN_COLOR, 97.7686f);
            triangleGreen = new Image(atlas.findRegion("triangle_green"));

            root.add(placeLabel).expandY().bottom().padRight(25);
            root.add(triangleGreen).width(36).height(31).expandY().bottom().padBottom(20);
            root.add(deltaPlace).expandY().padBottom(5).bottom();

        }

        public void setNewTopPlace(int newTopPlace) {
            this.newTopPlace = newTopPlace;
            update();
        }

        public void setOldTopPlace(int oldTopPlace) {
            this.oldTopPlace = oldTopPlace;
            update();
        }

        private void update() {
            // Text is set before clamping. For old 5 and new 9, the label text becomes -4 but
            // delta stays 0, so neither that label nor the triangle is ever faded in.
            delta = oldTopPlace - newTopPlace;
            deltaPlace.setText(String.valueOf(delta));

            if (delta < 0) {
                delta = 0;
            }
        }

        /**
         * Labels are unhidden at once but stay transparent from hide(). After the delay, the place
         * fades in over 0.5 s while counting from 0 to newTopPlace over 1 s.
         */
        public void show(float delay) {

            placeLabel.clearActions();
            deltaPlace.clearActions();
            triangleGreen.clearActions();

            placeLabel.setVisible(true);
            deltaPlace.setVisible(true);
            if (delta > 0)
                triangleGreen.setVisible(true);

            // The delay runs on the item itself, so hide() clearing the item's actions also
            // cancels a pending start.
            addAction(Actions.sequence(Actions.delay(delay), new Action() {
                @Override
                public boolean act(float delta) {

                    placeLabel.addAction(Actions.alpha(1.0f, 0.5f, Interpolation.sine));
                    placeLabel.addAction(TopTimeWidget.LabelValueAction.newInstance(newTopPlace, 1.0f, Interpolation.sine));
                    // Once the count ends at 1 s, an improved place slides the row from the
                    // 50-pixel offset set by hide() back to 0 over 0.5 s.
                    placeLabel.addAction(Actions.sequence(Actions.delay(1.0f), new Action() {
                        @Override
                        public boolean act(float delta) {
                            if (TopPlaceItem.this.delta > 0)
                                root.addAction(Actions.moveTo(0, 0, 0.5f, Interpolation.sine));
                            return true;
                        }
                    }));

                    if (TopPlaceItem.this.delta > 0) {
                        // The gain and triangle start fading in at 1.5 s, once the slide has
                        // finished.
                        deltaPlace.addAction(Actions.sequence(Actions.delay(1.5f), Actions.alpha(1.0f, 0.5f, Interpolation.sine)));
                        triangleGreen.addAction(Actions.sequence(Actions.delay(1.5f), Actions.alpha(1.0f, 0.5f, Interpolation.sine)));
                    }


                    return true;
                }
            }));

        }


        public void hide() {
            clearActions();
            root.clearActions();
            placeLabel.clearActions();
            deltaPlace.clearActions();
            triangleGreen.clearActions();
            placeLabel.getColor().a = 0;
            deltaPlace.getColor().a = 0;
            triangleGreen.getColor().a = 0;

            // Starts the row 50 pixels right so that show() can slide it back.
            root.setPosition(50, 0);

            triangleGreen.setVisible(false);
            placeLabel.setVisible(false);
            deltaPlace.setVisible(false);
        }
    }

    /**
     * Counts a label's integer text from 0 up to end over the duration, e.g. end 12 at 50 percent
     * shows 6. It must be attached to an AdaptiveLabel, since begin() casts its target.
     */
    public static class LabelValueAction extends TemporalAction {

        private int end;
        private AdaptiveLabel target;

        public static LabelValueAction newInstance(int end, float duration, Interpolation interpolation) {
            LabelValueAction intValueAction = new LabelValueAction();
            intValueAction.end = end;
            intValueAction.setDuration(duration);
            intValueAction.setInterpolation(interpolation);
            return intValueAction;
        }

        @Override
        protected void begin() {
            super.begin();
            target = (AdaptiveLabel) getTarget();
        }

        @Override
        protected void update(float percent) {
            // percent is already eased by the interpolation, so with sine the numbers change more
            // slowly near both ends. Rounding keeps the text whole.
            target.setText(String.valueOf(Math.round(end * percent)));
        }
    }

}
