/*
 * Pairs an identifier with a variable argument list for VarargsBase2.
 */
package mobi.briderix.racing.android;

public class ArgumentHolder extends VarargsBase2 {

    public ArgumentHolder(Object identifier, Object... args) {
        super(identifier, args);
    }
}
