package mobi.briderix.racing.android;

/**
 * Интерфейс задачи. Предоставляет метод выполнения задачи
 */
public interface Task2 {

	/**
	 * Выполним задачу
	 */
	void execute();
}
