/*
 * Action that calls stop on the attached music once, and does nothing when detached.
 */
package mobi.sr.game.audio.music.action;

public class SRMusicStopAction extends SRMusicRunAction {

    /**
     * Конструктор класса
     */
    public SRMusicStopAction() {
        super();
    }

    @Override
    public void run() {
        if (getMusic() != null) {
            getMusic().stop();
        }
    }

}
