/*
 * Sends text written to it to the Android debug log under tag, one message per line. Characters
 * collect in buffer, and each newline logs the buffer and empties it. Text after the last newline
 * waits for flush or close.
 */
package mobi.briderix.racing.android;

import android.util.Log;

import java.io.Writer;

/**
 * Простая обертка для вывода
 */
public final class LogWriter extends Writer implements AutoCloseable {
    /** Текущий буфер */
    public StringBuilder buffer = new StringBuilder(128);
    /** Тэг сообщения */
    public final String tag;

    public LogWriter(String tag) {
        super();
        this.tag = tag;
    }

    public void close() {
        flushBuffer();
    }

    public void flush() {
        flushBuffer();
    }

    @Override
    public void write(char[] cbuf, int off, int len) {
        for (int i = 0; i < len; i++) {
            char ch = cbuf[off + i];
            // The newline itself is never logged, and consecutive newlines yield no empty
            // messages: for example "a\n\nb" logs only "a" and keeps "b" in the buffer.
            if ('\n' == ch) {
                flushBuffer();
            } else {
                buffer.append(ch);
            }
        }
    }

    /***
     * Выведем буфер как сообщение
     */
    public final void flushBuffer() {
        if (buffer.length() > 0) {
            Log.d(tag, buffer.toString());
            buffer.delete(0, buffer.length());
        }
    }
}
