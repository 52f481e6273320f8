package mobi.sr.server.online;

import net.engio.mbassy.bus.MBassador;
import net.engio.mbassy.bus.config.BusConfiguration;
import net.engio.mbassy.bus.config.Feature;

/**
 * Шина событий онлайн сервера.
 */
public class OnlineServerBus {

    /**
     * Шина
     */
    private static MBassador<Object> bus;

    /**
     * Создаёт шину: синхронная и асинхронная доставка, ошибки публикации печатаются.
     */
    public static void initialize() {
        bus = new MBassador<>(new BusConfiguration()
                .addFeature(Feature.SyncPubSub.Default())
                .addFeature(Feature.AsynchronousHandlerInvocation.Default())
                .addFeature(Feature.AsynchronousMessageDispatch.Default())
                .addPublicationErrorHandler(error -> error.getCause().printStackTrace()));
    }

    /**
     * @return шина, или null до initialize()
     */
    public static MBassador<Object> getBus() {
        return bus;
    }

    /**
     * Останавливает потоки шины.
     */
    public static void shutdown() {
        if (bus != null) {
            bus.shutdown();
        }
    }
}
