/*
 * Fetches the siren music and siren sound from the game when constructed; the playback methods
 * have empty bodies and both queries return false, so calling them changes nothing.
 */
package mobi.sr.game.sound;

import com.badlogic.gdx.audio.Music;

import mobi.sr.game.SRGame;
import mobi.sr.game.audio.sound.SRSound;
import mobi.sr.game.res.SRSounds;

public class SirenSound {

    private Music sirenMusic;
    private SRSound sirenSound;
    private final boolean isPlay;

    public SirenSound() {
        this.isPlay = false;
        sirenMusic = SRGame.getInstance().getMusic(SRSounds.SIREN_MUSIC).getMusic();
        sirenSound = SRGame.getInstance().getSound(SRSounds.SIREN_SOUND);
    }

    private boolean isSounds() {
        // Reports the game's global sound setting.
        return SRGame.getInstance().isEnableSound();
    }

    public boolean isLooping() {
        return false;
    }

    public boolean isPlaying() {
        return false;
    }

    public void pause() {
    }

    public void play() {
    }

    public void playOnce() {
    }

    public void setLooping(boolean looping) {
    }

    public void setOnCompletionListener(Music.OnCompletionListener listener) {
    }

    public void stop() {
    }

}
