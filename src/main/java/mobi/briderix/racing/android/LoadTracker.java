/*
 * Collects cached asset handles from an AssetCache and reports when all of them are loaded,
 * polling every 0.1 seconds once whenLoaded is called.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Timer;

public class LoadTracker {

    public final AssetCache manager;
    public final Array<AssetCache.CachedAsset<?>> pending = new Array<>();

    public LoadTracker(AssetCache manager) {
        this.manager = manager;
    }

    /**
     * Appends one handle for each path and class pair, then returns this for chaining.
     */
    public LoadTracker addRequests(Array<Pair<String, Class<?>>> requests) {
        for (Pair<String, Class<?>> asset : requests) {
            AssetCache.CachedAsset<?> loaded = manager.get(asset.getFirst(), asset.getSecond());
            pending.add(loaded);
        }
        return this;
    }

    /**
     * An empty pending array counts as all loaded.
     */
    public final boolean allLoaded() {
        for (int i = 0; i < pending.size; i++) {
            if (!pending.get(i).isLoaded()) {
                return false;
            }
        }
        return true;
    }

    public void whenLoaded(Callbacks.ValueCallback<Array<AssetCache.CachedAsset<?>>> callback) {
        // pending is read on every tick, so requests added after this call are also waited for
        // while the task is still running.
        Timer.schedule(new CompletionTask(this, callback), 0, 0.1f);
    }
}
