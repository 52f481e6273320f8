package mobi.sr.game.platform.v2;

/**
 * Этот перечислитель содержит коды различных ошибок взаимодействий с платформой.
 */
public enum  PlatformApiErrorCode {

    /** Неизвстная ошибка */
    UNKNOWN,
    /** Действие уже выполняется */
    ACTION_ALREADY_PERFORMING,
    /** Не удалось выполнить действие */
    FAILED_PERFORM_ACTION,
    /** Не удалось соединится с сервером */
    CONNECTION_FAILED,
    /** Не удалось выполнить логин */
    LOGIN_FAILED,
    /** Помощник взаимодействия с платформой не проинициализирован */
    IAB_HELPER_IS_NULL,
    /** Не удалось настроить помощник взаимодействия с платформой */
    IAB_HELPER_SETUP_FAILURE,
    /** Запрос инвентаря для покупок не удался */
    QUERY_INVENTORY_FAILURE,
    /** Не удалось выполнить процесс покупки */
    PURCHASE_FLOW_FAILURE,
    /** Недействительные данные покупки */
    INVALID_PAYLOAD,
    /** Не удалось выполнить потребление покупки */
    CONSUME_FAILURE,
    /** Действие отменено пользователем */
    PURCHASE_CANCELLED,
    /** Банк равен null */
    BANK_IS_NULL,
    /** Не удалось получить банк */
    GET_BANK_FAILURE,
    /** Не удалось получить список покупок в банке */
    GET_PURCHASE_LIST_FAILURE,
    /** Результат транзакции не определен */
    BANK_PURCHASE_RESULT_IS_NULL,
    /** Не удалось купить покупку */
    INAPP_PURCHASE_FAILURE,
    /** Во время выполнения транзакции произошла игровая ошибка */
    GAME_ERROR,
    /** Неудалось сконвертировать данные ответа */
    PROTO_ERROR,
    /** Не реализован */
    NOT_IMPL,
    /** Не удалось выполнить socila запрос */
    SOCIAL_REQUEST_FAILURE,
    /** Не удалось пропарсить результат запроса к социальной сети */
    SOCIAL_PARSE_FAILURE,
    /** Не удалось выполнить обработку ответа сервера */
    ILLEGAL_STATE;

    /**
     * This constructor takes no arguments, so each constant carries only its name and ordinal.
     * Reordering the constants changes their ordinals for any code that stores them by ordinal.
     */
    private PlatformApiErrorCode() {

    }

}
