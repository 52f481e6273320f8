/*
 * Relays world events to a fixed set of engine listeners, but only when the event concerns the
 * source actor's player car.
 */
package mobi.briderix.racing.android;

public class MultiDispatcher implements ResultCallback8 {
    public final VehicleActor source;
    public final EngineEventListener[] targets;

    public MultiDispatcher(VehicleActor source, EngineEventListener... targets) {
        this.source = source;
        this.targets = targets;
    }

    public final boolean matches(Vehicle side) {
        // Reference comparison, so only the exact vehicle object the source returns counts as a
        // match.
        return side == source.getPlayerCar();
    }

    @Override
    public void onResult(WorldEvent evt, Vehicle side) {
        if (matches(side)) {
            for (int i = 0; i < targets.length; i++) {
                targets[i].onEngineEvent(evt);
            }
        }
    }
}
