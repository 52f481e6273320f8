package mobi.briderix.racing.android;

/**
 * Input, state and renderer queries go to delegate, which must be non-null when they are called.
 */
public class DelegatingScreen extends BaseScreen {
    public BaseScreen delegate;

    public DelegatingScreen(final BaseScreen delegate) {
        this.delegate = delegate;
    }

    @Override
    public BaseScreen getDelegate() {
        return delegate;
    }

    @Override
    public void update(final float delta) {

    }

    @Override
    public ScreenInput getInput() {
        return delegate.getInput();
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
    public ScreenRenderer getRenderer() {
        return delegate.getRenderer();
    }
}
