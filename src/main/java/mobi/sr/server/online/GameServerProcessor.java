/*
 * Handles packets arriving from the game-server link: a ping is answered at once, the three online
 * methods registered in the constructor (start lobby, ready, finish race) run on the processor
 * executor, and any other message id is offered to the queued listeners. Each handler reads fields
 * from the request in a fixed order and writes into a response created for that call, which is
 * sent back while the channel is active. setPackProvider must be called before the first packet,
 * since onPacket uses the provider without a null check. OnlineThreadPoolExecutorProvider.init
 * must also have run so that its executors exist.
 */
package mobi.sr.server.online;

import com.google.protobuf.InvalidProtocolBufferException;

import engine.game.common.log.Log;
import engine.game.common.net.method.OnlineMethod;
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
import mobi.briderix.racing.android.AbstractEnemyState;
import mobi.briderix.racing.android.IdentifiedEntity;
import mobi.briderix.racing.android.Listenable;
import mobi.briderix.racing.android.Packet;
import mobi.briderix.racing.android.PacketListener;
import mobi.sr.common.proto.compiled.Online$LobbyParamsProto;
import mobi.briderix.racing.android.PacketPipeline;
import mobi.sr.logic.lobby.Lobby;
import mobi.sr.logic.lobby.LobbyManager;
import mobi.sr.server.online.sentry.SentryController;

/**
 * The game server processor.
 */
public class GameServerProcessor implements PacketListener {

    private static final String TAG = GameServerProcessor.class.getSimpleName();

    /**
     * Поставщик паков.
     */
    private PacketPipeline packProvider;

    /**
     * Способы обработки пакетов.
     */
    private HashMap<OnlineMethod, MethodHandler> methodsMap = new HashMap<>();

    /**
     * Пулл слушателей.
     */
    private final Queue<Listenable> dataListeners = new LinkedBlockingQueue<>();

    /**
     * The map is filled once here and only read afterwards; a message id whose method is not a key
     * makes get return null, which routes the packet to handleListeners instead of the executor.
     */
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
    private void finishRace(Packet request, Packet response) throws InvalidProtocolBufferException {
        // The lobby id is the only field read; the lobby may already be gone, in which case the
        // event goes to the global log instead of the lobby's own logger.
        final long lobbyId = request.readLong();

        Lobby lobby = LobbyManager.getInstance().getLobby(lobbyId);

        if (lobby != null) {
            lobby.getLogger().log(TAG, "finishRace");
        } else {
            Log.debug(TAG, "finishRace");
        }

        // Destruction is queued 5 seconds ahead on the scheduled pool, so this handler returns at
        // once and the empty response is sent while the lobby still exists.
        OnlineThreadPoolExecutorProvider.getScheduledExecutor().schedule(() -> {
            LobbyManager.getInstance().destroyLobby(lobbyId);
        }, 5, TimeUnit.SECONDS);
    }

    /**
     * Обработка исключения.
     *
     * @param pack      пакет
     * @param exception исключение
     */
    private void handleException(Packet pack, Exception exception) {
        // Called only from the executor task, and only when the channel is still active: the
        // exception is reported, the response is flagged with error code 1 and its body becomes
        // the serialized GameException.
        SentryController.exception(exception);

        pack.setErrorCode(1);
        pack.writeBytes(new GameException(exception).toProto().toByteArray());
    }

    /**
     * Обработка слушателей.
     *
     * @param pack пакет
     */
    private void handleListeners(Packet pack) {
        // Listener kinds are matched differently. An AbstractEnemyState needs its size equal to
        // the packet sequence and its index equal to the message id, and is dropped from the queue
        // after that one delivery. An IdentifiedEntity matches on message id alone and stays
        // queued, and any other listener receives every packet that reaches here. The queue's
        // iterator is weakly consistent, so listeners added or removed meanwhile do not cause
        // ConcurrentModificationException.
        Iterator<Listenable> it = dataListeners.iterator();

        while (it.hasNext()) {
            Listenable dataListener = it.next();

            int dataId = pack.getMessageId();
            int seq = pack.getSequence();

            if (dataListener instanceof AbstractEnemyState) {
                if (dataListener.getSize() == seq && dataListener.getIndex() == dataId) {
                    dataListener.removeListener(pack);
                    it.remove();
                }
            } else if (dataListener instanceof IdentifiedEntity) {
                if (dataListener.getIndex() == dataId) {
                    dataListener.removeListener(pack);
                }
            } else {
                dataListener.removeListener(pack);
            }
        }
    }

