/*
 * Action that, on its single run, pauses the music it is attached to and does nothing when
 * detached.
 */
package mobi.sr.game.audio.music.action;

public class SRMusicPauseAction extends SRMusicRunAction {

    /**
     * Конструктор класса
     */
    public SRMusicPauseAction() {
        super();
    }

    @Override
    public void run() {
        if (getMusic() != null) {
            getMusic().pause();
        }
    }

}
