package mobi.briderix.racing.android;

/**
 * Only get() uses the wrapped delegate; every other method passes this wrapper to static helpers.
 */
public final class ResultDelegate implements ResultCallback5 {
  public final ResultCallback5 delegate;

  public ResultDelegate(ResultCallback5 delegate) {
    this.delegate = delegate;
  }

  @Override
  public Object resolve() {
    return ResultCallbacks.resolve(this);
  }

  @Override
  public Object apply(Object value) {
    return ResultCallbackSupport.apply(this, value);
  }

  @Override
  public final Object get() {
    // Hands the wrapped delegate, not this wrapper, to Dispatcher3.
    return Dispatcher3.dispatch(delegate);
  }

  @Override
  public Object combine(Object value) {
    return ResultCallbackSupport.combine(this, value);
  }

  @Override
  public Object run(Void unused) {
    return ResultCallbacks.run(this, unused);
  }

  @Override
  public Object accept(Object value) {
    return ResultCallbacks.accept(this, value);
  }

  @Override
  public Object peek() {
    return ResultCallbacks.peek(this);
  }
}
