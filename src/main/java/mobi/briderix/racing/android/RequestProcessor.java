package mobi.briderix.racing.android;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Процессор-обработчик запроса
 */
public interface RequestProcessor {

    /**
     * Контекст процессора запроса.
     */
    interface ProcessorContext {

        /**
         * Возвращает запрос
         */
        Request getRequest();

        ActionSource getSession();

        /**
         * Передает запрос на обработку
         */
        Response handle(Request request) throws IOException;
    }

    /**
     * Builds the response for the context's request. I/O failures propagate as IOException.
     */
    Response process(ProcessorContext context) throws IOException;
}
