package mobi.briderix.racing.android;

/**
 * Actor that counts as active once a world has been attached.
 */
public abstract class BaseContextActor extends AbstractUpdatableNode<RollersObject, DelegatingTaskAction> {
    public long id4 = -1L;

    public WorldManager context2;

    @Override
    public boolean isActive() {
        return context2!=null;
    }

    @Override
    public long getId() {
        return id4;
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
        // Stores the world in context2, which isActive reads. The inherited context field is left
        // untouched.
        this.context2 = world;
        return this;
    }

}
