package mobi.sr.game.world;

import mobi.sr.a.d.a.bb;

/**
 * Исключение, возникшее в мире
 */
public class WorldExceptionEvent extends WorldEvent {

    private Throwable exception;

    public WorldExceptionEvent(Throwable exception) {
        // The Throwable is held only in this subclass field, not passed to the base constructor.
        super(bb.u.b.WORLD_EXCEPTION, bb.u.c.EXCEPTION, 0f);
        this.exception = exception;
    }

    public Throwable getException() {
        return exception;
    }

}
