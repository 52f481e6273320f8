/*
 * Node that forwards data reads and writes, context, and the active and destroyed checks to
 * whatever acquire() returns from the wrapped managed resource, calling acquire() afresh for each.
 * update does nothing.
 */
package mobi.briderix.racing.android;

public class ForwardingLayer extends AbstractUpdatableNode<GroundDataOrBuilder, BlastTag> {

    public ForwardingLayer(ManagedResource<GroundDataOrBuilder, BlastTag> mr) {
        super(mr);
    }

    @Override
    public GroundDataOrBuilder getData() {
        return acquire().getData();
    }

    @Override
    public BlastTag getContext() {
        return acquire().getContext();
    }

    @Override
    public void setData(GroundDataOrBuilder data) {
        acquire().setData(data);
    }

    @Override
    public boolean isActive() {
        return acquire().isActive();
    }

    @Override
    public boolean isDestroyed() {
        return acquire().isDestroyed();
    }

    @Override
    public void update(float delta) {
    }

}
