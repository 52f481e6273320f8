/*
 * Mirrors the ground layers of a wrapped managed resource: update copies the resource's data under
 * the context's default lock whenever the layer surface types differ from the held copy. The node
 * reports active only after a copy with at least one layer has arrived, and its context is always
 * the same EmptyState.
 */
package mobi.briderix.racing.android;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public class LootSyncState extends AbstractUpdatableNode<GroundDataOrBuilder, BlastTag> {

    public BlastTag emptyState;
    public boolean ready;
    public GroundDataObject groundData = new GroundDataObject();

    /**
     * Returns true when the held copy has no layers or a different layer count. Otherwise it
     * compares surface types index by index: [A, B] against [A, C] gives true at index 1. A null
     * track on either side at an index stops the comparison there and gives false, unless a
     * difference was found at an earlier index.
     */
    public final boolean hasDifferentItems(GroundDataOrBuilder other) {
        List<GroundBiome> list = groundData.getLayersList();
        List<GroundBiome> otherList = other.getLayersList();
        boolean result = false;

        if (list.size() == 0 || list.size() != otherList.size()) {
            return true;
        }

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getTrack() == null || otherList.get(i).getTrack() == null) {
                break;
            }
            SurfaceType id1 = list.get(i).getTrack().getGroundType();
            SurfaceType id2 = otherList.get(i).getTrack().getGroundType();
            if (!id1.equals(id2)) {
                result = true;
                break;
            }
        }

        return result;
    }

    public class EmptyState implements BlastTag {

    }

    public LootSyncState(ManagedResource<GroundDataOrBuilder, BlastTag> alias) {
        super(alias);
        this.emptyState = new EmptyState();
        this.ready = false;
    }

    /**
     * Needs both the base condition and a first non-empty copy.
     */
    @Override
    public boolean isActive() {
        return super.isActive() && ready;
    }

    @Override
    public BlastTag getContext() {
        return emptyState;
    }

    /**
     * The lock covers both the resource update and the copy, so the data is not read mid-change.
     */
    @Override
    public void update(float delta) {
        ReentrantLock lock = context.getDefaultLock();
        lock.lock();
        try {
            if (acquire() != null)
                acquire().update(delta);
            if (hasDifferentItems(acquire().getData())) {
                groundData.copyFrom(acquire().getData());
                // ready is only ever set to true here, so once a non-empty copy arrives the node
                // stays ready.
                if (groundData.getLayersList().size() > 0)
                    ready = true;
            }
        } finally {
            lock.unlock();
        }
    }

    @Override
    public GroundDataOrBuilder getData() {
        return this.groundData;
    }

    /**
     * Does nothing: the copy is taken from the wrapped resource in update.
     */
    @Override
    public void setData(GroundDataOrBuilder data) {
    }

}
