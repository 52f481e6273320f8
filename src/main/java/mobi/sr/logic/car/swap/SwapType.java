package mobi.sr.logic.car.swap;

/**
 * Типы процедуры свапа
 */
public enum SwapType {
	
	/** Отсутствует */
	NONE,
	
	/** Подготовка клетки безопасности */
	READY_FOR_CAGE,
	
	/** Подготовка подвески */
	READY_FOR_SUSPENSION,
	
	/** Подготовка электроники */
	READY_FOR_ELECTRONICS,
	
	/** Подготовка к гонке */
	READY_FOR_RACE
	
	;

}
