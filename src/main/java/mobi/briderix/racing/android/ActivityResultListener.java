package mobi.briderix.racing.android;

import android.content.Intent;

/**
 * Обработчик результатов работы задач, выполняемых внутри андроид
 */
public interface ActivityResultListener {
    /**
     * Обработчик результата действия в активности.
     * @param requestCode код запроса
     * @param resultCode код результата
     * @param data данные, если есть
     */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * Фабрика обработчиков.
     */
    final class Factory {

        /** Экземпляр класса.*/
        public static final Factory INSTANCE = new Factory();

        /**
         * Получение обработчика результата задачи, выполняемой для/внутри
         * андроида.
         *
         * @return обработчик результата
         */
        public static final ActivityResultListener create() {
            return new DefaultActivityResultListener();
        }
    }
}
