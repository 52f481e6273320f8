/*
 * Draws a race minimap strip in which each of two cars is a bar that grows from a fixed margin as
 * its progress goes from 0 to 1, with road-sign markers placed along the track. The progress
 * setters and layout all call updateCars, which clamps progress and recomputes each car's size and
 * position from the current width. Each Car widget draws a fixed body image at its leading end and
 * stretches a trail image over the rest of its width. The flipped flag mirrors the cars so they
 * grow leftward from the right margin. Day and night styles swap only the background.
 */
package mobi.sr.game.ui.race;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.game.SRGame;
import mobi.sr.game.roadrules.RoadSignsParams;
import mobi.sr.game.ui.IDaypartStyle;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.race.roadsigns.minimapsigns.MinimapSign;

public class RaceProgress extends WidgetGroup implements IDaypartStyle {
    private Drawable drawableBackgroundDay;
    private Drawable drawableBackgroundNight;

    private Image background;
    private Car car1;
    private Car car2;
    /**
     * These hold the raw values; clamping to 0..1 happens only when sizes are computed, so the
     * getters return whatever was set.
     */
    private float progress1;
    private float progress2;

    private boolean flipped;

    private List<MinimapSign> signs;


    protected RaceProgress(boolean flipped) {
        TextureAtlas atlas = SRGame.getInstance().getAtlas("atlas/Race.pack");

        drawableBackgroundDay = new NinePatchDrawable(atlas.createPatch("race_progress_bg_day"));
        drawableBackgroundNight = new NinePatchDrawable(atlas.createPatch("race_progress_bg_night"));
        background = new Image(drawableBackgroundDay);
        background.setFillParent(true);
        addActor(background);

        car1 = Car.newInstance(atlas.findRegion("race_progress_car_red"), flipped);
        addActor(car1);

        car2 = Car.newInstance(atlas.findRegion("race_progress_car_green"), flipped);
        // car2 is also mirrored vertically, so its image is drawn upside down relative to car1.
        car2.setFlipY(true);
        addActor(car2);

        progress1 = 0;
        progress2 = 0;

        this.flipped = flipped;

        signs = new ArrayList<>();
    }

    public static RaceProgress newInstance(boolean flipped) {
        return new RaceProgress(flipped);
    }

    public void addRoadSign(RoadSignsParams signsParams, float position) {
        MinimapSign minimapSign = new MinimapSign(signsParams);
        // For an unflipped strip 1920 wide with a 73-wide car body, position 0.5 gives 0.5 * (1920
        // - 110) + 12 + 73 = 990. That is the same x as the front edge of a car at progress 0.5 in
        // updateCars. Width and height are read only now and signs are never moved again, so the
        // strip should be sized before this is called.
        float carWidth = car1.getPrefWidth();
        minimapSign.setPosition(position * (getWidth() - (37.0f + carWidth)) + 12.0f + (flipped ? 0.0f : carWidth),
                getHeight() * 0.5f);
        signs.add(minimapSign);
        addActor(minimapSign);
    }

    @Override
    public void layout() {
        super.layout();

        updateCars();
    }

