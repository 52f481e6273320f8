/*
 * Fetches the Requests object from the client that ClientFactory gives for a context.
 */
package mobi.briderix.racing.android;

import android.content.Context;

public class AppServiceLocator {
  public static Requests getAppServices(Context context) {
    return ClientFactory.getClient(context).getRequests();
  }
}
