package mobi.briderix.racing.android;

import java.util.concurrent.CancellationException;

/**
 * A background job: active until it completes or is cancelled. After cancellation
 * getCancellationException describes why.
 */
public interface Deferred {
    boolean isActive();

    CancellationException getCancellationException();

    void cancel(CancellationException cause);
}
