/*
 * RopeBody that forwards its context, active and destroyed state, and data to a wrapped delegate.
 * It hands out the delegate from acquire and does nothing on update.
 */
package mobi.briderix.racing.android;

public class DelegatingScreen extends RopeBody {
    public RopeBody delegate;

    public DelegatingScreen(final RopeBody delegate) {
        this.delegate = delegate;
    }

    @Override
    public RopeBody acquire() {
        // Returns the wrapped object, not this wrapper.
        return delegate;
    }

    @Override
    public void update(final float delta) {

    }

    @Override
    public MarkerInterface7 getContext() {
        return delegate.getContext();
    }

    @Override
    public boolean isActive() {
        return delegate.isActive();
    }

    @Override
    public boolean isDestroyed() {
        return delegate.isDestroyed();
    }

    @Override
    public AbstractRopeObject getData() {
        return delegate.getData();
    }
}
