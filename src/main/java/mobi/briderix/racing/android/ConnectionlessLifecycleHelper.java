/*
 * Ties a set of client keys to an Activity's lifecycle and forwards connection events to a
 * HandlerHost. register looks up the helper already stored under a fixed tag on the Activity's
 * LifecycleHost, or creates one. It then records the key and hands the helper to the host. Two
 * lifecycle overrides hand the helper back to the host while keys are recorded, a third removes
 * it, and failures and suspensions pass straight to the host.
 */
package mobi.briderix.racing.android;

import android.app.Activity;
import com.google.common.base.Preconditions;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public final class ConnectionlessLifecycleHelper
  extends ConnectionLifecycleCallback
{
  /**
   * Holds keys added by register; while it is non-empty, checkPending gives the helper back to the
   * host.
   */
  public final CompactSet callbacks = new CompactSet<>();
  public final HandlerHost helper;
  
  public ConnectionlessLifecycleHelper(LifecycleHost paramLifecycleHost, HandlerHost paramHandlerHost, PlayServicesAvailability paramAvailability)
  {
    super(paramLifecycleHost, paramAvailability);
    this.helper = paramHandlerHost;
    a.addCallback("ConnectionlessLifecycleHelper", this);
  }
  
  public static void register(Activity paramActivity, HandlerHost paramHandlerHost, ClientKey key)
  {
    LifecycleHost localLifecycleHost = LifecycleCallback.c(paramActivity);
    // Reusing the stored helper means repeated registration on one Activity shares a single key
    // set.
    ConnectionlessLifecycleHelper localHelper = localLifecycleHost.getCallback("ConnectionlessLifecycleHelper", ConnectionlessLifecycleHelper.class);
    if (localHelper == null) {
      localHelper = new ConnectionlessLifecycleHelper(localLifecycleHost, paramHandlerHost, PlayServicesAvailability.getInstance());
    }
    // Guava's checkNotNull throws NullPointerException with this message. The check runs after the
    // lookup, so a helper may already exist when it fails.
    Preconditions.checkNotNull(key, "ApiKey cannot be null");
    localHelper.callbacks.add(key);
    paramHandlerHost.addHelper(localHelper);
  }
  
  @Override
  public final void onConnectionFailed(ConnectionResult paramConnectionStatus, int paramInt)
  {
    this.helper.dispatchConnectionFailed(paramConnectionStatus, paramInt);
  }
  
  @Override
  public final void onConnectionSuspended()
  {
    this.helper.dispatchConnectionSuspended();
  }
  
  @Override
  public final void h()
  {
    super.h();
    checkPending();
  }
  
  @Override
  public final void j()
  {
    super.j();
    checkPending();
  }
  
  @Override
  public final void k()
  {
    super.k();
    // Detaches from the host after the base behavior runs, undoing what checkPending and register
    // added.
    this.helper.removeHelper(this);
  }
  
  public final CompactSet getCallbacks()
  {
    return this.callbacks;
  }
  
  public final void checkPending()
  {
    if (!this.callbacks.isEmpty()) {
      this.helper.addHelper(this);
    }
  }
}
