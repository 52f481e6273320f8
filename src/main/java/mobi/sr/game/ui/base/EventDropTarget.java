/*
 * Drag-and-drop target whose drop handler posts a DropEvent carrying the drop coordinates,
 * pointer, source and payload to the game's global bus and dispatches it at once; subclasses still
 * supply the drag acceptance check.
 */
package mobi.sr.game.ui.base;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.DragAndDrop;

import mobi.sr.game.SRGame;
import mobi.sr.game.event.DropEvent;

public abstract class EventDropTarget extends DragAndDrop.Target {

    public EventDropTarget(Actor actor) {
        super(actor);
    }

    @Override
    public void drop(DragAndDrop.Source source, DragAndDrop.Payload payload, float x, float y, int pointer) {
        SRGame.getInstance()
            .getGlobalBus()
            .post(new DropEvent(x, y, pointer, source, payload))
            .now();
    }
}
