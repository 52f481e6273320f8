/*
 * Implements ResultCallback5 by passing this object to a static ValueHelpers or ProtoHelper method
 * for each accessor. getError is the only method that uses the wrapped delegate, through
 * Dispatcher3.dispatch.
 */
package mobi.briderix.racing.android;

public final class ResultDelegate implements ResultCallback5 {
  public final ResultCallback5 delegate;

  public ResultDelegate(ResultCallback5 delegate) {
    this.delegate = delegate;
  }

  @Override
  public Object getValue() {
    return ValueHelpers.requireValueOrReport(this);
  }

  @Override
  public Object getOrCreate(Object value) {
    return ProtoHelper.getOrReport(this, value);
  }

  @Override
  public final Object getError() {
    return Dispatcher3.dispatch(delegate);
  }

  @Override
  public Object remove(Object value) {
    return ProtoHelper.getOrThrow(this, value);
  }

  @Override
  public Object convert(Void unused) {
    return ValueHelpers.fetchValue(this, unused);
  }

  @Override
  public Object find(Object value) {
    return ValueHelpers.unwrapResult(this, value);
  }

  @Override
  public Object getState() {
    return ValueHelpers.requireValue(this);
  }
}
