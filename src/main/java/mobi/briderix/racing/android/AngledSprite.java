/*
 * Sprite tied to a car body that draws through its parent only while the body's normalized angle
 * faces the forward half.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.SRPolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class AngledSprite extends PathSprite
{
    public AngledSprite(PlayerSetup world, CarRenderer car, TextureRegion region)
    {
        super(world, car, region, 0.54285717f, 0.46f);
    }

    public void drawFacing(SRPolygonSpriteBatch batch)
    {
        final float angle = RandomUtils.normalizeAngle180(body.getY2());

        // Angles outside -90..90, such as 135, skip drawing; the negated form also skips NaN.
        if (!(angle >= -90.0f && angle <= 90.0f))
        {
            return;
        }

        super.draw(batch, 2.0f, 0.4f, 1.08f);
    }
}
