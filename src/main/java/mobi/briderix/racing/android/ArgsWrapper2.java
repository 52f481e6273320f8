/*
 * Passes the base object and its arguments unchanged to ArgumentedBase.
 */
package mobi.briderix.racing.android;

public class ArgsWrapper2 extends ArgumentedBase {

    public ArgsWrapper2(Object base, Object... args) {
        super(base, args);
    }
}
