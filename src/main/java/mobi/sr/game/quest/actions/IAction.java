package mobi.sr.game.quest.actions;

import mobi.sr.game.quest.Quest;

/**
 * Действие, которое может возникнуть, когда происходит определенное событие в квесте.
 */
public interface IAction {

    /**
     * Receives the quest it runs in and acts on that quest directly.
     */
    void execute(Quest quest);
}
