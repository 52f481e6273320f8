/*
 * Base for a view whose content is loaded through the subclass's schedule. init requests loading
 * once, and the callback marks the view loaded, applies data that arrived early, and unloads if
 * dispose was called in the meantime. dispose and applyOrDefer check the same flags, so unload
 * runs only for a loaded view.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Disposable;

public abstract class ViewController implements Disposable {

    public final WidgetGroup root;

    public boolean loaded;
    public boolean initializing;
    public boolean disposed;
    public DataBundle pendingData;

    public boolean isEnabled() {
        return true;
    }

    public ViewController() {
        this(new WidgetGroup());
    }

    public ViewController(WidgetGroup root) {
        this.root = root;
    }

    public Actor getActor() {
        return root;
    }

    @Override
    public final void dispose() {
        if (!disposed) {
            disposed = true;
            if (loaded) {
                unload();
            }
        }
    }

    public final void init() {
        // A second init while loading or after loading does nothing.
        if (!loaded && !initializing) {
            initializing = true;
            schedule(() -> {
                loaded = true;
                initializing = false;
                DataBundle pending = pendingData;
                if (pending != null) {
                    pendingData = null;
                    apply(pending);
                }
                // Covers a dispose that arrived during initialization, when dispose itself skipped
                // unload because loaded was still false.
                if (disposed) {
                    unload();
                }
            });
        }
    }

    public abstract void schedule(Callbacks callbacks);

    public abstract void apply(DataBundle data);

    public abstract void unload();

    public boolean isLoaded() {
        return loaded;
    }

    public void onAttach() {
    }

    public final void applyOrDefer(DataBundle data) {
        if (loaded) {
            apply(data);
        } else {
            // Only the latest bundle is kept: a second call before loading replaces the first.
            pendingData = data;
        }
    }

    public ViewController setPosition(float x, float y) {
        getActor().setPosition(x, y);
        return this;
    }

    public ViewController setSize(float w, float h) {
        getActor().setSize(w, h);
        return this;
    }
}
