/*
 * Wraps a Runnable as a Resource whose dispose runs it at most once, even across threads.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Builds Resources from plain actions.
 */
public final class ResourceFactory {

    private ResourceFactory() {
    }

    /** The runnable runs once, on the first dispose. */
    public static Resource fromRunnable(Runnable run) {
        // A null runnable would read as already disposed, so it is refused here.
        if (run == null) {
            throw new NullPointerException("run is null");
        }
        return new RunnableResource(run);
    }

    public static final class RunnableResource extends AtomicReference<Runnable> implements Resource {
        public RunnableResource(Runnable value) {
            super(value);
        }

        @Override
        public void dispose() {
            // getAndSet(null) hands the runnable to only the first dispose; later or racing calls
            // get null and do nothing.
            Runnable value = getAndSet(null);
            if (value != null) {
                value.run();
            }
        }

        @Override
        public boolean isDisposed() {
            // The runnable is taken before it runs, so this is already true while it is still
            // running.
            return get() == null;
        }
    }
}
