/*
 * Forwards each result to TerritoryInfoPanel.openTerritoryDialog and routes dispatch calls through
 * EventDispatch.
 */
package mobi.briderix.racing.android;

public final class DelegatingListener7 implements ResultListener5 {
  @Override
  public final void onResult(Object data) {
    TerritoryInfoPanel.openTerritoryDialog(data);
  }

  @Override public void dispatch(Object t, int id) { EventDispatch.dispatch(this, t, id); }
}
