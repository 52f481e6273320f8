/*
 * Passes a source and any number of arguments to ValueWithArgs.
 */
package mobi.briderix.racing.android;

public class VarargsEvent extends ValueWithArgs {
    public VarargsEvent(Object source, Object... args) {
        super(source, args);
    }
}
