/*
 * Maps FUEL to a new NoOpCallback3; every other FuelType yields null, and a null type throws at
 * the switch.
 */
package mobi.briderix.racing.android;

import mobi.sr.logic.quests.IQuestPostProcessor;

public class ItemFactory3
{
    public static IQuestPostProcessor create(FuelType type) 
    {
        switch (type)
        {
        	case FUEL:
            return new NoOpCallback3();
        	default:
        	type.toString();
        	break;
        }
        
        return null;
    }
}
