/*
 * A two-state switch drawn as one image filling the group, showing the style's on or off drawable.
 * A click flips the state and then calls the listener with this button, while setChecked from code
 * only swaps the image and does not notify. Width and height are always read from the style, so
 * the size follows the style object.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class ToggleButton2 extends Group {

    public final ImageWidget button;
    public final ToggleStyle style;

    public boolean checked;
    public Callbacks.ValueCallback<ToggleButton2> listener = SentinelHolder.getEmpty();

    public ToggleButton2(boolean checked, ToggleStyle style) {
        // style and button must be assigned before setChecked below, because it reads the
        // drawables and sets the image.
        this.style = style;
        this.button = new ImageWidget();
        this.button.setFillParent(true);

        setSize(style.width, style.height);
        setChecked(checked);

        this.button.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // The state flips before the listener runs, so the listener sees the new value.
                setChecked(!ToggleButton2.this.checked);
                listener.invoke(ToggleButton2.this);
            }
        });

        addActor(this.button);
    }

    /**
     * Default style: 140 by 80, using the on and off regions of the common atlas.
     */
    public static ToggleStyle createStyle(SkinAccess skin) {
        final ToggleStyle style = new ToggleStyle();

        style.width = 140;
        style.height = 80;
        style.onDrawable = skin.getDrawable("atlas/Common.pack", "on");
        style.offDrawable = skin.getDrawable("atlas/Common.pack", "off");
        return style;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        final Drawable drawable = checked ? style.onDrawable : style.offDrawable;
        this.button.setDrawable(drawable);
    }

    public void setListener(Callbacks.ValueCallback<ToggleButton2> listener) {
        this.listener = listener;
    }

    @Override
    public float getHeight() {
        return style.height;
    }

    @Override
    public float getWidth() {
        return style.width;
    }

    /**
     * The width and height fields are read directly by getWidth and getHeight, so changing them
     * later changes the reported size.
     */
    public static class ToggleStyle {
        public Drawable onDrawable;
        public Drawable offDrawable;
        public float width;
        public float height;
    }
}
