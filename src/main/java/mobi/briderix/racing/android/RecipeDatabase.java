/*
 * Holds craft recipes in a static two-level sorted map, filled by load and written back by
 * toProto. The outer key comes from the proto's ids list and the inner key is each recipe's own
 * id. The ids and recipes lists are read in parallel, so the i-th id files the i-th recipe.
 * findRecipe and getRecipesById read the map, so load must have run first.
 */
package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import mobi.sr.common.proto.compiled.Base$CraftBaseRecipeProto;
import mobi.sr.common.proto.compiled.Database$CraftRecipeDatabaseProto;

public class RecipeDatabase {
    public static Map<Integer, Map<Integer, CraftRecipe>> recipesByIdAndLevel;

    public static CraftRecipe findRecipe(CraftItemsGroup group) {
        // Searches in ascending outer-key, then inner-key order and returns the first recipe
        // containing the group, or null if none does.
        for (Map<Integer, CraftRecipe> map : recipesByIdAndLevel.values()) {
            for (CraftRecipe recipe : map.values()) {
                if (recipe.containsGroup(group)) {
                    return recipe;
                }
            }
        }
        return null;
    }

    public static Map<Integer, CraftRecipe> getRecipesById(int id) {
        return recipesByIdAndLevel.get(Integer.valueOf(id));
    }

    public static synchronized void load(Database$CraftRecipeDatabaseProto proto) {
        // The map is replaced rather than cleared, so a reload discards every earlier recipe.
        recipesByIdAndLevel = new TreeMap();
        ArrayList<CraftRecipe> recipes = new ArrayList<>();
        for (Base$CraftBaseRecipeProto recipeProto : proto.getRecipesList()) {
            CraftRecipe recipe = new CraftRecipe(-1);
            recipe.fromProto(recipeProto);
            recipes.add(recipe);
        }
        // Example: ids [5, 5, 7] with recipes whose ids are 1, 2, 3 give {5: {1, 2}, 7: {3}}. More
        // ids than recipes throws IndexOutOfBoundsException, and a repeated recipe id under one
        // outer id keeps the later recipe.
        for (int i = 0; i < proto.getIdsList().size(); i++) {
            if (recipesByIdAndLevel.containsKey(Integer.valueOf(proto.getIds(i)))) {
                recipesByIdAndLevel.get(Integer.valueOf(proto.getIds(i))).put(Integer.valueOf(recipes.get(i).getId()), recipes.get(i));
            } else {
                Map<Integer, CraftRecipe> levelMap = new TreeMap<>();
                levelMap.put(Integer.valueOf(recipes.get(i).getId()), recipes.get(i));
                recipesByIdAndLevel.put(Integer.valueOf(proto.getIds(i)), levelMap);
            }
        }
    }

    public static Database$CraftRecipeDatabaseProto toProto() {
        Database$CraftRecipeDatabaseProto.Builder builder = Database$CraftRecipeDatabaseProto.newBuilder();
        for (Integer id : recipesByIdAndLevel.keySet()) {
            for (CraftRecipe recipe : recipesByIdAndLevel.get(id).values()) {
                // One id is written per recipe, which keeps the two output lists parallel in the
                // layout load reads.
                builder.addIds(id.intValue());
                builder.addRecipes(recipe.toProto());
            }
        }
        return builder.build();
    }
}
