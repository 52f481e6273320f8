package mobi.briderix.racing.android;

/** используется для определения направления движения (задний ход, передний ход, стоп) */
public enum Direction {

	/** движение вперед */
	FORWARD(1), /** движение назад */
	BACKWARD(-1), /** стоим на месте */
	STAY(0);

	/** знак */
	public final float sign;

	/**
	 * Конструктор
	 *
	 * @param sign знак
	 */
	private Direction(float sign) {
		this.sign = sign;
	}

	/**
	 * Получение всех значений
	 *
	 * @return все возможные значения Direction
	 */
	public static Direction[] allValues() {
		// Returns a new array on every call, in declaration order, so changes by callers do not
		// affect later calls.
		return new Direction[] {FORWARD, BACKWARD, STAY};
	}

}
