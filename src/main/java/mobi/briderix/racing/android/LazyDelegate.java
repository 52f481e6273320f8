package mobi.briderix.racing.android;

/**
 * Every member except getError forwards to the shared defaults in LazyDefaults or LinkDefaults,
 * passing this delegate.
 */
public final class LazyDelegate implements LazyInterface {
    public final GameApp receiver;

    public LazyDelegate(GameApp receiver) {
        this.receiver = receiver;
    }

    @Override
    public Object getValue() {
        return LazyDefaults.getValue(this);
    }

    @Override
    public Object getState() {
        return LazyDefaults.getState(this);
    }

    @Override
    public Object applyTo(Object value) {
        return LazyDefaults.applyTo(this, value);
    }

    /**
     * The only member that reads receiver; it returns the receiver's active user.
     */
    @Override
    public final Object getError() {
        return receiver.getActiveUser();
    }

    @Override
    public Object convert(Void value) {
        return LazyDefaults.convert(this, value);
    }

    @Override
    public Object combine(Object value) {
        return LinkDefaults.combine(this, value);
    }

    @Override
    public Object chain(Object value) {
        return LinkDefaults.chain(this, value);
    }
}
