/*
 * QuestHandlersFactory returns this for TIME_7_9; declares only a package-private constructor.
 */
package mobi.sr.logic.quests.handlers;

import mobi.sr.logic.quests.IQuestHandler;

public class Handler_7_9 implements IQuestHandler
{
	Handler_7_9() {}
}
