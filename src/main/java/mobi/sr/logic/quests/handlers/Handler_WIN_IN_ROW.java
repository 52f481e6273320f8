/*
 * QuestHandlersFactory returns this for WIN_IN_ROW; declares only a package-private constructor.
 */
package mobi.sr.logic.quests.handlers;

import mobi.sr.logic.quests.IQuestHandler;

public class Handler_WIN_IN_ROW implements IQuestHandler
{
	Handler_WIN_IN_ROW() {}
}
