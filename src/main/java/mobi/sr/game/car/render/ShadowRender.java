/*
 * Draws a car's shadow by handing the shared bottom-effect drawing a fixed width ratio and a 0.11
 * factor, and delegates both draw overloads to it unchanged.
 */
package mobi.sr.game.car.render;

import com.badlogic.gdx.graphics.g2d.PolygonBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import mobi.sr.game.ui.viewer.base.WorldViewer;

public class ShadowRender extends BottomEffectRender {

    /**
     * Equals 144/324, about 0.444, and is passed to the parent constructor as the width
     * proportion.
     */
    public static final float PCW = 144 / 324f;

    public ShadowRender(WorldViewer viewer, ShadowEffectRender parent, TextureRegion region) {
        super(viewer, parent, region, PCW, 0.11f);
    }

    @Override
    public void draw(PolygonBatch batch) {
        super.draw(batch);
    }

    @Override
    public void draw(PolygonBatch batch, boolean waterEffects) {
        super.draw(batch, waterEffects);
    }
}
