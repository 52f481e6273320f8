package mobi.briderix.common.util.condition;

/**
 * Пустое условие: ничего не ограничивает, текст пустой.
 */
public class EmptyCondition extends Condition {

    @Override
    public String compile() {
        return "";
    }
}
