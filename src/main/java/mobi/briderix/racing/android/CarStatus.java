/*
 * Holds three flags about a user's car: whether it exists, whether it has all wheel parts, and
 * whether its rounded level is within a limit.
 */
package mobi.briderix.racing.android;

public class CarStatus {
	public final boolean present, featured, inRange;

	public CarStatus(boolean present, boolean featured, boolean inRange) {
		this.present = present;
		this.featured = featured;
		this.inRange = inRange;
	}
	
	public CarStatus(UserCar definition, int maxLevel) {
		// A null definition gives a status with every flag false.
		present = definition != null;
		featured = present && definition.hasAllWheelParts();
		// The level is rounded first: 4.6 becomes 5, so with maxLevel 4 the car is out of range,
		// while 4.4 stays in range.
		inRange = present && (Math.round(definition.getLevel()) <= maxLevel);
	}

	public boolean isPresent() {
		return present;
	}

	public boolean isInRange() {
		return inRange;
	}

	public boolean isValid() {
		return true;
	}
	
}
