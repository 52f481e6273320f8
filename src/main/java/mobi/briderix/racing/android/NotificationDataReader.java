/*
 * Continuation that takes the "notification_data" Intent from a task's Bundle result and wraps it
 * in a PushMessage.
 */
package mobi.briderix.racing.android;

import android.content.Intent;
import android.os.Bundle;

public final class NotificationDataReader implements Continuation2 {

	  public static final NotificationDataReader INSTANCE = new NotificationDataReader();

	  @Override
	  public final Object then(final Flow task) {
	    final Intent intent = (Intent)((Bundle)task.getResult()).getParcelable("notification_data");
	    // A missing Intent gives null rather than a PushMessage.
	    return (intent != null) ? new PushMessage(intent) : null;
	  }
}
