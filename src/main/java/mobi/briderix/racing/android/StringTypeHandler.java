/*
 * Converts String values to instants and to field-value arrays by parsing them with formatters
 * bound to the caller's chronology. Any input that is not a String fails at the cast.
 */
package mobi.briderix.racing.android;

public class StringTypeHandler extends AbstractConverter implements ValueCodec, Transformer2, TypeProvider2 {

    public static final StringTypeHandler INSTANCE = new StringTypeHandler();

    @Override
    public Class<?> getType() {
        return String.class;
    }

    @Override
    public long getDefaultLong(final Object instant, final Chronology chrono) {
        String str = (String) instant;
        // Parses with the same shared pattern whatever the input.
        return FormatPatterns.getSecondPattern().forChronology(chrono).parse(str);
    }

    @Override
    public int[] readIntArray(final PartialFieldSet fieldSet, final Object instant, Chronology chrono,
                              final FieldSpec triplet) {
        // When the field spec has a zone, it replaces the chronology's zone before parsing and
        // before the instant is split into field values.
        if (triplet.getZone() != null) {
            chrono = chrono.withZone(triplet.getZone());
        }
        String str = (String) instant;
        long instantLong = triplet.forChronology(chrono).parse(str);
        return chrono.getFieldValues(fieldSet, instantLong);
    }
}
