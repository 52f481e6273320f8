/*
 * Bridges a result callback to a loot box dialog: any result, whatever its payload, tells the
 * dialog's listener to open the inventory. dispatch hands events on to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ForwardingListener3 implements ResultListener5 {
  public final LootBoxDialog target;

  public ForwardingListener3(LootBoxDialog target) {
    this.target = target;
  }

  @Override
  public void dispatch(Object sender, int what) {
    EventDispatch.dispatch(this, sender, what);
  }

  @Override
  public final void onResult(Object grid) {
    if (target.listener != null) {
      target.listener.onInventoryOpen();
    }
  }
}
