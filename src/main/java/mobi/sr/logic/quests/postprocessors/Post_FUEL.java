/*
 * QuestPostProcessorsFactory returns this for FUEL; declares only a package-private constructor.
 */
package mobi.sr.logic.quests.postprocessors;

import mobi.sr.logic.quests.IQuestPostProcessor;

public class Post_FUEL implements IQuestPostProcessor
{
	Post_FUEL() {}
}
