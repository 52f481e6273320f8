/*
 * Deprecated event that only holds a completed quest, returned by getQuest.
 */
package mobi.sr.game.ui.notify.events;

import mobi.sr.logic.quests.Quest;

@Deprecated
public class OnQuestCompleteEvent {

    private Quest quest;

    public OnQuestCompleteEvent(Quest quest) {
        this.quest = quest;
    }

    public Quest getQuest() {
        return quest;
    }

}
