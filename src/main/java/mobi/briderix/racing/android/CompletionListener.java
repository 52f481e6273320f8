/*
 * Adapts a task-source status callback so that disconnect() completes the held Completable3.
 */
package mobi.briderix.racing.android;

public final class CompletionListener extends StatusCallback5 {

    public final Completable3 completable;

    public CompletionListener(TaskSource<Void> taskSource, Completable3 completable) {
        super(taskSource);
        this.completable = completable;
    }

    @Override
    public final void disconnect() {
        this.completable.onComplete();
    }
}
