/*
 * Forwards per-frame updates and two drawing passes to a SceneLayer, keeping a BodyListener
 * alongside it.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.SRPolygonSpriteBatch;

public class CarRenderer2 {
    public BodyListener batchSource;
    public SceneLayer drawer;

    public CarRenderer2(BodyListener bodyDef, SceneLayer carDrawer) {
        this.batchSource = bodyDef;
        this.drawer = carDrawer;
    }

    /**
     * drawFront draws the layer's background pass and drawBack its foreground pass.
     */
    public void drawFront(SRPolygonSpriteBatch batch) {
        this.drawer.renderBackground(batch);
    }

    public void drawBack(SRPolygonSpriteBatch batch) {
        this.drawer.renderForeground(batch);
    }

    public void update(float delta) {
        this.drawer.update(delta);
    }
}
