/*
 * Builds a new IQuestPostProcessor for a QuestPostProcessorType; FUEL gives Post_FUEL.
 */
package mobi.sr.logic.quests.postprocessors;

import mobi.sr.logic.quests.IQuestPostProcessor;

public class QuestPostProcessorsFactory
{

	public static IQuestPostProcessor createPostProcessor(QuestPostProcessorType questPostProcessorType)
	{
		switch (questPostProcessorType)
		{
			case FUEL:
				return new Post_FUEL();
		// Every declared constant has a case, so this logs and returns null only for a type
		// without one.
		default:
			System.err.println("Не удалось создать пост-обработчик квеста: "+questPostProcessorType);
			
			return null;
		}
    }

	
}
