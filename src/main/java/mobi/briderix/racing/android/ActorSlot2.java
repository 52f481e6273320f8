/*
 * Holds one scene2d actor and reports each swap to subclasses. setActor detaches the old actor
 * before the field changes and attaches the new one afterwards, then posts a shared event on the
 * app's event bus.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;

public abstract class ActorSlot2<T extends Actor> {

    public interface Listener2<T> {

        void onShown(T actor);

        void onHidden(T actor);

        void onUpdated(T actor);
    }

    public T actor;

    public Listener2 listener;

    public T getActor() {
        return actor;
    }

    public ActorSlot2<T> setListener(Listener2 listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Replacing an actor with the same actor still runs onDetach and then onAttach. Passing null
     * only detaches, but the event is still posted.
     */
    public void setActor(T actor) {
        if (null != this.actor) {
            onDetach();
        }

        this.actor = actor;

        if (actor != null) {
            onAttach();
        }

        GameApp.getInstance().getEventBus().post(Singleton.getInstance()).asynchronously();
    }

    public abstract void onDetach();

    public abstract void onAttach();
}
