/*
 * Decides whether an entity id is available. An id passes at once if it is marked or flagged in
 * the settings. Otherwise the entity's predicate ids are checked through the permission lookup,
 * combined with AND or OR according to its condition string. Unknown ids fail, and entities
 * without predicates pass.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.IntArray;

public abstract class ConditionChecker implements AvailabilityCheck {
    public final ItemSettings visited;
    public final SlotPermissionChecker lookup;
    public final IdIndexedList<? extends AbstractBaseEntity> elementSource;

    public ConditionChecker(ItemSettings visited, SlotPermissionChecker lookup, IdIndexedList<? extends AbstractBaseEntity> elementSource) {
        this.visited = visited;
        this.lookup = lookup;
        this.elementSource = elementSource;
    }

    @Override
    public boolean isAllowed(int id) {
        // Marked or flagged ids are allowed without looking up the entity.
        if (visited.isMarked(id) || visited.isFlagged(id)) {
            return true;
        }

        AbstractBaseEntity entity = elementSource.find(id);
        if (entity == null) {
            return false;
        } else {
            // An entity with no predicates is always allowed.
            return entity.hasPredicates() ? evaluateOperator(entity.getCondition(), entity.getPredicateIds()) : true;
        }
    }

    /**
     * Result for an empty predicate list under either operator. Subclasses can override it.
     */
    public boolean emptyResult() {
        return true;
    }

    // Any operator other than "OR" is evaluated as "AND".
    public boolean evaluateOperator(String operator, IntArray predicateIds) {
        byte operatorIndex = -1;
        // The cases are the string hash codes, with equals guarding collisions: "OR" hashes to
        // 79*31+82 = 2531, and "AND" to 65*961+78*31+68 = 64951.
        switch(operator.hashCode()) {
            case 2531:
                if (operator.equals("OR")) {
                    operatorIndex = 1;
                }
                break;
            case 64951:
                if (operator.equals("AND")) {
                    operatorIndex = 0;
                }
        }

        boolean result;
        switch(operatorIndex) {
            case 0:
                result = this.allMatch(predicateIds);
                break;
            case 1:
                result = this.anyMatch(predicateIds);
                break;
            default:
                result = this.allMatch(predicateIds);
        }

        return result;
    }

    /**
     * Returns false at the first id the lookup rejects. For [3, 7], if 3 is rejected, 7 is never
     * checked.
     */
    public boolean allMatch(IntArray predicates) {
        if (predicates.isEmpty()) {
            return this.emptyResult();
        } else {
            int x = 0;

            for(int len = predicates.size; x < len; ++x) {
                int value = predicates.get(x);
                int id = value;
                if (!this.lookup.canUse(id)) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Returns true at the first id the lookup accepts, and false only if every id is rejected.
     */
    public boolean anyMatch(IntArray predicates) {
        if (predicates.isEmpty()) {
            return this.emptyResult();
        } else {
            int x = 0;

            for(int len = predicates.size; x < len; ++x) {
                int value = predicates.get(x);
                int id = value;
                if (this.lookup.canUse(id)) {
                    return true;
                }
            }

            return false;
        }
    }
}
