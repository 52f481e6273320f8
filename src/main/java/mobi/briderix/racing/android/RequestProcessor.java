package mobi.briderix.racing.android;

import java.io.IOException;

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
        HttpRequest getRequest();

        ActionSource getSession();

        /**
         * Передает запрос на обработку
         */
        Response2 handle(HttpRequest request) throws IOException;
    }

    /**
     * Builds the response for the context's request. I/O failures propagate as IOException.
     */
    Response2 process(ProcessorContext context) throws IOException;
}
