/*
 * Lets an operation report whether it was cancelled and be cancelled, where cancelling may fail
 * with a GameException.
 */
package mobi.briderix.racing.android;

import mobi.briderix.common.exception.GameException;

public interface Cancellable {
    boolean isCancelled();

    void cancel() throws GameException;
}
