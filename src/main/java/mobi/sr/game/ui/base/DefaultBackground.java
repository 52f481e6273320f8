package mobi.sr.game.ui.base;

import com.badlogic.gdx.graphics.Color;

public class DefaultBackground extends Image {

    private ColorDrawable drawable;

    protected DefaultBackground() {

    }

    public static DefaultBackground newInstance(Color color) {
        ColorDrawable drawable = new ColorDrawable(color);

        DefaultBackground background = new DefaultBackground();
        background.setDrawable(drawable);

        return background;
    }

    public void setDrawable(ColorDrawable drawable) {
        this.drawable = drawable;
    }

    /**
     * Tints the drawable instead of the actor. It needs a drawable set first, as newInstance does.
     */
    @Override
    public void setColor(Color color) {
        this.drawable.setColor(color);
    }
}
