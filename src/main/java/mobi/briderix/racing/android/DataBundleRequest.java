package mobi.briderix.racing.android;

import android.os.Bundle;

/**
 * Completes with the {@code data} bundle of a response, or with an empty bundle when there is none.
 */
public final class DataBundleRequest extends ResponseHandlerBase {

    public DataBundleRequest(int id, final int operation, final Bundle arg) {
        super(id, operation, arg);
    }

    @Override
    public final void onRestore(final Bundle state) {
        // A response without a data entry completes with Bundle.EMPTY, so complete never receives
        // null.
        Bundle result = state.getBundle("data");
        if (result == null) {
            result = Bundle.EMPTY;
        }
        complete(result);
    }

    @Override
    public final boolean isPersistent() {
        return false;
    }
}
