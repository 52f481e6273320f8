/*
 * Handles the launch-review-flow reply. It hands the stored review info to the session's
 * connector, if there is one, then logs the callback name; the Bundle is not read.
 */
package mobi.briderix.racing.android;

import android.os.Bundle;
import android.os.RemoteException;

public class ReviewFlowCallback extends ReviewCallbackBase {

    public final ConfirmationClient reviewSession;
    public final ReviewRequestName eventLogger;
    public final TaskSource reviewInfo;

    public ReviewFlowCallback(ConfirmationClient reviewSession, ReviewRequestName eventLogger, TaskSource reviewInfo) {
        this.reviewSession = reviewSession;
        this.eventLogger = eventLogger;
        this.reviewInfo = reviewInfo;
    }

    @Override
    public void onGetLaunchReviewFlowInfo(Bundle bundle) throws RemoteException {
        ServiceConnector callback = reviewSession.connector;
        // The connector may be null, in which case finishing is skipped, but the log line still
        // runs.
        if (callback != null) {
            callback.finish(reviewInfo);
        }
        eventLogger.log("onGetLaunchReviewFlowInfo");
    }
}
