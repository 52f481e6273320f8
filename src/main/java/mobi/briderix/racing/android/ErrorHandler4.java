/*
 * Base for callbacks that take a Throwable and return UnitValue; subclasses do their work in
 * handleError.
 */
package mobi.briderix.racing.android;

public abstract class ErrorHandler4
        extends CallbackBase
        implements UnaryFunction<Throwable, UnitValue> {

    public abstract void handleError(Throwable ex);

}
