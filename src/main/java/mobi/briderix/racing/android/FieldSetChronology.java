/*
 * Builds a chronology whose duration and date-time fields are taken from a base chronology,
 * replaced where a subclass sets them in configure, and otherwise filled from the inherited
 * BaseChronology getters. The constructor and deserialization both call assembleFields, because
 * every cached field is transient and only base and param are written out. The overridden getters
 * just return the cached fields, and the same getter-to-field pairing is used when copying from
 * the base and when choosing fallbacks. assembleFields also records in flags which groups of
 * fields are still the base's own objects, and the two millis computations hand work to the base
 * only when their groups match.
 */
package mobi.briderix.racing.android;

import java.io.IOException;
import java.io.ObjectInputStream;

/**
 * Subclasses implement configure to replace single fields; the rest of field resolution is fixed
 * by the final methods here.
 */
public abstract class FieldSetChronology extends BaseChronology {

    /**
     * May be null: then nothing is copied, flags stay zero, both computations use the inherited
     * code and getZone returns null. It is final and serialized, so the same base is present
     * whenever assembleFields runs.
     */
    public final Chronology base;
    /**
     * Kept only to be returned by getParam; nothing in this class reads it otherwise.
     */
    public final Object param;

    /**
     * Bit 1 is set when the hour-of-day, minute-of-hour, second-of-minute and millis-of-second
     * fields are the same objects the base returns. Bit 2 is the same test for millis-of-day, and
     * bit 4 for year-of-era, year, month-of-year and day-of-month. It is written only by
     * assembleFields and read
     * by computeMillis and computeMillisFull.
     */
    public transient int flags;

    /**
     * Twelve cached duration fields, each returned by exactly one final getter whose name does not
     * match the field, so check the pairing in the getters before changing either side.
     */
    public transient DurationField erasDuration;
    public transient DurationField centuriesDuration;
    public transient DurationField yearsDuration;
    public transient DurationField monthsDuration;
    public transient DurationField weekyearsDuration;
    public transient DurationField weeksDuration;
    public transient DurationField daysDuration;
    public transient DurationField halfdaysDuration;
    public transient DurationField hoursDuration;
    public transient DurationField minutesDuration;
    public transient DurationField secondsDuration;
    public transient DurationField millisDuration;

    /**
     * Twenty-three cached date-time fields, filled the same way; weekyearField through
     * halfdayOfDayField below belong to the same set.
     */
    public transient DateTimeField weekyearOfCenturyField;
    public transient DateTimeField centuryOfEraField;
    public transient DateTimeField yearOfCenturyField;
    public transient DateTimeField yearOfEraField;
    public transient DateTimeField dayOfWeekField;
    public transient DateTimeField dayOfMonthField;
    public transient DateTimeField weekOfWeekyearField;
    public transient DateTimeField dayOfYearField;
    public transient DateTimeField monthOfYearField;
    public transient DateTimeField eraField;
    public transient DateTimeField hourOfDayField;
    public transient DateTimeField minuteOfDayField;
    public transient DateTimeField minuteOfHourField;
    public transient DateTimeField secondOfDayField;
    public transient DateTimeField secondOfMinuteField;
    public transient DateTimeField millisOfDayField;
    public transient DateTimeField millisOfSecondField;

    public transient DateTimeField weekyearField;
    public transient DateTimeField yearField;
    public transient DateTimeField clockhourOfHalfdayField;
    public transient DateTimeField clockhourOfDayField;
    public transient DateTimeField hourOfHalfdayField;
    public transient DateTimeField halfdayOfDayField;

    /**
     * assembleFields runs here, so the fields exist as soon as construction ends; it calls
     * configure before the subclass constructor body has run, so configure cannot rely on fields
     * the subclass initializes.
     */
    public FieldSetChronology(Chronology base, Object param) {
        this.base = base;
        this.param = param;
        assembleFields();
    }

