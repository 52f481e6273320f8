/*
 * Music action that applies a stored volume to its music when run, skipping when no music is
 * attached.
 */
package mobi.sr.game.audio.music.action;

/**
 * Sets the music's volume once, through SRMusic.setVolume.
 */
public class SRMusicSetVolumeAction extends SRMusicRunAction {
    /**
     * Stays 0 until setVolume is called.
     */
    private float volume;

    public SRMusicSetVolumeAction() {
        super();
    }

    @Override
    public void run() {
        if (getMusic() != null) {
            getMusic().setVolume(volume);
        }
    }

    public void setVolume(final float volume) {
        this.volume = volume;
    }
}
