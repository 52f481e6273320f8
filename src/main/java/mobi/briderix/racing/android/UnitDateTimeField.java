/*
 * Base for date-time fields whose unit length varies. Subclasses supply add and getDifference. The
 * inner duration field routes its own unit arithmetic back to those two methods and reports
 * unitMillis as its unit length.
 */
package mobi.briderix.racing.android;

public abstract class UnitDateTimeField extends AbstractDateTimeField {

    public final DurationField unitField;
    public final long unitMillis;

    public UnitDateTimeField(Chronology2 chronology, long unitMillis) {
        super(chronology);
        this.unitMillis = unitMillis;
        // Built once with the chronology's duration field type and returned by getDurationField.
        this.unitField = new UnitDurationField(chronology.getDurationFieldType());
    }

    @Override
    public abstract long add(long instant, int value);

    @Override
    public abstract long getDifference(long minuendInstant, long subtrahendInstant);

    @Override
    public final DurationField getDurationField() {
        return this.unitField;
    }

    /**
     * Inner class, so each instance is bound to the field that created it.
     */
    public final class UnitDurationField extends AbstractDurationField {
        public UnitDurationField(DurationFieldType fieldType) {
            super(fieldType);
        }

        @Override
        public boolean isPrecise() {
            // Reports the unit as imprecise, so unitMillis is only a nominal length and cannot be
            // used for exact multiplication.
            return false;
        }

        @Override
        public long addUnits(long duration, int value) {
            // Treats the duration as an instant and delegates to the outer field's add.
            return UnitDateTimeField.this.add(duration, value);
        }

        @Override
        public long getDifference(long minuendInstant, long subtrahendInstant) {
            return UnitDateTimeField.this.getDifference(minuendInstant, subtrahendInstant);
        }

        @Override
        public long getUnitMillis() {
            return UnitDateTimeField.this.unitMillis;
        }
    }
}
