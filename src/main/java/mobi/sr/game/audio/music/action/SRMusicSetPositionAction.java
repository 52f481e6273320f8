package mobi.sr.game.audio.music.action;

/**
 * Moves the music to a position, in seconds, once.
 */
public class SRMusicSetPositionAction extends SRMusicRunAction {
    private float position;

    public SRMusicSetPositionAction() {
        super();
    }

    @Override
    public void run() {
        if (getMusic() != null) {
            getMusic().setPosition(position);
        }
    }

    public void setPosition(final float position) {
        this.position = position;
    }
}
