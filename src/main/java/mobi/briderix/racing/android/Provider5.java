package mobi.briderix.racing.android;

/**
 * The Interface Provider5.
 * @param <EventType> the generic type
 */
public interface Provider5<EventType> {
	
	/**
	 * Gets the source.
	 *
	 * @return the source
	 */
	StateHolder2<EventType> getSource();
}
