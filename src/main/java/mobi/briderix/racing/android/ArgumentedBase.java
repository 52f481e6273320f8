package mobi.briderix.racing.android;

/**
 * Abstract ValueWithArgs that only forwards its value and arguments to super.
 */
public abstract class ArgumentedBase extends ValueWithArgs {
    public ArgumentedBase(Object value, Object... args) {
        super(value, args);
    }
}
