/*
 * Result listener that hands each result, together with its two stored objects, to
 * ProbeToggleTable.refreshStage; dispatch routes through EventDispatch.
 */
package mobi.briderix.racing.android;

public final class PairedConsumer implements ResultListener5 {
  public final ProbeToggleTable first;
  public final PasteHashWindow second;

  public PairedConsumer(ProbeToggleTable first, PasteHashWindow second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public void dispatch(Object value, int page) {
    EventDispatch.dispatch(this, value, page);
  }

  @Override
  public final void onResult(Object it) {
    ProbeToggleTable.refreshStage(this.first, this.second, it);
  }
}
