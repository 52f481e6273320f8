/*
 * Lists quest kinds; DAILY is the only value declared.
 */
package mobi.sr.logic.quests;

public enum QuestType {

    DAILY;

}
