/*
 * Task interface like Runnable, except that run may throw checked exceptions.
 */
package mobi.briderix.racing.android;

public interface ThrowingRunnable {

    void run() throws Exception;
}
