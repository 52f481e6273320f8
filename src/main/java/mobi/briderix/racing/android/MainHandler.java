package mobi.briderix.racing.android;

import android.os.Handler;
import android.os.Looper;

/**
 * Обработчик, хранящий ссылку на цикл сообщений основного потока
 */
public class MainHandler extends Handler {

    /**
     * Always the main thread's looper, whatever looper this handler itself runs on.
     */
    public final Looper mainLooper;

    /**
     * Конструктор
     */
    public MainHandler() {
        // Uses the looper of the calling thread.
        super();

        this.mainLooper = Looper.getMainLooper();
    }

    /**
     * Конструктор
     *
     * @param looper цикл сообщений
     * @param callback интерфейс обратного вызова, используемый для взаимодействия хендлера кодом,
     * который его создает
     */
    public MainHandler(Looper looper, Callback callback) {
        super(looper, callback);

        this.mainLooper = Looper.getMainLooper();
    }

    /**
     * Конструктор
     *
     * @param looper цикл сообщений
     */
    public MainHandler(Looper looper) {
        super(looper);

        this.mainLooper = Looper.getMainLooper();
    }
}
