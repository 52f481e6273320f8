/*
 * Contract for a progress value that can be checked, reset and read.
 */
package mobi.briderix.racing.android;

public interface ProgressControl {
    boolean isValid(float progress);
    void reset();
    float getValue();
}
