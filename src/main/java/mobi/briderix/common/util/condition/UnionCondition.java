package mobi.briderix.common.util.condition;

/**
 * Объединение: выполнено хотя бы одно из условий (||).
 */
public class UnionCondition extends BinaryCondition {

    public UnionCondition(Condition left, Condition right) {
        super(left, right);
    }

    @Override
    protected String getOperator() {
        return "||";
    }
}
