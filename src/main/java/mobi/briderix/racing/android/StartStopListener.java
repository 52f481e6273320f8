/*
 * Interface with paired start and stop callbacks and no return values.
 */
package mobi.briderix.racing.android;

public interface StartStopListener {
    void start();

    void stop();
}
