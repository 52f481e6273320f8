/*
 * Anything that can report a single float value through getValue.
 */
package mobi.briderix.racing.android;

public interface Measurable {
    float getValue();
}
