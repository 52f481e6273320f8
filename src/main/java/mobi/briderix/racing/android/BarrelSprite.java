/*
 * Map entity that draws a barrel image sized to its physics body and centered on it. The image is
 * picked at random, once, from the barrel regions of the race atlas.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.SRPolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;

public class BarrelSprite extends BaseMapEntity
{

    public TextureRegion barrelRegion;

    public BarrelSprite(WorldEntity worldentity)
    {
        super(worldentity);
        TextureAtlas textureatlas = GameApp.getInstance().getAtlas("atlas/Race.pack");
        int i = textureatlas.findRegions("barrel").size;
        // With ints, MathUtils.random includes both ends, so every index from 0 to size - 1 can be
        // chosen. The choice is kept for this sprite's whole life.
        barrelRegion = (TextureRegion)textureatlas.findRegions("barrel").get(MathUtils.random(0, i - 1));
    }

    @Override
    public void drawContent(SRPolygonSpriteBatch srpolygonspritebatch)
    {
        if (isDisposed())
        {
            return;
        }
        float width = getBody().getWidth();
        float height = getBody().getHeight();
        // Moves from the body's center to its bottom-left corner: a body at (10, 4) sized 2 by 1
        // is drawn from (9, 3.5), with the origin at its middle.
        float x = getBody().getX() - getBody().getWidth() * 0.5F;
        float y = getBody().getY() - getBody().getHeight() * 0.5F;
        srpolygonspritebatch.draw(barrelRegion, x, y, width * 0.5F, height * 0.5F, width, height, 1.0F, 1.0F, getBody().getSpeed());
    }
}
