/*
 * Exposes the current enabled flag plus an observable holder of that flag.
 */
package mobi.briderix.racing.android;

public interface Toggleable {
    boolean isEnabled();

    StateHolder4<Boolean> observeEnabled();
}
