/*
 * Factory that creates new CarSettings objects and forwards its other two calls to VoidAdapter,
 * passing itself as the first argument.
 */
package mobi.briderix.racing.android;

public final class RFactory implements VoidFactory {
    @Override
    public final Object create() {
        return new CarSettings();
    }

    @Override
    public Object build(Void voidR) {
        return VoidAdapter.create(this, voidR);
    }

    @Override
    public Object convert(Object object) {
        return VoidAdapter.build(this, object);
    }
}
