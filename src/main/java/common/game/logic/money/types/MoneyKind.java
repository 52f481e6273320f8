package common.game.logic.money.types;

/**
 * Вид денег в транзакции. В протоколе хранится номером (Transaction$TransactionProto.moneyKind).
 */
public enum MoneyKind {
    NONE;

    /**
     * Вид по номеру из протокола; неизвестный номер дает NONE.
     */
    public static MoneyKind fromProto(int id) {
        for (MoneyKind kind : values()) {
            if (kind.ordinal() == id) {
                return kind;
            }
        }
        return NONE;
    }
}
