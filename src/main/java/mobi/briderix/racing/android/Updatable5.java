/*
 * Single-method callback for anything that is updated with no arguments.
 */
package mobi.briderix.racing.android;

public interface Updatable5 {
    void update();
}
