/*
 * Deferred that also exposes a CancellationException through getCancellation.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.CancellationException;

public interface  Cancellable2 extends Deferred
{
    CancellationException getCancellation();
}
