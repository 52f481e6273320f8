/*
 * Shows a labelled row with an on/off image at its right; ToggleImage holds the flag and shows one
 * of the style's two drawables to match it. A click on the image flips it and reports the new
 * state to the single optional listener. setOn changes the state and picture without notifying
 * anyone.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class ToggleRow2 extends ViewModule {
    public final ToggleImage toggleImage;
    public ToggleListener listener;

    public static class ToggleStyle {
        public final Drawable onDrawable;
        public final Drawable offDrawable;
        public final ViewModuleBuilder textStyle;

        public ToggleStyle(ViewModuleBuilder textStyle, Drawable onDrawable, Drawable offDrawable){
            this.textStyle = textStyle;
            this.onDrawable = onDrawable;
            this.offDrawable = offDrawable;
        }
    }

    public ToggleRow2(String title, boolean on, ToggleStyle style){
        super(title, style.textStyle);
        toggleImage = new ToggleImage(on, style);
        // Sizes the image at 140 by 80, 30 units in from the right edge, centred vertically.
        add(toggleImage).size(140f, 80f).padRight(30f).expandY().center();
        toggleImage.addListener(new HoldClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                onToggleClicked();
            }
        });
    }

    public void onToggleClicked(){
        toggleImage.toggle();
        // Reads the field once so the null check and the call see the same listener.
        ToggleListener listener = this.listener;
        if(listener != null)
            listener.onToggled(ToggleImage.isOn(toggleImage));
    }

    /**
     * Replaces any earlier listener; null stops notifications.
     */
    public void setListener(ToggleListener listener) {
        this.listener = listener;
    }

    public void setOn(boolean value){
        ToggleImage.setState(toggleImage, value);
        // setState only assigns the flag, so update is needed to swap the drawable.
        toggleImage.update();
    }

    public static class ToggleImage extends Image {
        public final ToggleStyle style;
        public boolean on;
        public ToggleImage(boolean on, ToggleStyle style) {
            // The call to super comes before the fields are set, so the drawable is chosen from
            // the parameters.
            super(on ? style.onDrawable : style.offDrawable);
            this.on = on;
            this.style = style;
        }

        public void update(){
            setDrawable(on ? style.onDrawable : style.offDrawable);
        }

        /**
         * Assigns the flag and returns the new value; the drawable stays as it was until update is
         * called.
         */
        public static boolean setState(ToggleImage image, boolean value) {
            return image.on = value;
        }

        public static boolean isOn(ToggleImage image) {
            return image.on;
        }

        public void toggle() {
            on = !on;
            update();
        }
    }

    public interface ToggleListener {
        void onToggled(boolean on);
    }
}
