/*
 * Starts a confirmation flow for a request by launching the Play Core dialog wrapper activity, and
 * returns the task of the source handed to the result receiver in the intent. fetchStatus just
 * delegates to the client.
 */
package mobi.briderix.racing.android;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

@SuppressLint("RestrictedApi")
public final class InAppConfirmation implements AuthRequester {

	public final Handler mainHandler = new Handler(Looper.getMainLooper());
	public final ConfirmationClient client;

	public InAppConfirmation(ConfirmationClient client) {
		this.client = client;
	}

	@Override
	public final Flow<Void> launchPurchase(Activity activity, ConfirmRequest request) {
		// A no-op request needs no UI, so an already completed task with a null result is returned
		// and no activity starts.
		if (request.isNoOp()) {
			return Tasks2.forResult(null);
		}

		Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
		intent.putExtra("confirmation_intent", request.pendingIntent());
		intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());

		TaskSource<Void> taskSource = new TaskSource<>();
		intent.putExtra("result_receiver", new ResultCallbackReceiver(this, mainHandler, taskSource));

		activity.startActivity(intent);
		return taskSource.getTask();
	}

	@Override
	public final Flow<ConfirmRequest> fetchStatus() {
		return client.fetchConfirmation();
	}
}
