package mobi.briderix.racing.android;

public interface ValueCodec extends TypeProvider2 {

    Chronology createContext(Object chronology, TimeZoneInfo timeZoneInfo);

    long getDefaultLong(Object chronology, Chronology context);

    /**
     * Derives a context for the chronology from an existing parent context.
     */
    Chronology adaptContext(Object chronology, Chronology parent);
}
