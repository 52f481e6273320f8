/*
 * Draws a fixed 152 by 10 px level bar: a background patch with a fill patch inside a group. The
 * fill's width is set to the progress fraction times the bar width. setProgress stores the value
 * and maximum, then delegates to setBarFraction.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class LevelProgressBar extends Table {
    public final ImageWidget background;
    public final ImageWidget fill;
    public float value = 0;
    public float maxValue = 10;
    /**
     * This runs during field setup, before the constructor body. It still reads 152, because
     * getWidth is overridden to return a constant rather than the actor's current width.
     */
    public final float barWidth = getWidth();
    public LevelProgressBar(){
        super();
        final TextureAtlas commonAtlas = GameApp.getInstance().getCommonAtlas();
        background = new ImageWidget(commonAtlas.createPatch("level_bar_bg"));
        background.setFillParent(true);
        final Group group = new BaseGroup();
        fill = new ImageWidget(commonAtlas.createPatch("level_bar_bg_full"));
        // getHeight is fixed at 10, so the fill is 10 px tall from the start.
        fill.setHeight(getHeight());
        group.addActor(fill);
        fill.setPosition(0, 0);
        addActor(background);
        add(group).grow();
    }

    /**
     * The fraction is of 152 px and is not clamped, so 1.5 gives a 228 px fill.
     */
    public void setBarFraction(float fr) {
        fill.setWidth(fr * barWidth);
    }

    public void setProgress(float currentValue, float maxValue) {
        this.value = currentValue;
        this.maxValue = maxValue;
        // For a value of 3 out of 10, the fraction is 0.3 and the fill is 45.6 px wide. maxValue
        // must be nonzero.
        setBarFraction(value / maxValue);
    }

    /**
     * Layout, preferred size and barWidth all read these constants, not the size a parent assigns.
     */
    @Override
    public float getHeight() {
        return 10f;
    }

    @Override
    public float getWidth() {
        return 152f;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }
}
