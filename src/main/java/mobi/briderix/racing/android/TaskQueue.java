/*
 * Collects ResultCallback tasks from any thread and runs them one at a time, passing each the Flow
 * given to drain. lock guards both queue and draining, while the tasks themselves run outside the
 * lock.
 */
package mobi.briderix.racing.android;

import java.util.ArrayDeque;
import java.util.Queue;

public final class TaskQueue {

    public Queue queue;
    public final Object lock = new Object();

    public boolean draining;

    public final void enqueue(ResultCallback task) {
        synchronized (this.lock) {
            // The queue is created on the first enqueue, so a drain before any enqueue returns at
            // once.
            if (queue == null) {
                queue = new ArrayDeque<ResultCallback>();
            }
            queue.add(task);
        }
    }

    public final void drain(Flow stream) {
        synchronized (this.lock) {
            // A second drain returns while one is already running; the running loop will also pick
            // up tasks added meanwhile.
            if (queue == null || draining) return;
            draining = true;
        }
        for (; ; ) {
            ResultCallback task;
            synchronized (this.lock) {
                task = (ResultCallback) queue.poll();
                // The empty check and clearing the flag happen under one lock. A task enqueued
                // later is then run by the next drain call.
                if (task == null) {
                    draining = false;
                    return;
                }
            }
            task.onResult(stream);
        }
    }
}
