package mobi.sr.logic.quests;

/**
 * Интерфейс постпроцессора задания
 *
 */
public interface IQuestPostProcessor {

}
