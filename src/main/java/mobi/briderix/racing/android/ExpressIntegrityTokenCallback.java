/*
 * Turns the result Bundle of an express integrity-token request into the outcome of a pending
 * task. An error that the client's mapper finds in the bundle fails the task. Otherwise the
 * session id and the token from the bundle are wrapped in an ExpressTokenSession and built into
 * the task's result.
 */
package mobi.briderix.racing.android;

import android.os.Bundle;
import android.os.RemoteException;

public final class ExpressIntegrityTokenCallback
  extends BaseIntegrityCallback
{
  public final IntegrityManager client;
  public final TaggedLogger logger = new TaggedLogger("OnRequestIntegrityTokenCallback");
  public final long requestId;
  
  public ExpressIntegrityTokenCallback(IntegrityManager paramIntegrityManager, TaskSource paramTaskSource, long paramLong)
  {
    super(paramIntegrityManager, paramTaskSource);
    this.client = paramIntegrityManager;
    this.requestId = paramLong;
  }
  
  @Override
  public final void onResult(Bundle paramBundle)
    throws RemoteException
  {
    // Base handling runs before the bundle is inspected here.
    super.onResult(paramBundle);
    this.logger.log("onRequestExpressIntegrityToken");
    StatusException2 localStatusException2 = IntegrityManager.getErrorMapper(this.client).fromBundle(paramBundle);
    if (localStatusException2 != null)
    {
      // On an error the task fails and the token fields are never read.
      this.taskSource.trySetException(localStatusException2);
      return;
    }
    // Bundle.getLong returns 0 when the key is missing.
    long l = paramBundle.getLong("request.token.sid");
    IntegrityManager localIntegrityManager = this.client;
    ExpressTokenSession localSession = new ExpressTokenSession(this, IntegrityManager.getTokenContext(localIntegrityManager), l);
    TaskSource localTaskSource = this.taskSource;
    IntegrityTokenBuilder localBuilder = new ExpressIntegrityTokenBuilder();
    localBuilder.setToken(paramBundle.getString("token"));
    localBuilder.setSession(localSession);
    localTaskSource.trySetResult(localBuilder.build());
  }
}
