/*
 * Declares operations that create and adapt a Chronology context for a DateTimeZone, and read a
 * default long value.
 */
package mobi.briderix.racing.android;

import org.joda.time.DateTimeZone;

public interface ValueCodec extends TypeProvider2 {

    Chronology createContext(Object chronology, DateTimeZone timeZoneInfo);

    long getDefaultLong(Object chronology, Chronology context);

    Chronology adaptContext(Object chronology, Chronology parent);
}
