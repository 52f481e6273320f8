/*
 * Passes each result to RatingRow.handleResult with the stored row, and sends dispatch calls
 * through EventDispatch with itself as the source.
 */
package mobi.briderix.racing.android;

public final class ListenerForwarder4 implements ResultListener5 {

  public final RatingRow target;

  public ListenerForwarder4(RatingRow target) {
    this.target = target;
  }

  @Override
  public void dispatch(Object result, int resultId) {
    EventDispatch.dispatch(this, result, resultId);
  }

  @Override
  public final void onResult(Object result) {
    RatingRow.handleResult(target, result);
  }

}
