package mobi.sr.game.platform.v2.bank;

import mobi.sr.bank.BankItem;

/**
 * Bank operations of a platform. Every result, including a refusal, comes back through the handler
 * passed to the call rather than as a return value.
 */
public interface IPlatformBankApi {
    /**
     * Получение айтемов банка. Результат асинхронный!
     *
     * @param handlerCallback
     *            обработчик события
     */
    void getBank(GdxGetBankResultHandler handlerCallback);

    /**
     * Покупка позиции банка.Результат ассинхронный!
     *
     * @param item
     *            Позиция банка.
     * @param handlerCallback
     *            обработчик события
     */
    void buyItem(BankItem item, GdxBuyItemResultHandler handlerCallback);

    /**
     * Обновление инвентаря.
     *
     * @param handlerCallback
     *            обработчик события
     */
    void updateInventory(GdxUpdateInventoryResultHandler handlerCallback);

    /**
     * Метод инициализации хелпера IAB.
     *
     * @param listener
     *            интерфейс прослушки
     */
    void initializeIabHelper(IabHelperInitializeListener listener);
}
