package engine.game.common.net.method;

import mobi.briderix.common.methos.BaseMethods;
import mobi.briderix.racing.android.Identifiable2;

/**
 * Методы онлайн сервера: вход в лобби, запросы игроков и сообщения игрового сервера.
 */
public enum OnlineMethod implements Identifiable2 {
    ping(BaseMethods.ping.getId()),

    init(101),

    // методы игрока
    sendWorldNetEvent(102),
    updateMemberStatus(103),
    requestObjectCreation(104),
    requestObjectDestroy(105),
    requestWorld(106),
    exitLobby(107),
    readyLobby(108),
    cancelRace(109),
    breakOnlineRace(110),
    checkQueueStatus(111),
    sendNotificationEvent(112),

    // методы игрового сервера
    onlineStartLobby(120),
    onlineReady(121),
    onlineFinishRace(122),

    // запросы к игровому серверу
    onlineHandshake(130),
    onlineUpdateServerInfo(131),
    onlineEvent(132),
    onlineFinishParams(133),
    getUser(134),
    pollRaceSnapshots(135),
    ;

    private final int id;

    OnlineMethod(int id) {
        this.id = id;
    }

    @Override
    public int getId() {
        return id;
    }

    /**
     * @return метод с этим ид. или null
     */
    public static OnlineMethod fromId(int id) {
        for (OnlineMethod method : values()) {
            if (method.id == id) {
                return method;
            }
        }
        return null;
    }
}
