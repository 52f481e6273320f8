/*
 * Adapter bound to one ClanSettingsPanel. onResult passes each result to
 * ClanSettingsPanel.fireListener with that panel, and dispatch hands this adapter, the value and
 * the mode to EventDispatch.
 */
package mobi.briderix.racing.android;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ProxyConsumer
    implements ResultListener5 {
  public final ClanSettingsPanel owner;

  public ProxyConsumer(final ClanSettingsPanel acceptLister) {
    owner = acceptLister;
  }

  @Override
  public final void onResult(final Object obj) {
    ClanSettingsPanel.fireListener(owner, obj);
  }

  @Override
  public void dispatch(final Object value, final int mode) {
    EventDispatch.dispatch(this, value, mode);
  }
}