    /**
     * Обработка готовности в лобби.
     *
     * @param request  запрос
     * @param response ответ
     */
    private void readyLobby(Packet request, Packet response) throws InvalidProtocolBufferException {
        Log.debug(TAG, "readyLobby");

        // User id precedes lobby id in the request body; swapping these reads would mark the wrong
        // user or lobby.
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
    private void startLobby(Packet request, Packet response) throws InvalidProtocolBufferException {
        Log.debug(TAG, "startLobby");

        // A malformed body makes parseFrom throw, which the task in onPacket turns into an error
        // response; the success marker below is then never written.
        final Online$LobbyParamsProto lobbyParams =
                Online$LobbyParamsProto.parseFrom(request.readBytes());

        LobbyManager.getInstance().createLobby(lobbyParams);

        response.writeInt(1);
    }

    /**
     * Добавление слушателей.
     *
     * @param dataListener слушатель
     */
    public void addListener(Listenable dataListener) {
        dataListeners.add(dataListener);
    }

    /**
     * Очистка списка слушателей.
     */
    public void clearListeners() {
        dataListeners.clear();
    }

    @Override
    public void onPacket(final Packet pack, final Channel clientChannel) {

        // Pings are answered on the calling thread with an empty response, bypassing both the
        // method map and the executor.
        if (pack.getMessageId() == BaseMethods.ping.getId()) {
            packProvider.createResponse(pack).send(clientChannel, true);
            return;
        }

        final OnlineMethod msg = OnlineMethod.fromId(pack.getMessageId());

        final MethodHandler methodImpl = methodsMap.get(msg);

        if (methodImpl != null) {
            // The response is built inside the task, and the finally block always calls
            // removeHandler for the request, whether the handler succeeded, threw, or found the
            // channel closed so that nothing was sent.
            final Runnable task = () -> {
                final Packet response = packProvider.createResponse(pack);

                try {
                    methodImpl.handle(pack, response);
                } catch (Exception e) {
                    if (clientChannel.isActive()) {
                        handleException(response, e);
                    }
                } finally {
                    if (pack.getMessageId() != OnlineMethod.ping.getId() && clientChannel.isActive()) {
                        response.send(clientChannel, true);
                    }

                    packProvider.removeHandler(pack);
                }
            };

            final ExecutorService executor = OnlineThreadPoolExecutorProvider.getProcessorExecutor();
            executor.execute(task);
        } else {
            handleListeners(pack);
        }
    }

    @Override
    public void onRegistered(Channel channel) {

    }

    /**
     * Удаление слушателя.
     *
     * @param dataListener слушатель
     */
    public void removeListener(Listenable dataListener) {
        dataListeners.remove(dataListener);
    }

    @Override
    public void onInactive() {

    }

    /**
     * Установка поставщика паков.
     *
     * @param packProvider поставщик.
     */
    public void setPackProvider(PacketPipeline packProvider) {
        this.packProvider = packProvider;
    }

    /**
     * Удаление слушателя.
     *
     * @param seq ид. сообщения
     */
    public void removeListener(int seq) {
        // Only AbstractEnemyState listeners whose size equals seq are removed; listeners of any
        // other kind stay queued regardless of seq.
        Iterator<Listenable> it = dataListeners.iterator();

        while (it.hasNext()) {
            Listenable listener = it.next();

            if (listener instanceof AbstractEnemyState) {
                if (listener.getSize() == seq) {
                    it.remove();
                }
            }
        }
    }

    @Override
    public boolean shouldForward() {
        return false;
    }

}
