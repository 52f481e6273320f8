/*
 * Wraps a throwable handler as a cancellation callback: invoke casts its argument to Throwable,
 * forwards it to the handler, then returns the unit instance.
 */
package mobi.briderix.racing.android;

public final class InvokeOnCancel extends BaseCarComponent {
    public final UnaryFunction<Throwable, UnitValue> handler;

    public InvokeOnCancel(UnaryFunction<? super Throwable, UnitValue> handler) {
        this.handler = (UnaryFunction<Throwable, UnitValue>) handler;
    }

    @Override public void handle(Throwable cause) {
        handler.invoke(cause);
    }

    @Override public Object invoke(Object cause) {
        handle((Throwable) cause);
        return UnitValue.INSTANCE;
    }

    @Override
    public String toString() {
        // Gives the handler's simple class name and this object's identity hash in hex.
        return "InvokeOnCancel[" + ObjectStrings.getSimpleClassName(handler)
            + "@" + ObjectStrings.identityHashHex(this) + "]";
    }
}
