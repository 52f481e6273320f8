package mobi.sr.logic.lobby;

/**
 * Фабрика для создания лобби.
 */
public class LobbyFactory {

    /**
     * The id is pre-incremented from 1, so the first lobby gets id 2.
     */
    private static long lastId = 1;

    /**
     * Создать лобби с использованием конфигурации по умолчанию.
     *
     * @return новое лобби
     */
    public static Lobby createLobby() {
        // The increment is not atomic, so ids are unique only while createLobby runs on one thread
        // at a time.
        long id = ++lastId;
        LobbyManager manager = LobbyManager.getInstance();
        LobbyConfig config = LobbyConfig.createDefault();
        return createWithId(id, manager, config);
    }

    /**
     * Создать объект лобби с идентификатором.
     *
     * @param id идентификатор нового лобби
     * @return новый экземпляр лобби
     */
    public static Lobby createWithId(long id, LobbyManager manager, LobbyConfig config) {
        return new Lobby(id, manager, config);
    }
}
