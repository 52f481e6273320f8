/*
 * Draws a horizontal progress glow. The center image is as wide as progress times the widget's
 * width, framed by left and right side effects and top and bottom light strips, with a tiled arrow
 * pattern over the whole widget. A layout pass or a progress change resizes the center first, then
 * repositions the effects around it.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TiledDrawable;

public class TeamGlowWidget extends WidgetGroup {
    public final Image leftEffect = new Image();
    public final Image rightEffect = new Image();
    public final Image topLight = new Image();
    public final Image bottomLight = new Image();
    public final Image centerImage = new Image();
    public final Image tileArrow = new Image();
    public final SteppedValue settings;
    public float progress;

    public TeamGlowWidget(SteppedValue settings, FunctionHolder.UnaryInvoker<String, TextureAtlas> atlasProvider) {
        this.settings = settings;
        // The starting progress is taken as given; only setProgress clamps.
        this.progress = settings.getProgress();
        TextureAtlas atlas = atlasProvider.invoke("atlas/TeamCompetitions.pack");

        // Настраиваем элементы
        tileArrow.setDrawable(new TiledDrawable(atlas.findRegion("tile_arrow")));
        // Filling the parent makes the arrow tiles cover the whole widget, whatever the progress.
        tileArrow.setFillParent(true);

        topLight.setDrawable(new NinePatchDrawable(atlas.createPatch("top_light")));
        bottomLight.setDrawable(new NinePatchDrawable(atlas.createPatch("bottom_light")));

        centerImage.setDrawable(new TextureRegionDrawable(atlas.findRegion("center")));
        rightEffect.setDrawable(new TextureRegionDrawable(atlas.findRegion("right_effect")));
        leftEffect.setDrawable(new TextureRegionDrawable(atlas.findRegion("left_effect")));

        // Add order is draw order, so the arrow tiles added last draw over all the other images.
        this.addActor(this.leftEffect);
        this.addActor(this.centerImage);
        this.addActor(this.rightEffect);
        this.addActor(this.topLight);
        this.addActor(this.bottomLight);
        this.addActor(this.tileArrow);
    }

    public void setProgress(float progress) {
        // For example 1.4 becomes 1, and the center then spans the full width.
        this.progress = MathUtils.clamp(progress, 0f, 1f);
        this.updateCenterWidth();
    }

    @Override
    public void layout() {
        super.layout();
        // The center always takes the widget's full height; only its width follows progress.
        this.centerImage.setHeight(this.getHeight());
        this.updateCenterWidth();
    }

    public final void layoutEffects() {
        float height = this.getHeight();
        // Side effects are 19 wide and reach 19 above and below the widget, hence a height of
        // height + 38 placed at y -19.
        leftEffect.setSize(19f, height + 38f);
        // The left effect sits just outside the left edge, at x = -19.
        leftEffect.setPosition(-leftEffect.getWidth(), -19f);

        rightEffect.setSize(19f, height + 38f);
        // The right effect follows the center's right edge, so it moves with progress; for example
        // width 200 and progress 0.5 place it at x 100.
        rightEffect.setPosition(centerImage.getRight(), -19f);

        // The top strip matches the center's width and sits just above the widget; the bottom
        // strip copies its size and sits just below.
        topLight.setSize(centerImage.getWidth(), 19f);
        topLight.setPosition(0f, height);

        bottomLight.setSize(topLight.getWidth(), topLight.getHeight());
        bottomLight.setPosition(0f, -bottomLight.getHeight());
    }

    public final void updateCenterWidth() {
        // Linear from 0 to the widget width: width 400 and progress 0.25 give 100. The effects are
        // laid out again because the right effect and the strip widths depend on the center's
        // width.
        this.centerImage.setWidth(MathUtils.lerp(0f ,this.getWidth(), this.progress));
        this.layoutEffects();
    }

    @Override
    public void act(float delta) {
        super.act(delta);
    }
}
