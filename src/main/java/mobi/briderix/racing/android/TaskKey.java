/*
 * Wraps a NetworkTask as a key whose identity is the string task.c() returns at construction.
 */
package mobi.briderix.racing.android;

import com.yandex.metrica.networktasks.api.NetworkTask;

public class TaskKey {
    public final NetworkTask task;
    public final String id;

    public TaskKey(NetworkTask task) {
        this.task = task;
        this.id = task.c();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires exactly the TaskKey class, then compares only ids, so keys for different task
        // objects with the same id are equal.
        if (obj == null || TaskKey.class != obj.getClass()) {
            return false;
        }
        return this.id.equals(((TaskKey) obj).id);
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    /**
     * The placeholder argument is ignored.
     */
    public TaskKey(NetworkTask task, PlaceholderHolder7 placeholder) {
        this(task);
    }
}
