package mobi.briderix.racing.android;

/**
 * Запускаемые задачи
 *
 * @param <T> тип значения
 */
public abstract class ValueTask<T> implements Runnable {

    /**
     * Set once in the constructor and never reassigned. Null is not checked.
     */
    public final T value;

    public ValueTask(T value) {
        this.value = value;
    }

}
