/*
 * Date-time field with a single valid value, 1, whose text form is the pattern string. Parsing
 * accepts either the pattern or the text "1" and returns the instant unchanged. Setting checks the
 * value against the range 1 to 1 and also leaves the instant unchanged. Minimum and maximum values
 * span the whole long range.
 */
package mobi.briderix.racing.android;

import java.util.Locale;

public final class LiteralDateTimeField extends AbstractDateTimeField {

    public final String pattern;

    public LiteralDateTimeField(String pattern) {
        super(Chronology2.era());
        this.pattern = pattern;
    }

    @Override
    public long getMinValue(long instant) {
        return Long.MIN_VALUE;
    }

    @Override
    public long getMinValueOfYear(long instant) {
        return Long.MIN_VALUE;
    }

    @Override
    public long getMinValueOfMonth(long instant) {
        return Long.MIN_VALUE;
    }

    @Override
    public long getMinValueOfDay(long instant) {
        return Long.MIN_VALUE;
    }

    @Override
    public long setLiteral(long instant, int value) {
        // Only 1 passes the 1-to-1 range check; the instant itself is never modified.
        FieldUtils.verifyValueBounds(this, value, 1, 1);
        return instant;
    }

    @Override
    public long parseLiteral(long instant, String cde, Locale locale) {
        // Matching is exact and case-sensitive against the pattern or "1"; any other text,
        // including null, throws.
        if (pattern.equals(cde) || "1".equals(cde)) {
            return instant;
        } else {
            throw new IllegalFieldValueException(Chronology2.era(), cde);
        }
    }

    @Override
    public int getDigitCount(long instant) {
        return 1;
    }

    @Override
    public String getAsText(int fieldValue, Locale locale) {
        return pattern;
    }

    @Override
    public DurationField getType() {
        return UnsupportedDurationField.forType(DurationFieldType.eras());
    }

    @Override
    public int getMaxTextLength(Locale locale) {
        // Equals the pattern length, because getAsText returns the pattern for every value.
        return pattern.length();
    }

    @Override
    public int getMinimumValue() {
        return 1;
    }

    @Override
    public int getMaximumValue() {
        return 1;
    }

    @Override
    public DurationField getRangeDurationField() {
        return null;
    }

    @Override
    public long getMaxValue(long instant) {
        return Long.MAX_VALUE;
    }

}
