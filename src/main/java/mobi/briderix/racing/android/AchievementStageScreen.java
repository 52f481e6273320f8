/*
 * A steppable node that copies state from a TrailerVehicle into its own TrailerState on each step
 * and exposes that state as its data. attachTo must run before it is useful: until then isActive
 * is false, and dispose and onStep dereference the vehicle. Only onStep does work during a step;
 * the before and after hooks do nothing.
 */
package mobi.briderix.racing.android;

public class AchievementStageScreen extends CarActorBase
    implements AbstractUpdatableNode.Steppable
{
    public TrailerVehicle camera;
    public TrailerState touchHandler;
    public GameWorld session;
    public EmptyMarker inputProcessor;

    public AchievementStageScreen(long entityId, GameWorld session)
    {
        super();
        this.session = session;
        this.entityId = entityId;
    }

    public void attachTo(TrailerVehicle camera)
    {
        this.camera = camera;
        this.touchHandler = new TrailerState();
        this.inputProcessor = new EmptyMarker() {};
        // Written once at attach time so getData holds current values before the first onStep.
        camera.writeState(touchHandler);
    }

    @Override
    public EmptyMarker getContext()
    {
        return inputProcessor;
    }

    @Override
    public boolean isStepActive()
    {
        return true;
    }

    @Override
    public boolean isActive()
    {
        // Stays inactive until attachTo has set the vehicle, whatever the base class reports.
        return camera != null && super.isActive();
    }

    @Override
    public void beforeStep(float delta)
    {
        // Ignored
    }

    @Override
    public void afterStep(float delta)
    {
        // Ignored
    }

    @Override
    public void dispose()
    {
        super.dispose();
        // Destroys the vehicle in the session's world, so dispose needs attachTo to have run
        // first.
        camera.destroy(session.getWorld());
    }

    @Override
    public void onStep(float delta)
    {
        camera.writeState(touchHandler);
    }

    @Override
    public TrailerDataHolder getData()
    {
        return touchHandler;
    }

}
