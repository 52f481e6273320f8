package mobi.sr.game.world;

import mobi.sr.a.d.a.bb;
import mobi.sr.game.event.WorldCarEvent;

public class WorldEventFactory {

    /**
     * Создать событие в мире
     */
    public static WorldEvent create(bb.u proto) {
        // Unrecognised types fall back to a plain WorldEvent, so they are kept rather than
        // rejected.
        switch (proto.e()) {
            case CAR:
                return new WorldCarEvent(proto);
            case CREATE_OBJECT:
                return new CreateWorldObjectEvent(proto);
            case DESTROY_OBJECT:
                return new DestroyWorldObjectEvent(proto);
            default:
                return new WorldEvent(proto);
        }
    }

}
