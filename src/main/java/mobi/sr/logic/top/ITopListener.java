package mobi.sr.logic.top;

/**
 * Получатель сообщений от контроллера топа
 * 
 */
public interface ITopListener {

	void onPlaceChanged(int place);

	void onRatingChanged(int rating);
}
