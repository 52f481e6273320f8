/*
 * Joins two conditions with the "&&" operator; ConditionParser makes one for each && it reads.
 */
package mobi.briderix.common.util.condition;

/**
 * Пересечение: выполнены оба условия (&&).
 */
public class ConjunctionCondition extends BinaryCondition {

    public ConjunctionCondition(Condition left, Condition right) {
        super(left, right);
    }

    @Override
    protected String getOperator() {
        return "&&";
    }
}
