/*
 * Adapts an error callback into a one-argument function: invoke casts its argument to Throwable,
 * hands it to the callback through handleError, and returns the unit value.
 */
package mobi.briderix.racing.android;

public final class ErrorHandlerFunction extends AbstractFunction {

    public final ErrorCallback<Throwable, UnitValue> handler;

    public ErrorHandlerFunction(ErrorCallback<? super Throwable, UnitValue> function) {
        super();
        handler = (ErrorCallback<Throwable, UnitValue>) function;
    }

    @Override
    public Object invoke(Object value) {
        // An argument that is not a Throwable fails here with ClassCastException before the
        // callback runs.
        handleError((Throwable) value);
        return UnitValue.INSTANCE;
    }

    @Override
    public void handleError(Throwable e) {
        handler.invoke(e);
    }
}
