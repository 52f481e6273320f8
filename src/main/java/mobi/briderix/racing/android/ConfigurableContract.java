package mobi.briderix.racing.android;

/**
 * Marker interface that adds no members to MessageContract.
 */
public interface ConfigurableContract extends MessageContract {
	
	
}
