/*
 * Joda-Time duration field whose unit is a fixed multiple of a wrapped field's unit. Values going
 * in are multiplied by the scalar before they reach the wrapped field, and values coming out are
 * divided by it, truncating toward zero. Equality and hashing take in the wrapped field, the type
 * and the scalar.
 */
package mobi.briderix.racing.android;

import org.joda.time.DurationField;
import org.joda.time.DurationFieldType;
import org.joda.time.field.DecoratedDurationField;
import org.joda.time.field.FieldUtils;

public class ScalarDurationField extends DecoratedDurationField {

  public final int iScalar;

  public ScalarDurationField(DurationField field, DurationFieldType type, int scalar) {
    super(field, type);
    // 0 is refused because every division by it would throw, and 1 would only copy the wrapped
    // field; negative scalars are accepted.
    if (scalar == 0 || scalar == 1) {
      throw new IllegalArgumentException("The scalar must not be 0 or 1");
    }
    iScalar = scalar;
  }

  @Override
  public long add(final long instant, final int value) {
    // An int times an int always fits in a long, so no checked multiply is needed; e.g. value 3
    // with scalar 7 passes 21 units on.
    final long longScalar = (long) value * iScalar;
    return getWrappedField().add(instant, longScalar);
  }

  @Override
  public long add(final long instant, final long value) {
    // safeMultiply throws ArithmeticException when value times scalar overflows a long.
    final long longScalar = FieldUtils.safeMultiply(value, iScalar);
    return getWrappedField().add(instant, longScalar);
  }

  @Override
  public long getUnitMillis() {
    return getWrappedField().getUnitMillis() * iScalar;
  }

  @Override
  public int getValue(long duration) {
    // safeToInt throws when the long quotient does not fit in an int.
    return FieldUtils.safeToInt(getValueAsLong(duration));
  }

  @Override
  public long getValueAsLong(long duration) {
    // Integer division truncates toward zero: with scalar 7, 20 wrapped units give 2 and -20 give
    // -2.
    return getWrappedField().getValueAsLong(duration) / iScalar;
  }

  @Override
  public int getValue(long duration, long instant) {
    return FieldUtils.safeToInt(getValueAsLong(duration, instant));
  }

  @Override
  public long getValueAsLong(long duration, long instant) {
    return getWrappedField().getValueAsLong(duration, instant) / iScalar;
  }

  @Override
  public long getMillis(int value) {
    return getWrappedField().getMillis((long) value * iScalar);
  }

  @Override
  public long getMillis(long value) {
    return getWrappedField().getMillis(FieldUtils.safeMultiply(value, iScalar));
  }

  @Override
  public long getMillis(int value, long instant) {
    return getWrappedField().getMillis((long) value * iScalar, instant);
  }

  @Override
  public long getMillis(long value, long instant) {
    return getWrappedField().getMillis(FieldUtils.safeMultiply(value, iScalar), instant);
  }

  @Override
  public int getDifference(long minuendInstant, long subtrahendInstant) {
    return FieldUtils.safeToInt(getDifferenceAsLong(minuendInstant, subtrahendInstant));
  }

  @Override
  public long getDifferenceAsLong(long minuendInstant, long subtrahendInstant) {
    // Whole scaled units between the two instants, truncated in the same way as getValueAsLong.
    return getWrappedField().getDifferenceAsLong(minuendInstant, subtrahendInstant) / iScalar;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj instanceof ScalarDurationField) {
      ScalarDurationField other = (ScalarDurationField) obj;
      return getWrappedField().equals(other.getWrappedField())
          && getType() == (other.getType())
          && iScalar == other.iScalar;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Widening to long and folding in the high bits follows Long.hashCode, which for a
    // non-negative scalar reduces to the scalar itself.
    long scalar = iScalar;
    return (int) (scalar ^ (scalar >>> 32))
        + getType().hashCode()
        + getWrappedField().hashCode();
  }
}
