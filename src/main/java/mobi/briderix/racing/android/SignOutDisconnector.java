/*
 * Runnable that makes the disconnect handler of its owner's ScreenHolder disconnect, giving as the
 * reason that handler's class name followed by a signed-out message.
 */
package mobi.briderix.racing.android;

public final class SignOutDisconnector implements Runnable {
  public final HandlerPoster owner;

  public SignOutDisconnector(HandlerPoster owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    ScreenHolder screenHolder = this.owner.owner;
    ScreenHolder.getDisconnectHandler(screenHolder).disconnect(ScreenHolder.getDisconnectHandler(screenHolder).getClass().getName().concat(" disconnecting because it was signed out."));
  }
}
