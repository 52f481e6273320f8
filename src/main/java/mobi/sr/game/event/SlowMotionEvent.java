package mobi.sr.game.event;

import mobi.sr.a.d.a.bb;
import mobi.sr.game.world.WorldEvent;

@Deprecated
public class SlowMotionEvent extends WorldEvent {
    public enum State {
        START, STOP
    }

    private State state;

    public SlowMotionEvent(State state) {
        // Tagged SLOW_MOTION_START even for STOP; only state tells the two apart.
        super(bb.u.b.RACE, bb.u.c.SLOW_MOTION_START, 0.0f);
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
