/*
 * Server-side layer that forwards data, control, and the created and destroyed states to the
 * wrapped rope object. Each forwarding method calls the wrapped object directly, so it must not be
 * null.
 */
package mobi.sr.game.objects.rope.physics;

public class ServerRopeObject extends RopeObject {

    private RopeObject wrapped;

    public ServerRopeObject(RopeObject w) {
        this.wrapped = w;
    }

    @Override
    public IRopeData getData() {
        return wrapped.getData();
    }

    @Override
    public RopeObject getWrapped() {
        return wrapped;
    }

    @Override
    public RopeControl getControl() {
        return wrapped.getControl();
    }

    /**
     * The wrapped object's update is not called from here.
     */
    @Override
    public void update(float delta) {

    }

    @Override
    public boolean isCreated() {
        return wrapped.isCreated();
    }

    @Override
    public boolean isDestroyed() {
        return wrapped.isDestroyed();
    }
}
