package mobi.briderix.racing.android;

/**
 * Слушатель событий окна настроек.
 */
public interface SettingsListener {

    /**
     * Хранит возможные режимы работы панели настроек.
     */
    enum Mode{
        CONFIG,
        TESTING;

        /**
         * Returns a fresh array listing the modes in declaration order.
         */
        public static Mode[] allValues() {
            return new Mode[]{
                    CONFIG,
                    TESTING
            };
        }
    }

    /**
     * Событие смены режима работы панели настроек.
     */
    void onModeChanged(Mode newMode);
}
