/*
 * Tracks two world objects by id. On each update while the first object is alive, it announces a
 * race start for that object on the event bus and stops behavior updating for whichever of the two
 * were active. handle must run before update, because it resolves both ids to their root objects
 * and fetches the bus. destroy drops the object references, so later updates do nothing.
 */
package mobi.briderix.racing.android;

import net.engio.mbassy.bus.MBassador;

public class PairedEntityTracker implements Handler2 {

    public final long firstId;
    public final long secondId;

    public WorldObject first = null;
    public WorldObject second = null;
    public MBassador<WorldEvent> bus;

    public PairedEntityTracker(long firstId, long secondId) {
        this.firstId = firstId;
        this.secondId = secondId;
    }

    @Override
    public void handle(ScreenServices services) {
        first = (WorldObject) services.findObject(firstId);
        second = (WorldObject) services.findObject(secondId);
        bus = services.getEventBus();
        if (first != null) {
            // Each found object is replaced by its root, so the event id and the context calls
            // target the root object.
            first = first.getRoot();
        }
        if (second != null) {
            second = second.getRoot();
        }
    }

    @Override
    public void dispatch(Object payload) {

    }

    @Override
    public void destroy() {
        first = null;
        second = null;
    }

    @Override
    public boolean update(float delta) {
        if (first != null && !first.isDestroyed()) {
            // Both flags are read before publishing, so subscribers can only stop, not add,
            // controllers that get started.
            boolean isFirstAi = first.isActive();
            boolean isSecondAi = second != null && second.isActive() && !second.isDestroyed();


            bus.publish(new RaceStartEvent(first.getId()));
            // The first object is checked again after publish, so the context calls are skipped if
            // it was destroyed in between.
            if (first != null && !first.isDestroyed()) {
                if (isFirstAi) {
                    first.getContext().setBehaviorUpdating(false);
                }
                if (isSecondAi && second != null && !second.isDestroyed()) {
                    second.getContext().setBehaviorUpdating(false);
                }

            }

        }
        // Returns false on every path.
        return false;
    }
}
