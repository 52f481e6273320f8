/*
 * Turns an Android ResultReceiver callback into a task result. Each received code and bundle
 * becomes an IntentResult, which completes the TaskSource exposed through getFuture.
 */
package mobi.briderix.racing.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.ResultReceiver;

public final class IntentResultReceiver extends ResultReceiver {

    public final TaskSource<IntentResult> future = new TaskSource<IntentResult>();

    public IntentResultReceiver() {
        // The handler is built on the main looper, so ResultReceiver delivers onReceiveResult on
        // the main thread.
        super(new MainHandler2(Looper.getMainLooper()));
    }

    /**
     * Returns async Future of activity result.
     *
     * @return Future with {@link IntentResult}.
     */
    public final Flow getFuture() {
        return future.getTask();
    }

    @Override
    public final void onReceiveResult(int resultCode, Bundle resultData) {
        super.onReceiveResult(resultCode, resultData);

        // Only RESULT_OK counts as success; canceled or any other code produces a failure result.
        final boolean ok = resultCode == Activity.RESULT_OK;
        Intent resultIntent = null;

        // A missing bundle, or a bundle without a "resultData" entry, yields an empty Intent, so
        // the IntentResult never holds a null intent.
        if (resultData == null) {
            resultIntent = new Intent();
        } else {
            resultIntent = (Intent) resultData.getParcelable("resultData");
            if (resultIntent == null) {
                resultIntent = new Intent();
            }
        }

        IntentResult intentResult = (ok) ? IntentResult.createSuccess(resultIntent) :
                IntentResult.createFailure(resultIntent);

        future.trySetResult(intentResult);
    }
 }
