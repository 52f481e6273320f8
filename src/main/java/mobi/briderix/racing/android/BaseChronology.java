/*
 * Abstract chronology in which every duration accessor reports its unit as unsupported and each
 * date-time field is built by FieldFactory from its field type plus the matching duration, for
 * example hourOfDay and clockhourOfDay both from hours(). The remaining methods work through those
 * fields: converting a partial to and from millis, validating partial values, and building an
 * instant by setting year, month, day and time in turn on a zero base. The class holds no state,
 * and the computations call the overridable accessors each time, so an override of an accessor
 * changes what they compute.
 */
package mobi.briderix.racing.android;

import java.io.Serializable;

public abstract class BaseChronology extends Chronology implements Serializable {
    @Override
    public DurationField months() {
        // Each duration accessor returns UnsupportedDurationField's instance for its own type, so
        // months(), weeks(), years() and the rest differ only by the type they pass.
        return UnsupportedDurationField.getInstance(DurationFieldType.monthsType());
    }

    @Override
    public DateTimeField secondOfDay() {
        // seconds() is called anew on each call, so secondOfDay and secondOfMinute rest on
        // whatever seconds() returns, including an override.
        return FieldFactory.createField(DateTimeFieldType.secondOfDayType(), seconds());
    }

    @Override
    public DateTimeField secondOfMinute() {
        return FieldFactory.createField(DateTimeFieldType.secondOfMinuteType(), seconds());
    }

    @Override
    public DurationField seconds() {
        return UnsupportedDurationField.getInstance(DurationFieldType.secondsType());
    }

    @Override
    public long getOffsetMillis(PartialFieldSet partial, long millis) {
        // Applies each field of the partial to millis in index order, each set starting from the
        // previous result; an empty partial returns millis unchanged.
        int size = partial.size();
        int i = 0;
        while (i < size) {
            // The field type is resolved against this chronology, so the set runs on a field from
            // this class's accessors.
            millis = partial.getFieldAt(i).getField(this).set(millis, partial.getFieldValue(i));
            i++;
        }
        return millis;
    }

    // Checks each value first against the field's absolute bounds, then against the bounds given the other values
    @Override
    public void fillFields(PartialFieldSet instant, int[] values) {
        // values must hold at least size entries, matched by index to the partial's fields; a
        // shorter array ends in ArrayIndexOutOfBoundsException.
        int size = instant.size();
        int i = 0;
        while (i < size) {
            int value = values[i];
            DateTimeField field = instant.getFieldTypeAt(i);
            // For example, -1 against a minimum of 0 throws with that minimum and a null upper
            // bound; a value over the maximum throws with a null lower bound instead.
            if (value < field.getMinimumValue()) {
                throw new IllegalFieldValueException(field.getName(), Integer.valueOf(value), Integer.valueOf(field.getMinimumValue()), null);
            } else if (value > field.getMaximumValue()) {
                throw new IllegalFieldValueException(field.getName(), Integer.valueOf(value), null, Integer.valueOf(field.getMaximumValue()));
            } else {
                i++;
            }
        }
        // Runs only after every value has passed its fixed bounds, so the context-dependent bounds
        // below never see a value outside a field's overall range.
        int i2 = 0;
        while (i2 < size) {
            int value2 = values[i2];
            DateTimeField field2 = instant.getFieldTypeAt(i2);
            // These bounds take the whole partial and values array, so one value's limit may
            // depend on the others; the bound is computed a second time for the message.
            if (value2 < field2.getMinimumValue(instant, values)) {
                throw new IllegalFieldValueException(field2.getName(), Integer.valueOf(value2), Integer.valueOf(field2.getMinimumValue(instant, values)), null);
            } else if (value2 > field2.getMaximumValue(instant, values)) {
                throw new IllegalFieldValueException(field2.getName(), Integer.valueOf(value2), null, Integer.valueOf(field2.getMaximumValue(instant, values)));
            } else {
                i2++;
            }
        }
    }

    @Override
    public DateTimeField weekOfWeekyear() {
        return FieldFactory.createField(DateTimeFieldType.weekOfWeekyearType(), weeks());
    }

    @Override
    public DurationField weeks() {
        return UnsupportedDurationField.getInstance(DurationFieldType.weeksType());
    }

    @Override
    public DateTimeField weekyear() {
        return FieldFactory.createField(DateTimeFieldType.weekyearType(), weekyears());
    }

    @Override
    public DateTimeField weekyearOfCentury() {
        return FieldFactory.createField(DateTimeFieldType.weekyearOfCenturyType(), weekyears());
    }

    @Override
    public DurationField weekyears() {
        return UnsupportedDurationField.getInstance(DurationFieldType.weekyearsType());
    }

    @Override
    public DateTimeField year() {
        return FieldFactory.createField(DateTimeFieldType.yearType(), years());
    }

    @Override
    public DateTimeField yearOfCentury() {
        return FieldFactory.createField(DateTimeFieldType.yearOfCenturyType(), years());
    }

    @Override
    public DateTimeField yearOfEra() {
        return FieldFactory.createField(DateTimeFieldType.yearOfEraType(), years());
    }

    @Override
    public DurationField years() {
        return UnsupportedDurationField.getInstance(DurationFieldType.yearsType());
    }

    @Override
    public DurationField centuries() {
        return UnsupportedDurationField.getInstance(DurationFieldType.centuriesType());
    }

