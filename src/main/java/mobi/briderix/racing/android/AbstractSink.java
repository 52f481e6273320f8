/*
 * Subclasses supply write and flush; push writes a value with no slot.
 */
package mobi.briderix.racing.android;

public abstract class AbstractSink<I> {
    public abstract void write(I value, ReservedSlot followupInfo);

    public abstract void flush();

    public void push(I value) {
        write(value, null);
    }
}
