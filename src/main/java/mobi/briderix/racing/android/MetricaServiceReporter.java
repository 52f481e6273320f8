/*
 * Implements the Metrica service reporter interface; construction takes a Marker19 and keeps no
 * state.
 */
package mobi.briderix.racing.android;

import com.yandex.metrica.rtm.client.IServiceReporter;

public class MetricaServiceReporter implements IServiceReporter {
   public MetricaServiceReporter(Marker19 demo) {
   }
}
