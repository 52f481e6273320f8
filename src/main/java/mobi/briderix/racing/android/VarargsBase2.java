/*
 * An abstract base that passes an instance and its argument array unchanged to ValueWithArgs.
 */
package mobi.briderix.racing.android;

public abstract class VarargsBase2 extends ValueWithArgs {
    public VarargsBase2(Object instance, Object... args) {
        super(instance, args);
    }
}
