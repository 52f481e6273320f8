/*
 * Unchecked error that Syncable throws when a lock wait fails, with the message naming the thread
 * that built it.
 */
package mobi.briderix.common.util;

public class SyncException extends RuntimeException {

    public SyncException() {
        super("Occurred in the thread " + Thread.currentThread().toString());
    }
    
}