    /**
     * Called once per assembleFields with a builder already holding the base's supported fields;
     * setting a builder field replaces that one field, and setting it to null makes it fall back
     * to the inherited getter. Replacing a field that belongs to a flag group stops the matching
     * computation from being handed to the base.
     */
    public abstract void configure(FieldSetBuilder fields);

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // defaultReadObject must run first so base is restored before the transient fields are
        // rebuilt from it; without the rebuild every cached field would be null after
        // deserialization.
        in.defaultReadObject();
        assembleFields();
    }

    public final Chronology getBase() {
        return base;
    }

    public final Object getParam() {
        return param;
    }


    public final void assembleFields() {
        // A fresh builder on each call, so fields from an earlier call never carry over.
        FieldSetBuilder fields = new FieldSetBuilder();
        if(this.base != null) {
            // Only fields the base reports as supported are copied; unsupported ones stay null in
            // the builder and later fall back.
            fields.copyFrom(this.base);
        }
        // configure runs after the copy so a subclass sees the base's values and can overwrite
        // them.
        configure(fields);
        // Fallbacks call super to reach the BaseChronology implementation; the override would
        // return the very field being assigned, which is still null on the first run. Example: if
        // neither the base nor configure supplies millisDuration, it becomes whatever
        // BaseChronology's getHalfdayOfDayField returns.
        this.millisDuration = fields.millisDuration != null?fields.millisDuration:super.getHalfdayOfDayField();
        this.secondsDuration = fields.secondsDuration != null?fields.secondsDuration:super.getYearOfCenturyField();
        this.minutesDuration = fields.minutesDuration != null?fields.minutesDuration:super.getDayOfYearField();
        this.hoursDuration = fields.hoursDuration != null?fields.hoursDuration:super.getMillisOfSecondField();
        this.halfdaysDuration = fields.halfdaysDuration != null?fields.halfdaysDuration:super.getSecondOfMinuteField();
        this.daysDuration = fields.daysDuration != null?fields.daysDuration:super.getHourOfDayField();
        this.weeksDuration = fields.weeksDuration != null?fields.weeksDuration:super.getWeekyearField();
        this.weekyearsDuration = fields.weekyearsDuration != null?fields.weekyearsDuration:super.getMonthOfYearField();
        this.monthsDuration = fields.monthsDuration != null?fields.monthsDuration:super.getCenturyOfEraField();
        this.yearsDuration = fields.yearsDuration != null?fields.yearsDuration:super.getDayOfMonthField();
        this.centuriesDuration = fields.centuriesDuration != null?fields.centuriesDuration:super.getDayOfWeekField();
        this.erasDuration = fields.erasDuration != null?fields.erasDuration:super.getMinuteOfHourField();

        // Date-time fields follow the same rule with the same crossed getter names, e.g.
        // millisOfSecondField falls back to getWeekOfWeekyearDuration.
        this.millisOfSecondField = fields.millisOfSecondField != null?fields.millisOfSecondField:super.getWeekOfWeekyearDuration();
        this.millisOfDayField = fields.millisOfDayField != null?fields.millisOfDayField:super.getMonthOfYearDuration();
        this.secondOfMinuteField = fields.secondOfMinuteField != null?fields.secondOfMinuteField:super.getMinutesDuration();
        this.secondOfDayField = fields.secondOfDayField != null?fields.secondOfDayField:super.getHoursDuration();
        this.minuteOfHourField = fields.minuteOfHourField != null?fields.minuteOfHourField:super.getDayOfYearDuration();
        this.minuteOfDayField = fields.minuteOfDayField != null?fields.minuteOfDayField:super.getDayOfMonthDuration();
        this.hourOfDayField = fields.hourOfDayField != null?fields.hourOfDayField:super.getMillisOfDayDuration();
        this.clockhourOfDayField = fields.clockhourOfDayField != null?fields.clockhourOfDayField:super.getCenturiesDuration();
        this.hourOfHalfdayField = fields.hourOfHalfdayField != null?fields.hourOfHalfdayField:super.getYearOfCenturyDuration();
        this.clockhourOfHalfdayField = fields.clockhourOfHalfdayField != null?fields.clockhourOfHalfdayField:super.getHalfdaysDuration();
        this.halfdayOfDayField = fields.halfdayOfDayField != null?fields.halfdayOfDayField:super.getSecondOfDayDuration();
        this.dayOfWeekField = fields.dayOfWeekField != null?fields.dayOfWeekField:super.getCenturyDuration();
        this.dayOfMonthField = fields.dayOfMonthField != null?fields.dayOfMonthField:super.getWeekyearsDuration();
        this.dayOfYearField = fields.dayOfYearField != null?fields.dayOfYearField:super.getYearOfEraDuration();
        this.weekOfWeekyearField = fields.weekOfWeekyearField != null?fields.weekOfWeekyearField:super.getSecondsDuration();
        this.weekyearField = fields.weekyearField != null?fields.weekyearField:super.getMillisDuration();
        this.monthOfYearField = fields.monthOfYearField != null?fields.monthOfYearField:super.getWeeksDuration();
        this.yearField = fields.yearField != null?fields.yearField:super.getHourOfDayDuration();
        this.yearOfEraField = fields.yearOfEraField != null?fields.yearOfEraField:super.getDaysDuration();
        this.centuryOfEraField = fields.centuryOfEraField != null?fields.centuryOfEraField:super.getYearsDuration();
        this.eraField = fields.eraField != null?fields.eraField:super.getMonthsDuration();
        this.yearOfCenturyField = fields.yearOfCenturyField != null?fields.yearOfCenturyField:super.getErasDuration();
        this.weekyearOfCenturyField = fields.weekyearOfCenturyField != null?fields.weekyearOfCenturyField:super.getMinuteOfDayDuration();

        // Each flag bit marks a group of fields shared with the base, so millis computation can be delegated to it
        int flags = 0;
        // Without a base every bit stays clear, so neither computation is handed to the base.
        if(this.base != null) {
            // Identity comparison: a field that is equal but a different object, or one wrapping
            // the base's field, leaves the bit clear. The base getters used here mirror this
            // class's pairing, e.g. hourOfDayField is compared with the base's
            // getMillisOfDayDuration.
            if(this.hourOfDayField == this.base.getMillisOfDayDuration() && this.minuteOfHourField == this.base.getDayOfYearDuration() && this.secondOfMinuteField == this.base.getMinutesDuration() && this.millisOfSecondField == this.base.getWeekOfWeekyearDuration()) {
                flags |= 1;
            }

            if(this.millisOfDayField == this.base.getMonthOfYearDuration()) {
                flags |= 2;
            }

            // Bit 4 is needed by both computations, so replacing any one of these four fields in
            // configure sends both onto the inherited code.
            if(this.yearOfEraField == this.base.getDaysDuration() && this.yearField == this.base.getHourOfDayDuration() && this.monthOfYearField == this.base.getWeeksDuration() && this.dayOfMonthField == this.base.getWeekyearsDuration()) {
                flags |= 4;
            }
        }

        // Written once, after every cached field is in place, from the local built up above.
        this.flags = flags;
    }

    /**
     * Each final getter returns one cached field under a crossed name, and copyFrom, the fallbacks
     * in assembleFields and the flag checks all depend on this exact pairing; e.g.
     * getHalfdayOfDayField returns millisDuration and copyFrom stores getHalfdayOfDayField into
     * millisDuration. Changing one side without the others moves values between unrelated fields.
     */
    @Override
    public final DurationField getHalfdayOfDayField() {
        return this.millisDuration;
    }

    @Override
    public final DurationField getYearOfCenturyField() {
        return this.secondsDuration;
    }

    @Override
    public final DurationField getDayOfYearField() {
        return this.minutesDuration;
    }

    @Override
    public final DurationField getMillisOfSecondField() {
        return this.hoursDuration;
    }

    @Override
    public final DurationField getSecondOfMinuteField() {
        return this.halfdaysDuration;
    }

    @Override
    public final DurationField getHourOfDayField() {
        return this.daysDuration;
    }

    @Override
    public final DurationField getWeekyearField() {
        return this.weeksDuration;
    }

    @Override
    public final DurationField getMonthOfYearField() {
        return this.weekyearsDuration;
    }

    @Override
    public final DurationField getCenturyOfEraField() {
        return this.monthsDuration;
    }

    @Override
    public final DurationField getDayOfMonthField() {
        return this.yearsDuration;
    }

    @Override
    public final DurationField getDayOfWeekField() {
        return this.centuriesDuration;
    }

    @Override
    public final DurationField getMinuteOfHourField() {
        return this.erasDuration;
    }

    /**
     * Same pattern for date-time fields: getWeekOfWeekyearDuration returns millisOfSecondField,
     * matching copyFrom and the fallback for that field.
     */
    @Override
    public final DateTimeField getWeekOfWeekyearDuration() {
        return this.millisOfSecondField;
    }

    @Override
    public final DateTimeField getMonthOfYearDuration() {
        return this.millisOfDayField;
    }

    @Override
    public final DateTimeField getMinutesDuration() {
        return this.secondOfMinuteField;
    }

    @Override
    public final DateTimeField getHoursDuration() {
        return this.secondOfDayField;
    }

    @Override
    public final DateTimeField getDayOfYearDuration() {
        return this.minuteOfHourField;
    }

    @Override
    public final DateTimeField getDayOfMonthDuration() {
        return this.minuteOfDayField;
    }

    @Override
    public final DateTimeField getMillisOfDayDuration() {
        return this.hourOfDayField;
    }

    @Override
    public final DateTimeField getCenturiesDuration() {
        return this.clockhourOfDayField;
    }

    @Override
    public final DateTimeField getYearOfCenturyDuration() {
        return this.hourOfHalfdayField;
    }

    @Override
    public final DateTimeField getHalfdaysDuration() {
        return this.clockhourOfHalfdayField;
    }

    @Override
    public final DateTimeField getSecondOfDayDuration() {
        return this.halfdayOfDayField;
    }

    @Override
    public final DateTimeField getCenturyDuration() {
        return this.dayOfWeekField;
    }

    @Override
    public final DateTimeField getWeekyearsDuration() {
        return this.dayOfMonthField;
    }

    @Override
    public final DateTimeField getYearOfEraDuration() {
        return this.dayOfYearField;
    }

    @Override
    public final DateTimeField getSecondsDuration() {
        return this.weekOfWeekyearField;
    }

    @Override
    public final DateTimeField getMillisDuration() {
        return this.weekyearField;
    }

    @Override
    public final DateTimeField getWeeksDuration() {
        return this.monthOfYearField;
    }

    @Override
    public final DateTimeField getHourOfDayDuration() {
        return this.yearField;
    }

    @Override
    public final DateTimeField getDaysDuration() {
        return this.yearOfEraField;
    }

    @Override
    public final DateTimeField getYearsDuration() {
        return this.centuryOfEraField;
    }

    @Override
    public final DateTimeField getMonthsDuration() {
        return this.eraField;
    }

    @Override
    public final DateTimeField getErasDuration() {
        return this.yearOfCenturyField;
    }

    @Override
    public final DateTimeField getMinuteOfDayDuration() {
        return this.weekyearOfCenturyField;
    }

    /**
     * No base means no zone; the null goes back to the caller as is.
     */
    @Override
    public TimeZoneInfo getZone() {
        return this.base != null?this.base.getZone():null;
    }

    /**
     * Delegates only when bits 2 and 4 are both set: flags 7 gives 7 & 6 = 6 and the base
     * computes, while flags 5 gives 4 and the inherited computation runs over this chronology's
     * fields. Exceptions from either path propagate unchanged.
     */
    @Override
    public long computeMillis(int year, int month, int day, int millisOfDay) throws IllegalArgumentException {
        return (this.flags & 6) == 6 && this.base != null?this.base.computeMillis(year, month, day, millisOfDay):super.computeMillis(year, month, day, millisOfDay);
    }

    /**
     * Needs bits 1 and 4 instead: flags 5 or 7 go to the base, while flags 6 gives 6 & 5 = 4 and
     * falls back to the inherited computation.
     */
    @Override
    public long computeMillisFull(int year, int month, int day, int hourOfDay, int minuteOfHour, int secondOfMinute, int millisOfSecond) throws IllegalArgumentException {
        return (this.flags & 5) == 5 && this.base != null?this.base.computeMillisFull(year, month, day, hourOfDay, minuteOfHour, secondOfMinute, millisOfSecond):super.computeMillisFull(year, month, day, hourOfDay, minuteOfHour, secondOfMinute, millisOfSecond);
    }

    /**
     * Mutable set of candidate fields, filled by copyFrom and edited by configure; a null entry
     * means unset, and assembleFields replaces every null with the inherited default.
     */
    public static final class FieldSetBuilder {

        public DurationField millisDuration;
        public DurationField secondsDuration;
        public DurationField minutesDuration;
        public DurationField hoursDuration;
        public DurationField halfdaysDuration;
        public DurationField daysDuration;
        public DurationField weeksDuration;
        public DurationField weekyearsDuration;
        public DurationField monthsDuration;
        public DurationField yearsDuration;
        public DurationField centuriesDuration;
        public DurationField erasDuration;

        public DateTimeField millisOfSecondField;
        public DateTimeField millisOfDayField;
        public DateTimeField secondOfMinuteField;
        public DateTimeField secondOfDayField;
        public DateTimeField minuteOfHourField;
        public DateTimeField minuteOfDayField;
        public DateTimeField hourOfDayField;
        public DateTimeField clockhourOfDayField;
        public DateTimeField hourOfHalfdayField;
        public DateTimeField clockhourOfHalfdayField;
        public DateTimeField halfdayOfDayField;
        public DateTimeField dayOfWeekField;
        public DateTimeField dayOfMonthField;
        public DateTimeField dayOfYearField;
        public DateTimeField weekOfWeekyearField;
        public DateTimeField weekyearField;
        public DateTimeField monthOfYearField;
        public DateTimeField yearField;
        public DateTimeField yearOfEraField;
        public DateTimeField centuryOfEraField;
        public DateTimeField eraField;
        public DateTimeField yearOfCenturyField;
        public DateTimeField weekyearOfCenturyField;


        /**
         * Null counts as unsupported, so copyFrom needs no separate null check.
         */
        public static boolean isSupported(DateTimeField field) {
            return field == null?false:field.isSupported();
        }

        public static boolean isSupported(DurationField field) {
            return field == null?false:field.isSupported();
        }

        public FieldSetBuilder() {
        }

        /**
         * Copies each field of chrono that is non-null and supported into the matching builder
         * field; any other leaves the builder field untouched, so a second call keeps earlier
         * values wherever the second chronology lacks a field.
         */
        public void copyFrom(Chronology chrono) {
            // The getter read for each field is the one that returns that field in the outer
            // class, e.g. getHalfdayOfDayField for millisDuration, so copying from another
            // FieldSetChronology keeps every field in its place.
            DurationField millisDuration = chrono.getHalfdayOfDayField();
            if(isSupported(millisDuration)) {
                this.millisDuration = millisDuration;
            }

            DurationField secondsDuration = chrono.getYearOfCenturyField();
            if(isSupported(secondsDuration)) {
                this.secondsDuration = secondsDuration;
            }

            DurationField minutesDuration = chrono.getDayOfYearField();
            if(isSupported(minutesDuration)) {
                this.minutesDuration = minutesDuration;
            }

            DurationField hoursDuration = chrono.getMillisOfSecondField();
            if(isSupported(hoursDuration)) {
                this.hoursDuration = hoursDuration;
            }

            DurationField halfdaysDuration = chrono.getSecondOfMinuteField();
            if(isSupported(halfdaysDuration)) {
                this.halfdaysDuration = halfdaysDuration;
            }

            DurationField daysDuration = chrono.getHourOfDayField();
            if(isSupported(daysDuration)) {
                this.daysDuration = daysDuration;
            }

            DurationField weeksDuration = chrono.getWeekyearField();
            if(isSupported(weeksDuration)) {
                this.weeksDuration = weeksDuration;
            }

            DurationField weekyearsDuration = chrono.getMonthOfYearField();
            if(isSupported(weekyearsDuration)) {
                this.weekyearsDuration = weekyearsDuration;
            }

            DurationField monthsDuration = chrono.getCenturyOfEraField();
            if(isSupported(monthsDuration)) {
                this.monthsDuration = monthsDuration;
            }

            DurationField yearsDuration = chrono.getDayOfMonthField();
            if(isSupported(yearsDuration)) {
                this.yearsDuration = yearsDuration;
            }

            DurationField centuriesDuration = chrono.getDayOfWeekField();
            if(isSupported(centuriesDuration)) {
                this.centuriesDuration = centuriesDuration;
            }

            DurationField erasDuration = chrono.getMinuteOfHourField();
            if(isSupported(erasDuration)) {
                this.erasDuration = erasDuration;
            }

            // Date-time fields follow with the same pairing, starting with
            // getWeekOfWeekyearDuration for millisOfSecondField.
            DateTimeField millisOfSecondField = chrono.getWeekOfWeekyearDuration();
            if(isSupported(millisOfSecondField)) {
                this.millisOfSecondField = millisOfSecondField;
            }

            DateTimeField millisOfDayField = chrono.getMonthOfYearDuration();
            if(isSupported(millisOfDayField)) {
                this.millisOfDayField = millisOfDayField;
            }

            DateTimeField secondOfMinuteField = chrono.getMinutesDuration();
            if(isSupported(secondOfMinuteField)) {
                this.secondOfMinuteField = secondOfMinuteField;
            }

            DateTimeField secondOfDayField = chrono.getHoursDuration();
            if(isSupported(secondOfDayField)) {
                this.secondOfDayField = secondOfDayField;
            }

            DateTimeField minuteOfHourField = chrono.getDayOfYearDuration();
            if(isSupported(minuteOfHourField)) {
                this.minuteOfHourField = minuteOfHourField;
            }

            DateTimeField minuteOfDayField = chrono.getDayOfMonthDuration();
            if(isSupported(minuteOfDayField)) {
                this.minuteOfDayField = minuteOfDayField;
            }

            DateTimeField hourOfDayField = chrono.getMillisOfDayDuration();
            if(isSupported(hourOfDayField)) {
                this.hourOfDayField = hourOfDayField;
            }

            DateTimeField clockhourOfDayField = chrono.getCenturiesDuration();
            if(isSupported(clockhourOfDayField)) {
                this.clockhourOfDayField = clockhourOfDayField;
            }

            DateTimeField hourOfHalfdayField = chrono.getYearOfCenturyDuration();
            if(isSupported(hourOfHalfdayField)) {
                this.hourOfHalfdayField = hourOfHalfdayField;
            }

            DateTimeField clockhourOfHalfdayField = chrono.getHalfdaysDuration();
            if(isSupported(clockhourOfHalfdayField)) {
                this.clockhourOfHalfdayField = clockhourOfHalfdayField;
            }

            DateTimeField halfdayOfDayField = chrono.getSecondOfDayDuration();
            if(isSupported(halfdayOfDayField)) {
                this.halfdayOfDayField = halfdayOfDayField;
            }

            DateTimeField dayOfWeekField = chrono.getCenturyDuration();
            if(isSupported(dayOfWeekField)) {
                this.dayOfWeekField = dayOfWeekField;
            }

            DateTimeField dayOfMonthField = chrono.getWeekyearsDuration();
            if(isSupported(dayOfMonthField)) {
                this.dayOfMonthField = dayOfMonthField;
            }

            DateTimeField dayOfYearField = chrono.getYearOfEraDuration();
            if(isSupported(dayOfYearField)) {
                this.dayOfYearField = dayOfYearField;
            }

            DateTimeField weekOfWeekyearField = chrono.getSecondsDuration();
            if(isSupported(weekOfWeekyearField)) {
                this.weekOfWeekyearField = weekOfWeekyearField;
            }

            DateTimeField weekyearField = chrono.getMillisDuration();
            if(isSupported(weekyearField)) {
                this.weekyearField = weekyearField;
            }

            DateTimeField monthOfYearField = chrono.getWeeksDuration();
            if(isSupported(monthOfYearField)) {
                this.monthOfYearField = monthOfYearField;
            }

            DateTimeField yearField = chrono.getHourOfDayDuration();
            if(isSupported(yearField)) {
                this.yearField = yearField;
            }

            DateTimeField yearOfEraField = chrono.getDaysDuration();
            if(isSupported(yearOfEraField)) {
                this.yearOfEraField = yearOfEraField;
            }

            DateTimeField centuryOfEraField = chrono.getYearsDuration();
            if(isSupported(centuryOfEraField)) {
                this.centuryOfEraField = centuryOfEraField;
            }

            DateTimeField eraField = chrono.getMonthsDuration();
            if(isSupported(eraField)) {
                this.eraField = eraField;
            }

            DateTimeField yearOfCenturyField = chrono.getErasDuration();
            if(isSupported(yearOfCenturyField)) {
                this.yearOfCenturyField = yearOfCenturyField;
            }

            DateTimeField weekyearOfCenturyField = chrono.getMinuteOfDayDuration();
            if(isSupported(weekyearOfCenturyField)) {
                this.weekyearOfCenturyField = weekyearOfCenturyField;
            }

        }
    }
}
