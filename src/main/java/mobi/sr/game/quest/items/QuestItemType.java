/*
 * Lists item kinds, passed to listeners along with critical messages.
 */
package mobi.sr.game.quest.items;

public enum QuestItemType {
	COMMON,
	FAIL,
	SUCCESS,
}
