package mobi.sr.logic.quests;

/**
 * Интерфейс слушателя счётчика задания
 *
 */
public interface IQuestCounterListener {

}
