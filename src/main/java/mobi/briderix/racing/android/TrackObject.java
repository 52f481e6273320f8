/*
 * Steppable track object tied to a RopeBridge. attachTo stores the bridge and creates a RopeObject
 * that carries this object's id; the bridge fills it with points then and again after every step.
 * beforeStep and onStep do nothing, and isLoaded is true only when a bridge is attached and
 * isUpdated holds.
 */
package mobi.briderix.racing.android;

public class TrackObject extends RopeBody
    implements AbstractUpdatableNode.Steppable
{

    public RopeBridge scene;
    public MarkerInterface7 transform;
    public RopeObject renderable;
    public boolean destroyed = false;
    public GameWorld owner;

    public TrackObject(long l, GameWorld gameworld)
    {
        owner = gameworld;
        this.id = l;
    }

    /**
     * Must run before afterStep or dispose, since both use the stored bridge.
     */
    public void attachTo(RopeBridge ropebridge)
    {
        scene = ropebridge;
        transform = new MarkerInterface7() {
        };
        renderable = new RopeObject();
        renderable.setId(getId());
        ropebridge.writePoints(renderable);
    }

    @Override
    public MarkerInterface7 getContext()
    {
        return transform;
    }

    @Override
    public AbstractRopeObject getData()
    {
        return renderable;
    }

    @Override
    public boolean isLoaded()
    {
        return scene != null && isUpdated();
    }

    @Override
    public void beforeStep(float f)
    {
    }

    @Override
    public void onStep(float f)
    {
    }

    /**
     * After this, isStepActive returns false. isDestroyed returns false whatever the state.
     */
    @Override
    public void dispose()
    {
        destroyed = true;
        scene.destroy();
    }

    @Override
    public void afterStep(float f)
    {
        // Copies the bridge's current points into the same RopeObject that getData returns.
        scene.writePoints(renderable);
    }

    @Override
    public boolean isStepActive()
    {
        return !destroyed;
    }

    @Override
    public boolean isDestroyed()
    {
        return false;
    }
}
