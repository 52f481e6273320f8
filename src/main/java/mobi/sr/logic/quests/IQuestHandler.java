package mobi.sr.logic.quests;

/**
 * Интерфейс обработчика задания
 *
 */
public interface IQuestHandler {

}
