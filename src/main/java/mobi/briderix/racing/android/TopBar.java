/*
 * Race progress strip: a nine-patch bar with two stretchable car indicators whose widths grow with
 * progress, and markers placed along the track. Progress values from 0 to 1 are clamped, then
 * turned into indicator widths each time either value changes or layout runs. Mirrored mode flips
 * the indicator textures and anchors them at the right edge. Hiding the red car swaps in the
 * single-car background and centres the blue car vertically.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

import java.util.ArrayList;
import java.util.List;

public class TopBar extends WidgetGroup {
    /**
     * Shown while both cars are visible; setRedCarVisible(false) replaces it with the single
     * background and nothing sets it back.
     */
    public Drawable    multiBackground;
    public Drawable    singleBackground;
    public CarIndicator redCar;
    public CarIndicator blueCar;

    public List<MinimapMarkerTable>    items;
    public ImageWidget progressBar;
    /**
     * Drives the blue indicator's width; nextProgress drives the red one.
     */
    public float       currentProgress;
    public float       nextProgress;
    public boolean mirrored;

    public static TopBar create (boolean mirrored) {
        return new TopBar(mirrored);
    }

    public TopBar(boolean mirrored) {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Race.pack");
        multiBackground = new NinePatchDrawable(atlas.createPatch("race_progress_bg_mul"));

        singleBackground = new NinePatchDrawable(atlas.createPatch("race_progress_bg_single"));
        progressBar = new ImageWidget(multiBackground);
        Table table  = new Table();
        table.setFillParent(true);
        // The 25-unit side padding matches the 25 constants used in the marker and indicator
        // maths.
        table.add(progressBar).expand().fillX().padLeft(25).padRight(25);
        addActor(table);

        addActor(redCar = CarIndicator.create(atlas.findRegion("race_progress_car_red"), mirrored));
        addActor(blueCar = CarIndicator.create(atlas.findRegion("race_progress_car_blue"), mirrored));

        currentProgress = 0f;
        nextProgress = 0f;
        this.mirrored = mirrored;
        items = new ArrayList<>();
    }

    public void addItem(PoolableTransform task, float progress) {
        MinimapMarkerTable table = new MinimapMarkerTable(task);
        // Width is read when the marker is added; later layouts do not move markers. Example:
        // width 1920, progress 0.5, red preferred width 43: delta = 93, x = 25 + 1827 × 0.5 + 43 =
        // 981.5, or 938.5 when mirrored.
        float delta = 25 + 25 + redCar.getPrefWidth();
        float x = 25 + (getWidth() - delta) * progress + (mirrored ? 0 : redCar.getPrefWidth());
        // setPosition places the marker's lower-left corner at half the bar height.
        table.setPosition(x, getHeight() * 0.5f);
        items.add(table);
        addActor(table);
    }

    @Override
    public float getPrefHeight() {
        return progressBar.getPrefHeight();
    }

    @Override
    public float getPrefWidth() {
        // Fixed preferred width; the bar's actual width comes from its parent layout.
        return 1920f;
    }

    @Override
    public void layout() {
        super.layout();
        updateLayout();
    }

    public final void updateLayout() {
        float current = MathUtils.clamp(currentProgress, 0f, 1f);
        float next = MathUtils.clamp(nextProgress, 0f, 1f);
        // Removes 25 on each side and 13 more; a width of 1920 leaves 1857.
        float availWidth = getWidth() - 25 - 25 - 13;

        float redMinWidth  = redCar.getMinWidth();
        float blueMinWidth = blueCar.getMinWidth();
        // Widths run from the minimum (equal to the preferred width, 43) at 0 up to availWidth at
        // 1. Example: next 0.5 gives 43 + 1814 × 0.5 = 950.
        float redWidth  = redMinWidth  + (availWidth - redMinWidth)  * next;
        float blueWidth = blueMinWidth + (availWidth - blueMinWidth) * current;

        redCar.setSize(redWidth, redCar.getPrefHeight());
        blueCar.setSize(blueWidth, blueCar.getPrefHeight());

        float redX = 25;
        float blueX = 25;

        if ( mirrored ) {
            // Mirrored indicators end 38 units from the right edge and grow leftwards.
            redX = getWidth() - redWidth - 25 - 13;
            blueX = getWidth() - blueWidth - 25 - 13;
        }

        // With both cars the red one sits above the blue one; with red hidden, blue moves to 20,
        // the same height red would use.
        if ( isRedCarVisible() ) {
            redCar.setPosition(redX, 32);
            blueCar.setPosition(blueX, 8);
        } else {
            redCar.setPosition(redX, 20);
            blueCar.setPosition(blueX, 20);
        }
    }

    public void onStart() {

    }

    public void onStop() {

    }

    public void setCurrentProgress(float progress) {
        // Lays out immediately, so the indicators move without waiting for the next layout pass.
        this.currentProgress = progress;
        updateLayout();
    }

    public void setNextProgress(float progress) {
        this.nextProgress = progress;
        updateLayout();
    }

    @Override
    public void act (float delta) {
        // A hidden bar neither runs its children's actions nor draws them.
        if(isVisible())
        super.act(delta);
    }

    @Override
    public void draw (Batch batch, float parentAlpha) {
        if(isVisible())
        super.draw(batch, parentAlpha);
    }

    public void setRedCarVisible (boolean visible) {
        redCar.setVisible(visible);
        if ( ! visible ) {
            progressBar.setDrawable(singleBackground);
        }
    }

    public boolean isRedCarVisible() {
        return redCar.isVisible();
    }

    /**
     * Three-part indicator cut from one 20-pixel-high region: a 5-wide left cap at x 0, a 72-wide
     * middle at x 5 and a 43-wide right cap at x 78. The middle stretches to fill any width beyond
     * the right cap.
     */
    public static class CarIndicator extends Widget {
        public TextureRegion leftCap;
        public TextureRegion middle;
        public TextureRegion rightCap;
        public boolean mirrored;

        public CarIndicator(TextureRegion region, boolean mirrored) {
            leftCap  = new TextureRegion(region, 0, 0, 5, 20);
            // flip toggles horizontal flipping, so mirrored regions are drawn reversed.
            leftCap.flip(mirrored,false);
            middle   = new TextureRegion(region, 5, 0, 72, 20);
            middle.flip(mirrored,false);
            rightCap = new TextureRegion(region, 78, 0, 43, 20);
            rightCap.flip(mirrored,false);
            this.mirrored = mirrored;
        }

        public static CarIndicator create (TextureRegion textureRegion, boolean mirrored) {
            return new CarIndicator(textureRegion, mirrored);
        }

        @Override
        public void act (float delta) {
            super.act(delta);
        }

        @Override
        public void draw(Batch batch, float parentAlpha) {
            // The base Widget draw validates layout before the size is read.
            super.draw(batch, parentAlpha);
            float x = getX();
            float y = getY();
            float width = getWidth();
            float height = getHeight();
            float prefWidth = getPrefWidth();

            // An indicator narrower than its 43-unit preferred width draws nothing.
            if (width >= prefWidth) {
                // Example: width 950 gives deltaWidth 907, drawn as a 907-wide middle followed by
                // the 43-wide right cap at x + 907.
                float deltaWidth = width - getPrefWidth();
                if ( deltaWidth > 0 ) {
                    if ( mirrored ) {
                        batch.draw(middle, x + prefWidth, y, deltaWidth, height);
                    } else {
                        batch.draw(middle, x, y, deltaWidth, height);
                    }
                }
                if (mirrored) {
                    // Mirrored left cap goes after the stretched middle, offset by 13 + 25 plus
                    // the cap's own width.
                    batch.draw(leftCap,
                            x + deltaWidth + 13 + 25 + leftCap.getRegionWidth(),
                            y, leftCap.getRegionWidth(), leftCap.getRegionHeight());
                    // In mirrored mode the right cap comes first, at x, its width equal to the
                    // preferred width.
                    batch.draw(rightCap, x, y, width - deltaWidth, height);
                } else {
                    // The unmirrored left cap is drawn at x 20 (25 minus its width of 5), not
                    // relative to getX.
                    batch.draw(leftCap, 25 - leftCap.getRegionWidth(), y, leftCap.getRegionWidth(), leftCap.getRegionHeight());
                    batch.draw(rightCap, x + deltaWidth, y, width - deltaWidth, height);
                }
            }
        }

        @Override
        public float getPrefHeight() {
            return rightCap.getRegionHeight();
        }

        @Override
        public float getPrefWidth() {
            // Preferred width is the right cap's 43, and Widget's default minimum width follows
            // it.
            return rightCap.getRegionWidth();
        }
    }

}
