/*
 * Process-wide queue of topic operations stored in SharedPreferences under
 * "topic_operation_queue", with entries separated by ",". Operations go in and out as their
 * serialized strings. Every instance method and the static getInstance are synchronized.
 */
package mobi.briderix.racing.android;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public final class TopicOperationQueue {

    /**
     * Held weakly, so the queue can be collected. The next getInstance then rebuilds it and
     * reloads it from preferences.
     */
    public static WeakReference<TopicOperationQueue> instance;

    public final SharedPreferences prefs;
    public final Executor executor;

    public PersistentQueue topicQueue;

    public TopicOperationQueue(SharedPreferences prefs, Executor executor) {
        this.executor = executor;
        this.prefs = prefs;
    }

    public synchronized static TopicOperationQueue getInstance(Context context, Executor executor) {
        TopicOperationQueue queue = null;
        if (instance != null) {
            queue = instance.get();
        }
        // Only the executor passed when the queue is built is kept; later executor arguments are
        // ignored while that instance is alive.
        if (queue == null) {
            SharedPreferences prefs =
                    context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
            queue = new TopicOperationQueue(prefs, executor);
            queue.load();
            instance = new WeakReference<>(queue);
        }
        return queue;
    }

    public final synchronized void load() {
        // load must run before enqueue, remove or peek, because topicQueue is null until then.
        topicQueue = PersistentQueue.create(prefs, "topic_operation_queue", ",", executor);
    }

    public synchronized boolean enqueue(TopicOperation topicOperation) {
        return topicQueue.offer(topicOperation.serialize());
    }

    public synchronized boolean remove(TopicOperation topicOperation) {
        return topicQueue.remove(topicOperation.serialize());
    }

    public synchronized TopicOperation peek() {
        // The head string is passed as-is to TopicOperation.from.
        return TopicOperation.from(topicQueue.peek());
    }
}
