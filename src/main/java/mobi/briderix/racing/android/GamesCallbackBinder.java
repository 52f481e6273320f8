/*
 * Bridges the stored AppSetClient to the app set service: accept asks the service proxy for the
 * app set id and routes the reply through a StatusResultCallback built from that client and the
 * given task source.
 */
package mobi.briderix.racing.android;

import android.os.RemoteException;

public final class GamesCallbackBinder implements BiConsumer {

  public final AppSetClient callback;

  public GamesCallbackBinder(AppSetClient callback) {
    this.callback = callback;
  }

  @Override
  public final void accept(Object arg1, Object arg2) throws RemoteException {
    AppSetClient callback = this.callback;
    // arg1 must be an AppSetServiceClient and arg2 a TaskSource; any other types fail here with
    // ClassCastException.
    ServiceClient client = (AppSetServiceClient) arg1;
    TaskSource taskSource = (TaskSource) arg2;
    ((AppSetServiceProxy) client.getService()).getAppSetId(new StringPair(null, null), new StatusResultCallback(callback, taskSource));
  }
}