    @Override
    public void act(float delta) {
        if (isVisible()) {
            super.act(delta);
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (isVisible()) {
            super.draw(batch, parentAlpha);
        }
    }

    public float getProgress1() {
        return progress1;
    }

    public void setProgress1(float progress1) {
        this.progress1 = progress1;

        updateCars();
    }

    public float getProgress2() {
        return progress2;
    }

    public void setProgress2(float progress2) {
        this.progress2 = progress2;

        updateCars();
    }

    /**
     * Progress 1 is drawn by car2, whose width follows progress1, so this reports and toggles
     * car2; progress 2 maps to car1 the same way.
     */
    public boolean isVisibleProgress1() {
        return car2.isVisible();
    }

    public void setVisibleProgress1(boolean visible) {
        car2.setVisible(visible);
    }

    public boolean isVisibleProgress2() {
        return car1.isVisible();
    }

    public void setVisibleProgress2(boolean visible) {
        car1.setVisible(visible);
    }

    private void updateCars() {
        float clamped1 = MathUtils.clamp(progress1, 0, 1);
        float clamped2 = MathUtils.clamp(progress2, 0, 1);

        float width = getWidth();
        // Leaves a margin of 12 on the start side and 25 on the far side, so width 1920 gives
        // 1883.
        float freeSpace = width - 12.0f - 25.0f;

        float minWidth1 = car1.getMinWidth();
        float minWidth2 = car2.getMinWidth();

        // Each bar grows from the car's minimum width to the full free space. The minimum width is
        // the body width, since Widget's min width defaults to its pref width. car1 follows
        // progress2 and car2 follows progress1. At progress 0.5 and width 1920: 73 + 1810 * 0.5 =
        // 978.
        float car1Width = minWidth1 + (freeSpace - minWidth1) * clamped2;
        float car2Width = minWidth2 + (freeSpace - minWidth2) * clamped1;

        car1.setSize(car1Width, car1.getPrefHeight());
        car2.setSize(car2Width, car2.getPrefHeight());

        // When flipped, the bars are anchored 12 in from the right edge, so they grow leftward.
        float carX1 = flipped ? width - car1Width - 12.0f : 12.0f;
        float carX2 = flipped ? width - car2Width - 12.0f : 12.0f;

        // The cars sit in separate lanes, car1 at y 25 and car2 at y 12.
        car1.setPosition(carX1, 25.0f);
        car2.setPosition(carX2, 12.0f);
    }

    @Override
    public float getPrefHeight() {
        return background.getPrefHeight();
    }

    @Override
    public void setDayStyle() {
        background.setDrawable(drawableBackgroundDay);
    }

    @Override
    public void setNightStyle() {
        background.setDrawable(drawableBackgroundNight);
    }

    @Override
    public float getPrefWidth() {
        // Fixed preferred width, whatever the content; the real width comes from the parent.
        return 1920.0f;
    }

    public static class Car extends Widget {

        private TextureRegion regionStretch;
        private TextureRegion regionCar;

        private boolean flipped;

        public Car(TextureRegion regionCar, boolean flipped) {
            // Splits the source region into a 69-pixel stretchable trail and the 73-pixel car body
            // after it, both 21 high. Each slice is mirrored horizontally when flipped.
            this.regionStretch = new TextureRegion(regionCar, 0, 0, 69, 21);
            this.regionStretch.flip(flipped, false);

            this.regionCar = new TextureRegion(regionCar, 69, 0, 73, 21);
            this.regionCar.flip(flipped, false);

            this.flipped = flipped;
        }

        public static Car newInstance(TextureRegion regionCar, boolean flipped) {
            return new Car(regionCar, flipped);
        }

        @Override
        public void act(float delta) {
            super.act(delta);
        }

        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);

            float x = getX();
            float y = getY();
            float width = getWidth();
            float height = getHeight();

            float prefCarWidth = getPrefWidth();
            // If the widget is narrower than the body image, nothing at all is drawn.
            if (width < prefCarWidth) {
                return;
            }

            // The trail fills whatever exceeds the body width, so width 978 gives 905.
            float stretchWidth = width - getPrefWidth();
            if (stretchWidth > 0) {
                // Unflipped, the trail is on the left and the body at the right end. Flipped, the
                // body sits at the left and the trail follows it. In both cases width -
                // stretchWidth equals the body's pref width.
                if (flipped) {
                    batch.draw(regionStretch, x + prefCarWidth, y, stretchWidth, height);
                } else {
                    batch.draw(regionStretch, x, y, stretchWidth, height);
                }
            }

            if (flipped) {
                batch.draw(regionCar, x, y, width - stretchWidth, height);
            } else {
                batch.draw(regionCar, x + stretchWidth, y, width - stretchWidth, height);
            }
        }

        public void setFlipY(boolean flip) {
            // TextureRegion.flip toggles, so passing true twice restores the original orientation,
            // and passing false changes nothing.
            regionStretch.flip(false, flip);
            regionCar.flip(false, flip);
        }

        @Override
        public float getPrefWidth() {
            return regionCar.getRegionWidth();
        }

        @Override
        public float getPrefHeight() {
            return regionCar.getRegionHeight();
        }
    }

}
