/*
 * Completion step in a chain. It disables the flag with false, removes the stored callback from
 * the location client, then passes completion to the next step.
 */
package mobi.briderix.racing.android;

public final class FinishTask implements Completable3 {
    public final LocationClient2 owner;
    public final ConsumableFlag controller;
    public final LocationCallback cache;
    public final Completable3 next;
    public FinishTask(LocationClient2 owner, ConsumableFlag controller, LocationCallback cache, Completable3 next) {
        this.owner = owner;
        this.controller = controller;
        this.cache = cache;
        this.next = next;
    }
    @Override
    public final void onComplete() {
        LocationClient2 owner = this.owner;
        ConsumableFlag controller = this.controller;
        LocationCallback cache = this.cache;
        Completable3 next = this.next;
        controller.disable(false);
        owner.removeListener(cache);
        // next is optional; when it is null, the chain ends here.
        if (next != null) {
            next.onComplete();
        }

    }
}
