/*
 * Adapts EventToReporterProxy to DataReporter. reportData forwards each bundle and discards any
 * Throwable, so a reporting failure never reaches the caller. The four-argument constructor builds
 * the proxy, wrapping the error reporter and key in adapter objects.
 */
package mobi.briderix.racing.android;

import android.content.Context;
import android.os.Bundle;

import com.yandex.metrica.rtm.service.EventToReporterProxy;

import java.util.concurrent.Executor;

public class MetricaReportBridge implements DataReporter {

    public final EventToReporterProxy reporter;

    public MetricaReportBridge(TaggedMarker2 errorReporter, Context context, Executor dispatcher, ParamMarker key) {
        this(new EventToReporterProxy(
                new CrashDirectoryProvider(errorReporter),
                context,
                dispatcher,
                new ErrorListenerAdapter(key)));
    }

    public MetricaReportBridge(EventToReporterProxy reporter) {
        this.reporter = reporter;
    }

    @Override
    public void reportData(Bundle bundle) {
        try {
            // Catching Throwable also swallows Errors, and the caller gets no sign that reporting
            // failed.
            reporter.reportData(bundle);
        } catch (Throwable err) {
        }
    }
}
