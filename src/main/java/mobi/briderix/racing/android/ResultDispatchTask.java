/*
 * A task that reports a failed operation. When run, it passes the result's exception to the
 * owner's listener, if one is set, while holding the owner's lock.
 */
package mobi.briderix.racing.android;

/**
 * Обработчик выполненной операции
 */
public final class ResultDispatchTask implements Runnable {

    /**
     * Владелец
     */
    public final ExecutorDispatcher2 owner;
    /**
     * Результат
     */
    public final Flow result;

    /**
     * Конструктор
     *
     * @param owner  владелец
     * @param result результат
     */
    public ResultDispatchTask(ExecutorDispatcher2 owner, Flow result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void run() {
        // Both the null check and the call read the listener while holding this lock. Without a
        // listener, the exception is dropped.
        synchronized (ExecutorDispatcher2.getLock(owner)) {
            if (ExecutorDispatcher2.getListener(owner) != null) {
                ExecutorDispatcher2.getListener(owner)
                        .onError(Checks.requireObject(result.getException()));
            }
        }
    }
}
