/*
 * Wraps one actor in a growing, centered table cell. It sends event code 1 to its observers on
 * click unless clickBlocked is set. It also keeps a selection flag and minimum sizes, and disposes
 * the wrapped actor when that actor is Disposable.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Disposable;

public class WidgetWrapper extends Table implements EventSource, Disposable {

    public Actor widget;

    public boolean selected;

    public float minWidthValue = 0, minHeightValue = 0;
    public boolean clickBlocked = false;

    public EventDispatcher5 listeners = new EventDispatcher5();

    public WidgetWrapper(Actor widget) {
        setWidget(widget);

        addListener(new HoldClickListener() {
            @Override public void clicked(InputEvent event, float x, float y) {
                if (clickBlocked) {
                    return;
                }
                super.clicked(event, x, y);
                // Dispatch follows HoldClickListener's own clicked handling, with the wrapper as
                // the source.
                WidgetWrapper.this.dispatchEvent(WidgetWrapper.this, 1);
            }
        });
    }

    @Override
    public void addObserver(Dispatcher5 listener) {
        listeners.addObserver(listener);
    }

    public boolean isSelected() {
        return selected;
    }

    public void detachListener(Dispatcher5 onClickListener) {
        listeners.removeListener(onClickListener);
    }

    public void setMinHeightValue(float minHeightValue) {
        this.minHeightValue = minHeightValue;
    }

    public void setMinWidthValue(float minWidthValue) {
        this.minWidthValue = minWidthValue;
    }

    public void setSelected(boolean value) {
         selected = value;
    }

    @Override
    public void dispose() {
        listeners.clearListeners();
        if (widget != null && widget instanceof Disposable) {
            ((Disposable)widget).dispose();
        }
    }

    @Override
    public float getHeight() {
        // Height is never below minHeightValue, and pref height follows it. Example: a 30-tall
        // widget with a min height of 48 gives 48. Any height read needs a non-null widget.
        return Math.max(widget.getHeight(),getMinHeight());
    }

    @Override
    public float getMinHeight() {
        return minHeightValue;
    }

    @Override public float getMinWidth() {
        return minWidthValue;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    public Actor getWidget() {
        return widget;
    }

    @Override
    public Actor hit(float x, float y, boolean touchable) {
        if (touchable && getTouchable() == Touchable.disabled) {
            return null;
        }
        // The bounds test uses the overridden height, so in that example touches up to y < 48
        // count.
        if (x < 0 || x >= getWidth() || y < 0 || y >= getHeight()) {
            return null;
        }
        Actor hit = super.hit(x, y, touchable);
        // Points inside the bounds that hit no child fall back to the wrapper, so empty areas
        // still receive the click.
        return hit != null? hit: this;
    }

    @Override
    public void dispatchEvent(Object source, int event) {
        listeners.dispatchEvent(source, event);
    }

    public void setWidget(Actor widget) {
        if (this.widget != null) {
            // The old widget is taken off its parent before the new one is added, so the table
            // holds only one.
            this.widget.remove();
        }
        this.widget = widget;

        if (widget != null) {
            add(widget).grow().center();
            invalidate();
        }
    }
}
