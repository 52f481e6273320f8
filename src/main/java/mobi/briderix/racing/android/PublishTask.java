/*
 * When run, takes a TaskRunner from the lazy source and submits a TaskResultForwarder wrapping the
 * listener; the cast fails if the source supplies any other type.
 */
package mobi.briderix.racing.android;

public final class PublishTask implements Runnable {

    public final TaskSource listener;
    public final LazySupplier source;

    public PublishTask(LazySupplier source, TaskSource listener) {
        this.source = source;
        this.listener = listener;
    }

    @Override
    public final void run() {
        ((TaskRunner) this.source.get()).submit(new TaskResultForwarder(this.listener));
    }
}
