package mobi.briderix.racing.android;

/**
 * A rope in the world: its points are the data and an empty marker is the context. The physics
 * rope, the network rope and the wrappers that follow them share this type.
 */
public abstract class RopeBody extends AbstractUpdatableNode<AbstractRopeObject, MarkerInterface7> {

    public RopeBody() {
    }

    public RopeBody(ManagedResource<AbstractRopeObject, MarkerInterface7> parent) {
        super(parent);
    }

    /**
     * True once the rope has points to show.
     */
    public boolean isLoaded() {
        AbstractRopeObject data = getData();
        return data != null && data.getPoints() != null && data.getPoints().size > 0;
    }

    /**
     * The rope's points, as the renderer reads them.
     */
    public AbstractRopeObject getCollider() {
        return getData();
    }

    @Override
    public void setData(AbstractRopeObject data) {
    }
}
