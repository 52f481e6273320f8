package mobi.sr.logic.clan;

/**
 * The codes are the values carried in the log proto, and fromCode maps them back.
 */
public enum ClanLogType {
    INFO(0),
    DEPOSIT(1),
    UPGRADE(2),
    BONUS(3),
    PENALTY(4),
    PENALTY_PAYMENT(5),
    START_TOURNAMENT(6),
    SELECT_REGION(7),
    PAID_RENAMING(8),
    ;
    public final int code;

    ClanLogType(int code) {
        this.code = code;
    }

    /**
     * Возвращает тип по коду
     *
     * @param code код типа
     * @return тип или null
     */
    public static ClanLogType fromCode(int code) {
        for (ClanLogType type: ClanLogType.values()) {
            if (type.code == code) {
                return type;
            }
        }

        // An unknown code gives null rather than an exception.
        return null;
    }
}
