/*
 * Scene2d action that does nothing and finishes on its first act call.
 */
package mobi.sr.game.ui;

import com.badlogic.gdx.scenes.scene2d.Action;

public class EmptyAction extends Action {
    @Override
    public boolean act(float delta) {
        return true;
    }
}
