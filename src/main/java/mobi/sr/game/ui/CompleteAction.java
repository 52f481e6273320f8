/*
 * A scene2d action that runs its CompleteHandler on the first act call and then reports itself
 * done. reset clears the handler, so a pooled action does not keep an old one.
 */
package mobi.sr.game.ui;

import com.badlogic.gdx.scenes.scene2d.Action;

import mobi.sr.game.ui.base.CompleteHandler;

/**
 * Calls its handler on the first act call and finishes.
 */
public class CompleteAction extends Action {

    private CompleteHandler handler;

    public void setHandler(CompleteHandler handler) {
        this.handler = handler;
    }

    @Override
    public boolean act(float delta) {
        if (handler != null) {
            handler.onComplete();
        }
        return true;
    }

    @Override
    public void reset() {
        super.reset();
        handler = null;
    }
}
