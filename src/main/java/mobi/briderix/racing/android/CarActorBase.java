/*
 * Base scene node that becomes active only after attach supplies a WorldManager; it never reports
 * itself destroyed, and its data and dispose hooks do nothing.
 */
package mobi.briderix.racing.android;

public abstract class CarActorBase extends AbstractUpdatableNode<TrailerDataHolder, EmptyMarker> {
    public WorldManager settings;
    /**
     * Stays -1 until a subclass or caller assigns an id; getId returns it as is.
     */
    public long entityId = -1;

    @Override
    public boolean isActive() {
        return settings != null;
    }

    @Override
    public void dispose() {
    }

    @Override
    public long getId() {
        return entityId;
    }

    @Override
    public boolean isDestroyed() {
        return false;
    }

    @Override
    public void setData(TrailerDataHolder event) {

    }

    @Override
    public CarActorBase attach(WorldManager settings) {
        this.settings = settings;
        return this;
    }
}
