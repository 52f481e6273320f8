package mobi.sr.game.platform.v2;

/**
 * Этот класс представляет собой описание конфигурации api для различных платфом.
 */
public class PlatformApiConfig {

    /** Является ли текущая платформа отладочной? */
    public boolean debug;
    /** Идентификатор юзера для отладочной платформы */
    public String debugUserId;
    /** Имя юзера для отладочной платформы */
    public String debugUserName;
    /** Ссылка на аватар отладочной платформы */
    public String debugAvatarUrl;

    /**
     * Debug mode is off by default. The avatar address is built from debugUserId here, so changing
     * the id later does not update it.
     */
    public PlatformApiConfig() {
        this.debug = false;
        this.debugUserId = "1";
        this.debugUserName = "Debugman";
        this.debugAvatarUrl = "https://robohash.org/" + this.debugUserId;
    }

}
