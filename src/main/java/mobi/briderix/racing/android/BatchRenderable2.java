/*
 * Contract for items that can be measured, drawn into a polygon sprite batch and disposed.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.SRPolygonSpriteBatch;
import com.badlogic.gdx.utils.Disposable;

public interface BatchRenderable2 extends Measurable2, Disposable {
    /**
     * Renders node.
     *
     * @param batch
     */
    public void render(SRPolygonSpriteBatch batch);
}
