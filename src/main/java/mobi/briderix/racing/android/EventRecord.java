/*
 * Stores an event type and timestamp and exposes them as the id and amount of an IdAmountPair,
 * with value equality against any pair.
 */
package mobi.briderix.racing.android;

/**
 * An immutable implementation of {@link IdAmountPair}.
 */
public final class EventRecord extends IdAmountPair {

    /**
     * Both fields are final and set only in the constructor, which is what makes the record
     * immutable.
     */
    public final int eventType;
    public final long eventTimestamp;

    /**
     * Ctor.
     */
    public EventRecord(int eventType, long eventTimestamp) {
        this.eventType = eventType;
        this.eventTimestamp = eventTimestamp;
    }

    @Override
    public final int getId() {
        return eventType;
    }

    @Override
    public final long getAmount() {
        return eventTimestamp;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the getters, so an instance of any IdAmountPair class with the same id
        // and amount counts as equal.
        if (o instanceof IdAmountPair) {
            IdAmountPair that = (IdAmountPair) o;
            return this.eventType == that.getId()
                    && this.eventTimestamp == that.getAmount();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The timestamp is folded to an int by XORing its high and low halves. For example, 2^32 +
        // 1 gives 1 ^ (2^32 + 1) = 2^32, which casts to 0.
        return (eventType ^ 1000003) * 1000003
                ^ (int) ((eventTimestamp >>> 32) ^ eventTimestamp);
    }

    @Override
    public final String toString() {
        return "EventRecord{"
                + "eventType=" + eventType + ", "
                + "eventTimestamp=" + eventTimestamp
                + "}";
    }
}
