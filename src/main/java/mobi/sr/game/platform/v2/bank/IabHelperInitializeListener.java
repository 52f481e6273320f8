package mobi.sr.game.platform.v2.bank;

/**
 * Receives the outcome of IAB setup once it has finished. The flag, code and error text all
 * describe that one attempt.
 */
public interface IabHelperInitializeListener {
    /**
     * Событие по завершению инициализации IAB.
     *
     * @param isSuccess
     *            успешность выполнения.
     * @param responseCode
     *            код ответа.
     * @param error
     *            текст ошибки, если таковая имеется.
     */
    void onIabSetupFinished(boolean isSuccess, int responseCode, String error);
}
