/*
 * Wraps a throwable as a world event with class WORLD_EXCEPTION and type EXCEPTION, passing 0.0f
 * as the third event argument.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.WorldDataContainer$WorldEventProto;

public class ExceptionEvent extends WorldEvent {
    public Throwable cause;

    public ExceptionEvent(Throwable cause) {
        super(WorldDataContainer$WorldEventProto.EventClass.WORLD_EXCEPTION,
                WorldDataContainer$WorldEventProto.EventType.EXCEPTION, 0.0f);
        this.cause = cause;
    }

    public Throwable getCause() {
        return this.cause;
    }
}
