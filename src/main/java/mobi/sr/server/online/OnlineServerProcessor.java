package mobi.sr.server.online;

import engine.game.common.log.Log;
import engine.game.common.net.method.OnlineMethod;
import engine.network.base.cache.ExpiringCache;
import engine.network.base.pack.ClientConnection;

import io.netty.channel.Channel;

import java.net.InetSocketAddress;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import mobi.briderix.common.error.Error;
import mobi.briderix.common.exception.ErrorLevel;
import mobi.briderix.common.exception.GameException;
import mobi.briderix.racing.android.Packet;
import mobi.briderix.racing.android.PacketListener;
import mobi.briderix.racing.android.PacketPipeline;
import mobi.sr.logic.lobby.Lobby;
import mobi.sr.logic.lobby.LobbyManager;
import mobi.sr.logic.lobby.OnlineMember;
import mobi.sr.server.online.config.OnlineServerConfig;
import mobi.sr.server.online.sentry.SentryController;

/**
 * Обработчик пакетов на игровом сервере.
 *
 */
public class OnlineServerProcessor implements PacketListener {

    private static final String TAG = OnlineServerProcessor.class.getSimpleName();

    /**
     * Сессия генерации сообщений клиенту.
     */
    private Channel clientChannel;

    /**
     * Обработчик игрового контроллера клиента.
     */
    private GameServerController clientController;

    /**
     * Поставщик паков.
     */
    private PacketPipeline packProvider;

    /**
     * Кеш онлайн игроков.
     */
    private ExpiringCache<Long, OnlineUser> users;

    /**
     * Конструктор процессора.
     */
    OnlineServerProcessor() {
        this.clientController = GameServerController.getInstance();
        ScheduledThreadPoolExecutor executorService = new ScheduledThreadPoolExecutor(2);
        this.users = new ExpiringCache<>("users", executorService, 5, TimeUnit.MINUTES, 16, 16, 16, 60_000);
    }

    @Override
    public boolean shouldForward() {
        return false;
    }

    /**
     * Обработка исключения на сервере.
     *
     * @param pack       пакет
     * @param exception  исключение
     * @param isCritical критическая ли ошибка
     */
    private void handleException(Packet pack, Exception exception, boolean isCritical) {
        SentryController.exception(exception);

        final GameException error = new GameException("SERVER_ERROR");

        if (isCritical) {
            error.setErrorLevel(ErrorLevel.CRITICAL);
            error.setErrorDescription(exception.getMessage());
            pack.setErrorCode(Error.EXCEPTION.getNum());
            pack.writeBytes(error.toProto().toByteArray());

            Log.error(TAG, String.valueOf(exception.getMessage()));
        } else {
            handleGameException(pack, error);
        }
    }

    /**
     * Обработка исключения на сервере.
     *
     * @param pack  пакет
     * @param error исключение
     */
    private void handleGameException(final Packet pack, final GameException error) {
        if (OnlineServerConfig.DEBUG) {
            error.printStackTrace();
        }
        error.setErrorLevel(ErrorLevel.ERROR);
        pack.setErrorCode(Error.ERROR.getNum());
        pack.writeBytes(error.toProto().toByteArray());
    }

    private void handleUserMethod(Packet request, Channel channel) {

        final long userId = request.readLong();

        final OnlineUser user = users.get(userId);

        if (user != null) {
            users.touch(userId);

            user.process(request, channel);
        }
    }

    /**
     * Вход в лобби.
     *
     * @param request Запрос
     * @param channel Канал связи
     */
    private void init(final Packet request, final Channel channel) {
        Log.debug(TAG, "init");

        final Packet response = packProvider.createResponse(request);
        final InetSocketAddress remote = request.getRemoteAddress();
        response.setRemoteAddress(remote);

        try {
            final long userId = request.readLong();
            final long lobbyId = request.readLong();

            //Находим лобби в менеджере лобби
            final Lobby lobby = LobbyManager.getInstance().getLobby(lobbyId);

            //Создаем сессию игрока в лобби
            final OnlineMember session = lobby.createSession(userId);

            //Устанавливаем канал в сессию
            session.setConnection(new ClientConnection(channel, remote));
            //Инициализируем онлайн юзера
            final OnlineUser onlineUser = new OnlineUser(session, packProvider, clientController);
            onlineUser.setLobby(lobby);
            //добавляем в кеш
            users.put(userId, onlineUser);

        } catch (Exception e) {
            handleException(response, e, true);
        } finally {
            response.send(channel, true);
        }
    }

    /**
     * @return the packProvider
     */
    public PacketPipeline getPackProvider() {
        return packProvider;
    }

    @Override
    public void onPacket(final Packet request, final Channel channel) {
        //Проверяем валидный пак или нет
        final boolean validPack = checkPack(request);

        if (validPack) {
            final int method = request.getMessageId();

            //Получаем метод вызова
            OnlineMethod.fromId(method);

            //Если метод инициации на лобби
            if (OnlineMethod.init.getId() == request.getMessageId()) {
                init(request, channel);
            } else {
                //Если метод не инициации то пакет отправляется лобби
                handleUserMethod(request, channel);
            }

        }
    }

    @Override
    public void onRegistered(final Channel clientChannel) {
        Log.debug(TAG, "registerChannel");

        this.clientChannel = clientChannel;
    }

    /**
     * Установка поставщика паков.
     *
     * @param packProvider поставщик паков
     */
    public void setPackProvider(final PacketPipeline packProvider) {
        this.packProvider = packProvider;
        this.clientController.setPackProvider(packProvider);
    }

    /**
     * Проверка пакета на клиенте.
     *
     * @param pack пакет
     * @return true, если пакет валиден
     */
    private boolean checkPack(final Packet pack) {
        return true;
    }

    @Override
    public void onInactive() {

    }

}
