/*
 * Maps int ids to view controllers and falls back to one shared no-op controller for unregistered
 * ids. acquire looks a controller up and initializes it, while dispose releases only the
 * controllers that were registered.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.IntMap;

public class ControllerRegistry implements Disposable {
    public final IntMap<ViewController> controllers;
    public final static ViewController fallback = new NoOpListener3();

    public ControllerRegistry(){
        this(4);
    }
    public ControllerRegistry(int bucketSize) {
        controllers = new IntMap<>(bucketSize);
    }

    public ControllerRegistry register(int id, ViewController controller) {
        // Registering an id that already exists replaces its controller.
        controllers.put(id, controller);
        return this;
    }

    /** Looks up a controller, or the fallback, and initializes it. **/
    public ViewController acquire(int id) {
        ViewController existing = find(id);
        // For a missing id this initializes the shared fallback, so each such call re-initializes
        // the same instance.
        existing.init();
        return existing;
    }

    public ViewController find(int id) {
        ViewController controller = controllers.get(id);
        return controller!=null ? controller : fallback;
    }

    @Override
    public void dispose() {
        for (ViewController vc : controllers.values()) {
            vc.dispose();
        }
    }

    public boolean contains(int id) {
        return controllers.containsKey(id);
    }

    public boolean lacks(int id) {
        return !contains(id);
    }
}
