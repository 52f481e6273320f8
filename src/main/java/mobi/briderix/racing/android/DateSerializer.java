package mobi.briderix.racing.android;

import java.util.Date;

public final class DateSerializer extends AbstractConverter implements ValueCodec, Transformer2 {
    public static final DateSerializer INSTANCE = new DateSerializer();

    @Override
    public long getDefaultLong(Object instance, Chronology chronology) {
        // The value is stored as epoch milliseconds. A non-Date instance makes the cast throw
        // ClassCastException.
        return ((Date) instance).getTime();
    }

    @Override
    public Class<?> getType() {
        return Date.class;
    }
}
