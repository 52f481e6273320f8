/*
 * Keeps one shared Custom Tabs client and session in static fields, guarded by a single static
 * lock. onConnected warms the client up, stores it and asks the static SessionHolder to create a
 * session. Callers then hint upcoming URLs with mayLaunchUrl or remove the session with
 * takeSession.
 */
package mobi.briderix.racing.android;

import android.content.ComponentName;
import android.net.Uri;

import java.util.concurrent.locks.ReentrantLock;

public final class CustomTabsConnector extends BinderConnection {

  /* Nullable */
  public static CustomTabsClient client;

  /* Nullable */
  public static CustomTabSession session;

  @Override
  public void onConnected(ComponentName name, final CustomTabsClient newClient) {
    newClient.warmup(0L);
    client = newClient;
    // A session can only be created once a client exists, so this is the earliest point at which
    // ensureSession can succeed.
    sessionHolder.ensureSession();
  }

  public static final class SessionHolder {

    /* Nullable */
    public final CustomTabSession takeSession() {
      getLock().lock();
      CustomTabSession session = getSession();
      // Clearing the field hands the session to one caller only; the next ensureSession call
      // builds a fresh one.
      setSession(null);
      getLock().unlock();
      return session;
    }

    public final void mayLaunchUrl(Uri url) {
      ensureSession();
      getLock().lock();
      CustomTabSession session = CustomTabsConnector.getSession();
      // The lock is released between ensureSession and here, so takeSession may already have
      // cleared the session.
      if (session != null) {
        session.mayLaunchUrl(url, null, null);
      }

      getLock().unlock();
    }

    public final void ensureSession() {
      CustomTabsConnector.getLock().lock();
      // A session is created only when none exists and a client has connected; otherwise nothing
      // changes.
      if (CustomTabsConnector.getSession() == null) {
        CustomTabsClient currentClient = CustomTabsConnector.getClient();
        if (currentClient != null) {
          CustomTabsConnector.setSession(currentClient.newSession(null));
        }
      }

      CustomTabsConnector.getLock().unlock();
    }

    public SessionHolder() {
    }
  }

  @Override
  public void onServiceDisconnected(ComponentName componentName) {
  }

  public static final CustomTabsClient getClient() {
    return client;
  }

  public static final CustomTabSession getSession() {
    return session;
  }

  public static final void setSession(CustomTabSession session) {
    CustomTabsConnector.session = session;
  }

  public static final CustomTabsConnector.SessionHolder sessionHolder;
  public static final ReentrantLock lock;

  public static final ReentrantLock getLock() {
    return lock;
  }

  static {
    sessionHolder = new CustomTabsConnector.SessionHolder();
    lock = new ReentrantLock();
  }
}
