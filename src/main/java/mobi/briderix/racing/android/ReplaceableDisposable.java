/*
 * Holds one Resource in an atomic reference so it can be swapped or disposed atomically, passing
 * each operation to DisposableHelper; isDisposed judges only the value currently held.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.atomic.AtomicReference;

public final class ReplaceableDisposable extends AtomicReference<Resource> implements Resource {
    public ReplaceableDisposable() {}

    public ReplaceableDisposable(Resource resource) {
        lazySet(resource);
    }

    public boolean replace(Resource value) {
        return DisposableHelper.replace(this, value);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }
}
