/*
 * QuestHandlersFactory returns this for LOST; declares only a package-private constructor.
 */
package mobi.sr.logic.quests.handlers;

import mobi.sr.logic.quests.IQuestHandler;

public class Handler_LOST implements IQuestHandler
{
	Handler_LOST() {}
}
