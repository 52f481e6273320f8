/*
 * Builds a scroll pane that scrolls only horizontally and sorts each touch gesture by the
 * direction it first moves. A listener follows a single pointer. Upward drags stop the pane's
 * handling of the gesture, and other drags that move 20 units take touch focus from other actors.
 * The static testUpOnly applies the same upward-angle rule to an event position for other actors.
 */
package mobi.sr.game.ui.itemlist;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

import mobi.sr.game.ui.base.SRScrollPane;

public class DragUpScrollPane extends SRScrollPane {

    /**
     * The upward band runs from 30° to 150°, measured counter-clockwise from +X. In scene2d, Y
     * grows upward, so this is 60° on each side of straight up.
     */
    public static final float ANGLE_MIN = 30f;
    public static final float ANGLE_MAX = 150f;

    public DragUpScrollPane(Actor widget) {
        super(widget);
        setFlickScroll(true);
        setCancelTouchFocus(false);
        // X scrolling stays on and Y scrolling is disabled, so vertical drags are never used here
        // for scrolling.
        setScrollingDisabled(false, true);

        addListener(new InputListener() {

            private int pointer = -1;
            private float touchX = 0;
            private float touchY = 0;
            private final Vector2 vec = new Vector2();
            // Set after the first decisive classification, so each gesture is classified at most
            // once.
            private boolean tested = false;

            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                    int pointer, int button) {
                // Only the first pointer is taken; later pointers get false and are not tracked
                // until touch-up resets the pointer to -1.
                if (this.pointer == -1) {
                    this.pointer = pointer;
                    this.touchX = x;
                    this.touchY = y;
                    tested = false;
                    return true;
                }
                return false;
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y,
                    int pointer) {
                if (this.pointer != pointer || tested) {
                    return;
                }

                float dX = x - touchX;
                float dY = y - touchY;
                vec.set(dX, dY);

                if (!vec.isZero()) {
                    float angle = vec.angle();
                    // For example, a drag of (10, 30) gives about 71.6°, so it is upward and the
                    // pane cancels its own handling. A drag of (0, -30) gives 270°, falls outside
                    // the band, and reaches the 20-unit threshold.
                    if (angle >= ANGLE_MIN && angle <= ANGLE_MAX) {
                        // This is the scroll pane's cancel(), reached from the anonymous listener.
                        cancel();
                        tested = true;
                    } else {
                        float max = Math.max(Math.abs(dX), Math.abs(dY));
                        // Sideways or downward drags stay undecided until either axis has moved at
                        // least 20 units.
                        if (max >= 20) {
                            cancelTouchFocus();
                            tested = true;
                        }
                    }
                }
            }

            @Override
            public void touchUp(InputEvent event, float x, float y,
                    int pointer, int button) {
                if (this.pointer == pointer) {
                    this.pointer = -1;
                    tested = false;
                }
            }
        });
    }

    /**
     * Builds a vector the same way as DragHorizontalScrollPane.testHorizontalOnly. Returns true
     * only for a non-zero vector whose angle lies in 30–150°.
     */
    public static boolean testUpOnly(Actor current, InputEvent event,
            float diffX, float diffY) {
        Vector2 curPos = new Vector2();
        curPos.x = current.getX();
        curPos.y = current.getY();
        current.localToStageCoordinates(curPos);

        Vector2 newPos = new Vector2();
        newPos.x = event.getStageX() + current.getX() - diffX;
        newPos.y = event.getStageY() + current.getY() - diffY;

        Vector2 vec = new Vector2();
        vec.set(newPos);
        vec.sub(curPos);

        if (!vec.isZero()) {
            float angle = vec.angle();
            if (angle >= ANGLE_MIN && angle <= ANGLE_MAX) {
                return true;
            }
        }

        return false;
    }
}
