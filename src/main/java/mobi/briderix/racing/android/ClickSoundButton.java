/*
 * Button that plays a click sound through its own listener and can switch its up drawable among
 * several drawables stored under keys.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

import java.util.HashMap;
import java.util.Map;
import com.badlogic.gdx.scenes.scene2d.ui.Button;

public class ClickSoundButton<T> extends ClickableButton {
    public Map<T, Drawable> upDrawables;
    public Sound clickSound;

    public ClickSoundButton(final ButtonStyle style) {
        // The style is copied, so changing the up drawable here leaves the caller's style
        // untouched.
        super(new ButtonStyle(style));
        init();
    }

    /**
     * Does nothing when no sound was loaded and the field is null; the event argument is not used.
     */
    public static void playClickSound(ClickSoundButton button, Object event) {
        Sound clickSound = button.clickSound;
        if (clickSound != null) {
            clickSound.play();
        }
    }

    public static <T> ClickSoundButton<T> create(final ButtonStyle style) {
        return new ClickSoundButton<>(style);
    }

    private void init() {
        upDrawables = new HashMap<>();
        clickSound = GameApp.getInstance().getSound("sounds/gnrl_button_click_v3.mp3");
        addListener(new ClickSoundListener(this));
    }

    /**
     * The first drawable added also becomes the current up drawable, and later ones wait for
     * selectUpDrawable; putting a new drawable under the only key keeps the size at one and
     * replaces the current up too.
     */
    public void setUpDrawable(T key, Drawable upDrawable) {
        upDrawables.put(key, upDrawable);
        if (upDrawables.size() == 1) {
            this.getStyle().up = upDrawable;
        }
    }

    /**
     * An unknown key leaves the current up drawable as it is.
     */
    public void selectUpDrawable(T key) {
        if (upDrawables.containsKey(key)) {
            this.getStyle().up = upDrawables.get(key);
        }
    }
}
