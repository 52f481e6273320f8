/*
 * Hosts one content actor stretched over the whole menu and fades it in and out along with the
 * base menu's show and hide. setActor swaps the content and starts it fully transparent. layout
 * re-fits its bounds to the menu's size, and show and hide each clear pending actions before they
 * start a 0.35 second sine fade, so a new call takes over from a fade that is still running.
 */
package mobi.sr.game.ui.menu.upperlayermenu;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.menu.MenuBase;

public class UpperLayerMenu extends MenuBase {

    private Actor actor;
    private UpperLayerMenuListener listener;

    public UpperLayerMenu(GameStage gameStage) {
        super(gameStage, false);
    }

    /**
     * Detaches any previous actor from its parent first. A null argument just clears the content.
     * A new actor is added at alpha 0, so it stays invisible until show fades it in.
     */
    public void setActor(Actor actor) {
        if (this.actor != null) {
            this.actor.remove();
            this.actor = null;
        }

        if (actor != null) {
            this.actor = actor;
            this.actor.getColor().a = 0.0f;
            addActor(actor);
        }

        updateActorBounds();
    }

    @Override
    public void layout() {
        super.layout();
        updateActorBounds();
    }

    /**
     * Pins the actor to the menu's full width and height at the origin. It runs on every layout so
     * the actor follows any resize.
     */
    private void updateActorBounds() {
        float width = getWidth();
        float height = getHeight();

        if (actor != null) {
            actor.setBounds(0.0f, 0.0f, width, height);
        }
    }

    public void setListener(UpperLayerMenuListener listener) {
        super.setListener(listener);
        this.listener = listener;
    }

    @Override
    public void show(CompleteHandler completeHandler) {
        super.show(completeHandler);
        if (actor != null) {
            actor.clearActions();
            // Actions.show() makes the actor visible before the alpha rises from whatever value it
            // has now.
            actor.addAction(Actions.sequence(Actions.show(), Actions.alpha(1.0f, 0.35f, Interpolation.sine)));
        }
    }

    @Override
    public void hide(CompleteHandler completeHandler) {
        super.hide(completeHandler);
        if (actor != null) {
            actor.clearActions();
            // The actor is set invisible only after the fade to 0 has finished.
            actor.addAction(Actions.sequence(Actions.alpha(0.0f, 0.35f, Interpolation.sine), Actions.hide()));
        }
    }

    public interface UpperLayerMenuListener extends MenuBase.MenuBaseListener {}
}
