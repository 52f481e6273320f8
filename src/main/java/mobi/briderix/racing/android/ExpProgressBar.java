package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * Experience bar of LevelInfoWindow: the header's level bar patches (as LevelProgressBar), but
 * sized by its cell, with the fill stretched over the part of the width the progress reaches.
 */
public class ExpProgressBar extends Table {
    public final ImageWidget background;
    public final ImageWidget fill;
    public float value = 0;
    public float maxValue = 10;

    public ExpProgressBar() {
        super();
        final TextureAtlas commonAtlas = GameApp.getInstance().getCommonAtlas();
        background = new ImageWidget(commonAtlas.createPatch("level_bar_bg"));
        background.setFillParent(true);
        fill = new ImageWidget(commonAtlas.createPatch("level_bar_bg_full"));
        addActor(background);
        addActor(fill);
    }

    public void setProgress(float currentValue, float maxValue) {
        this.value = currentValue;
        this.maxValue = maxValue;
        invalidate();
    }

    /**
     * The fill is clamped to the bar: no exp gives no fill, exp at or over the threshold a full one.
     */
    @Override
    public void layout() {
        super.layout();
        float fraction = maxValue > 0 ? Math.min(Math.max(value / maxValue, 0f), 1f) : 0f;
        fill.setBounds(0, 0, fraction * getWidth(), getHeight());
    }
}
