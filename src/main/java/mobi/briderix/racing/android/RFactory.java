package mobi.briderix.racing.android;

/**
 * create returns a new CarSettings on every call; build and apply delegate to VoidAdapter.
 */
public final class RFactory implements VoidFactory {
    @Override
    public final Object create() {
        return new CarSettings();
    }

    @Override
    public Object build(Void voidR) {
        return VoidAdapter.build(this, voidR);
    }

    @Override
    public Object apply(Object object) {
        return VoidAdapter.apply(this, object);
    }
}
