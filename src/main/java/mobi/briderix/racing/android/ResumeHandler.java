/*
 * When invoked, resumes the held continuation with the result that continuation derives from this
 * handler's current state.
 */
package mobi.briderix.racing.android;

public final class ResumeHandler extends CompletionHandler {
  public final CancellableContinuation<?> continuation;

  public ResumeHandler(CancellableContinuation<?> continuation) {
    this.continuation = continuation;
  }

  @Override
  public Object invoke(Object o) {
    // The argument is cast to Throwable, so any other value throws ClassCastException.
    onCancel((Throwable)o);
    // Returns the unit value so that invoke has a result.
    return UnitValue.INSTANCE;
  }

  @Override
  public void onCancel(Throwable cause) {
    final CancellableContinuation<?> continuation = this.continuation;
    final Object state = getState();
    continuation.resumeWith(continuation.getResult(state));
  }
}