    @Override
    public DateTimeField centuryOfEra() {
        return FieldFactory.createField(DateTimeFieldType.centuryOfEraType(), centuries());
    }

    @Override
    public DateTimeField clockhourOfDay() {
        return FieldFactory.createField(DateTimeFieldType.clockhourOfDayType(), hours());
    }

    @Override
    public DateTimeField clockhourOfHalfday() {
        return FieldFactory.createField(DateTimeFieldType.clockhourOfHalfdayType(), hours());
    }

    @Override
    public DateTimeField dayOfMonth() {
        return FieldFactory.createField(DateTimeFieldType.dayOfMonthType(), days());
    }

    @Override
    public DateTimeField dayOfWeek() {
        return FieldFactory.createField(DateTimeFieldType.dayOfWeekType(), days());
    }

    @Override
    public DateTimeField dayOfYear() {
        return FieldFactory.createField(DateTimeFieldType.dayOfYearType(), days());
    }

    @Override
    public DurationField days() {
        return UnsupportedDurationField.getInstance(DurationFieldType.daysType());
    }

    @Override
    public DateTimeField era() {
        return FieldFactory.createField(DateTimeFieldType.eraType(), eras());
    }

    @Override
    public DurationField eras() {
        return UnsupportedDurationField.getInstance(DurationFieldType.erasType());
    }

    @Override
    public int[] getFieldValues(PartialFieldSet instant, long millis) {
        // Returns one value per field of the partial, in the same index order, each read from
        // millis through this chronology's field; an empty partial gives an empty array.
        int size = instant.size();
        int[] values = new int[size];
        int i = 0;
        while (i < size) {
            values[i] = instant.getFieldAt(i).getField(this).get(millis);
            i++;
        }
        return values;
    }

    @Override
    public long computeMillis(int year, int monthOfYear, int dayOfMonth, int millisOfDay) throws IllegalArgumentException {
        // Starts from 0 and sets year, month, day, then millisOfDay, each on the previous result,
        // so larger units are fixed before smaller ones; a set that rejects its value passes the
        // declared IllegalArgumentException out of here.
        long millis = year().set(0L, year);
        long millis2 = monthOfYear().set(millis, monthOfYear);
        long millis3 = dayOfMonth().set(millis2, dayOfMonth);
        return millisOfDay().set(millis3, millisOfDay);
    }

    @Override
    public long computeMillisFull(int year, int monthOfYear, int dayOfMonth, int hourOfDay, int minuteOfHour, int secondOfMinute, int millisOfSecond) throws IllegalArgumentException {
        // Same chain as computeMillis, but the time of day is set piece by piece; for (2000, 1, 1,
        // 13, 5, 0, 0) hourOfDay gets 13, then minuteOfHour gets 5 on that result, and so on down
        // to millisOfSecond.
        long millis = year().set(0L, year);
        long millis2 = monthOfYear().set(millis, monthOfYear);
        long millis3 = dayOfMonth().set(millis2, dayOfMonth);
        long millis4 = hourOfDay().set(millis3, hourOfDay);
        long millis5 = minuteOfHour().set(millis4, minuteOfHour);
        long millis6 = secondOfMinute().set(millis5, secondOfMinute);
        return millisOfSecond().set(millis6, millisOfSecond);
    }

    @Override
    public DateTimeField halfdayOfDay() {
        return FieldFactory.createField(DateTimeFieldType.halfdayOfDayType(), halfdays());
    }

    @Override
    public DurationField halfdays() {
        return UnsupportedDurationField.getInstance(DurationFieldType.halfdaysType());
    }

    @Override
    public DateTimeField hourOfDay() {
        return FieldFactory.createField(DateTimeFieldType.hourOfDayType(), hours());
    }

    @Override
    public DateTimeField hourOfHalfday() {
        return FieldFactory.createField(DateTimeFieldType.hourOfHalfdayType(), hours());
    }

    @Override
    public DurationField hours() {
        return UnsupportedDurationField.getInstance(DurationFieldType.hoursType());
    }

    @Override
    public DurationField millis() {
        return UnsupportedDurationField.getInstance(DurationFieldType.millisType());
    }

    @Override
    public DateTimeField millisOfDay() {
        // millisOfDay and millisOfSecond both rest on millis(), and computeMillis and
        // computeMillisFull each finish on one of them.
        return FieldFactory.createField(DateTimeFieldType.millisOfDayType(), millis());
    }

    @Override
    public DateTimeField millisOfSecond() {
        return FieldFactory.createField(DateTimeFieldType.millisOfSecondType(), millis());
    }

    @Override
    public DateTimeField minuteOfDay() {
        return FieldFactory.createField(DateTimeFieldType.minuteOfDayType(), minutes());
    }

    @Override
    public DateTimeField minuteOfHour() {
        return FieldFactory.createField(DateTimeFieldType.minuteOfHourType(), minutes());
    }

    @Override
    public DurationField minutes() {
        return UnsupportedDurationField.getInstance(DurationFieldType.minutesType());
    }

    @Override
    public DateTimeField monthOfYear() {
        // monthOfYear rests on months(), which is unsupported here unless overridden, and both
        // compute methods set it right after the year.
        return FieldFactory.createField(DateTimeFieldType.monthOfYearType(), months());
    }
}
