/*
 * A PrintStream with autoflush that prepends PREFIX to any string printed while a stack frame
 * belongs to a class under the FILTER package.
 */
package mobi.sr.server.online;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Arrays;

/**
 * Логгер онлайн сервера
 */
public class OnlineLogger extends PrintStream {

    /**
     * Префикс
     */
    public static final String PREFIX = "[ONLINE SERVER] ";

    /**
     * Фильтр пакета.
     */
    public static final String FILTER = "mobi.sr.server.online";

    /**
     * Конструктор OnlineLogger.
     *
     * @param out стрим
     */
    public OnlineLogger(OutputStream out){
        super(out, true);
    }

    @Override
    public void print(String x) {
        // The full stack trace is captured on every print; OnlineLogger's own frames are excluded
        // because it sits in the filtered package and would otherwise always trigger the prefix.
        if(Arrays
                .stream(Thread.currentThread().getStackTrace())
                .anyMatch(traceElement -> traceElement.getClassName().startsWith(FILTER) && !traceElement.getClassName().contains(OnlineLogger.class.getSimpleName()))
        ) {
            x = PREFIX + x;
        }

        super.print(x);
    }
}
