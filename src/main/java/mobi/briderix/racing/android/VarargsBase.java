/*
 * Abstract ValueWithArgs whose constructor passes a value and any extra arguments straight to the
 * parent.
 */
package mobi.briderix.racing.android;

public abstract class VarargsBase extends ValueWithArgs {
    public VarargsBase(Object value, Object... args) {
        super(value, args);
    }
}
