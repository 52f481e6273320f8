/*
 * Counts events that pass both an item-type filter and an outcome filter, adding one to the
 * achievement's progress for each match.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectSet;

public class ConditionalEffect  extends BaseCarAction{
	
	public final ObjectSet<RaceType2> allowedItems;
	public final ObjectSet<RaceOutcome> allowedEvents;

	public ConditionalEffect(BaseAchievement achievement, CarGarage garage,
			ObjectSet<RaceType2> items, ObjectSet<RaceOutcome> events) {
		super(achievement, garage);
		allowedItems = items;
		allowedEvents = events;
	}

	@Override
	public void process(ItemBuilder event, Achievement.MutableAchievement curData,
			Array<UserCar> parameter1) {
		// Both filters must pass; checkType and checkResult are inherited from BaseCarAction, and
		// the third parameter is not used.
		if(checkType(allowedItems, event) && checkResult(allowedEvents, event)){
			curData.incrementInt(1);
		}
		
	}

}
