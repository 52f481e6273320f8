package mobi.briderix.racing.android;

/**
 * Every query is passed to the wrapped resource; the casts assume its data and context have these
 * types.
 */
public class ForwardingLayer extends ResourceWrapper {

    public ForwardingLayer(ManagedResource<GroundDataOrBuilder, BlastTag> mr) {
        super(mr);
    }

    @Override
    public GroundDataOrBuilder getData() {
        return (GroundDataOrBuilder) getResource().getData();
    }

    @Override
    public BlastTag getContext() {
        return (BlastTag) getResource().getContext();
    }

    @Override
    public boolean isActive() {
        return getResource().isActive();
    }

    @Override
    public boolean isDestroyed() {
        return getResource().isDestroyed();
    }

    @Override
    public void update(float delta) {
    }

}
