/*
 * Passes a code and variable arguments unchanged to ArgumentedBase.
 */
package mobi.briderix.racing.android;

public class ArgsBundle extends ArgumentedBase {

    public ArgsBundle(Object code, Object... args) {
        super(code, args);
    }
}
