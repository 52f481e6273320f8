package mobi.briderix.common.util.condition;

/**
 * Простое условие: готовый текст (имя темы или выражение вида "'news' in topics").
 */
public class SimpleCondition extends Condition {

    private final String text;

    public SimpleCondition(String text) {
        this.text = text;
    }

    @Override
    public String compile() {
        return text;
    }
}
