/*
 * Drop target for scene2d drag-and-drop over a VerticalGroup list. It accepts only LayerItem drag
 * actors and works out the child index where a drop lands. It then passes the dragged item's
 * DecalSettings and that index to an optional DropListener. drop calls getDropIndex, which uses
 * findActorAt to find the child under the pointer and then checks which half of that child was
 * hit.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.scenes.scene2d.utils.DragAndDrop;

public class ActorDropTarget extends DragAndDrop.Target {
    public VerticalGroup list;
    public DropListener listener;

    public ActorDropTarget(VerticalGroup container) {
        super(container);
        this.list = container;
    }

    public final Actor findActorAt(float x, float y) {
        Actor target = null;
        for (Actor child : list.getChildren()) {
            float cx = child.getX();
            float cy = child.getY();
            float cw = child.getWidth();
            float ch = child.getHeight();
            // x and y are in the list's local space, the same space as each child's position, so a
            // plain bounds test works. Edges count as inside, and the first child in order that
            // matches wins.
            if (x < cx || x > cx + cw || y < cy || y > cy + ch)
                continue;
            target = child;
            break;
        }
        return target;
    }

    public final int getDropIndex(float x, float y) {
        Actor target = findActorAt(x, y);
        int index;

        // With no child under the point the drop goes at the end, so with 3 children the index is
        // 3.
        if (target == null) {
            index = list.getChildren().size;
        } else {
            // Converts the point into the hit child's own space by going through stage
            // coordinates. In scene2d y grows upward, so a hit above half height inserts at the
            // child's own z-index and a lower hit inserts after it. For example, a child 40 high
            // at z-index 2 gives 2 for local y 30 and 3 for local y 10.
            Vector2 position = GameUtils.toStageCoordinates(list, x, y);
            position = GameUtils.toLocalCoordinates(target, position.x, position.y);
            if (position.y > target.getHeight() * 0.5f)
                index = target.getZIndex();
            else
                index = target.getZIndex() + 1;
        }
        return index;
    }

    public ActorDropTarget setListener(DropListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public boolean drag(DragAndDrop.Source source, DragAndDrop.Payload payload, float x, float y, int pointer) {
        // Returning false makes DragAndDrop treat this target as rejecting any payload that isn't
        // a LayerItem.
        return (payload.getDragActor() instanceof LayerItem);
    }

    @Override
    public void drop(DragAndDrop.Source source, DragAndDrop.Payload payload, float x, float y, int pointer) {
        final Actor dragActor = payload.getDragActor();
        if (dragActor instanceof LayerItem) {
            final LayerItem item = (LayerItem) dragActor;
            int dropIndex = getDropIndex(x, y);

            DecalSettings influence = item.getLayer();
            // The listener is optional; without one a drop computes an index and changes nothing.
            if (listener != null)
                listener.onDrop(influence, dropIndex);
        }
    }

    public interface DropListener {
        void onDrop(DecalSettings item, int target);
    }
}
