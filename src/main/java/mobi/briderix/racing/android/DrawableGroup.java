/*
 * Combines several drawables into one scene2d drawable by drawing each in array order into the
 * same rectangle, so later items cover earlier ones.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.utils.BaseDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Array;

/**
 * Draws all contained drawables over the same bounds
 */
public class DrawableGroup extends BaseDrawable {

    public Array<Drawable> drawables;

    public DrawableGroup(Drawable... drawables) {
        this(new Array<>(drawables));
    }

    public Array<Drawable> getDrawables() {
        return drawables;
    }

    public DrawableGroup(Array<Drawable> drawables) {
        // The Array is stored by reference, so items added to or removed from it later change what
        // draw paints.
        this.drawables = drawables;
    }

    @Override
    public void draw(Batch batch, float x, float y, float width, float height) {
        Array<Drawable> drawables = this.drawables;
        for (int i = 0; i < drawables.size; ++i) {
            Drawable item = drawables.get(i);
            item.draw(batch, x, y, width, height);
        }
    }
}
