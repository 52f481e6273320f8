/*
 * Adapts a DisposableHandle into a cancellation callback. handle disposes it for any throwable,
 * and invoke casts its argument to Throwable, calls handle and returns UnitValue.INSTANCE.
 */
package mobi.briderix.racing.android;

public final class DisposeOnCancelHandler extends BaseCarComponent {
    public final DisposableHandle handle;

    public DisposeOnCancelHandler(DisposableHandle disposableHandle) {
        this.handle = disposableHandle;
    }

    @Override
    public void handle(Throwable th) {
        this.handle.dispose();
    }

    @Override
    public Object invoke(Object obj) {
        // A non-Throwable argument fails this cast with ClassCastException, so the handle is not
        // disposed.
        this.handle((Throwable) obj);
        return UnitValue.INSTANCE;
    }

    public String toString() {
        return "DisposeOnCancel[" + this.handle + "]";
    }
}
