/*
 * Abstract scene layer with a boolean-returning update step and separate foreground and background
 * drawing passes on one batch.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.SRPolygonSpriteBatch;

public abstract class SceneLayer {

    public abstract boolean update(float delta);

    public abstract void renderForeground(SRPolygonSpriteBatch batch);

    public abstract void renderBackground(SRPolygonSpriteBatch batch);

}
