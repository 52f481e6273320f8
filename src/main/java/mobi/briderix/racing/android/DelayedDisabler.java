/*
 * Waits a fixed delay, then resets the owner's time scale to 1 and releases the temporary tire
 * lock on one or two world objects. handle() must run before update(), because update dereferences
 * the owner it stores. destroy() drops all references afterwards.
 */
package mobi.briderix.racing.android;

public class DelayedDisabler implements Handler2 {
    public static float DELAY_SECONDS = 2.0f;

    public final long startId;
    public final long endId;

    public WorldObject startActor;
    public WorldObject endActor;
    public float elapsed = 0;
    public ScreenServices owner;

    public DelayedDisabler(long startId, long endId) {
        this.startId = startId;
        this.endId = endId;
    }

    @Override
    public void dispatch(Object data) {
    }

    @Override
    public void handle(ScreenServices owner) {
        this.owner = owner;
        // Both ids are looked up in the owner, and the end object is replaced by its root, so the
        // unlock goes to the root's context.
        this.startActor = (WorldObject) owner.findObject(startId);
        this.endActor = (WorldObject) owner.findObject(endId);

        if(endActor != null) {
            endActor = endActor.getRoot();
        }
    }

    @Override
    public void destroy() {
        startActor = null;
        endActor = null;
        owner = null;
    }

    @Override
    public boolean update(float timeSinceLastFrame) {
        // Returns true while elapsed is below DELAY_SECONDS. With the default 2.0 and frames of
        // 0.5, it returns true three times and false on the fourth, when elapsed reaches 2.0.
        elapsed += timeSinceLastFrame;

        if(elapsed < DELAY_SECONDS) {
            return true;
        }

        owner.setTimeScale(1f);

        // The end object is unlocked only when the start object is still present and not
        // destroyed.
        if(startActor != null && !startActor.isDestroyed()) {
            startActor.getContext().lockTiresTemp(false);

            if(endActor != null && !endActor.isDestroyed()) {
                endActor.getContext().lockTiresTemp(false);
            }
        }

        return false;
    }
}
