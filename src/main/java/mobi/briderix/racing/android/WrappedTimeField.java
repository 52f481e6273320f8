/*
 * A BaseField that hands its conversion, delta, range, zone and leap-year queries straight to a
 * ChronoValues source. Its own logic only resolves a value from a set of partial fields. When the
 * inner field is present, the source computes the value from the inner value alone, or from the
 * outer and inner values together when the outer field is also present. Without the inner field,
 * the result falls back to getMaximumValue.
 */
package mobi.briderix.racing.android;

public final class WrappedTimeField extends BaseField {
  public final ChronoValues source;

  public WrappedTimeField(ChronoValues source, DurationField durationField) {
    // The field type comes from Chronology2.fieldType(), and the given duration field is passed up
    // to BaseField.
    super(Chronology2.fieldType(), durationField);
    this.source = source;
  }

  @Override
  public int convertValue(long value, int fieldValue) {
    return source.convertValue(value, fieldValue);
  }

  @Override
  public int getDelta(long value) {
    return source.getDelta(value);
  }

  @Override
  public int getMaximumValue() {
    return source.getMaximumValue();
  }

  @Override
  public int getMinimumValue(long value) {
    return source.getMinimumValue(value);
  }

  @Override
  public int getValueFromPartial(PartialFieldSet partials) {
    if (partials.containsField(Chronology2.innerType())) {
      int value = partials.getFieldValue(partials.indexOf(Chronology2.innerType()));
      int outerValue;
      if (partials.containsField(Chronology2.outerType())) {
        outerValue = partials.getFieldValue(partials.indexOf(Chronology2.outerType()));
        return source.getValueForPair(outerValue, value);
      } else {
        return source.getValueForInner(value);
      }
    } else {
      return getMaximumValue();
    }
  }

  @Override
  public int getValueFromPartialArray(PartialFieldSet fieldSet, int[] values) {
    int size = fieldSet.size();

    for (int index = 0; index < size; index++) {
      // Fields are matched by reference identity with ==, not by equals.
      if (fieldSet.getFieldAt(index) == Chronology2.innerType()) {
        int value = values[index];
        // The inner loop reuses index and restarts it at 0. It either returns or falls through to
        // getValueForInner, so the outer loop never resumes. Example: fields [outer, inner] with
        // values [7, 3] match inner at index 1 (value 3), then find outer at index 0 and return
        // getValueForPair(7, 3).
        for (index = 0; index < size; index++) {
          if (fieldSet.getFieldAt(index) == Chronology2.outerType()) {
            int value2 = values[index];
            return source.getValueForPair(value2, value);
          }
        }
        return source.getValueForInner(value);
      }
    }
    return getMaximumValue();
  }

  @Override
  public int getRangeDurationType() {
    return 1;
  }

  @Override
  public DurationField getZone() {
    return source.getDurationField();
  }

  @Override
  public boolean isLeapYear(long value) {
    return source.isLeapYear(value);
  }
}
