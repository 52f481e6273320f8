package mobi.briderix.racing.android;

/**
 * Result listener that passes its interrupt dialog, an inner listener and each result to
 * AutoRaceInterruptDialog.confirmAndFade. This lets one click handler carry two objects.
 */
public final class PairedForwardingListener implements ResultListener5 {
  public final AutoRaceInterruptDialog owner;
  public final ResultListener5 listener;

  public PairedForwardingListener(AutoRaceInterruptDialog owner, ResultListener5 listener) {
    this.owner = owner;
    this.listener = listener;
  }

  @Override
  public final void onResult(Object param) {
    AutoRaceInterruptDialog.confirmAndFade(owner, listener, param);
  }
}
