/*
 * Implements ResultCallback5 purely by delegation and holds no state. getError returns
 * ListPanel2.getCurrentPlayer(). Each other method passes this object, plus its argument when it
 * has one, to a static helper in ValueHelpers or ProtoHelper.
 */
package mobi.briderix.racing.android;

public final class EmptyResultSupplier implements ResultCallback5 {

  @Override
  public final Object getError() {
    return ListPanel2.getCurrentPlayer();
  }

  @Override
  public Object convert(Void value) {
    return ValueHelpers.fetchValue(this, value);
  }

  @Override
  public Object find(Object object) {
    return ValueHelpers.unwrapResult(this, object);
  }

  @Override
  public Object getValue() {
    return ValueHelpers.requireValueOrReport(this);
  }

  @Override
  public Object getState() {
    return ValueHelpers.requireValue(this);
  }

  @Override
  public Object remove(Object state) {
    return ProtoHelper.getOrThrow(this, state);
  }

  @Override
  public Object getOrCreate(Object state) {
    return ProtoHelper.getOrReport(this, state);
  }
}
