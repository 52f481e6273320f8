/*
 * Builds one combined filter for paint items from the stored vinyl filter settings. It walks the
 * known categories, loads a filter for each active value in a category, gathers those into one
 * group per category, and joins every group under an all-match rule. The active user is read once
 * and passed to every load.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

import java.util.Collection;

public class AchievementCollector {

    /**
     * Builds a combined filter from the active values of each category.
     */
    public static ItemFilter<PaintItem> collectActive(VinylFilterStore filters) {
        final Collection<VinylFilterCategoryData> categories = VinylFilterCategories.getCategories();
        final HandlerChain builder = new AllMatchRule<>();
        final User user = GameApp.getInstance().getActiveUser();

        Array<Long> activeIds;
        ItemFilter<PaintItem> listener;
        VinylFilterSettings filter;

        for (VinylFilterCategoryData category : categories) {
            int categoryId = category.getBaseId();
            filter = filters.getFilter(categoryId);
            // A category with no stored settings adds no group to the result.
            if (filter == null) continue;
            activeIds = filter.getValues();
            // A group is added even when none of its values loads, so an empty group can still
            // join the outer rule.
            final HandlerChain handker = new ChainedFilter<>();
            for (Long activeId : activeIds) {
                listener = AchievementLoader.load(categoryId, activeId, user);
                // Values the loader returns null for are dropped from the group.
                if (listener == null) continue;
                handker.addListener(listener);
            }
            builder.addListener(handker);
        }
        return builder;
    }
}
