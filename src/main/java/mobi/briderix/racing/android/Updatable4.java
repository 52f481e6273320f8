/*
 * Declares a single per-step update taking the elapsed time delta.
 */
package mobi.briderix.racing.android;

public interface Updatable4 {

    void update(float delta);
}
