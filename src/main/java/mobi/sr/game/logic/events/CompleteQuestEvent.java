/*
 * Carries a completed quest in a final field set only by the constructor.
 */
package mobi.sr.game.logic.events;

import mobi.sr.logic.quests.Quest;

public class CompleteQuestEvent {

    private final Quest quest;

    public CompleteQuestEvent(Quest quest) {
        this.quest = quest;
    }

    public Quest getQuest() {
        return quest;
    }
}
