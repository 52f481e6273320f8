/*
 * Keeps two static indexes built from a blueprint database proto: blueprints by id, and, for each
 * tuning part, the highest-ranked grade among its blueprints. loadFromProto fills blueprints and
 * then calls buildPriceIndex to derive maxGrades. Both maps stay null until the first load, so
 * getBlueprint, toProto and buildPriceIndex need a load first.
 */
package mobi.briderix.racing.android;

import java.util.TreeMap;

import mobi.sr.common.proto.compiled.Base$BaseBlueprintProto;
import mobi.sr.common.proto.compiled.Database$BlueprintDatabaseProto;

@Deprecated
public class BlueprintCache {

    public static TreeMap<Integer, BlueprintFilter> blueprints;

    public static TreeMap<TuningPart, ItemGrade> maxGrades;

    public static synchronized void loadFromProto(Database$BlueprintDatabaseProto database$BlueprintDatabaseProto) {
        synchronized (BlueprintCache.class) {
            // Each load makes fresh maps, so a reload replaces earlier contents; a duplicate id
            // keeps the later item.
            blueprints = new TreeMap<>();
            maxGrades = new TreeMap<>();
            for (Base$BaseBlueprintProto next : database$BlueprintDatabaseProto.getItemsList()) {
                BlueprintFilter blueprintFilter = new BlueprintFilter(next.getBase().getBaseId());
                blueprintFilter.loadProto(next);
                blueprints.put(Integer.valueOf(blueprintFilter.getId()), blueprintFilter);
            }
            buildPriceIndex();
        }
    }

    /**
     * Items are written in ascending id order, which is the TreeMap's iteration order.
     */
    public static Database$BlueprintDatabaseProto toProto() {
        Database$BlueprintDatabaseProto.Builder newBuilder = Database$BlueprintDatabaseProto.newBuilder();
        for (BlueprintFilter proto : blueprints.values()) {
            newBuilder.addItems(proto.toProto());
        }
        return newBuilder.build();
    }

    /**
     * Walks blueprints in ascending id order and keeps, for each upgrade type, the grade with the
     * largest rank. Because the test is <=, an equal rank from a later blueprint replaces the
     * stored grade. Example: ranks 2 then 3 for one part leave rank 3.
     */
    public static void buildPriceIndex() {
        for (BlueprintFilter next : blueprints.values()) {
            TreeMap<TuningPart, ItemGrade> treeMap = maxGrades;
            ItemGrade itemGrade = treeMap.get(next.getUpgradeType());
            TuningPart upgradeType = next.getUpgradeType();
            ItemGrade grade = next.getGrade();
            if (itemGrade == null) {
                treeMap.put(upgradeType, grade);
            } else if (itemGrade.getRank() <= grade.getRank()) {
                treeMap.put(upgradeType, grade);
            }
        }
    }

    public static BlueprintFilter getBlueprint(int i) {
        return blueprints.get(Integer.valueOf(i));
    }
}
