/*
 * Holds the vinyl filter categories in a static map keyed by base id; load fills it from a
 * database proto and toProto writes it back to one.
 */
package mobi.briderix.racing.android;

import java.util.Collection;
import java.util.TreeMap;

import mobi.sr.common.proto.compiled.Base$BaseVinylFilterCategoryProto;
import mobi.sr.common.proto.compiled.Database$VinylFilterCategoriesDatabaseProto;

public class VinylFilterCategories {
    /**
     * Null until load runs, so getCategories and toProto need load first; the TreeMap keeps ids in
     * ascending order.
     */
    public static TreeMap<Integer, VinylFilterCategoryData> categoriesById;

    public static Collection<VinylFilterCategoryData> getCategories() {
        return categoriesById.values();
    }

    public synchronized static void load(
            Database$VinylFilterCategoriesDatabaseProto pkg) {
        // Each load replaces the whole map, and a later item with the same base id replaces an
        // earlier one.
        categoriesById = new TreeMap<>();

        for (Base$BaseVinylFilterCategoryProto p : pkg.getItemsList()) {
            VinylFilterCategoryData c = new VinylFilterCategoryData(p);
            categoriesById.put(c.getBaseId(), c);
        }
    }

    public static Database$VinylFilterCategoriesDatabaseProto toProto() {
        Database$VinylFilterCategoriesDatabaseProto.Builder builder = Database$VinylFilterCategoriesDatabaseProto
                .newBuilder();

        for (VinylFilterCategoryData c : getCategories()) {
            // Items come out in ascending id order, not in the order load received them.
            builder.addItems(c.toProto());
        }

        return builder.build();
    }
}
