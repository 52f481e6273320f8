/*
 * QuestHandlersFactory returns this for INAPP_PURCHASE; declares only a package-private
 * constructor.
 */
package mobi.sr.logic.quests.handlers;

import mobi.sr.logic.quests.IQuestHandler;

public class Handler_INAPP_PURCHASE implements IQuestHandler
{
	Handler_INAPP_PURCHASE() {}
}
