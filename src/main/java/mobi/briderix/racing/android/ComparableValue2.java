/*
 * Contract for a comparable value that reports whether it is negative or zero, exposes a
 * direction, scale and order, and combines or transforms messages.
 */
package mobi.briderix.racing.android;

public interface ComparableValue2 extends Comparable {

    boolean isNegative();

    boolean isZero();

    ProtoFieldType getDirection();

    com.google.protobuf.WireFormat.FieldType getScale();

    int getOrder();

    Copyable add(Copyable current, Copyable addition);

    ExtendedMessage transform(ExtendedMessage current, Message2 patch);
}
