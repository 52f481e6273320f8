/*
 * Achievement condition met when the garage holds a car of every required model. The constructor
 * keeps only the required models the resolver accepts. Each match collects the garage's model ids,
 * filtered the same way, and adds one to the achievement when no required id is missing.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntSet;

import java.util.Collection;

public class ItemRequirementCheck extends ConditionNode {
    public final ActorTags itemResolver;
    public final CarGarage inventory;
    public final Array<CarModel> requiredItems;

    public ItemRequirementCheck(final BaseAchievement achievement, final CarGarage inventory,
                                final ActorTags itemResolver, final Collection<CarModel> requiredItems) {
        super(achievement);
        this.requiredItems = new FilteredCollector<>(requiredItems)
                .setFilter(model -> itemResolver.contains(model.getTypeName()))
                .toArray();
        this.inventory = inventory;
        this.itemResolver = itemResolver;
    }

    @Override
    public void onMatched(final ItemBuilder event, final Achievement.MutableAchievement achievement) {
        IntSet ids = Indexing.toIntSet(new FilteredCollector<>(inventory.getCarValues())
                .setFilter(car -> itemResolver.contains(car.getModel().getTypeName()))
                .toArray(), UserCar::getModelId);

        for (CarModel requiredItem : requiredItems) {
            // One missing model ends the check with no progress. Example: with required ids 3 and
            // 5 and only 3 in the garage, nothing is added. An empty required list adds one on
            // every match.
            if (!ids.contains(requiredItem.getId())) return;
        }
        achievement.incrementInt(1);
    }
}
