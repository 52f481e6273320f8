/*
 * Action that calls play on the attached music once, and does nothing when detached.
 */
package mobi.sr.game.audio.music.action;

public class SRMusicPlayAction extends SRMusicRunAction {

    public SRMusicPlayAction() {
        super();
    }

    @Override
    public void run() {
        if (getMusic() != null) {
            getMusic().play();
        }
    }

}
