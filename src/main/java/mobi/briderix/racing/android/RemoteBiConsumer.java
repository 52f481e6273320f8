package mobi.briderix.racing.android;

import android.os.RemoteException;

/**
 * Функциональный интерфейс, принимающий два входных аргумента
 * и не возвращающий результата.
 */
public interface RemoteBiConsumer<T, U> {

    /**
     * Выполняет эту операцию для заданных аргументов.
     *
     * @param t первый аргумент
     * @param u второй аргумент
     */
    void accept(T t, U u) throws RemoteException;
}
