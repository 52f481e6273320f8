package mobi.briderix.racing.android;

/**
 * Поставщик определённого значения.
 *
 * @param <T> тип поставляемого значения.
 */
public interface ValueSupplier3<T> {

	/**
	 * Возвращает значение.
	 * @return полученное значение.
	 */
	T get();
}
