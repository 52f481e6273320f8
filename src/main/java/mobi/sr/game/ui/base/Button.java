/*
 * A scene2d button that reports clicks to registered observers and can draw itself at a different
 * scale while pressed. init attaches a click listener that, unless the button is disabled, sends
 * EVENT_PRESSED through the button's own Observable. setStyle accepts only this package's
 * ButtonStyle, stores it and turns group transform on only when pressedScale is not 1, so that
 * draw can scale the actor for the length of one draw call. newInstance can also make the touch
 * area larger than the drawn bounds.
 */
package mobi.sr.game.ui.base;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

import mobi.sr.game.utils.observer.IObservable;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.utils.observer.Observable;
import mobi.sr.game.statistics.Statistics;

public class Button extends com.badlogic.gdx.scenes.scene2d.ui.Button implements IObservable {

    public static class ButtonStyle extends com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle {

        /**
         * Factor applied to the current scale while the button is pressed and enabled; 1 means no
         * change, 0.9 draws at 90%.
         */
        public float pressedScale = 1;

        public ButtonStyle() {
        }

        public ButtonStyle(Drawable up, Drawable down, Drawable checked) {
            super(up, down, checked);
        }

        /**
         * Copies the base drawables first, then the extra pressedScale field.
         */
        public ButtonStyle(ButtonStyle style) {
            super(style);

            this.pressedScale = style.pressedScale;
        }

    }

    public static final int EVENT_PRESSED = 1;
    /**
     * EVENT_LAST has the same value as EVENT_PRESSED; the remaining codes start at 2.
     */
    public static final int EVENT_LAST = 1;

    public static final int EVENT_ENTER = 2;
    public static final int EVENT_EXIT = 3;
    public static final int EVENT_TOUCH_DOWN = 4;
    public static final int EVENT_TOUCH_UP = 5;

    /**
     * Narrowed copy of the style kept by setStyle; draw reads pressedScale from it.
     */
    private ButtonStyle style;

    private Observable observable;

    /**
     * Only stored and returned here, for callers to tell buttons apart.
     */
    private int buttonId;

    // flag made to avoid every render error
    private boolean _isBroken = false;

    protected Button() {
        super();

        init();
    }

    public Button(Skin skin) {
        super(skin);

        init();
    }

    protected Button(ButtonStyle style) {
        super(style);

        init();
    }

    private void init() {
        observable = new Observable();

        addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);

                // Disabled buttons still run the base click handling but notify no observers.
                if (isDisabled()) {
                    return;
                }

                notifyEvent(EVENT_PRESSED);
            }
        });
    }

    public static Button newInstance(ButtonStyle style) {
        return newInstance(style, 0);
    }

    /**
     * Creates new instance of button
     * 
     * @param style
     *            The button style @see {@link ButtonStyle}
     * @param hitMargin
     *            Additional margin to touch area of the button. Set 0 for default behavior or positive value to increase touch margin
     * @return Button instance
     */
    public static Button newInstance(ButtonStyle style, final float hitMargin) {
        return new Button(style) {

            @Override
            public Actor hit(float x, float y, boolean touchable) {
                // A zero margin keeps the default hit test.
                if (hitMargin == 0) {
                    return super.hit(x, y, touchable);
                }

                // When touchability is requested, an actor that is not Touchable.enabled is never
                // hit.
                if (touchable && getTouchable() != Touchable.enabled) {
                    return null;
                }

                // Tests in local coordinates without looking at children; with width 100 and
                // margin 10, any x from -10 up to but not including 110 hits.
                boolean isInRect = x >= -hitMargin && x < getWidth() + hitMargin && y >= -hitMargin && y < getHeight() + hitMargin;

                return isInRect ? this : null;
            }
        };
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Once a draw has thrown, the button never draws again.
        if (_isBroken) {
            return;
        }

        float pressedScale = style.pressedScale;
        if (this.isPressed() && !isDisabled()
                && pressedScale != 1) {
            float scaleX = getScaleX();
            float scaleY = getScaleY();
            // The scale is multiplied only around the draw and then restored, so outside draw
            // getScaleX/Y report the unpressed values; scale 1 with pressedScale 0.9 draws at 0.9
            // and returns to 1.
            setScale(scaleX * pressedScale, scaleY * pressedScale);

            super.draw(batch, parentAlpha);

            setScale(scaleX, scaleY);
        } else {
            try {
                super.draw(batch, parentAlpha);
            } catch (Exception e) {
                _isBroken = true;

                // The reported error names the button class and its parent class; the exception
                // itself is not rethrown.
                StringBuilder builder = new StringBuilder();
                builder.append(">>> Exception in button: ")
                        .append(this.getClass())
                        .append(" parent = ")
                        .append(getParent().getClass().getName());
                Statistics.onError(new NullPointerException(builder.toString()));
            }
        }
    }

    public int getButtonId() {
        return buttonId;
    }

    public void setButtonId(int buttonId) {
        this.buttonId = buttonId;
    }

    @Override
    public void setStyle(com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle style) {
        if (style == null) throw new IllegalArgumentException("style cannot be null");
        if (!(style instanceof ButtonStyle))
            throw new IllegalArgumentException("style must be a ButtonStyle (mobi.sr.game.ui.base.Button.ButtonStyle)");

        super.setStyle(style);
        this.style = (ButtonStyle) style;

        // With transform off a group draws without applying its scale, so transform is enabled
        // only when the pressed scale must show.
        if (this.style.pressedScale != 1) {
            this.setTransform(true);
        } else {
            this.setTransform(false);
        }
    }

    @Override
    public void addObserver(IObserver observer) {
        observable.addObserver(observer);
    }

    @Override
    public void removeObserver(IObserver observer) {
        observable.removeObserver(observer);
    }

    public void removeAllObservers() {
        observable.removeAllObservers();
    }

    /**
     * Shortcut that sends the event with no parameters.
     */
    public void notifyEvent(int event) {
        notifyEvent(this, event);
    }

    @Override
    public void notifyEvent(Object source, int event, Object... params) {
        // Observers always receive this button as the source; params are passed on as given.
        observable.notifyEvent(this, event, params);
    }

    @Override
    public ButtonStyle getStyle() {
        return style;
    }
}
