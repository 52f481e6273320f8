/*
 * Holds one texture region and a rectangle, and draws the region stretched to that rectangle. It
 * starts with the "default_board" region from the RaceAnim atlas, and setTexture replaces it with
 * a whole texture.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class BoardSprite{
    public TextureRegion region;
    public float x;
    public float y;
    public float width;
    public float height;

    public BoardSprite() {
        this.region = GameApp.getInstance().getAtlas("atlas/RaceAnim.pack").findRegion("default_board");
    }

    public void draw(final Batch batch, final float parentAlpha) {
        // parentAlpha is ignored, and width and height start at 0, so nothing shows until both are
        // set.
        batch.draw(this.region, this.x, this.y, width, height);
    }

    public void setTexture(Texture texture) {
        this.region = new TextureRegion(texture);
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void update(long time) {}

    public void setWidth(float width) {
        this.width = width;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }
}
