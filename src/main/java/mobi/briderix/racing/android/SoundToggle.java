/*
 * Toggle button whose checked state is changed through setCheckedWithSound, which plays an on or
 * off sound only when the state actually changes.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class SoundToggle extends SoundButtonContainer {

    public final VolumeSoundWrapper onSound;
    public final VolumeSoundWrapper offSound;

    public SoundToggle(final Button.ButtonStyle style, final VolumeSoundWrapper onSound,
                       final VolumeSoundWrapper offSound) {
        super(style);
        this.onSound = onSound;
        this.offSound = offSound;
        // Removes the listeners registered by the superclass constructors, so inherited input
        // handling no longer alters the state.
        clearListeners();
    }

    public static Button.ButtonStyle createStyle(final TextureAtlas atlas) {
        Button.ButtonStyle style = new Button.ButtonStyle();
        // The unchecked state shows tumbler_off and the checked state shows tumbler_on.
        style.up = new TextureRegionDrawable(atlas.findRegion("tumbler_off"));
        style.checked = new TextureRegionDrawable(atlas.findRegion("tumbler_on"));
        return style;
    }

    /**
     * Plays the on/off sound and changes the state only if it differs from the current one.
     */
    public void setCheckedWithSound(boolean down) {
        if (this.isChecked() == down) {
            return;
        }
        // The sound plays before setChecked runs, and a request for the state already shown plays
        // nothing.
        if (down) {
            onSound.play();
        } else {
            offSound.play();
        }
        this.setChecked(down);
    }
}
