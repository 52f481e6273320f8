/*
 * Base actor that ignores the parent chain: its id is actorId, it is active while a world is
 * attached, it never reports itself destroyed, and setData does nothing.
 */
package mobi.briderix.racing.android;

public abstract class BaseContextActor extends AbstractUpdatableNode<RollersObject, DelegatingTaskAction> {
    /**
     * Returned by getId in place of the inherited id field, and -1 until assigned.
     */
    public long actorId = -1L;

    public WorldManager world;

    @Override
    public boolean isActive() {
        return world!=null;
    }

    @Override
    public long getId() {
        return actorId;
    }

    @Override
    public boolean isDestroyed() {
        return false;
    }

    @Override
    public void resetUpdateCount() {
        super.resetUpdateCount();
    }

    @Override
    public void setData(RollersObject data) {
    }

    @Override
    public BaseContextActor attach(WorldManager world) {
        // Stores the world in this.world, which isActive reads. The inherited context field is left
        // untouched.
        this.world = world;
        return this;
    }

}
