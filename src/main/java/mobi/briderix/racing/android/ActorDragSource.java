/*
 * Drag source that starts on the provider's header actor but drags its footer actor, lifting the
 * footer out of its parent while the drag lasts. dragStart records the footer's parent and
 * z-index, detaches it and hands it over as the drag actor; dragStop puts it back at the recorded
 * index only when the drop hits no target.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.DragAndDrop;

public class ActorDragSource extends DragAndDrop.Source {
    public ActorProvider host;
    public DragAndDrop.Payload payload;

    public Group parentGroup;
    public int originalZIndex;

    public ActorDragSource(ActorProvider provider) {
        // The header passed to the superclass is the actor a drag starts from; the dragged actor
        // is the footer, fetched in dragStart.
        super(provider.getHeader());
        this.host = provider;
        this.payload = new DragAndDrop.Payload();
    }

    @Override
    public DragAndDrop.Payload dragStart(InputEvent event, float x, float y, int pointer) {
        Actor actor = host.getFooter();
        originalZIndex = actor.getZIndex();
        parentGroup = actor.getParent();

        // Detaching is what lets the footer travel as the drag actor; the saved parent and index
        // are what dragStop uses to restore it.
        parentGroup.removeActor(actor);
        payload.setDragActor(actor);
        return payload;
    }

    @Override
    public void dragStop(InputEvent event, float x, float y, int pointer, DragAndDrop.Payload payload,
            DragAndDrop.Target target) {
        Actor dragActor = payload.getDragActor();
        // A drop onto a target leaves the actor out of its old parent, and parentGroup is still
        // null if no drag has started.
        if (target == null && parentGroup != null) {
            parentGroup.addActorAt(originalZIndex, dragActor);
        }
    }
}
