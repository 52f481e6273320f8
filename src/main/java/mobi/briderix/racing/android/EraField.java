/*
 * Exposes the era of a chronology as a two-valued date-time field: 0 for year 0 and earlier, and 1
 * for year 1 onward. Setting or parsing an era mirrors the year about that boundary. Rounding
 * snaps to the epoch instant moved to year 1, or to a Long extreme.
 */
package mobi.briderix.racing.android;

import java.util.Locale;

public final class EraField extends AbstractDateTimeField {
    public final ChronoValues iChronology;

    public EraField(ChronoValues chronology) {
        super(UtcZone.eraFieldType());
        this.iChronology = chronology;
    }

    @Override
    public int get(long instant) {
        return this.iChronology.getYear(instant) > 0 ? 1 : 0;
    }

    @Override
    public String getAsShortText(int fieldValue, Locale locale) {
        return LocaleData.getInstance(locale).getEra(fieldValue);
    }

    @Override
    public long set(long instant, int value) {
        FieldUtils.verifyValueBounds(this, value, 0, 1);
        int year = get(instant);
        if (year != value) {
            int offset = this.iChronology.getYear(instant);
            // Mirrors the year, so 5 becomes 1 - 5 = -4 and -4 becomes 5, while 0 becomes 1. The
            // result always lands in the other era.
            instant = this.iChronology.setYear(instant, 1 - offset);
        }
        return instant;
    }

    @Override
    public long set(long instant, String text, Locale locale) {
        return set(instant, LocaleData.getInstance(locale).parseEra(text));
    }

    @Override
    public long roundFloor(long instant) {
        // Era 1 floors to the epoch instant set to year 1, and era 0 floors to Long.MIN_VALUE
        // because that era has no first instant.
        return get(instant) == 1 ? this.iChronology.setYear(0L, 1) : Long.MIN_VALUE;
    }

    @Override
    public long roundCeiling(long instant) {
        return get(instant) == 0 ? this.iChronology.setYear(0L, 1) : Long.MAX_VALUE;
    }

    @Override
    public long roundHalfFloor(long instant) {
        // All three half-roundings return the floor, for either era.
        return roundFloor(instant);
    }

    @Override
    public long roundHalfCeiling(long instant) {
        return roundFloor(instant);
    }

    @Override
    public long roundHalfEven(long instant) {
        return roundFloor(instant);
    }

    @Override
    public DurationField getDurationField() {
        return UnsupportedDurationField.getInstance(DurationFieldType.eras());
    }

    @Override
    public DurationField getRangeDurationField() {
        return null;
    }

    @Override
    public int getMinimumValue() {
        return 0;
    }

    @Override
    public int getMaximumValue() {
        return 1;
    }

    @Override
    public int getMaximumShortTextLength(Locale locale) {
        return LocaleData.getInstance(locale).getMaxEraLength();
    }
}
