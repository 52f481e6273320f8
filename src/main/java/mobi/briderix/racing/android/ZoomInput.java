package mobi.briderix.racing.android;

/**
 * Zoom gestures of the group edit panel.
 */
public class ZoomInput {

    /**
     * A pinch changes the group scale, a scroll turns the group (SliderListener passes both on to
     * the group controller).
     */
    public interface Listener {
        void onPinch(float amount);

        void onScroll(float amount);
    }
}
