/*
 * Contract for an object that can be disposed and asked whether it already has been.
 */
package mobi.briderix.racing.android;

public interface Resource {
    void dispose();

    boolean isDisposed();
}
