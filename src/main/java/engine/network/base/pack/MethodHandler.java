package engine.network.base.pack;

import mobi.briderix.racing.android.Packet;

/**
 * Обработчик метода: читает запрос и пишет ответ.
 */
@FunctionalInterface
public interface MethodHandler {

    void handle(Packet request, Packet response) throws Exception;

}
