/*
 * Runs a stored task once per acquire and release pair. acquire is ignored while already active.
 * release does nothing when inactive; otherwise it clears the flag, runs the task if one is set
 * and drops it.
 */
package mobi.briderix.racing.android;

public final class ScopedResource {
    public boolean active;

    public Task resource = null;

    public void release() {
        if (!active) {
            return;
        }

        active = false;

        if (resource != null) {
            resource.run();
            resource = null;
        }
    }

    public void acquire(Task resource, Object... senders) {
        if (active) {
            return;
        }

        active = true;
        this.resource = resource;
    }
}
