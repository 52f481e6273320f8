/*
 * Something that plays once and reports its end through a handler.
 */
package mobi.sr.game.ui.utils;

import mobi.sr.game.ui.base.CompleteHandler;

public interface IPlayable {

    public boolean isPlaying();

    public void play(CompleteHandler handler, Object...args);

}
