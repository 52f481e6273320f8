/*
 * Wraps a context together with a failure and forwards get, fold, minusKey and plus to the wrapped
 * context. Results of minusKey and plus come from the wrapped context alone, so they no longer
 * carry the failure.
 */
package mobi.briderix.racing.android;

public final class CancelledContext implements CoroutineContext {
  /**
   * Stored beside the context and never consulted by the forwarded operations.
   */
  public final Throwable failure;

  public final CoroutineContext context;

  public CancelledContext(Throwable th, CoroutineContext coroutineContext) {

    this.failure = th;

    this.context = coroutineContext;

  }

  @Override 
  public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
    return context.get(key);
  }

  @Override 
  public <R> R fold(R r, FoldFunction<? super R, ? super Element, ? extends R> foldFunction) {
    return this.context.fold(r, foldFunction);
  }

  @Override 
  public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
    return this.context.minusKey(key);
  }

  @Override 
  public CoroutineContext plus(CoroutineContext coroutineContext) {
    return this.context.plus(coroutineContext);
  }
}
