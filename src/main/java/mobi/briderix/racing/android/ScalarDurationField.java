package mobi.briderix.racing.android;

import org.joda.time.DurationField;
import org.joda.time.DurationFieldType;
import org.joda.time.field.DecoratedDurationField;
import org.joda.time.field.FieldUtils;

/**
 * Its unit is iScalar units of the inner field.
 */
public class ScalarDurationField extends DecoratedDurationField {

  public final int iScalar;

  public ScalarDurationField(DurationField field, DurationFieldType type, int scalar) {
    super(field, type);
    // A scalar of 0 would give a zero-length unit, and 1 would only repeat the inner field.
    if (scalar == 0 || scalar == 1) {
      throw new IllegalArgumentException("The scalar must not be 0 or 1");
    }
    iScalar = scalar;
  }

  @Override
  public long add(final long instant, final int value) {
    // Both factors are ints widened to long, so the product cannot overflow. For example, value 3
    // with scalar 7 adds 21 inner units.
    final long longScalar = (long) value * iScalar;
    return getWrappedField().add(instant, longScalar);
  }

  @Override
  public long add(final long instant, final long value) {
    // A long times an int can exceed the long range, hence SafeMath.multiplyExact rather than
    // plain *.
    final long longScalar = FieldUtils.safeMultiply(value, iScalar);
    return getWrappedField().add(instant, longScalar);
  }

  @Override
  public long getUnitMillis() {
    // For example, an inner unit of 1000 ms with scalar 60 gives 60000 ms.
    return getWrappedField().getUnitMillis() * iScalar;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj instanceof ScalarDurationField) {
      ScalarDurationField other = (ScalarDurationField) obj;
      // Field types are compared by identity. The inner field, the type and the scalar all take
      // part, matching hashCode.
      return getWrappedField().equals(other.getWrappedField())
          && getType() == (other.getType())
          && iScalar == other.iScalar;
    }
    return false;
  }

  @Override
  public int hashCode() {
    long scalar = iScalar;
    return (int) (scalar ^ (scalar >>> 32))
        + getType().hashCode()
        + getWrappedField().hashCode();
  }
}
