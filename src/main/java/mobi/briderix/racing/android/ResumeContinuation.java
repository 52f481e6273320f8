/*
 * Job completion handler that resumes a continuation with the job's final state. invoke casts its
 * argument to Throwable and passes it on. onCompletion ignores that argument and reads the state
 * from the job itself.
 */
package mobi.briderix.racing.android;

public final class ResumeContinuation<T> extends JobHandle {
    public final Continuation<T> continuation;

    public ResumeContinuation(Continuation<? super T> continuation) {
        this.continuation = (Continuation<T>) continuation;
    }

    @Override
    public Object invoke(Object obj) {
        onCompletion((Throwable) obj);
        return UnitValue.INSTANCE;
    }

    @Override
    public void onCompletion(Throwable throwable) {
        Object state = getJob().getState();
        // A HandledThrowable state resumes the continuation with a failure that carries its
        // exception. Any other state is delivered as a success value.
        if (state instanceof HandledThrowable) {
            ContextReceiver<T> contextReceiver = this.continuation;
            Result3.Companion companion = Result3.Companion;
            contextReceiver.receive(Result3.wrap(ResultKt2.failure(((HandledThrowable) state).exception)));
            return;
        }
        ContextReceiver<T> contextReceiver2 = this.continuation;
        Result3.Companion companion2 = Result3.Companion;
        contextReceiver2.receive(Result3.wrap(ResultUtils.success(state)));
    }
}
