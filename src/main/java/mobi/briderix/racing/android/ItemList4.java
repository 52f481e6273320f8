/*
 * LockFreeQueue of ScheduledTask2 items whose parent constructor gets false.
 */
package mobi.briderix.racing.android;

public final class ItemList4 extends LockFreeQueue<ScheduledTask2> {
    public ItemList4() {
        super(false);
    }
}
