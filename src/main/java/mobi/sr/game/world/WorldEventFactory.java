/*
 * Turns a world event proto into a WorldEvent subclass chosen by its event class.
 */
package mobi.sr.game.world;

import mobi.sr.common.proto.compiled.WorldDataContainer$WorldEventProto;
import mobi.sr.game.event.WorldCarEvent;

public class WorldEventFactory {

    /**
     * Создать событие в мире
     */
    public static WorldEvent create(WorldDataContainer$WorldEventProto proto) {
        switch (proto.getEventClass()) {
            case CAR:
                return new WorldCarEvent(proto);
            case CREATE_OBJECT:
                return new CreateWorldObjectEvent(proto);
            case DESTROY_OBJECT:
                return new DestroyWorldObjectEvent(proto);
            // Any other event class falls back to a plain WorldEvent, for example WORLD_EXCEPTION.
            default:
                return new WorldEvent(proto);
        }
    }

}
