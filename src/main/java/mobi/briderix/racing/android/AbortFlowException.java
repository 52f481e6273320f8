/*
 * Exception that cancels a flow when it needs no more elements, carrying that flow and skipping
 * stack-trace capture.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.CancellationException;

public final class AbortFlowException extends CancellationException {
  /**
   * The aborted flow, transient so it is left out when the exception is serialized.
   */
  public final transient SuspendAction<?> flow;

  public AbortFlowException(SuspendAction<?> flow) {
    super("Flow was aborted, no more elements needed");
    this.flow = flow;
  }

  @Override
  public Throwable fillInStackTrace() {
    // An empty trace replaces the captured one, so each throw stays cheap.
    setStackTrace(new StackTraceElement[0]);
    return this;
  }
}
