/*
 * Gives a source of update-info results and a deprecated call that starts a resolution from a
 * parent activity.
 */
package mobi.briderix.racing.android;

import android.app.Activity;
import android.content.IntentSender;

public interface ResolutionHandler {

    Flow<UpdateInfo> getResultSource();

    @Deprecated
    boolean startResolution(UpdateInfo info, int requestCode, Activity parent, int startId) throws IntentSender.SendIntentException;


}
