package mobi.briderix.racing.android;

/**
 * Forwards every result to ItemSelectWidget.fireClick together with the held widget.
 */
public final class ItemSelectListener implements Consumer {
  public final ItemSelectWidget target;

  public ItemSelectListener(ItemSelectWidget target) {
    this.target = target;
  }

  @Override
  public void dispatch(Object payload, int key) {
    ListenerHelper.dispatch(this, payload, key);
  }

  @Override
  public final void onResult(Object event) {
    ItemSelectWidget.fireClick(target, event);
  }
}
