package mobi.briderix.racing.android;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Wraps a resource and keeps its own copy of the ground data. It only reports ready once a
 * non-empty copy has been taken.
 */
public class LootSyncState extends DelegatingResource {

    public ResourceState emptyState;
    public boolean ready;
    public GroundData groundData = new GroundDataObject();

    /**
     * True when the local copy is empty or the layer counts differ. Otherwise it compares track
     * ids layer by layer and stops at the first null track, which counts as no difference.
     */
    public final boolean hasDifferentItems(GroundData other) {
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
            String id1 = list.get(i).getTrack().getId();
            String id2 = otherList.get(i).getTrack().getId();
            if (!id1.equals(id2)) {
                result = true;
                break;
            }
        }

        return result;
    }

    public class EmptyState implements ResourceState {

    }

    public LootSyncState(ManagedResource<GroundData, ResourceState> alias) {
        super(alias);
        this.emptyState = new EmptyState();
        this.ready = false;
    }

    @Override
    public boolean isReady() {
        return super.isReady() && ready;
    }

    @Override
    public ResourceState getState() {
        return emptyState;
    }

    @Override
    public void update(float delta) {
        // The resource update and the copy both run under the holder's lock.
        ReentrantLock lock = lockHolder.getLock();
        lock.lock();
        try {
            if (getResource() != null)
                getResource().update(delta);
            // Copies only on a change, so an unchanged resource leaves groundData and ready
            // untouched.
            if (hasDifferentItems(getResource().getData())) {
                groundData.copyFrom(getResource().getData());
                if (groundData.getLayersList().size() > 0)
                    ready = true;
            }
        } finally {
            lock.unlock();
        }
    }

    @Override
    public GroundData getData() {
        return this.groundData;
    }

}
