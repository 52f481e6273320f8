/*
 * Value object holding an event id, its transport context and its event settings; the context and
 * the event are required to be non-null. Equality and hashCode are both derived from these three
 * values.
 */
package mobi.briderix.racing.android;

/**
 * Persisted event Holds TransportContext and Event
 */
public final class PersistedEvent extends PersistedEventBase {
	public final long eventId;
	public final TransportContext transactionContext;
	public final ClientSettings event;

	public PersistedEvent(long eventId, TransportContext transactionContext,
			ClientSettings event) {
		this.eventId = eventId;
		if (transactionContext == null) {
			throw new NullPointerException("Null transportContext");
		}
		this.transactionContext = transactionContext;
		if (event == null) {
			throw new NullPointerException("Null event");
		}
		this.event = event;
	}

	@Override
	public ClientSettings getEvent() {
		return event;
	}

	@Override
	public long getId() {
		return eventId;
	}

	@Override
	public TransportContext getTransactionContext() {
		return transactionContext;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		// The comparison goes through PersistedEventBase getters, so any subclass instance with an
		// equal id, context and event counts as equal.
		if (o instanceof PersistedEventBase) {
			final PersistedEventBase that = (PersistedEventBase) o;
			return (this.eventId == that.getId())
					&& (this.transactionContext.equals(that
							.getTransactionContext()))
					&& (this.event.equals(that.getEvent()));
		}
		return false;
	}

	@Override
	public int hashCode() {
		int result = 1;
		// Each step multiplies by 1000003 and XORs in one field, and the long id is folded to an
		// int by XORing its upper 32 bits into the lower 32. For example, eventId 1 gives
		// (1*1000003)^1 = 1000002.
		result = (result * 1000003)
				^ (int) ((eventId >>> 32) ^ eventId);
		result = (result * 1000003) ^ transactionContext.hashCode();
		result = (result * 1000003) ^ event.hashCode();
		return result;
	}

	@Override
	public String toString() {
		// The transactionContext field is printed under the label transportContext.
		return "PersistedEvent{"
				+ "id=" + eventId + ", "
				+ "transportContext=" + transactionContext + ", "
				+ "event=" + event + "}";
	}
}
