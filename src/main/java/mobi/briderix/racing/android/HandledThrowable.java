/*
 * Wraps a Throwable together with a handled flag that can be set only once. The flag is a volatile
 * int moved from 0 to 1 through an AtomicIntegerFieldUpdater, so markHandled returns true for the
 * first caller and false for every caller after that.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class HandledThrowable {
    private volatile int _handled;
    public final Throwable exception;
    // Looks up the "_handled" field by name
    public final static AtomicIntegerFieldUpdater handledUpdater;
    static {
        // The field must stay a volatile int named _handled, or class initialization fails.
        handledUpdater = AtomicIntegerFieldUpdater.newUpdater(HandledThrowable.class, "_handled");
    }
    public final boolean isHandled() {
        return handledUpdater.get(this) != 0;
    }


    public final boolean markHandled() {
        return handledUpdater.compareAndSet(this, 0, 1);
    }

    @Override
    public String toString() {
        String simpleClassName = ObjectStrings.getSimpleClassName(this);
        return simpleClassName + "[" + exception + "]";
    }


    public HandledThrowable(final Throwable exception, final boolean handled) {
        super();
        this.exception = exception;
        _handled = handled ? 1 : 0;
    }

    public HandledThrowable( Throwable exception,  boolean handled,  int n,  EmptyHolderA2 e) {
        // Bit 0x2 of n forces the flag to false. With n=2 the result is unhandled, while n=0 keeps
        // the value passed in.
        this(exception, (n & 0x2) == 0x0 ? handled : false);
    }
}
