/*
 * Reads condition text by recursive descent into a tree of SimpleCondition, ConjunctionCondition
 * and UnionCondition nodes, with all methods moving one shared cursor through the text. parseUnion
 * calls parseConjunction, which calls parseOperand, so && binds tighter: "a || b && c" gives a ||
 * (b && c).
 */
package mobi.briderix.common.util.condition;

/**
 * Разбор текста условия: простые условия, связанные через && (сильнее) и || (слабее), скобки.
 * Операторы одного уровня связываются слева: "a && b && c" - ((a && b) && c).
 */
public class ConditionParser {

    private final String text;
    /**
     * Index of the next unread character, advanced by accept, skipSpaces and operand scanning.
     */
    private int pos;

    private ConditionParser(String text) {
        this.text = text;
    }

    /**
     * Пустой или null текст дает пустое условие
     */
    public static Condition parseCondition(String text) {
        if (text == null || text.trim().isEmpty()) {
            return new EmptyCondition();
        }
        ConditionParser parser = new ConditionParser(text);
        Condition condition = parser.parseUnion();
        parser.skipSpaces();
        // Text left over after a full union, such as the ")" in "a)", is an error.
        if (parser.pos < text.length()) {
            throw new IllegalArgumentException("unexpected '" + text.charAt(parser.pos) + "' at " + parser.pos + " in: " + text);
        }
        return condition;
    }

    private Condition parseUnion() {
        Condition condition = parseConjunction();
        while (accept("||")) {
            condition = new UnionCondition(condition, parseConjunction());
        }
        return condition;
    }

    private Condition parseConjunction() {
        Condition condition = parseOperand();
        while (accept("&&")) {
            condition = new ConjunctionCondition(condition, parseOperand());
        }
        return condition;
    }

    private Condition parseOperand() {
        if (accept("(")) {
            Condition condition = parseUnion();
            if (!accept(")")) {
                throw new IllegalArgumentException("')' expected at " + pos + " in: " + text);
            }
            return condition;
        }
        skipSpaces();
        int start = pos;
        // An operand runs up to &&, ||, a bracket or the end, so a lone "&" or inner spaces stay
        // part of its text.
        while (pos < text.length() && !text.startsWith("&&", pos) && !text.startsWith("||", pos)
                && text.charAt(pos) != '(' && text.charAt(pos) != ')') {
            pos++;
        }
        String operand = text.substring(start, pos).trim();
        // A missing operand, as in "a && " or "()", is rejected.
        if (operand.isEmpty()) {
            throw new IllegalArgumentException("condition expected at " + start + " in: " + text);
        }
        return new SimpleCondition(operand);
    }

    private boolean accept(String token) {
        skipSpaces();
        // Spaces are skipped first, so tokens may be padded with whitespace.
        if (text.startsWith(token, pos)) {
            pos += token.length();
            return true;
        }
        return false;
    }

    private void skipSpaces() {
        while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
            pos++;
        }
    }
}
