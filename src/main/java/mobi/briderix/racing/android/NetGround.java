package mobi.briderix.racing.android;

/**
 * Ground of a network world: it holds the ground data the server last sent. setData copies the
 * values in, so getData keeps returning the same object.
 */
public class NetGround extends AbstractUpdatableNode<GroundDataOrBuilder, BlastTag> {

    public final GroundDataObject groundData = new GroundDataObject();
    public final BlastTag emptyState = new BlastTag() {
    };

    @Override
    public NetGround setId(long id) {
        super.setId(id);
        groundData.withId(id);
        return this;
    }

    @Override
    public BlastTag getContext() {
        return emptyState;
    }

    @Override
    public GroundDataOrBuilder getData() {
        return groundData;
    }

    @Override
    public void setData(GroundDataOrBuilder data) {
        groundData.copyFrom(data);
    }

    @Override
    public boolean isDestroyed() {
        return false;
    }
}
