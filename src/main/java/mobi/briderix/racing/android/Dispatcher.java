/*
 * Contract for scheduling a Runnable, passed together with a Task.
 */
package mobi.briderix.racing.android;

public interface Dispatcher {
    
    void schedule(final Task t, final Runnable r);

}
