package mobi.briderix.racing.android;

/**
 * A cancellation handler: a one-argument function (invoke) that is Tagged; handle receives the
 * cause.
 */
public abstract class BaseCarComponent implements UnaryFunction, Tagged {
    public abstract void handle(Throwable cause);

}
