package mobi.briderix.racing.android;

public enum ClanAction2 {
    /** Добавить члена клана */
    ADD_MEMBER(0),

    /** Исключить члена клана */
    REMOVE_MEMBER(1),

    /** Обновить тип члена клана */
    UPDATE_MEMBER_TYPE(2),

    /** Внесение взноса в клан */
    DEPOSIT(3),

    /** Снятие средств с клана */
    WITHDRAW(4),

    /** Покупка улучшения клана */
    BUY_UPGRADE(5),

    /** Покинуть клан */
    LEAVE_CLAN(6),

    OFFER_CAR(7),

    ACCEPT_CAR(8),

    COMPLETE_CAR(9),

    UPDATE_ENGINEER(10),

    UPDATE_PAINTER(11),

    BONUS_DEPOSIT(12),

    PENALTY_CHARGE(13),

    PENALTY_PAYMENT(14),

    /** Начало турнира */
    START_TOURNAMENT(15),

    /** Выбор региона */
    SELECT_REGION(16),

    /** Обновление информации о клане */
    UPDATE_CLAN_INFO(17);

    /**
     * Numeric code matched by fromCode. The codes run from 0 to 17 in declaration order.
     */
    public final int code;

    private ClanAction2(int code) {
        this.code = code;
    }

    /**
     * Returns a new array on every call, in declaration order.
     */
    public static ClanAction2[] values4() {
        return new ClanAction2[]{ADD_MEMBER, REMOVE_MEMBER, UPDATE_MEMBER_TYPE, DEPOSIT, WITHDRAW, BUY_UPGRADE, LEAVE_CLAN, OFFER_CAR, ACCEPT_CAR, COMPLETE_CAR, UPDATE_ENGINEER, UPDATE_PAINTER, BONUS_DEPOSIT, PENALTY_CHARGE, PENALTY_PAYMENT, START_TOURNAMENT, SELECT_REGION, UPDATE_CLAN_INFO};
    }

    /**
     * Получить экземпляр из кода
     *
     * @param code код действия
     */
    public static ClanAction2 fromCode(int code) {
        // Linear scan. An unknown code returns null, so callers must check the result.
        for (ClanAction2 action : ClanAction2.values()) {
            if (action.code == code) {
                return action;
            }
        }

        return null;
    }
}
