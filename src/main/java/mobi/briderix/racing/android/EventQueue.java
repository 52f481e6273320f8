/*
 * Generic contract for a queue of events with a settable delay, a size, push, reset, and attach,
 * which takes another queue of the same event type.
 */
package mobi.briderix.racing.android;

public interface EventQueue<EVENT>
{
    public long getDelay();

    public void setDelay(long delay);

    public int size();

    public void push(EVENT event);

    public void reset();

    public void attach(EventQueue<EVENT> queue);

}
