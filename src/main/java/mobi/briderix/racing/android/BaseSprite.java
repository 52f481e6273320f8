package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;

/**
 * A sign on a track sign stand: one texture region drawn over the actor's bounds. The stand
 * positions and draws its signs itself.
 */
public class BaseSprite extends Widget {
    public TextureRegion region;
    /** Size factor applied by subclasses to the reported size; 1 draws at the set size. */
    public float scale = 1f;
    public SignType type;

    public BaseSprite() {
    }

    public void setRegion(TextureRegion region) {
        this.region = region;
    }

    public TextureRegion getRegion() {
        return region;
    }

    public SignType getType() {
        return type;
    }

    /**
     * Keeps the factor for the reported size; the actor's own scale is left as it is.
     */
    @Override
    public void setScale(float scale) {
        this.scale = scale;
    }

    public float scaledWidth() {
        return getWidth();
    }

    public float scaledHeight() {
        return getHeight();
    }

    @Override
    public float getPrefWidth() {
        return region != null ? region.getRegionWidth() : 0f;
    }

    @Override
    public float getPrefHeight() {
        return region != null ? region.getRegionHeight() : 0f;
    }

    public void update(float delta) {
        act(delta);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Nothing is drawn until a region is set.
        if (region == null) {
            return;
        }
        Color color = getColor();
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
        batch.draw(region, getX(), getY(), scaledWidth(), scaledHeight());
    }
}
