package mobi.sr.server.online;

import com.google.protobuf.InvalidProtocolBufferException;

import engine.game.common.log.Log;
import engine.game.common.net.method.OnlineMethod;
import engine.game.common.proto.online.OnlineProto;
import engine.network.base.pack.MethodHandler;

import io.netty.channel.Channel;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Queue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import mobi.briderix.common.exception.GameException;
import mobi.briderix.common.methos.BaseMethods;
import mobi.briderix.common.net.IDataListener;
import mobi.briderix.common.net.IDecoderProcessor;
import mobi.briderix.common.net.Pack;
import mobi.briderix.common.net.PackProvider;
import mobi.briderix.common.net.connector.MethodListener;
import mobi.briderix.common.net.connector.PackListener;
import mobi.sr.logic.lobby.Lobby;
import mobi.sr.logic.lobby.LobbyManager;
import mobi.sr.server.online.sentry.SentryController;

/**
 * The game server processor.
 */
public class GameServerProcessor implements IDecoderProcessor {

    private static final String TAG = GameServerProcessor.class.getSimpleName();

    /**
     * Поставщик паков.
     */
    private PackProvider packProvider;

    /**
     * Способы обработки пакетов.
     */
    private HashMap<OnlineMethod, MethodHandler> methodsMap = new HashMap<>();

    /**
     * Пулл слушателей.
     */
    private final Queue<IDataListener> dataListeners = new LinkedBlockingQueue<>();

    public GameServerProcessor() {

        methodsMap.put(OnlineMethod.onlineStartLobby, (packet, response) -> startLobby(packet, response));
        methodsMap.put(OnlineMethod.onlineReady, (packet, response) -> readyLobby(packet, response));
        methodsMap.put(OnlineMethod.onlineFinishRace, (packet, response) -> finishRace(packet, response));
    }

    /**
     * Завершение гонки
     *
     * @param request  запрос
     * @param response ответ
     */
    private void finishRace(Pack request, Pack response) throws InvalidProtocolBufferException {
        final long lobbyId = request.readLong();

        Lobby lobby = LobbyManager.getInstance().getLobby(lobbyId);

        if (lobby != null) {
            lobby.getLogger().log(TAG, "finishRace");
        } else {
            Log.debug(TAG, "finishRace");
        }

        OnlineThreadPoolExecutorProvider.getScheduledExecutor().schedule(() -> {
            LobbyManager.getInstance().closeLobby("finishRace", lobbyId);
        }, 5, TimeUnit.SECONDS);
    }

    /**
     * Обработка исключения.
     *
     * @param pack      пакет
     * @param exception исключение
     */
    private void handleException(Pack pack, Exception exception) {
        SentryController.exception(exception);

        pack.setError(1);
        pack.writeBytes(new GameException(exception).toProto().toByteArray());
    }

    /**
     * Обработка слушателей.
     *
     * @param pack пакет
     */
    private void handleListeners(Pack pack) {
        Iterator<IDataListener> it = dataListeners.iterator();

        while (it.hasNext()) {
            IDataListener dataListener = it.next();

            int dataId = pack.getMethod();
            int seq = pack.getSequence();

            if (dataListener instanceof PackListener) {
                if (dataListener.getSequence() == seq && dataListener.getMethod() == dataId) {
                    dataListener.manageReferencesOnData(pack);
                    it.remove();
                }
            } else if (dataListener instanceof MethodListener) {
                if (dataListener.getMethod() == dataId) {
                    dataListener.manageReferencesOnData(pack);
                }
            } else {
                dataListener.manageReferencesOnData(pack);
            }
        }
    }

    /**
     * Обработка готовности в лобби.
     *
     * @param request  запрос
     * @param response ответ
     */
    private void readyLobby(Pack request, Pack response) throws InvalidProtocolBufferException {
        Log.debug(TAG, "readyLobby");

        long userId = request.readLong();
        long lobbyId = request.readLong();

        LobbyManager.getInstance().setReady(userId, lobbyId, true);
    }

    /**
     * Хендлер старта лобби.
     *
     * @param request  запрос
     * @param response ответ
     */
    private void startLobby(Pack request, Pack response) throws InvalidProtocolBufferException {
        Log.debug(TAG, "startLobby");

        final OnlineProto.LobbyParams lobbyParams =
                OnlineProto.LobbyParams.parseFrom(request.readBytes());

        LobbyManager.getInstance().createLobby(lobbyParams);

        response.writeInt(1);
    }

    /**
     * Добавление слушателей.
     *
     * @param dataListener слушатель
     */
    public void addListener(IDataListener dataListener) {
        dataListeners.add(dataListener);
    }

    /**
     * Очистка списка слушателей.
     */
    public void clearListeners() {
        dataListeners.clear();
    }

    @Override
    public void process(final Pack pack, final Channel clientChannel) {

        if (pack.getMethod() == BaseMethods.ping.getId()) {
            packProvider.packFromPack(pack).writeToChannel(clientChannel, true);
            return;
        }

        final OnlineMethod msg = OnlineMethod.fromId(pack.getMethod());

        final MethodHandler methodImpl = methodsMap.get(msg);

        if (methodImpl != null) {
            final Runnable task = () -> {
                final Pack response = packProvider.packFromPack(pack);

                try {
                    methodImpl.handle(pack, response);
                } catch (Exception e) {
                    if (clientChannel.isActive()) {
                        handleException(response, e);
                    }
                } finally {
                    if (pack.getMethod() != OnlineMethod.ping.getId() && clientChannel.isActive()) {
                        response.writeToChannel(clientChannel, true);
                    }

                    packProvider.packRelease(pack);
                }
            };

            final ExecutorService executor = OnlineThreadPoolExecutorProvider.getProcessorExecutor();
            executor.execute(task);
        } else {
            handleListeners(pack);
        }
    }

    @Override
    public void registerChannel(Channel channel) {

    }

    /**
     * Удаление слушателя.
     *
     * @param dataListener слушатель
     */
    public void removeListener(IDataListener dataListener) {
        dataListeners.remove(dataListener);
    }

    @Override
    public void release() {

    }

    /**
     * Установка поставщика паков.
     *
     * @param packProvider поставщик.
     */
    public void setPackProvider(PackProvider packProvider) {
        this.packProvider = packProvider;
    }

    /**
     * Удаление слушателя.
     *
     * @param seq ид. сообщения
     */
    public void removeListener(int seq) {
        Iterator<IDataListener> it = dataListeners.iterator();

        while (it.hasNext()) {
            IDataListener listener = it.next();

            if (listener instanceof PackListener) {
                if (listener.getSequence() == seq) {
                    it.remove();
                }
            }
        }
    }

    public boolean isNeedReleasePack() {
        return false;
    }

}
