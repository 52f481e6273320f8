/*
 * Keeps a scroll pane's scroll position through a relayout that follows invalidateHierarchy, as
 * long as the content widget ends up the same size. invalidateHierarchy records the widget's size
 * and raises a flag. The next layout clears the flag, saves scrollX and scrollY, lays out, and
 * restores them when the size still matches.
 */
package mobi.sr.game.ui.base;

import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;

/**
 * Фикс прокрутки: сохраняет позицию прокрутки при перестроении,
 * если размер виджета не изменился
 */
public class ScrollPaneFix extends ScrollPane {

    /**
     * Set by invalidateHierarchy and cleared by the next layout, so only the first layout after an
     * invalidation tries to restore the scroll.
     */
    private boolean layoutTest;

    private float oldWidgetWidth;
    private float oldWidgetHeight;

    public ScrollPaneFix(Actor widget) {
        super(widget);
        init();
    }

    private void init() {
        oldWidgetWidth = 0;
        oldWidgetHeight = 0;
        layoutTest = false;
    }

    @Override
    public void layout () {
        if (layoutTest) {
            layoutTest = false;

            float oldScrollX = getScrollX();
            float oldScrollY = getScrollY();

            super.layout();

            Actor widget = getWidget();

            if (oldWidgetWidth == widget.getWidth() &&
                    oldWidgetHeight == widget.getHeight()) {
                scrollX(oldScrollX);
                scrollY(oldScrollY);
            }

        } else {
            super.layout();
        }
    }

    @Override
    public void invalidateHierarchy () {
        super.invalidateHierarchy();
        Actor widget = getActor();
        if (widget != null) {
            oldWidgetWidth = widget.getWidth();
            oldWidgetHeight = widget.getHeight();
            layoutTest = true;
        }
    }

    @Override
    public void drawDebug (ShapeRenderer shapes) {
        // Draws only the children's debug shapes under the pane's transform; the pane's own debug
        // outline is not drawn.
        shapes.flush();
        applyTransform(shapes, computeTransform());
        drawDebugChildren(shapes);
        resetTransform(shapes);
    }
}
