/*
 * Image filled with a RoundedColorDrawable tinted by a color. newInstance builds the drawable and
 * sets it; setColor retints that drawable instead of changing the actor's color, so it needs a
 * drawable set first.
 */
package mobi.sr.game.ui.base;

import mobi.briderix.racing.android.RoundedColorDrawable;
import com.badlogic.gdx.graphics.Color;

public class DefaultBackground extends Image {

    private RoundedColorDrawable drawable;

    protected DefaultBackground() {

    }

    public static DefaultBackground newInstance(Color color) {
        RoundedColorDrawable drawable = new RoundedColorDrawable(color);

        DefaultBackground background = new DefaultBackground();
        background.setDrawable(drawable);

        return background;
    }

    public void setDrawable(RoundedColorDrawable drawable) {
        this.drawable = drawable;
        super.setDrawable(drawable);
    }

    @Override
    public void setColor(Color color) {
        this.drawable.setTint(color);
    }
}
