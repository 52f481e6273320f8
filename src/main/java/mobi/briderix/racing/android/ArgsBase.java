/*
 * Abstract base that only passes a context object and varargs extras up to ValueWithArgs.
 */
package mobi.briderix.racing.android;

public abstract class ArgsBase extends ValueWithArgs {

    public ArgsBase(Object context, Object... extras) {
        super(context, extras);
    }
}
