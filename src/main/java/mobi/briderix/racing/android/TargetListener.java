/*
 * Keeps a TeamRow and passes each result to TeamRow.handleResult along with it. Dispatch calls go
 * through EventDispatch.
 */
package mobi.briderix.racing.android;

public final class TargetListener implements ResultListener5 {
  public final TeamRow target;

  public TargetListener(TeamRow target) {
    this.target = target;
  }

  @Override
  public final void onResult(Object data) {
    TeamRow.handleResult(target, data);
  }

  @Override public void dispatch(Object t, int id) { EventDispatch.dispatch(this, t, id); }
}
