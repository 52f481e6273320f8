/*
 * Drag-and-drop target that turns each drop into a DropEvent, posted on the app event bus and
 * dispatched at once through now. Subclasses still decide acceptance in drag.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.DragAndDrop;

public abstract class GameDropTarget extends DragAndDrop.Target {
    public GameDropTarget(Actor actor) {
        super(actor);
    }

    @Override
    public void drop(DragAndDrop.Source source, DragAndDrop.Payload payload, float x, float y, int pointer) {
        GameApp.getInstance().getEventBus().post(new DropEvent(x, y, pointer, source, payload)).now();
    }
}
