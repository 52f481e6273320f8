/*
 * Container whose preferred size is the farthest right and top edge reached by its children,
 * measured from its own origin, with optional minimum width and height as floors. The size is
 * recomputed in layout and, when updating is on, on every act. getPrefWidth and getPrefHeight only
 * return the cached result.
 */
package mobi.sr.game.ui.base;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;

import java.util.Iterator;

public class AutoResizableContainer extends Container {

    /** Минимальная ширина блока */
    private float minWidth = -1.0f;

    /** Минимальная высота блока */
    private float minHeight = -1.0f;

    /** Предпочтительная ширина блока */
    private float prefWidth = 0, prefHeight = 0;

    /** Флаг обновления в цикле */
    private boolean updating = false;

    /** Текущая высота блока */
    private float height;

    /** Текущая ширина блока */
    private float width;

    @Override
    public float getMinWidth() {
        // Returns -1 until a minimum is set; -1 means no minimum.
        return minWidth;
    }

    public void setMinWidth(float width) {
        this.minWidth = width;
    }

    @Override
    public float getMinHeight() {
        return minHeight;
    }

    public void setMinHeight(float height) {
        this.minHeight = height;
    }

    @Override
    public void layout() {
        super.layout();
        resize();
    }

    public void resize() {

        Array<Actor> childrens = getChildren();

        Actor actor;
        if (childrens.size > 0) {


            // The extent is each child's x plus width and y plus height, so children at (0,0)
            // sized 50x20 and at (30,10) sized 40x40 give 70 by 50.
            width = childrens.get(0).getX() + childrens.get(0).getWidth();
            height = childrens.get(0).getY() + childrens.get(0).getHeight();

            for (Iterator<Actor> itr = childrens.iterator(); itr.hasNext();) {
                actor = itr.next();
                float x = actor.getX();
                float y = actor.getY();
                float w = actor.getWidth();
                float h = actor.getHeight();

                if (width < x + w) {
                    width = x + w;
                }
                if (height < y + h) {
                    height = y + h;
                }
            }

            // The -1 sentinel means no floor; otherwise a width of 70 with minWidth 100 gives 100.
            if (minWidth != -1.0f) {
                prefWidth = Math.max(width, minWidth);
            } else {
                prefWidth = width;
            }

            if (minHeight != -1.0f) {
                prefHeight = Math.max(height, minHeight);
            } else {
                prefHeight = height;
            }
        } else {
            // With no children, only a positive minimum counts; otherwise the size is 0.
            prefWidth = minWidth > 0 ? minWidth : 0;
            prefHeight = minHeight > 0 ? minHeight : 0;
        }


    }

    @Override
    public void act(float delta) {
        super.act(delta);

        // With updating on, child movement is tracked every frame; resize does not invalidate
        // parents itself.
        if (updating) {
            resize();
        }
    }

    public void setUpdating(boolean updating) {
        this.updating = updating;
    }

    @Override
    public float getPrefWidth() {
        return prefWidth;
    }

    @Override
    public float getPrefHeight() {
        return prefHeight;
    }
}
