/*
 * Combines its filters into one test under a LogicOperator, calling them in the order they were
 * added and stopping once the outcome is known; matches and test give the same answer as accept.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

/**
 * A filter made of other filters, joined by a LogicOperator. With no filters, AND passes
 * everything and OR passes nothing.
 */
public class PartCondition implements Filter2<EmptyContract> {

    public final LogicOperator operator;
    public final Array<Filter2> filters = new Array<>();

    public PartCondition(LogicOperator operator) {
        this.operator = operator;
    }

    public PartCondition(LogicOperator operator, Array<Filter2> filters) {
        this(operator);
        this.filters.addAll(filters);
    }

    public PartCondition add(Filter2 filter) {
        filters.add(filter);
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean accept(EmptyContract item) {
        for (Filter2 filter : filters) {
            boolean passed = filter.accept(item);
            // Under AND the first rejecting filter decides the result, and the filters after it
            // are not called.
            if (operator == LogicOperator.AND && !passed) {
                return false;
            }
            if (operator == LogicOperator.OR && passed) {
                return true;
            }
        }
        // Reached only when no filter decided early: under AND every filter passed, under OR none
        // did, and any other operator value yields false.
        return operator == LogicOperator.AND;
    }

    public boolean matches(EmptyContract item) {
        return accept(item);
    }

    public boolean test(EmptyContract item) {
        return accept(item);
    }
}
