/*
 * QuestHandlersFactory returns this for RATING_RACE; declares only a package-private constructor.
 */
package mobi.sr.logic.quests.handlers;

import mobi.sr.logic.quests.IQuestHandler;

public class Handler_RATING_RACE implements IQuestHandler
{
	Handler_RATING_RACE() {}
}
