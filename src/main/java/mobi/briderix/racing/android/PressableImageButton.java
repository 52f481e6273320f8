/*
 * Scene2d image widget that switches among three drawables of an IconStyle according to touch and
 * disabled state. The touch listener and setDisabled only set flags and mark the widget dirty; act
 * picks the drawable on the next frame. Width and height are fixed to the style's spacing values
 * whatever the layout assigns.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

public class PressableImageButton extends ImageWidget {

    public IconStyle style;

    public boolean disabled = false;
    public boolean pressed = false;
    // Set when the drawable has to be re-evaluated in act()
    public boolean dirty = true;

    public PressableImageButton(IconStyle style) {
        super();
        this.style = style;
        setDrawable(style.normal);
        addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                pressed = true;
                dirty = true;
                // Returning true claims the touch, so this listener also receives the matching
                // touchUp.
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                pressed = false;
                dirty = true;
            }
        });
    }

    @Override
    public float getHeight() {
        return getPrefHeight();
    }

    @Override
    public float getPrefHeight() {
        // A null style gives zero size instead of failing.
        if (style == null)
            return 0;
        return style.spacingY;
    }

    @Override
    public float getPrefWidth() {
        if (style == null)
            return 0;
        return style.spacingX;
    }

    @Override
    public float getWidth() {
        return getPrefWidth();
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        // Disabled takes priority over pressed, and dirty is cleared only after the normal
        // drawable is set, so while disabled or pressed the drawable is set again every frame.
        if (dirty) {
            if (isDisabled()) {
                setDrawable(style.down);
            } else if (isPressed()) {
                setDrawable(style.over);
            } else {
                setDrawable(style.normal);
                dirty = false;
            }
        }
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
        dirty = true;
    }

    public boolean isPressed() {
        return pressed;
    }
}
