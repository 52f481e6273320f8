/*
 * Holds blueprints in static maps: loadBlueprints fills an id-to-blueprint map from the proto list
 * and then derives, for each upgrade type, a grade one step past the blueprint grades seen.
 * findBlueprint and getBlueprints read the blueprint map, so before the first load the field is
 * null and they throw NullPointerException.
 */
package mobi.sr.logic.database;

import mobi.sr.common.proto.compiled.Base$BaseBlueprintProto;
import mobi.sr.common.proto.compiled.Database$BlueprintDatabaseProto;

import java.util.Collection;
import java.util.HashMap;

import mobi.sr.logic.car.upgrades.UpgradeGrade;
import mobi.sr.logic.car.upgrades.UpgradeType;
import mobi.sr.logic.items.base.BaseBlueprint;

@Deprecated
public class BlueprintDatabase {

    /**
     * Keyed by each blueprint's base id; when two proto items share an id, the later one replaces
     * the earlier.
     */
    private static HashMap<Integer, BaseBlueprint> blueprints;
    private static HashMap<UpgradeType, UpgradeGrade> upgradeGrades;

    public static BaseBlueprint findBlueprint(int id) {
        return blueprints.get(id);
    }

    public static synchronized void loadBlueprints(Database$BlueprintDatabaseProto blueprintsProto) {
        blueprints = new HashMap<>();
        upgradeGrades = new HashMap<>();

        for (Base$BaseBlueprintProto item : blueprintsProto.getItemsList()) {
            BaseBlueprint blueprint = new BaseBlueprint(item.getBase().getBaseId());
            blueprint.fromProto(item);
            blueprints.put(blueprint.getBaseId(), blueprint);
        }

        updateUpgradeGrades();
    }

    public static Collection<BaseBlueprint> getBlueprints() {
        return blueprints.values();
    }

    /**
     * Must run after the blueprint map is filled. The stored grade is always the getNext of some
     * blueprint's grade, and it is replaced when its index is not above the current blueprint's
     * grade index. For example, a stored index 2 is replaced by a blueprint at index 2 but kept
     * for one at index 1.
     */
    private static void updateUpgradeGrades() {
        for (BaseBlueprint blueprint : blueprints.values()) {
            UpgradeGrade grade = upgradeGrades.get(blueprint.getUpgradeType());
            if (grade == null) {
                upgradeGrades.put(blueprint.getUpgradeType(),
                        blueprint.getUpgradeGrade().getNext());
            } else {
                if (grade.getIndex() <= blueprint.getUpgradeGrade().getIndex()) {
                    upgradeGrades.put(blueprint.getUpgradeType(),
                            blueprint.getUpgradeGrade().getNext());
                }
            }

        }
    }

}
