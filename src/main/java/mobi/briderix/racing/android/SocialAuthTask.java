/*
 * Holds at most one pending result receiver for a social login. startAuth registers the receiver,
 * and whichever of cancel, fail or succeed runs first delivers to it and clears the slot, so later
 * calls do nothing. Every access goes through one lock object.
 */
package mobi.briderix.racing.android;

public abstract class SocialAuthTask implements SessionHandler {
  public volatile RaceResultAdapter handler;
  public BuildFlavor socialType;
  public AvatarConfig config;
  public Object lock;

  public SocialAuthTask(BuildFlavor socialType, AvatarConfig config) {
    if(socialType == null)
      throw new IllegalArgumentException("socialType cannot be null");
    if(config == null)
      throw new IllegalArgumentException("config cannot be null");

    this.socialType = socialType;
    this.config = config;
    lock = new Object();
    handler = null;
  }

  @Override
  public final BuildFlavor getState() {
    return socialType;
  }

  public AvatarConfig getConfig() {
    return config;
  }

  public void cancel() {
    synchronized (lock) {
      if (handler != null) {
        // The slot is cleared before the callback runs, so a callback that calls startAuth again
        // can register a new receiver; Java monitors are reentrant, so that nested call does not
        // deadlock.
        RaceResultAdapter receiver = handler;
        handler = null;
        receiver.onCancel();
      }
    }
  }

  public void fail(ErrorCodeException reason) {
    synchronized (lock) {
      if (handler != null) {
        RaceResultAdapter receiver = handler;
        handler = null;
        receiver.onFailure(reason);
      }
    }
  }

  public void succeed(SocialAuthData authData) {
    synchronized (lock) {
      if (handler != null) {
        RaceResultAdapter receiver = handler;
        handler = null;
        receiver.onSuccess(authData);
      }
    }
  }

  /**
   * If a request is already pending, the new receiver gets onFailure right away and the method
   * returns false, while the pending receiver is untouched. That callback runs while the lock is
   * held.
   */
  public boolean startAuth(RaceResultAdapter receiver) {
    if(receiver == null)
      throw new IllegalArgumentException("handler cannot be null");

    synchronized (lock) {
      if (handler == null) {
        handler = receiver;
        return true;
      }
      receiver.onFailure(new ErrorCodeException(BillingError.ACTION_ALREADY_PERFORMING));
    }
    return false;
  }

}
