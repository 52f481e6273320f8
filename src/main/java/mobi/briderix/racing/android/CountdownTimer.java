/*
 * Subclass of CountdownTimer2 that only forwards the duration to its constructor.
 */
package mobi.briderix.racing.android;

public class CountdownTimer extends CountdownTimer2 {

    public CountdownTimer(float duration) {
        super(duration);
    }

}
