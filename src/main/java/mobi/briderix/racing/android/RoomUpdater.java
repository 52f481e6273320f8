/*
 * One-shot race start step. handle binds the step to the screen services and looks up a target
 * object and a fallback object by id. update then puts both cars into a ready state, resets the
 * time scale and publishes a start timer event. handle must run before update, because update uses
 * the context and bus that handle stores; destroy drops the bus and both car references.
 */
package mobi.briderix.racing.android;

import net.engio.mbassy.bus.MBassador;

public class RoomUpdater implements Handler2 {

    public final long targetId;
    public final long fallbackId;

    public ScreenServices context;
    public MBassador<WorldEvent> bus;
    public WorldObject target;
    public WorldObject resolvedTarget;
    public boolean active;

    public RoomUpdater(long targetId, long fallbackId, boolean active) {
        this.targetId = targetId;
        this.fallbackId = fallbackId;
        this.active = active;
    }

    @Override
    public void handle(ScreenServices target) {
        this.context = target;
        this.bus = target.getEventBus();
        // A missing id leaves target null, and update then returns without doing anything.
        this.target = (WorldObject) target.findObject(targetId);

        this.resolvedTarget = (WorldObject) target.findObject(fallbackId);
        if (resolvedTarget != null) {
            // The second car is driven through its root object, not through the object found by
            // id.
            this.resolvedTarget = resolvedTarget.getRoot();
        }
    }

    @Override
    public void dispatch(Object id) {
    }

    @Override
    public void destroy() {
        bus = null;
        target = null;
        resolvedTarget = null;
    }

    /**
     * Resets both cars and publishes the race start event.
     *
     * @param delta frame delta time
     * @return always false
     */
    @Override
    public boolean update(float delta) {
        // Nothing is reset or published when the main car is missing or destroyed.
        if (target == null || target.isDestroyed()) {
            return false;
        }

        target.getContext().setHandBraking(false);
        target.getContext().brake(0);
        target.getContext().setNeutral();
        // Clutch in, shift up from neutral, clutch out: the car ends one gear above neutral with
        // the clutch released.
        target.getContext().setClutch(true);
        target.getContext().shiftUp();
        target.getContext().setClutch(false);
        // Only the main car's behaviour updating follows the active flag. The second car always
        // has behaviour updating turned off and is given full throttle.
        target.getContext().setBehaviorUpdating(active);

        target.getContext().lockTiresTemp(true);
        target.resetUpdateCount();

        if (resolvedTarget != null && !resolvedTarget.isDestroyed()) {
            resolvedTarget.getContext().setHandBraking(false);
            resolvedTarget.getContext().brake(0);
            resolvedTarget.getContext().setNeutral();
            resolvedTarget.getContext().setClutch(true);
            resolvedTarget.getContext().shiftUp();
            resolvedTarget.getContext().setClutch(false);
            resolvedTarget.getContext().accelerate(1.0f);
            resolvedTarget.getContext().setBehaviorUpdating(false);

            resolvedTarget.getContext().lockTiresTemp(true);
            resolvedTarget.resetUpdateCount();
        }

        context.setTimeScale(1.0f);

        // The start event carries the current elapsed time, zero as its second value, and the main
        // car's id.
        bus.publish(new RaceTimerEvent(context.getElapsedTime(), 0.0f, target.getId(), RaceTimerEvent.EventKind.START));
        return false;
    }
}
