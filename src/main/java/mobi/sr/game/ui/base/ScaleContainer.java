/*
 * Holds at most one widget and fits it into the container's bounds by setting the widget's scale,
 * not by resizing it. Layout keeps the widget at its preferred size (or at the container's size on
 * an axis set to fill), asks the Scaling mode for the target size, and turns the ratio into a
 * scale around the widget's center. It then positions the widget so the scaled image touches the
 * chosen edge, or is centered. The preferred size is the widget's preferred size times a fixed
 * factor. All add methods throw, so setWidget is the only way in.
 */
package mobi.sr.game.ui.base;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.Layout;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;

public class ScaleContainer<T extends Actor & Layout> extends Container {

    private T widget;
    private float scalePref;
    private Scaling scaling;
    private int align;
    private boolean isFillX;
    private boolean isFillY;

    public ScaleContainer() {
        this(null);
    }

    /**
     * The preferred-size factor defaults to 1, so the container reports the widget's own preferred
     * size.
     */
    public ScaleContainer(T widget) {
        this(widget, 1f);
    }

    public ScaleContainer(T widget, float scalePref) {
        super();
        this.scalePref = scalePref;
        this.scaling = Scaling.fit;
        this.align = Align.center;
        this.isFillX = false;
        this.isFillY = false;

        // Runs after the defaults are set, so a widget given here is laid out with fit and center
        // alignment.
        setWidget(widget);
    }

    public T getWidget() {
        return widget;
    }

    public void setWidget(T widget) {
        if (widget == this) {
            throw new IllegalArgumentException("actor cannot be the Container.");
        }

        // Setting the current widget again does nothing, so it is not removed and re-added.
        if (widget == this.widget) {
            return;
        }

        if (this.widget != null) {
            // The old widget is detached before the field moves on to the new one, so the
            // container never holds two children.
            super.removeActor(this.widget);
        }

        this.widget = widget;

        if (widget != null) {
            super.addActor(widget);
        }
    }

    @Override
    public void addActor(Actor actor) {
        throw new UnsupportedOperationException("Use Container#setWidget.");
    }

    @Override
    public void addActorAt(int index, Actor actor) {
        throw new UnsupportedOperationException("Use Container#setWidget.");
    }

    @Override
    public void addActorBefore(Actor actorBefore, Actor actor) {
        throw new UnsupportedOperationException("Use Container#setWidget.");
    }

    @Override
    public void addActorAfter(Actor actorAfter, Actor actor) {
        throw new UnsupportedOperationException("Use Container#setWidget.");
    }

    @Override
    public boolean removeActor(Actor actor, boolean unfocus) {
        // Only the current widget can be removed; any other actor returns false and changes
        // nothing.
        if (actor != widget) {
            return false;
        }

        // The field is cleared before the superclass removal, so layout and the preferred-size
        // getters see no widget afterward.
        this.widget = null;
        return super.removeActor(actor, unfocus);
    }

    public float getWidgetPrefWidth() {
        return widget != null ? widget.getPrefWidth() : 0f;
    }

    public float getWidgetPrefHeight() {
        return widget != null ? widget.getPrefHeight() : 0f;
    }

    @Override
    public float getPrefWidth() {
        // Example: a widget with a preferred width of 120 and a scalePref of 0.5 gives 60.
        return getWidgetPrefWidth() * scalePref;
    }

    @Override
    public float getPrefHeight() {
        return getWidgetPrefHeight() * scalePref;
    }

    public float getScalePref() {
        return scalePref;
    }

    public void setScalePref(float scalePref) {
        this.scalePref = scalePref;
    }

    public Scaling getScaling() {
        return scaling;
    }

    public void setScaling(Scaling scaling) {
        // Null is stored as Scaling.none, so layout can call apply without a null check.
        this.scaling = scaling == null ? Scaling.none : scaling;
    }

    public int getAlign() {
        return align;
    }

    public void setAlign(int align) {
        this.align = align;
    }

    public boolean isFillX() {
        return isFillX;
    }

    public ScaleContainer<T> setFillX(boolean isFillX) {
        this.isFillX = isFillX;
        return this;
    }

    public boolean isFillY() {
        return isFillY;
    }

    public ScaleContainer<T> setFillY(boolean isFillY) {
        this.isFillY = isFillY;
        return this;
    }

    @Override
    public void layout() {
        super.layout();

        // With no widget there is nothing to fit, and the preferred size is 0 by 0.
        if (widget == null) {
            return;
        }

        float width = getWidth();
        float height = getHeight();
        // On a fill axis the widget is given the container's full extent on that axis, so the
        // scale computed for that axis comes from the Scaling mode applied to the full extent.
        float srcX = isFillX ? width : getWidgetPrefWidth();
        float srcY = isFillY ? height : getWidgetPrefHeight();
        Vector2 size = scaling.apply(srcX, srcY, width, height);
        // Worked case: widget preferred 100 by 50, container 200 by 200, Scaling.fit gives 200 by
        // 100, so both scales are 2.
        float scaleX = size.x / srcX;
        float scaleY = size.y / srcY;

        widget.setSize(srcX, srcY);
        // The scale is applied around the center, so the position math below corrects for the half
        // that spills past each side.
        widget.setOrigin(Align.center);
        widget.setScale(scaleX, scaleY);

        // X
        if ((align & Align.left) != 0) {
            // With the numbers above, x = -(100 - 200) * 0.5 = 50. The widget's center is at 100,
            // and its scaled half-width of 100 puts the left edge at 0.
            widget.setX(-(srcX - scaleX * srcX) * 0.5f);
        } else if ((align & Align.right) != 0) {
            // The mirror of the left case. The scaled right edge lands on the container's width.
            widget.setX(width - srcX + (srcX - scaleX * srcX) * 0.5f);
        } else {
            // With the numbers above, x = 50, so the scaled widget spans 0 to 200.
            widget.setX((width - srcX) * 0.5f);
        }

        // Y
        if ((align & Align.bottom) != 0) {
            // With the numbers above, y = -(50 - 100) * 0.5 = 25. The center is at 50, and the
            // scaled half-height of 50 puts the bottom at 0.
            widget.setY(-(srcY - scaleY * srcY) * 0.5f);
        } else if ((align & Align.top) != 0) {
            widget.setY(height - srcY + (srcY - scaleY * srcY) * 0.5f);
        } else {
            // With the numbers above, y = 75, so the scaled widget spans 50 to 150 vertically.
            widget.setY((height - srcY) * 0.5f);
        }
    }
}
