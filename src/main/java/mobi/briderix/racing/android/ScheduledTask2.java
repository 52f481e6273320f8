/*
 * A Runnable base holding an id and a Completable2 target; the no-argument constructor uses id 0
 * and CompletableHolder.NO_OP, and subclasses supply run.
 */
package mobi.briderix.racing.android;

public abstract class ScheduledTask2 implements Runnable {
    public long id;
    public Completable2 target;

    public ScheduledTask2(long id, Completable2 target) {
        this.id = id;
        this.target = target;
    }

    public ScheduledTask2() {
        this(0L, CompletableHolder.NO_OP);
    }
}
