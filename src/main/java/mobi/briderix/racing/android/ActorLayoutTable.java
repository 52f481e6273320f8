/*
 * Lays out extra actors by callback once the table's normal cell layout is done, so each can place
 * itself against the finished table. addWithLayouter attaches an actor as a plain child rather
 * than a cell, records it in insertion order and maps it to its callback. layout() then replays
 * the callbacks in that order.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;

public class ActorLayoutTable<T extends Actor> extends ActorCellTable2<T> {
    public interface ActorLayouter<A extends Actor> {
        void layout2(A actor, ActorLayoutTable<?> table);
    }

    public final Array<Actor> layoutActors = new Array<>();
    public final ObjectMap<Actor, ActorLayouter<Actor>> layouters = new ObjectMap<>();

    public ActorLayoutTable(PaddingStyle paddingStyle) {
        super(paddingStyle);
    }

    @SuppressWarnings("unchecked")
    public <A extends Actor> ActorLayoutTable<T> addWithLayouter(A actor, final ActorLayouter<A> layouter) {
        addActor(actor);
        // The unchecked cast is harmless in practice because each callback is only ever invoked
        // with the actor it was registered under.
        layouters.put(actor, (ActorLayouter<Actor>) layouter);
        layoutActors.add(actor);
        return this;
    }

    public ActorLayoutTable<T> addItem2(T actor) {
        super.addItem(actor);
        return this;
    }

    @Override
    public void layout() {
        super.layout();
        for (int i = 0; i < layoutActors.size; i++) {
            final Actor actor = layoutActors.get(i);
            // An actor added twice appears twice in the list, while the map keeps only its last
            // layouter, so that layouter runs twice.
            layouters.get(actor).layout2(actor, this);
        }
    }
}
