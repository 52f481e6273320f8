package mobi.briderix.racing.android;

public abstract class CallbackRunnable implements Runnable {
    public final TaskSource callback;

    public CallbackRunnable() {
        callback = null;
    }

    public CallbackRunnable(TaskSource callback) {
        this.callback = callback;
    }

    /**
     * Обрабатывает ошибки возникшие в процессе исполнения задачи
     * При наследовании переопределите при необходимости
     *
     * @param e - полученное исключение
     */
    public void handleError(Exception e) {
        // Without a callback the error is dropped.
        if (callback != null) {
            callback.trySetException(e);
        }
    }

    /**
     * @return источник задачи, получающий ошибки, или null
     */
    @SuppressWarnings("unused")
    public final TaskSource getCallback() {
        return callback;
    }

    /**
     * Anything of type Exception thrown by execute goes to handleError. Errors are not caught.
     */
    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            handleError(e);
        }
    }

    /**
     * Код задачи; выброшенные исключения передаются в handleError
     */
    public abstract void execute();
}
