/*
 * Printing contract: writes either a partial field set or a millisecond instant, with chronology,
 * offset and zone, to an Appendable, and estimates output length.
 */
package mobi.briderix.racing.android;

import org.joda.time.DateTimeZone;

import java.io.IOException;
import java.util.Locale;

public interface PeriodFormatter {
   void printTo(Appendable out, PartialFieldSet partial, Locale locale) throws IOException;

   void print(Appendable out, long millis, Chronology chronology, int offset, DateTimeZone zone, Locale locale) throws IOException;

   int estimateLength();
}
