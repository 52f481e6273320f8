/*
 * Holds a zoom scale that is 1 until a level is set, after which it runs from the start value up
 * to 16.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.MathUtils;

public class ZoomController
{
    public float scale;

    public ZoomController()
    {
        super();
        this.scale = 1.0f;
    }

    public float getScale()
    {
        return this.scale;
    }

    public final void applyScale(final int level, final float start)
    {
        // Clamps the level to 0..10000, maps it to 0..1 and interpolates from start to 16. With
        // start 2, level 5000 gives 9, a negative level gives 2, and 20000 gives 16.
        this.scale = MathUtils.lerp(start, 16.0f, MathUtils.norm(0.0f, 10000.0f, MathUtils.clamp(level, 0, 10000)));
    }

    public void setLevel(final int new_level)
    {
        this.applyScale(new_level, 2.0f);
    }
}
