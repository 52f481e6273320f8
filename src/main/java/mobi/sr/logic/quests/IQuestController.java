package mobi.sr.logic.quests;

/**
 * Интерфейс контроллера заданий
 *
 */
public interface IQuestController {

}
