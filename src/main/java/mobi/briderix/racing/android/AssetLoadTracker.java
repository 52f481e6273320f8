/*
 * Wraps a RestrictedAssetManager so that assets acquired through it can be unloaded as one batch.
 * load records only assets that are not yet loaded, releasePending unloads each recorded file
 * name, and assertNoPending throws while any record remains.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.utils.Array;

public class AssetLoadTracker {

    public final RestrictedAssetManager assets;
    public final Array<AssetDescriptor<?>> pending = new Array<>(64);

    public AssetLoadTracker(final RestrictedAssetManager assets) {
        this.assets = assets;
    }

    public void assertNoPending() {
        if (pending.notEmpty()) {
            throw new IllegalStateException("Not EMPTY!!!");
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T load(String name, Class<T> type) {
        // An asset that is already loaded is returned as is, and this call adds no record for it.
        if (assets.isLoaded(name, type)) {
            return assets.get(name, type);
        }

        // Assets loaded here are remembered so they can be unloaded later
        pending.add(new AssetDescriptor(name, type));
        return assets.acquire(name, type);
    }

    public void releasePending() {
        for (AssetDescriptor<?> descriptor : pending) {
            assets.unload(descriptor.fileName);
        }

        pending.clear();
    }
}
