/*
 * Pools objects by name: subscribe registers a factory function for a name, get acquires an object
 * from that name's pool, and registerActor returns an actor to its pool. get tags each acquired
 * Actor with its name as the user object. That tag is what lets registerActor find the right pool
 * later.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class NamedObjectRegistry extends DelegatingResources {
    public NamedObjectRegistry(SkinAccess resources) {
        super(resources);
    }

    public <T> void subscribe(String name, FunctionHolder<T> invokerFunction) {
        map.register(name, invokerFunction);
    }

    public void registerActor(Actor actor) {
        Object userData = actor.getUserObject();

        // Actors without a String user object, or whose name has no registered pool, are not put
        // back.
        if (!(userData instanceof String)) {
            actor.toString();
            return;
        }

        final String name = (String) userData;

        if (!this.contains(name)) {
            actor.toString();
            return;
        }

        this.put(name, actor);
    }

    public void put(String name, Object actor) {
        map.release(name, actor);
    }

    public <T> T get(String name) {
        final Object object = map.acquire(name);

        if (object instanceof Actor) {
            ((Actor) object).setUserObject(name);
        }

        return (T) object;
    }

    public boolean contains(String name) {
        return map.isRegistered(name);
    }

    public boolean isMissing(String name) {
        return !this.contains(name);
    }

    public final ObjectPoolRegistry<String> map = new ObjectPoolRegistry<>();
}
