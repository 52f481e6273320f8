/*
 * Click listener that hands each click event to ClickSoundButton.playClickSound together with the
 * button it was built for.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Plays the button's click sound on each click.
 */
public final class ClickSoundListener extends ClickListener {
    public final ClickSoundButton button;

    public ClickSoundListener(ClickSoundButton button) {
        this.button = button;
    }

    /**
     * Only full clicks reach here, as ClickListener decides.
     */
    @Override
    public void clicked(InputEvent event, float x, float y) {
        ClickSoundButton.playClickSound(this.button, event);
    }
}
