package mobi.sr.common.enums;

/**
 * Тип пользователя
 */
public enum UserType {
    USER(0),
    ADMIN(1),
    CHAT_ADMIN(2),
    CHAT_MODERATOR(3),
    TESTER(4),
    DEVELOPER(5);

    private int id;

    private UserType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /**
     * Получить тип пользователя по id
     * 
     * @param typeId - id
     * @return {@link UserType}
     */
    public static UserType getTypeById(int typeId) {
        for (UserType type : UserType.values()) {
            if (type.getId() == typeId) {
                return type;
            }
        }
        // An unknown id falls back to USER rather than null, so a bad id grants no privileges.
        return UserType.USER;
    }

    /** Администратор; разработчику доступно всё, что администратору */
    public boolean isAdmin() {
        return this == ADMIN || this == DEVELOPER;
    }

    /** Разработчик */
    public boolean isDeveloper() {
        return this == DEVELOPER;
    }

    /**
     * У пользователей этого типа есть какие-нибудь привилегии?
     * 
     * @return true, если есть, иначе false
     */
    public boolean isPrivileges() {
        // USER and TESTER get no privileges, and any new type is also unprivileged unless it is
        // added here.
        switch (this) {
            case ADMIN:
            case CHAT_ADMIN:
            case CHAT_MODERATOR:
            case DEVELOPER:
                return true;
            default:
                return false;
        }
    }
}
