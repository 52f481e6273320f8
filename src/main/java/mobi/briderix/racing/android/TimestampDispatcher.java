/*
 * Converts each incoming timestamp through the given clock and stores the result as the listener's
 * id, replacing the previous one.
 */
package mobi.briderix.racing.android;

public class TimestampDispatcher {
    public final Identified.MutableIdentified listener;
    public final LongConverter clock;

    public TimestampDispatcher(Identified.MutableIdentified listener, LongConverter clock) {
        this.listener = listener;
        this.clock = clock;
    }

    public void dispatch(long timestamp) {
        long presentationTime = clock.convert(timestamp);
        listener.setId(presentationTime);
    }
}
