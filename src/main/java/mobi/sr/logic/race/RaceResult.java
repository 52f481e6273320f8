package mobi.sr.logic.race;

/**
 * Values are fixed integers independent of ordinal, so reordering constants keeps them.
 */
public enum RaceResult {
	NONE(0),
	WIN(1),

	LOST(2),

	DRAW(3);

	/**
	 * Internal value
	 */
	private int value = 0;

	/**
	 * Private constructor
	 */
	private RaceResult(int value) {
		this.value = value;
	}

	/**
	 * @return internal value
	 */
	public int getValue() {
		return this.value;
	}

	/**
	 * This method creates RaceResult from value
	 * 
	 * @param value
	 *            int value
	 * 
	 * @return matching result, or NONE if there is none
	 */
	public static RaceResult fromValue(int value) {
		// Linear scan; unknown values such as 5 map to NONE instead of failing.
		for (RaceResult result : RaceResult.values()) {
			if (result.getValue() == value) {
				return result;
			}
		}

		return NONE;
	}
}
