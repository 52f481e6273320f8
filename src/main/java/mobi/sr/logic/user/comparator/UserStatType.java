package mobi.sr.logic.user.comparator;

public enum UserStatType {
    /**
     * Has no case in the factory, so it gets NoneStatComparator: checks always fail and the value
     * is 0.
     */
    NONE,

    /** тип для статы уровня пользователя */
    LEVEL,

    /** тип для статы уровня квалификации пользователя */
    QUALIFICATION,

    /** тип для статы hp\t пользователя */
    HPT,

    /** тип для статы лучшй место в турнире пользователя */
    TOURNAMENT_TOP,

    /** тип для статы кол-ва гонок */
    RACE,

    /** тип для статы кол-ва побед в турнирах */
    TOURNAMENTS_RACE_WINS,

    /** тип для статы лиги пользователя (значение - индекс лиги) */
    LEAGUE,
}
