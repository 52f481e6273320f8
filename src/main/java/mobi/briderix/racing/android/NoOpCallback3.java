/*
 * Implements IQuestPostProcessor with only a public no-argument constructor and no members of its
 * own.
 */
package mobi.briderix.racing.android;

import mobi.sr.logic.quests.IQuestPostProcessor;

public class NoOpCallback3
    implements IQuestPostProcessor
{

    public NoOpCallback3()
    {
    }
}
