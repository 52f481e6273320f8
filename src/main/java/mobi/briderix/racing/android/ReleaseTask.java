/*
 * Runnable that releases an owner's resource while holding the owner's lock. The null check and
 * the release run in one synchronized block, so both happen under a single hold of that lock.
 */
package mobi.briderix.racing.android;

public final class ReleaseTask implements Runnable {

    public final ResourceOwner owner;

    public ReleaseTask(ResourceOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        synchronized (ResourceOwner.lockOf(owner)) {
            if (ResourceOwner.resourceOf(owner) != null) {
                ResourceOwner.resourceOf(owner).release();
            }
        }
    }

}
