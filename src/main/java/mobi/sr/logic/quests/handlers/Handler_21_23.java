/*
 * QuestHandlersFactory returns this for TIME_21_23; declares only a package-private constructor.
 */
package mobi.sr.logic.quests.handlers;

import mobi.sr.logic.quests.IQuestHandler;

public class Handler_21_23 implements IQuestHandler
{
	Handler_21_23() {}
}
