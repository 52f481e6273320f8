/*
 * An achievement condition that, when matched, sets the target's value to the number of car values
 * in the garage.
 */
package mobi.briderix.racing.android;

public class SizedItemRow extends ConditionNode {

	public final CarGarage items;

	public SizedItemRow(BaseAchievement rule, CarGarage items) {
		super(rule);
		this.items = items;
	}

	@Override
	public void onMatched(ItemBuilder e, Achievement.MutableAchievement target) {
		target.setValue(items.getCarValues().size());
	}
}
