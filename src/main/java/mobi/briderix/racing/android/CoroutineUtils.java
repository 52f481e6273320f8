/*
 * Resumes a suspended continuation with a value, either by handing it to the dispatcher, by
 * queueing it on the thread's running unconfined event loop, or by running it in place on the
 * current thread. A Resumer0 carries the dispatcher, the wrapped continuation, the pending state
 * and the thread-context state used here; any other receiver just gets the value directly. Two
 * shared marker objects are exposed as constants, and getUNDEFINED returns the same instance as
 * UNDEFINED.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.CancellationException;

public final class CoroutineUtils {
    public static final AngleBracketed UNDEFINED = new AngleBracketed("UNDEFINED");
    public static final AngleBracketed REUSABLE_CLAIMED = new AngleBracketed("REUSABLE_CLAIMED");

    public static final AngleBracketed getUNDEFINED() {
        return UNDEFINED;
    }

    public static final <T> void dispatchResume(ContextReceiver<? super T> receiver, Object value,
                                                UnaryFunction<? super Throwable, UnitValue> onCancellation) {
        if (receiver instanceof Resumer0) {
            Resumer0 resumer = (Resumer0) receiver;
            // The value is wrapped with the cancellation handler for the deferred paths; the
            // in-place path below passes the raw value instead.
            Object state = ResultKt.wrapOnCancellation(value, onCancellation);
            if (resumer.dispatcher.isDispatchNeeded(resumer.getContext())) {
                // State and mode 1 are stored before dispatch so they are in place when the
                // dispatcher later runs the resumer.
                resumer.pendingState = state;
                resumer.resumeMode = 1;
                resumer.dispatcher.dispatch(resumer.getContext(), resumer);
            } else {
                EventLoop eventLoop = EventLoopHolder.instance.getOrCreateEventLoop();
                // If an unconfined loop is already running on this thread, the resume is queued on
                // it rather than run nested inside the current one.
                if (eventLoop.isUnconfinedLoopActive()) {
                    resumer.pendingState = state;
                    resumer.resumeMode = 1;
                    eventLoop.dispatchUnconfined(resumer);
                } else {
                    // The use count is raised for the in-place run and lowered once on each exit:
                    // after the try, or just before a fatal exception is rethrown.
                    eventLoop.incrementUseCount(true);
                    try {
                        Deferred job = resumer.getContext().get(Deferred.KEY);
                        // A job that is no longer active turns the resume into a failure carrying
                        // the job's cancellation cause, and the pending state is cancelled with
                        // that cause.
                        if (job != null && !job.isActive()) {
                            CancellationException cause = job.getCancellationException();
                            resumer.cancelCompletedResult(state, cause);
                            resumer.receive(Result3.box(ResultKt2.failure(cause)));
                        } else {
                            ContextReceiver continuation = resumer.continuation;
                            Object threadState = resumer.threadContextState;
                            CoroutineContext context = continuation.getContext();
                            // The thread context is switched to the continuation's for the call;
                            // when it changed, an undispatched completion may take over restoring
                            // it.
                            Object oldValue = ThreadContextUtil.updateThreadContext(context, threadState);
                            ThreadLocalContinuation undispatchedCompletion;
                            if (oldValue != ThreadContextUtil.NO_THREAD_ELEMENTS) {
                                undispatchedCompletion = ThreadContextUtils.updateUndispatchedCompletion(
                                        continuation, context, oldValue);
                            } else {
                                undispatchedCompletion = null;
                            }
                            try {
                                resumer.continuation.receive(value);
                            } finally {
                                // The old context is restored here unless an undispatched
                                // completion exists and reports no pending context.
                                if (undispatchedCompletion == null || undispatchedCompletion.hasPendingContext()) {
                                    ThreadContextUtil.restoreThreadContext(context, oldValue);
                                }
                            }
                        }
                        // Run the unconfined tasks queued meanwhile.
                        while (eventLoop.processUnconfinedEvent()) {}
                    } catch (Throwable e) {
                        // Errors from the resume or from draining the queue go to the resumer's
                        // fatal handler.
                        try {
                            resumer.handleFatalException(e, null);
                        } catch (Throwable fatal) {
                            eventLoop.decrementUseCount(true);
                            throw fatal;
                        }
                    }
                    eventLoop.decrementUseCount(true);
                }
            }
            return;
        }
        // Any receiver that is not a Resumer0 is resumed at once with the unwrapped value.
        receiver.receive(value);
    }

    public static void dispatchResume$default(ContextReceiver receiver, Object value,
                                              UnaryFunction onCancellation,
                                              int mask, Object marker) {
        // Bit 2 of the mask drops the cancellation handler: mask 2 passes null, mask 0 passes it
        // through; marker is not read.
        dispatchResume(receiver, value, (mask & 2) != 0 ? null : onCancellation);
    }
}
