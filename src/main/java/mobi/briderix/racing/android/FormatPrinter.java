/*
 * Wraps a Marker21 printer as a PeriodFormatter. of returns null for a null printer instead of
 * building a wrapper.
 */
package mobi.briderix.racing.android;

import org.joda.time.DateTimeZone;

import java.io.IOException;
import java.io.Writer;
import java.util.Locale;

public class FormatPrinter implements PeriodFormatter {

    public static PeriodFormatter of(Marker21 printer) {
        if (printer == null) {
            return null;
        }

        return new FormatPrinter(printer);
    }

    public FormatPrinter(Marker21 printer) {
    }

    @Override
    public void printTo(Appendable appendable, PartialFieldSet period, Locale locale) throws IOException {
        if (appendable instanceof StringBuffer) {
            throw null;
        }
        if (appendable instanceof Writer) {
            throw null;
        }
        new StringBuffer(estimateLength());
        throw null;
    }

    @Override
    public void print(Appendable appendable, long duration, Chronology chrono, int minDigits, DateTimeZone trailingZero, Locale locale) throws IOException {
        if (appendable instanceof StringBuffer) {
            throw null;
        }
        if (appendable instanceof Writer) {
            throw null;
        }
        new StringBuffer(estimateLength());
        throw null;
    }

    @Override
    public int estimateLength() {
        throw null;
    }

}
