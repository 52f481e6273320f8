/*
 * Indexes craft recipes as group id to recipe id to recipe. loadCraftRecipes parses the recipe
 * list and a parallel list of group ids, pairing them by position. findRecipesForGroup returns one
 * group's inner map, or null for an unknown group, and findRecipe scans every recipe for one that
 * contains a given group.
 */
package mobi.sr.logic.database;

import mobi.sr.common.proto.compiled.Database$CraftRecipeDatabaseProto;
import mobi.sr.common.proto.compiled.Base$CraftBaseRecipeProto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mobi.sr.logic.craft.CraftBaseGroup;
import mobi.sr.logic.craft.CraftBaseRecipe;

public class CraftRecipeDatabase {

    private static Map<Integer, Map<Integer, CraftBaseRecipe>> recipesByGroup;

    public static Map<Integer, CraftBaseRecipe> findRecipesForGroup(final int groupId) {
        return recipesByGroup.get(groupId);
    }

    /**
     * Returns the first recipe whose containsGroup matches, in HashMap iteration order, or null if
     * none does.
     */
    public static CraftBaseRecipe findRecipe(final CraftBaseGroup group) {
        for (final Map<Integer, CraftBaseRecipe> list : recipesByGroup.values()) {
            for (final CraftBaseRecipe recipe : list.values()) {
                if (recipe.containsGroup(group)) {
                    return recipe;
                }
            }
        }

        return null;
    }

    public static synchronized void loadCraftRecipes(Database$CraftRecipeDatabaseProto recipesProto) {
        recipesByGroup = new HashMap<>();
        List<CraftBaseRecipe> recipeList = new ArrayList<CraftBaseRecipe>();

        for (final Base$CraftBaseRecipeProto protoRecipe : recipesProto.getRecipesList()) {
            // Constructed with -1, and fromProto then supplies the id used as the inner key.
            final CraftBaseRecipe baseRecipe = new CraftBaseRecipe(-1);
            baseRecipe.fromProto(protoRecipe);
            recipeList.add(baseRecipe);
        }

        // the i-th group id belongs to the i-th recipe
        for (int i = 0; i < recipesProto.getGroupIdsList().size(); ++i) {
            // The first recipe of a group creates its inner map; later ones are added to it, and a
            // repeated recipe id within the group overwrites the earlier entry.
            if (recipesByGroup.containsKey(recipesProto.getGroupIds(i))) {
                recipesByGroup.get(recipesProto.getGroupIds(i)).put(recipeList.get(i).getId(), recipeList.get(i));
            } else {
                Map<Integer, CraftBaseRecipe> recip = new HashMap<>();
                recip.put(recipeList.get(i).getId(), recipeList.get(i));
                recipesByGroup.put(recipesProto.getGroupIds(i), recip);
            }
        }
    }

}
