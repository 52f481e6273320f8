/*
 * World event for one race timer point: elapsed time, car speed, and one of four kinds. Every
 * instance is built with event class RACE, event type BLOW_OFF and 0 as the base's third value,
 * then tagged with the given id.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.WorldDataContainer$WorldEventProto;

public class RaceTimerEvent extends WorldEvent {

    /**
     * Типы событий таймера гонки
     */
    public  enum EventKind {
        START,
        FINISH,
        TO_100,
        TO_200;

        /**
         * A fresh array is built on each call, so callers can modify it without affecting later
         * calls.
         */
        public static EventKind[] getAll() {
            return new EventKind[] {
                START, FINISH, TO_100, TO_200
            };
        }
    }

    /** Прошедшее время */
    public float time;

    /** Скорость авто */
    public float speed;

    /** Тип события */
    public EventKind type;

    /**
     * Конструктор.
     *
     * @param time время
     * @param speed скорость
     * @param id идентификатор
     * @param type тип события
     */
    public RaceTimerEvent(float time, float speed, long id, EventKind type) {
        // The class, type and 0.0F are fixed for every instance; only time, speed, kind and id
        // vary.
        super(WorldDataContainer$WorldEventProto.EventClass.RACE, WorldDataContainer$WorldEventProto.EventType.BLOW_OFF, 0.0F);
        this.time = time;
        this.speed = speed;
        this.type = type;

        // The id is not passed to the base constructor; it is applied through withId after the
        // fields are set.
        withId(id);
    }

    @Override
    public String toString() {
        // The id is left out of this text.
        return "RaceTimerEvent{" +
                "time=" + time +
                ", speed=" + speed +
                ", type=" + type +
                '}';
    }

    public float getTime() {
        return time;
    }

    public EventKind getType() {
        return type;
    }
}
