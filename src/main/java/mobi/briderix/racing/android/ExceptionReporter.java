/*
 * Exception sink that forwards messages and throwables to an ExceptionProcessor, built either
 * directly or from a Context and a CrashDirectoryProvider around a tracker.
 */
package mobi.briderix.racing.android;

import android.content.Context;

import com.yandex.metrica.rtm.client.ExceptionProcessor;

public class ExceptionReporter implements ExceptionSink {

    public final ExceptionProcessor processor;

    public ExceptionReporter(final ExceptionProcessor processor) throws Throwable {
        this.processor = processor;
    }

    public ExceptionReporter(final TaggedMarker2 tracker, final Context context) throws Throwable {
        this(new ExceptionProcessor(context, new CrashDirectoryProvider(tracker)));
    }

    @Override
    public void reportException(String message, Throwable th) {
        // Any failure inside the processor is swallowed, so reporting never throws back into the
        // caller.
        try {
            this.processor.onException(message, th);
        } catch (Throwable ignored) {

        }
    }
}
