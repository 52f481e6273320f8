/*
 * Contract shared by windows: showing and hiding, each optionally with a completion handler,
 * attaching to a stage, and bringing the window to the front.
 */
package mobi.sr.game.ui.windows;

import mobi.briderix.lifecycle.StageBase;
import mobi.sr.game.ui.base.CompleteHandler;

/**
 * Интерфейс для окон.
 *
 */
public interface IWindow {

    public void hide();

    public void hide(CompleteHandler handler);

    public void show();

    public void show(CompleteHandler handler);

    public void setStage(StageBase stage);

    public StageBase getStage();

    /**
     * Переместить окно на передний план.
     */
    public void toFront();
}
