package mobi.sr.server.online;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Пулы потоков обработки и расчетов для онлайн сервера.
 */
public class OnlineThreadPoolExecutorProvider {

    /** Пул запланированных потоков */
    private static ScheduledThreadPoolExecutor scheduledThreadPoolExecutor;
    /** Пул стандартных потоков */
    private static ExecutorService processorExecutor;


    /**
     * Получение пула обработки сообщений сервера
     *
     * @return пул обработки сообщений сервера
     */
    public static ExecutorService getProcessorExecutor() {
        return processorExecutor;
    }

    /**
     * Получение пула запланированных потоков
     *
     * @return пул запланированных потоков
     */
    public static ScheduledThreadPoolExecutor getScheduledExecutor() {
        return scheduledThreadPoolExecutor;
    }

    /**
     * Инициализация пулов
     *
     * @param PROCESSOR_THREADS количество потоков пула запланированных задач
     * @param BUS_THREADS количество потоков пула обработки сообщений
     */
    public static void init(int PROCESSOR_THREADS, int BUS_THREADS) {
        scheduledThreadPoolExecutor = new ScheduledThreadPoolExecutor(PROCESSOR_THREADS);
        processorExecutor = Executors.newFixedThreadPool(BUS_THREADS);
    }

    /**
     * Выключение потоков
     */
    public static void shutdown() {
        scheduledThreadPoolExecutor.shutdown();
        processorExecutor.shutdown();
    }
}
