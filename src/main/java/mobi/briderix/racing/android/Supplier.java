package mobi.briderix.racing.android;

/**
 * Gives access to a car descriptor.
 */
public interface Supplier {
	
	/**
	 * Gets the car descriptor.
	 * 
	 * @return the descriptor
	 */
	UserCar getDescriptor();
}
