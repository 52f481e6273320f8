package mobi.briderix.common.util.condition;

/**
 * Два условия, связанные оператором; в тексте каждая сторона в скобках, если она сама составная.
 */
public abstract class BinaryCondition extends Condition {

    private final Condition left;
    private final Condition right;

    protected BinaryCondition(Condition left, Condition right) {
        this.left = left;
        this.right = right;
    }

    public Condition getLeft() {
        return left;
    }

    public Condition getRight() {
        return right;
    }

    /**
     * Оператор между сторонами: "&&" или "||"
     */
    protected abstract String getOperator();

    @Override
    public String compile() {
        return compileSide(left) + " " + getOperator() + " " + compileSide(right);
    }

    private static String compileSide(Condition side) {
        String text = side.compile();
        return side instanceof BinaryCondition ? "(" + text + ")" : text;
    }
}
