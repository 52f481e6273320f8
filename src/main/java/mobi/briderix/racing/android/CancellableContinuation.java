/*
 * Declares a continuation resumable directly or through tryResume and completeResume, each path
 * able to carry a cancellation handler.
 */
package mobi.briderix.racing.android;

public interface CancellableContinuation<T> extends ContextReceiver<T> {
    void resume(T value, UnaryFunction<? super Throwable, UnitValue> onCancellation);

    Object tryResume(T value, Object idempotent, UnaryFunction<? super Throwable, UnitValue> onCancellation);

    void onCancel(UnaryFunction<? super Throwable, UnitValue> handler);

    void completeResume(Object token);
}
