/*
 * Implements ComparableValue2 with every method ending in `throw null`, which raises a
 * NullPointerException because the thrown reference is null. No call on this type returns
 * normally. Any code that holds an instance and invokes it gets that exception.
 */
package mobi.briderix.racing.android;

public final class NullCounterpart implements ComparableValue2 {

    @Override
    public final boolean isZero() {
        throw null;
    }

    @Override
    public final int compareTo(Object o) {
        throw null;
    }

    @Override
    public final Copyable add(Copyable o, Copyable copyable) {
        throw null;
    }

    @Override
    public final ExtendedMessage transform(ExtendedMessage message, Message2 extender) {
        throw null;
    }

    @Override
    public final com.google.protobuf.WireFormat.FieldType getScale() {
        throw null;
    }

    @Override
    public final boolean isNegative() {
        throw null;
    }

    @Override
    public final ProtoFieldType getDirection() {
        throw null;
    }

    @Override
    public final int getOrder() {
        throw null;
    }
}
