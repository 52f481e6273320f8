package mobi.briderix.common.util.condition;

/**
 * Условие над темами (topics): дерево из простых условий, связанных через && и ||.
 */
public abstract class Condition {

    /**
     * Текст условия, например "global && (newbie || veteran)"
     */
    public abstract String compile();

    @Override
    public String toString() {
        return compile();
    }
}
