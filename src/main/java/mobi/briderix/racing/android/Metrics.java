/*
 * Declares read access to a scale, a count and a height.
 */
package mobi.briderix.racing.android;

public interface Metrics {
    float getScale();

    int getCount();

    float getHeight();
}
