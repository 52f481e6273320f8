/*
 * Exposes a slot number and a key as two int getters.
 */
package mobi.briderix.racing.android;

public interface Keyed2 {
    int getSlot();
    int getKey();
}
