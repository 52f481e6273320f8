/*
 * Contract for running a task that produces a typed result.
 */
package mobi.briderix.racing.android;

public interface Runner {
    interface Task<T> {
        T execute();
    }

    <T> T run(Task<T> task);
}
