/*
 * Loads a siren music track and a siren sound effect through the game app at construction; the
 * music is kept as the unwrapped delegate, and looping is fixed to false.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.audio.Music;

public class SirenSound {

    public final boolean looping = false;

    public Music sirenMusic;
    public VolumeSoundWrapper sirenSound;

    public SirenSound() {
        this.sirenMusic = GameApp.getInstance().loadMusic("sounds/siren_music.mp3").getDelegate();
        this.sirenSound = GameApp.getInstance().getSound("sounds/siren.mp3");
    }

    public void play() {

    }

    public void pause() {

    }

    public void setMuted(boolean muted) {

    }

    public void release() {

    }
}
