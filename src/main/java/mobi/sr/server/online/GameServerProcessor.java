package mobi.sr.server.online;

import com.google.protobuf.InvalidProtocolBufferException;

import engine.game.common.log.Log;
import engine.game.common.net.method.OnlineMethod;
import engine.game.common.proto.online.OnlineProto;
import engine.game.logic.lobby.Lobby;
import engine.game.logic.lobby.LobbyManager;
import engine.network.base.error.GameException;
import engine.network.base.method.CoreMethod;
import engine.network.base.pack.DataListener;
import engine.network.base.pack.MethodHandler;
import engine.network.base.pack.Pack;
import engine.network.base.pack.PackProcessor;
import engine.network.base.pack.PackProvider;
import engine.network.base.pack.listener.MethodDataListener;
import engine.network.base.pack.listener.SequenceDataListener;

import io.netty.channel.Channel;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Queue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import mobi.sr.server.online.sentry.SentryController;

/**
 * The game server processor.
 */
public class GameServerProcessor implements PackProcessor {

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
    private final Queue<DataListener> dataListeners = new LinkedBlockingQueue<>();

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

        pack.setStatus(1);
        pack.writeBytes(new GameException(exception).toProto().toByteArray());
    }

    /**
     * Обработка слушателей.
     *
     * @param pack пакет
     */
    private void handleListeners(Pack pack) {
        Iterator<DataListener> it = dataListeners.iterator();

        while (it.hasNext()) {
            DataListener dataListener = it.next();

            int dataId = pack.getMethod();
            int seq = pack.getSequence();

            if (dataListener instanceof SequenceDataListener) {
                if (dataListener.getSequence() == seq && dataListener.getMethod() == dataId) {
                    dataListener.manageReferencesOnData(pack);
                    it.remove();
                }
            } else if (dataListener instanceof MethodDataListener) {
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
    public void addListener(DataListener dataListener) {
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

        if (pack.getMethod() == CoreMethod.ping.getId()) {
            packProvider.createResponse(pack).send(clientChannel, true);
            return;
        }

        final OnlineMethod msg = OnlineMethod.fromId(pack.getMethod());

        final MethodHandler methodImpl = methodsMap.get(msg);

        if (methodImpl != null) {
            final Runnable task = () -> {
                final Pack response = packProvider.createResponse(pack);

                try {
                    methodImpl.handle(pack, response);
                } catch (Exception e) {
                    if (clientChannel.W()) {
                        handleException(response, e);
                    }
                } finally {
                    if (pack.getMethod() != OnlineMethod.ping.getId() && clientChannel.W()) {
                        response.send(clientChannel, true);
                    }

                    packProvider.release(pack);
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
    public void removeListener(DataListener dataListener) {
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
        Iterator<DataListener> it = dataListeners.iterator();

        while (it.hasNext()) {
            DataListener listener = it.next();

            if (listener instanceof SequenceDataListener) {
                if (listener.getSequence() == seq) {
                    it.remove();
                }
            }
        }
    }

    @Override
    public boolean isNeedReleasePack() {
        return false;
    }

}
