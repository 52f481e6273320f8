/*
 * Wraps a scroll pane so all of its input listeners can be switched off and back on as a group,
 * and so an optional callback hears the scroll position after each scroll step. Disabling copies
 * the current capture and normal listeners into two arrays and then clears them from the actor.
 * Enabling adds those saved listeners back. Both scroll overrides cut the pixel amount to a whole
 * number before passing it on, then report both scroll percentages.
 */
package mobi.sr.game.ui.base;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.utils.Array;

import mobi.sr.game.SRGame;

public class SRScrollPane extends ScrollPaneFix {

    /**
     * Starts true. setEnabled compares against it and returns early on a repeated value, so
     * listeners are never saved twice or added back twice.
     */
    private boolean enabled;
    private SRScrollPaneListener listener;
    /**
     * Capture listeners saved by the last disable, re-added by the next enable in their saved
     * order.
     */
    private Array<EventListener> captures;
    /**
     * Normal listeners saved by the last disable, restored after the capture listeners on enable.
     */
    private Array<EventListener> listeners;

    public SRScrollPane(Actor widget) {
        super(widget);
        enabled = true;
        captures = new Array<EventListener>();
        listeners = new Array<EventListener>();
        init();

    }

    private void init() {
        SRGame.getInstance().getAtlasBase();
        // A fresh ScrollPaneStyle has every drawable null, so the pane draws no background or
        // scroll bars until a caller sets another style.
        ScrollPane.ScrollPaneStyle defaultStyle = new ScrollPane.ScrollPaneStyle();
        setStyle(defaultStyle);
    }

    public void setEnabled(boolean b) {
        if (enabled == b) {
            return;
        }
        enabled = b;

        if (enabled) {
            for (int i = 0; i < captures.size; i++) {
                EventListener listener = captures.get(i);
                addCaptureListener(listener);
            }

            for (int i = 0; i < listeners.size; i++) {
                EventListener listener = listeners.get(i);
                addListener(listener);
            }
        } else {
            // The arrays are copied before clearing, so clearListeners does not empty the saved
            // lists.
            captures = new Array<EventListener>(getCaptureListeners());
            listeners = new Array<EventListener>(getListeners());
            clearListeners();
        }
    }

    public void setSRScrollPaneListener(SRScrollPaneListener listener) {
        this.listener = listener;
    }

    public void removeSRScrollPaneListener() {
        this.listener = null;
    }

    @Override
    protected void scrollX(float pixelsX) {
        // The int cast truncates toward zero, so 12.7 pixels scrolls 12 and -3.4 scrolls -3.
        super.scrollX((int) pixelsX);
        if (listener != null) {
            // The listener always gets both percentages, even when only one axis moved.
            listener.scrolled(getScrollPercentX(), getScrollPercentY());
        }
    }

    @Override
    protected void scrollY(float pixelsY) {
        super.scrollY((int) pixelsY);
        if (listener != null) {
            listener.scrolled(getScrollPercentX(), getScrollPercentY());
        }
    }

    public interface SRScrollPaneListener {

        public void scrolled(float xPercent, float yPercent);
    }
}
