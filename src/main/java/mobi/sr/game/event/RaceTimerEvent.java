/*
 * Race world event that reports a timer mark for a car: a time, a speed, and which mark it is
 * (START, FINISH, TO_100 or TO_200). The car ID goes to the base event through setId, and the type
 * passed up is BLOW_OFF with value 0.
 */
package mobi.sr.game.event;

import mobi.sr.common.proto.compiled.WorldDataContainer$WorldEventProto;
import mobi.sr.game.world.WorldEvent;

public class RaceTimerEvent extends WorldEvent {
    private float time;
    private float speed;
    private TimerType type;

    public RaceTimerEvent(float time, float speed, long carId, TimerType type) {
        super(WorldDataContainer$WorldEventProto.EventClass.RACE, WorldDataContainer$WorldEventProto.EventType.BLOW_OFF, 0.0f);

        this.time = time;
        this.speed = speed;
        this.type = type;
        setId(carId);
    }

    public float getSpeed() {
        return speed;
    }

    public float getTime() {
        return time;
    }

    public TimerType getType() {
        return type;
    }

    @Override
    public String toString() {
        return "RaceTimerEvent{" + "time=" + time + ", speed=" + speed + ", type=" + type + '}';
    }

    public enum TimerType {
        START, FINISH, TO_100, TO_200
    }
}
