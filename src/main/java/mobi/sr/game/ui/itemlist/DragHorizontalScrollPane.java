/*
 * Builds a scroll pane that scrolls only vertically and sorts each touch gesture by the direction
 * it first moves. A listener tracks one pointer from touch-down to touch-up. Once the drag
 * direction is clear, it either stops the pane's own handling of the gesture or takes touch focus
 * from other actors. The static testHorizontalOnly applies the same angle rule to an event
 * position, so other actors can use it.
 */
package mobi.sr.game.ui.itemlist;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

import mobi.sr.game.ui.base.SRScrollPane;

public class DragHorizontalScrollPane extends SRScrollPane {

    /**
     * Half-width, in degrees, of the cone around the horizontal axis (0° and 180°) that counts as
     * a horizontal drag.
     */
    public static final float ANGLE = 45f;

    public DragHorizontalScrollPane(Actor widget) {
        super(widget);
        setFlickScroll(true);
        setCancelTouchFocus(false);
        // X scrolling is disabled and Y scrolling is left on, so horizontal drags are never used
        // by this pane for scrolling.
        setScrollingDisabled(true, false);

        addListener(new InputListener() {

            // Pointer currently tracked, or -1 when none is; only one finger is followed at a
            // time.
            private int pointer = -1;
            private float touchX = 0;
            private float touchY = 0;
            private final Vector2 vec = new Vector2();
            // Set once a drag has been classified, so the decision is made at most once per
            // gesture.
            private boolean tested = false;

            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                    int pointer, int button) {
                // A second finger pressed while one is tracked is refused (returns false), so it
                // gets no drag or up callbacks from this listener.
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

                // The offset is measured from the touch-down point, not from the previous drag
                // event, so the direction reflects the whole movement so far.
                float dX = x - touchX;
                float dY = y - touchY;
                vec.set(dX, dY);

                if (!vec.isZero()) {
                    // Vector2.angle() gives degrees counter-clockwise from +X in the range 0–360.
                    // For example, (30, 10) gives about 18.4°, which falls in the horizontal cone.
                    float angle = vec.angle();
                    // The angle is horizontal when it lies within 45° of 180° (135–225) or within
                    // 45° of 0° (0–45 or 315–360).
                    if ((angle >= (180f - ANGLE) && angle <= (180f + ANGLE))
                            || angle <= ANGLE || angle >= (360f - ANGLE)) {
                        // cancel() resolves to the enclosing scroll pane, because the listener has
                        // no method of that name, so the pane drops this gesture.
                        cancel();
                        tested = true;
                    } else {
                        // A non-horizontal drag is only settled once it has moved 20 units on
                        // either axis. For example, (3, 10) leaves the gesture undecided, while
                        // (5, 25) reaches 25 and takes touch focus for vertical scrolling.
                        float max = Math.max(Math.abs(dX), Math.abs(dY));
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
                    // Releasing the tracked pointer frees the listener for the next gesture;
                    // releases of other pointers are ignored.
                    this.pointer = -1;
                    tested = false;
                }
            }
        });
    }

    @Override
    public void layout() {
        super.layout();
    }

    /**
     * Returns true when the vector from the actor's stage position to the event's stage point,
     * shifted by the actor position minus (diffX, diffY), lies in the horizontal cone. A zero
     * vector returns false.
     */
    public static boolean testHorizontalOnly(Actor current, InputEvent event,
            float diffX, float diffY) {
        Vector2 curPos = new Vector2();
        curPos.x = current.getX();
        curPos.y = current.getY();
        // The actor's own x/y is converted with localToStageCoordinates, and the result is used as
        // the starting point of the vector.
        current.localToStageCoordinates(curPos);

        Vector2 newPos = new Vector2();
        newPos.x = event.getStageX() + current.getX() - diffX;
        newPos.y = event.getStageY() + current.getY() - diffY;

        Vector2 vec = new Vector2();
        vec.set(newPos);
        vec.sub(curPos);

        if (!vec.isZero()) {
            float angle = vec.angle();
            // For example, an offset of (-40, 10) gives about 166°, which lies in 135–225, so the
            // method returns true.
            if ((angle >= (180f - ANGLE) && angle <= (180f + ANGLE))
                    || angle <= ANGLE || angle >= (360f - ANGLE)) {
                return true;
            }
        }

        return false;
    }
}
