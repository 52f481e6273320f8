/*
 * Runtime exception whose message names the thread that created it.
 */
package mobi.briderix.racing.android;

public class ThreadException extends RuntimeException {
    
    public ThreadException() {
        super("Occurred in the thread " + Thread.currentThread().toString());
    }
    
}
