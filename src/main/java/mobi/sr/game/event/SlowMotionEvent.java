/*
 * Deprecated race world event that carries a START or STOP state, read through getState(), with a
 * base value of 0.
 */
package mobi.sr.game.event;

import mobi.sr.common.proto.compiled.WorldDataContainer$WorldEventProto;
import mobi.sr.game.world.WorldEvent;

@Deprecated
public class SlowMotionEvent extends WorldEvent {
    public enum State {
        START, STOP
    }

    private State state;

    public SlowMotionEvent(State state) {
        super(WorldDataContainer$WorldEventProto.EventClass.RACE, WorldDataContainer$WorldEventProto.EventType.SLOW_MOTION_START, 0.0f);
        this.state = state;
    }

    public State getState() {
        return state;
    }

    @Override
    public String toString() {
        return "SlowMotionEvent{" + "state=" + state + '}';
    }
}
