/*
 * Wraps a Throwable as a world event tagged with class WORLD_EXCEPTION and type EXCEPTION.
 */
package mobi.sr.game.world;

import mobi.sr.common.proto.compiled.WorldDataContainer$WorldEventProto;

/**
 * Исключение, возникшее в мире
 */
public class WorldExceptionEvent extends WorldEvent {

    private Throwable exception;

    public WorldExceptionEvent(Throwable exception) {
        super(WorldDataContainer$WorldEventProto.EventClass.WORLD_EXCEPTION, WorldDataContainer$WorldEventProto.EventType.EXCEPTION, 0f);
        // Kept only in this object; none of the code shown writes it to a proto.
        this.exception = exception;
    }

    public Throwable getException() {
        return exception;
    }

}
