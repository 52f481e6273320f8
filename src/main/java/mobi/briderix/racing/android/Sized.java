/*
 * Exposes a float power-to-weight value and an integer rating.
 */
package mobi.briderix.racing.android;

public interface Sized {
    float getPowerToWeight();
    int getRating();
}
