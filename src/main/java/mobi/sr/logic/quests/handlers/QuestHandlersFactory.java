/*
 * Turns a QuestHandlerType into an IQuestHandler, one class per constant, building a new object on
 * every call.
 */
package mobi.sr.logic.quests.handlers;

import mobi.sr.logic.quests.IQuestHandler;

public class QuestHandlersFactory
{

	/**
	 * Returns null for NONE, which has no case and falls to default after a message on standard
	 * error. A null argument throws NullPointerException when the switch reads it.
	 */
	public static IQuestHandler createHandler(QuestHandlerType questHandlerType)
	{
		switch (questHandlerType)
		{
			case RACE:
				return new Handler_RACE();
			case TIME_RACE:
				return new Handler_TIME_RACE();
			case RATING_RACE:
				return new Handler_RATING_RACE();
			case WIN:
				return new Handler_WIN();
			case LOST:
				return new Handler_LOST();
			case WIN_IN_ROW:
				return new Handler_WIN_IN_ROW();
			case CHAT_RACE:
				return new Handler_CHAT_RACE();
			case TOURNAMENT_RACE:
				return new Handler_TOURNAMENT_RACE();
			case UPGRADE_ENGINE:
				return new Handler_UPGRADE_ENGINE();
			case LOGIN:
				return new Handler_LOGIN();
			case CRAFT_UPGRADE:
				return new Handler_CRAFT_UPGRADE();
			case INAPP_PURCHASE:
				return new Handler_INAPP_PURCHASE();
			case EXCHANGE:
				return new Handler_EXCHANGE();
			case PURCHASE_9000:
				return new Handler_9000_PURCHASE();
			case PURCHASE_32000:
				return new Handler_32000_PURCHASE();
			case DAY:
				return new Handler_DAY();
			case NIGHT:
				return new Handler_NIGHT();
			case EVENING:
				return new Handler_EVENING();
			case MORNING:
				return new Handler_MORNING();
			case TIME_7_9:
				return new Handler_7_9();
			case TIME_12_14:
				return new Handler_12_14();
			case TIME_18_20:
				return new Handler_18_20();
			case TIME_21_23:
				return new Handler_21_23();					
			// Reached by NONE, so callers must be ready for a null result.
			default:
				System.err.println("Не удалось создать обработчик квеста: "+questHandlerType);
				
				return null;
		}
    }
}
