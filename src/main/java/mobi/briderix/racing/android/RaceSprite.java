/*
 * Draws an atlas region from the race atlas at a chosen height. Its width follows the region's
 * aspect ratio, and x marks the horizontal centre while y marks the bottom edge.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class RaceSprite {

    public float height = 1f;
    public float aspect = 1f;

    public float x;
    public float y;

    public TextureRegion region;

    public RaceSprite(String name) {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Race.pack");
        region = atlas.findRegion(name);
        // A 200 by 100 region gives an aspect of 2, so the default height of 1 draws it 2 wide.
        this.aspect = (float) region.getRegionWidth() / (float) region.getRegionHeight();
    }

    public void draw(Batch batch, float parentAlpha) {
        // With x at 10 and a width of 2, the sprite spans 9 to 11, centred on x.
        batch.draw(region, getX() - getWidth() * 0.5f, getY(), getWidth(), height);
    }

    public float getWidth() {
        return height * aspect;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }
}
