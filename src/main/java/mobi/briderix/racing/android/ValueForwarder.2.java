/*
 * Result listener that forwards each value to Owner.handleResult with its owner; dispatch routes
 * through EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ValueForwarder implements ResultListener {
  public final Owner owner;

  public ValueForwarder(Owner owner) {
    this.owner = owner;
  }

  @Override
  public void dispatch(Object value, int page) {
    EventDispatch.dispatch(this, value, page);
  }

  @Override
  public final void onResult(Object value) {
    Owner.handleResult(this.owner, value);
  }
}
