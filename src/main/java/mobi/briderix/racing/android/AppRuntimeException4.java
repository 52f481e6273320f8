/*
 * Unchecked exception with an optional detail message and no extra state.
 */
package mobi.briderix.racing.android;

public final class AppRuntimeException4 extends RuntimeException {

    public AppRuntimeException4() {
    }

    public AppRuntimeException4(final String string) {
        super(string);
    }
}
