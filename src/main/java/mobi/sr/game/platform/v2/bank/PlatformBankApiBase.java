package mobi.sr.game.platform.v2.bank;

import java.util.concurrent.atomic.AtomicBoolean;

import mobi.sr.bank.Bank;
import mobi.sr.bank.BankPurchaseResult;
import mobi.sr.game.platform.v2.PlatformApiConfig;
import mobi.sr.game.platform.v2.PlatformApiErrorCode;
import mobi.sr.game.platform.v2.PlatformApiException;

/**
 * The three bank operations share one lock flag, so at most one of them runs at a time. A subclass
 * must call exactly one notify method for each start that returned true. Otherwise the flag stays
 * set and every later start fails with ACTION_ALREADY_PERFORMING.
 */
public abstract class PlatformBankApiBase implements IPlatformBankApi {
    /// Флаг блокировки. Позволяет выполнять только одно действие в банке.
    private final AtomicBoolean locked = new AtomicBoolean(false);

    private PlatformApiConfig config;

    private volatile GdxUpdateInventoryResultHandler handlerUpdateInventory;
    private volatile GdxGetBankResultHandler handlerGetBank;
    private volatile GdxBuyItemResultHandler handlerBuyItem;

    /**
     * Конструктор для базового класса АПИ банка.
     *
     * @param config
     *            конфигурация соответствующей платформы.
     */
    public PlatformBankApiBase(PlatformApiConfig config) {
        if (config == null) {
            throw new IllegalArgumentException("config cannot be null");
        }

        this.handlerUpdateInventory = null;
        this.handlerGetBank = null;
        this.handlerBuyItem = null;
        this.config = config;
    }

    // ///////////////////////////////////////////////////////////////////////////
    // Методы для работы с подзадачей получения айтемов.
    // ///////////////////////////////////////////////////////////////////////////

    /**
     * Событие начала получения списка банка.
     *
     * @param handlerGetBank
     *            класс, обрабатывающий события выполнения операции.
     * @return успешность подзадачи.
     */
    protected synchronized boolean startGetBankAction(GdxGetBankResultHandler handlerGetBank) {
        if (handlerGetBank == null) {
            throw new IllegalArgumentException("handler cannot be null");
        }

        // A refused request is answered through its own handler at once. The handler of the
        // running action is left stored and will still be notified.
        if (this.locked.get()) {
            handlerGetBank.onFailure(new PlatformApiException(PlatformApiErrorCode.ACTION_ALREADY_PERFORMING));
            return false;
        } else {
            this.locked.set(true);
            this.handlerGetBank = handlerGetBank;
            return true;
        }
    }

    /**
     * Сообщает об успешной выборке банков.
     *
     * @param model
     *            пришедший банк.
     */
    protected synchronized void notifyGetBankSuccess(Bank model) {
        // This notify does nothing if no handler is stored, for example on a second notify, but it
        // still clears the flag. Because the flag is shared, a notify for one operation also
        // releases a lock taken by another.
        if (handlerGetBank != null) {
            // The handler runs while the monitor is held and before the flag is cleared. A start
            // called from inside this callback therefore fails with ACTION_ALREADY_PERFORMING.
            handlerGetBank.onSuccess(model);
            handlerGetBank = null;
        }
        this.locked.set(false);
    }

    /**
     * Сообщение об отмене получения списка банка.
     */
    protected synchronized void notifyGetBankCancel() {
        if (handlerGetBank != null) {
            handlerGetBank.onCancel();
            handlerGetBank = null;
        }
        this.locked.set(false);
    }

    /**
     * Сообщение об ошибке при получении списка банка.
     *
     * @param e
     *            исключение.
     */
    protected synchronized void notifyGetBankFailure(PlatformApiException e) {
        if (handlerGetBank != null) {
            handlerGetBank.onFailure(e);
            handlerGetBank = null;
        }
        this.locked.set(false);
    }

    // ///////////////////////////////////////////////////////////////////////////
    // Методы для работы с покупкой айтема.
    // ///////////////////////////////////////////////////////////////////////////

    /**
     * Событие начала покупки игрового предмета.
     *
     * @param handler
     *            класс, обрабатывающий события выполнения операции.
     * @return успешность подзадачи.
     */
    protected synchronized boolean startBuyItemAction(GdxBuyItemResultHandler handler) {
        if (handler == null) {
            throw new IllegalArgumentException("handler cannot be null");
        }

        if (this.locked.get()) {
            handler.onFailure(new PlatformApiException(PlatformApiErrorCode.ACTION_ALREADY_PERFORMING));
            return false;
        } else {
            this.locked.set(true);
            this.handlerBuyItem = handler;
            return true;
        }
    }

    /**
     * Сообщает об успешной покупке игрового предмета.
     *
     * @param purchaseAchievement
     *            результат покупки.
     */
    protected synchronized void notifyBuyItemSuccess(BankPurchaseResult purchaseAchievement) {
        if (handlerBuyItem != null) {
            handlerBuyItem.onSuccess(purchaseAchievement);
            handlerBuyItem = null;
        }
        this.locked.set(false);
    }

    /**
     * Сообщение об отмене покупки игрового предмета.
     */
    protected synchronized void notifyBuyItemCancel() {
        if (handlerBuyItem != null) {
            handlerBuyItem.onCancel();
            handlerBuyItem = null;
        }
        this.locked.set(false);
    }

    /**
     * Сообщение об ошибке при покупки айтема.
     *
     * @param e
     *            исключение.
     */
    protected synchronized void notifyBuyItemFailure(PlatformApiException e) {
        if (handlerBuyItem != null) {
            handlerBuyItem.onFailure(e);
            handlerBuyItem = null;
        }
        this.locked.set(false);
    }

    // ///////////////////////////////////////////////////////////////////////////
    // Методы для работы с обновлением инвентаря.
    // ///////////////////////////////////////////////////////////////////////////

    /**
     * Событие начала обновления инвентаря.
     *
     * @param handlerUpdateInventory
     *            класс, обрабатывающий события выполнения операции.
     * @return успешность подзадачи.
     */
    protected synchronized boolean startUpdateInventoryAction(
            GdxUpdateInventoryResultHandler handlerUpdateInventory) {
        if (handlerUpdateInventory == null) {
            throw new IllegalArgumentException("handler cannot be null");
        }

        if (this.locked.get()) {
            handlerUpdateInventory.onFailure(new PlatformApiException(
                    PlatformApiErrorCode.ACTION_ALREADY_PERFORMING));
            return false;
        } else {
            this.locked.set(true);
            this.handlerUpdateInventory = handlerUpdateInventory;
            return true;
        }
    }

    /**
     * Сообщает об успешном обновлении инвентаря.
     */
    protected synchronized void notifyUpdateInventorySuccess() {
        // Same order as the other notify methods: callback first, then unlock.
        if (handlerUpdateInventory != null) {
            // An inventory update has no result value, so the handler always receives null.
            handlerUpdateInventory.onSuccess(null);
            handlerUpdateInventory = null;
        }
        this.locked.set(false);
    }

    /**
     * Сообщение об ошибке при обновлении инвентаря.
     *
     * @param e
     *            исключение.
     */
    protected synchronized void notifyUpdateInventoryFailure(PlatformApiException e) {
        if (handlerUpdateInventory != null) {
            handlerUpdateInventory.onFailure(e);
            handlerUpdateInventory = null;
        }
        this.locked.set(false);
    }

    // ///////////////////////////////////////////////////////////////////////////
    // Getters
    // ///////////////////////////////////////////////////////////////////////////

    public PlatformApiConfig getConfig() {
        return config;
    }
}
