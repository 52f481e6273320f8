package mobi.sr.logic.quests;

import mobi.sr.logic.user.User;

/**
 * Интерфейс обработчика задания
 *
 */
public interface IQuestHandler {

    /**
     * Whether the handler triggers the quest by itself; a handler that does not say is no trigger.
     */
    default boolean isTrigger() {
        return false;
    }

    /**
     * Handles a game event for the quest; returns whether it was handled. A handler that does not
     * react to events leaves the quest unchanged.
     */
    default boolean onEvent(User user, Quest quest, int eventId, Object... args) {
        return false;
    }
}
