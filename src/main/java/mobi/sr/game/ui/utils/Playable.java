/*
 * Tracks the playing state and completion handler for something that plays. play records the
 * handler unless already playing, and notifyOnComplete ends play and calls that handler once.
 */
package mobi.sr.game.ui.utils;

import mobi.sr.game.ui.base.CompleteHandler;

public final class Playable implements IPlayable {

    private boolean playing;
    private CompleteHandler handler = null;

    @Override
    public void play(CompleteHandler _handler, Object... args) {
        if (playing) {
            return;
        }

        playing = true;
        handler = _handler;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    public void notifyOnComplete() {
        if (!playing) {
            return;
        }

        playing = false;

        if (handler != null) {
            handler.onComplete();
            handler = null;
        }
    }

}
