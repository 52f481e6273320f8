/*
 * Lists which bound of an item's value, if any, triggers critical callbacks.
 */
package mobi.sr.game.quest.items;

public enum QuestItemCriticalState {
	MAXIMUM,
	MINIMUM,
	NONE
}
