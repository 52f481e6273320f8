/*
 * Groups three event classes that each carry one Quest, set in the constructor and read through
 * getQuest. They differ only in type, which tells a receiver whether an inactive, ready or go
 * entry was clicked.
 */
package mobi.sr.game.logic.events;

import mobi.sr.logic.quests.Quest;

public class QuestMenuEvents {

    public static class QuestInactiveClickedEvent {

        private Quest quest;

        public QuestInactiveClickedEvent(Quest quest) {
            this.quest = quest;
        }

        public Quest getQuest() {
            return quest;
        }
    }


    public static class QuestReadyClickedEvent {
        private Quest quest;

        public QuestReadyClickedEvent(Quest quest) {
            this.quest = quest;
        }

        public Quest getQuest() {
            return quest;
        }
    }


    public static class QuestGoClickedEvent {
        private Quest quest;

        public QuestGoClickedEvent(Quest quest) {
            this.quest = quest;
        }

        public Quest getQuest() {
            return quest;
        }
    }

}
