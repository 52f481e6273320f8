/*
 * Passes a value and its variable arguments straight to VarargsBase's constructor.
 */
package mobi.briderix.racing.android;

public class ArgsSupport extends VarargsBase {
    public ArgsSupport(Object value, Object... args) {
        super(value, args);
    }
}
